/*
 * Queues view calls and sends them to the screen's views, so a presenter can call the view whether
 * or not a view is attached. Each interface method wraps its arguments in a nested command and
 * passes it to the inherited command queue with beforeApply. It then calls the same method on
 * every attached view and finishes with afterApply. Every command uses Moxy's one-execution
 * strategy, which keeps a command queued only until it has been applied once. With no view
 * attached, a method returns right after queueing, so the command is replayed through its apply
 * method when a view attaches, then dropped.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Relies on two inherited fields: the views set of attached views and the viewCommands queue. The
 * int and String overloads of showMessage get separate command types.
 */
public class DiscoverPostView$$State extends MvpViewState<DiscoverPostView> implements DiscoverPostView {

    /**
     * Captures one setData call so it can be replayed later. The list is kept by reference, so
     * changes made to it before replay are what the view receives.
     */
    public class SetDataCommand extends ViewCommand<DiscoverPostView> {
        public final List<DiscoveryModel> data;

        SetDataCommand(List<DiscoveryModel> data) {
            // The tag names the view method. Under OneExecutionStateStrategy the queue adds and
            // removes this exact command instance and does not replace other commands with the
            // same tag.
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        /**
         * Runs when the queued command is replayed on a newly attached view, passing the stored
         * list unchanged, whether null, empty or filled.
         */
        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Example: with no view attached, setData(list) queues the command and returns. When a view
     * attaches, it receives setData(list) once through apply, and a later attach sees nothing.
     * With two views attached, both get the call directly and afterApply removes the command, so
     * neither is called twice.
     */
    @Override
    public void setData(List<DiscoveryModel> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // Queueing comes before the view check so the call is not lost while the screen is
        // detached.
        viewCommands.beforeApply(setDataCommand);

        // Returning here skips afterApply, which is what leaves the command in the queue for
        // replay.
        if (hasNotView()) {
            return;
        }

        // Iterates the inherited set of attached views, so every attached view receives the same
        // list instance.
        for (DiscoverPostView view : views) {
            view.setData(data);
        }

        // Removes the command now that it has run, so a view that attaches later does not get it
        // again.
        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Carries no arguments, so replaying it only calls clearData on the newly attached view.
     */
    public class ClearDataCommand extends ViewCommand<DiscoverPostView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.clearData();
        }
    }

    @Override
    public void clearData() {
        // Follows the same order as setData: queue, check for a view, broadcast, dequeue.
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        // If setData and then clearData are both issued while detached, both stay queued and are
        // replayed on attach in that order.
        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * No-argument command, replayed once on attach if it was issued while detached.
     */
    public class SetSearchNotFoundCommand extends ViewCommand<DiscoverPostView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Like SetSearchNotFoundCommand, it carries no state. Each call still queues a new instance,
     * so three detached calls replay three times.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<DiscoverPostView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * Stores the position as given. No range check happens here, so the view receives whatever
     * index the caller passed, including a negative or out-of-bounds one.
     */
    public class RemoveItemCommand extends ViewCommand<DiscoverPostView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    @Override
    public void removeItem(int pos) {
        // A removal issued while detached is replayed against whatever list the newly attached
        // view holds at that point.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Keeps the item and its position together, so replay calls updateItem with the same pair,
     * item first and then position.
     */
    public class UpdateItemCommand extends ViewCommand<DiscoverPostView> {
        public final DiscoveryModel item;
        public final int pos;

        UpdateItemCommand(DiscoveryModel item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.updateItem(item,pos);
        }
    }

    @Override
    public void updateItem(DiscoveryModel item,int pos) {
        // Both values are captured at call time, so a later change to pos in the caller does not
        // affect the replay.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item,pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.updateItem(item,pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    /**
     * Hide and show message commands are separate types in one queue, so on replay they keep their
     * relative order and neither cancels the other.
     */
    public class HideMessageCommand extends ViewCommand<DiscoverPostView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * messageResId is an int passed through unchanged; nothing here resolves it to text.
     */
    public class ShowMessageCommand extends ViewCommand<DiscoverPostView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Records the flag for each call. For example, showProgress(true) then showProgress(false)
     * while detached replays both, ending with false.
     */
    public class ShowProgressCommand extends ViewCommand<DiscoverPostView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Handles the String overload of showMessage. The 1 suffix keeps its class name distinct from
     * ShowMessageCommand, which handles the int overload.
     */
    public class ShowMessage1Command extends ViewCommand<DiscoverPostView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the showMessage tag with ShowMessageCommand, but the two are not merged
            // because the queue adds and removes by instance.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is stored and forwarded as is.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * No-argument command. A loadAd issued while detached runs once on the next attached view and
     * is not lost.
     */
    public class LoadAdCommand extends ViewCommand<DiscoverPostView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        // Calling this with two views attached triggers loadAd on both before the command is
        // dequeued.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Queued separately from LoadAdCommand, so calls to loadAd and loadVideoAd made while detached
     * are replayed in the order they were made.
     */
    public class LoadVideoAdCommand extends ViewCommand<DiscoverPostView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * This and the screen commands after it carry no arguments and differ only in the view method
     * they forward to.
     */
    public class ShowBlockScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        // Repeated calls while detached each queue their own command, so the view receives
        // showBlockScreen once per call on attach.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // Same queue-then-broadcast order as the other methods; only the forwarded method differs.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * Replays showApprovalScreen once on attach if it was issued while no view was attached.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Carries no data, so nothing from the presenter travels with this call.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<DiscoverPostView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * No-argument command forwarding to showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * No-argument command forwarding to showWhyParentPermissionScreen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * No-argument command forwarding to showBlockUserScreen, kept apart from
     * ShowBlockUserMessageCommand.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * No-argument command forwarding to showBlockUserMessage.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<DiscoverPostView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * No-argument command forwarding to showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<DiscoverPostView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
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

        for (DiscoverPostView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * Message is stored as given, null included, and handed to onDeactivatedUser on replay.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<DiscoverPostView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(DiscoverPostView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverPostView view : views) {
            view.onDeactivatedUser(Message);
        }

        // As in every method here, afterApply runs only when at least one view received the call
        // directly.
        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
