/*
 * Queues the calls the presenter makes to DiscoverEpisodeView and forwards each one to the
 * attached views. Every view method follows one pattern. It wraps its arguments in a command and
 * registers it with the queue. If no view is attached it returns early; otherwise it calls the
 * method on each attached view and then marks the command as applied. All commands use the
 * one-execution strategy: a call made while the screen is detached waits in the queue and runs
 * once on the next attach, and a call already delivered is dropped and never replayed.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sits between the presenter and its views: the presenter calls these methods, and this class
 * decides whether to deliver a call now or hold it until a view attaches.
 */
public class DiscoverEpisodeView$$State extends MvpViewState<DiscoverEpisodeView> implements DiscoverEpisodeView {
    /**
     * Carries one page of results so it can be replayed to a view that attaches later.
     */
    public class SetDataCommand extends ViewCommand<DiscoverEpisodeView> {
        /**
         * Holds the caller's list itself, not a copy, so changes made to that list before replay
         * are seen by the view.
         */
        public final List<DiscoveryModel> data;

        SetDataCommand(List<DiscoveryModel> data) {
            // The name labels the command in the queue; the strategy class decides when it is kept
            // and when it is dropped.
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            // Runs when a queued command is replayed to a newly attached view.
            mvpView.setData(data);
        }
    }

    /**
     * Example of the shared pattern: with the fragment detached, a page is queued and the method
     * returns early. When the fragment attaches, it gets that page once through
     * SetDataCommand.apply.
     */
    @Override
    public void setData(List<DiscoveryModel> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // Must come before the view check, so the command is queued even when no view is attached.
        viewCommands.beforeApply(setDataCommand);

        // Skipping afterApply leaves the command in the queue, which is what makes it wait for the
        // next attach.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, not just the first one.
        for(DiscoverEpisodeView view : views) {
            view.setData(data);
        }

        // Takes the command off the queue after delivery, so reattaching the view does not append
        // the same page a second time.
        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Takes no arguments, so every instance is the same request; each clearData call still yields
     * its own delivery.
     */
    public class ClearDataCommand extends ViewCommand<DiscoverEpisodeView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * If clearData and then setData are called while detached, both wait in the queue in that
     * order, so on attach the view clears before it appends.
     */
    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Not-found notice, queued and delivered once like every other command here.
     */
    public class SetSearchNotFoundCommand extends ViewCommand<DiscoverEpisodeView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Empty-result notice; it carries no data and relies on the view to decide what to show.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<DiscoverEpisodeView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * Stores the position as it was at call time; if the list changes before a replay, that same
     * number is used unchanged.
     */
    public class RemoveItemCommand extends ViewCommand<DiscoverEpisodeView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    @Override
    public void removeItem(int pos) {
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Carries both the new item and its position so the view can change a single row.
     */
    public class UpdateItemCommand extends ViewCommand<DiscoverEpisodeView> {
        public final DiscoveryModel item;
        public final int pos;

        UpdateItemCommand(DiscoveryModel item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    @Override
    public void updateItem(DiscoveryModel item, int pos) {
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    /**
     * Counterpart to the two showMessage commands; it carries no text.
     */
    public class HideMessageCommand extends ViewCommand<DiscoverEpisodeView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Takes a string resource id, and the view looks up the text.
     */
    public class ShowMessageCommand extends ViewCommand<DiscoverEpisodeView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * One command type serves both showing and hiding; the flag picks which. A true and then a
     * false queued while detached both replay, in that order.
     */
    public class ShowProgressCommand extends ViewCommand<DiscoverEpisodeView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The 1 suffix separates the String overload from ShowMessageCommand. Both use the name
     * showMessage, and with the one-execution strategy that shared name does not stop either one
     * from running.
     */
    public class ShowMessage1Command extends ViewCommand<DiscoverEpisodeView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Ad request, queued like the rest.
     */
    public class LoadAdCommand extends ViewCommand<DiscoverEpisodeView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Video ad request, kept as its own command separate from loadAd.
     */
    public class LoadVideoAdCommand extends ViewCommand<DiscoverEpisodeView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Block screen request with no arguments.
     */
    public class ShowBlockScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * Email screen request with no arguments.
     */
    public class ShowEmailScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * Approval screen request with no arguments.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Asks the view to update its fragments' data; the command itself carries nothing.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<DiscoverEpisodeView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Email explanation screen request with no arguments.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * Parent permission explanation screen request with no arguments.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Block user screen request, separate from the message form below.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Block user message request, separate from the screen form above.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Payment screen request with no arguments.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<DiscoverEpisodeView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The field name Message matches the view method's parameter.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<DiscoverEpisodeView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(DiscoverEpisodeView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Like the other calls, the message is queued, delivered to each attached view, then removed,
     * or kept for the next attach if none is present.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for(DiscoverEpisodeView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
