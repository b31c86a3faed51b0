/*
 * Records every call made on the season list view as a command object and forwards it to the
 * attached views, so that calls made while no view is attached are kept. Each view method follows
 * the same order: build a command holding the arguments, hand it to viewCommands.beforeApply,
 * return early if no view is attached, call the method on each attached view, then call
 * viewCommands.afterApply. Every command uses OneExecutionStateStrategy. Under it, a command is
 * queued on beforeApply and removed on afterApply. A call delivered to a live view therefore runs
 * once, while a call made with no view stays queued until a view attaches and the command is
 * replayed to it.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GromTvSeasonChildFragView$$State extends MvpViewState<GromTvSeasonChildFragView> implements GromTvSeasonChildFragView {
    /**
     * Command for setupAdapter. It carries no arguments, so replaying it later needs only the
     * target view passed to apply.
     */
    public class SetupAdapterCommand extends ViewCommand<GromTvSeasonChildFragView> {
        SetupAdapterCommand() {
            super("setupAdapter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            // Reached when a queued setupAdapter is replayed to a view that attached after the
            // call was made.
            mvpView.setupAdapter();
        }
    }

    @Override
    public void setupAdapter() {
        // A new command is built on each call. Two calls made while detached therefore queue two
        // separate commands, and both are replayed in order.
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand();
        // Registering the command before the view check is what keeps the call when nothing is
        // attached. Returning first would drop it.
        viewCommands.beforeApply(setupAdapterCommand);

        // With no attached view the method ends here and leaves the command in the queue.
        // afterApply is skipped, so the command is not removed.
        if (hasNotView()) return;

        // Each attached view gets the call directly, with the same arguments, rather than through
        // the command's apply method.
        for (GromTvSeasonChildFragView view : views) {
            view.setupAdapter();
        }

        // Runs only after every attached view has handled the call. Under
        // OneExecutionStateStrategy this removes the command, so a view that attaches later will
        // not receive it again.
        viewCommands.afterApply(setupAdapterCommand);
    }
    public class SetDataCommand extends ViewCommand<GromTvSeasonChildFragView> {
        /**
         * The list reference is stored as given and not copied. Any change made to that list
         * before a queued command replays is what the view receives.
         */
        public final List<SeasonDto> data;
        SetDataCommand(List<SeasonDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.setData(data);
        }
    }

    @Override
    public void setData(List<SeasonDto> data) {
        // For example, setData called with a ten-item list while detached queues one command
        // holding that list. When a view attaches, it gets setData with those same ten items.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }
    /**
     * Command for clearData. Once it has been delivered to a view it is gone from the queue, so a
     * view that attaches again later does not clear its data a second time.
     */
    public class ClearDataCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.clearData();
        }
    }

    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }
    public class SetSearchNotFoundCommand extends ViewCommand<GromTvSeasonChildFragView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }
    /**
     * Command for setDataIsEmpty. Queued calls replay in the order they were made, so a queued
     * setData followed by setDataIsEmpty reaches the view in that same order.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<GromTvSeasonChildFragView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }
    public class RemoveItemCommand extends ViewCommand<GromTvSeasonChildFragView> {
        /**
         * The position is captured when removeItem is called and replayed unchanged, whenever the
         * command is applied.
         */
        public final int pos;
        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    @Override
    public void removeItem(int pos) {
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }
    public class UpdateItemCommand extends ViewCommand<GromTvSeasonChildFragView> {
        public final SeasonDto item;
        public final int pos;
        /**
         * Stores both the item and its position, and apply passes them back in the same order as
         * the view method's parameters.
         */
        UpdateItemCommand(SeasonDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    @Override
    public void updateItem(SeasonDto item, int pos) {
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }
    public class HideMessageCommand extends ViewCommand<GromTvSeasonChildFragView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }
    public class ShowMessageCommand extends ViewCommand<GromTvSeasonChildFragView> {
        /**
         * Holds the int message id for this showMessage overload. The String overload has its own
         * command class further down.
         */
        public final int messageResId;
        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }
    /**
     * A true value turns progress on and false turns it off. Both are queued the same way, so an
     * on-then-off pair made while detached replays as two calls that end with progress off.
     */
    public class ShowProgressCommand extends ViewCommand<GromTvSeasonChildFragView> {
        public final boolean show;
        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }
    /**
     * Command for the showMessage overload that takes a String. It is separate from
     * ShowMessageCommand, which carries an int.
     */
    public class ShowMessage1Command extends ViewCommand<GromTvSeasonChildFragView> {
        public final String message;
        ShowMessage1Command(String message) {
            // It uses the same tag, "showMessage", as ShowMessageCommand.
            // OneExecutionStateStrategy adds and removes commands by object, not by tag, so the
            // two kinds of call are queued and replayed independently.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is stored and forwarded as is. This method does no checking of its own.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }
    /**
     * Like the screen commands after it, this command carries no arguments and differs from them
     * only in the view method it calls.
     */
    public class LoadAdCommand extends ViewCommand<GromTvSeasonChildFragView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }
    /**
     * Queued separately from loadAd, so a view that attaches late receives each ad call that was
     * made, in order.
     */
    public class LoadVideoAdCommand extends ViewCommand<GromTvSeasonChildFragView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }
    /**
     * Each queued call replays once. For example, calling showBlockScreen twice while detached
     * makes the attaching view receive showBlockScreen twice.
     */
    public class ShowBlockScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }
    /**
     * Command for showEmailScreen. It has no arguments and follows the same queue-then-deliver
     * rule as the other screen commands.
     */
    public class ShowEmailScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }
    public class ShowApprovalScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }
    /**
     * Command for updateFragmentsData. Like the rest, it is kept only until an attached view has
     * received it.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<GromTvSeasonChildFragView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }
    public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }
    /**
     * Command for showWhyParentPermissionScreen. It is replayed once to the next attached view if
     * it was called while detached.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }
    public class ShowBlockUserScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }
    /**
     * Command for showBlockUserMessage. It is separate from ShowBlockUserScreenCommand, so the two
     * calls queue and replay independently.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }
    /**
     * Command for showMakePaymentScreen. It has no arguments and is delivered once per call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvSeasonChildFragView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }
    public class OnDeactivatedUserCommand extends ViewCommand<GromTvSeasonChildFragView> {
        /**
         * The String passed to onDeactivatedUser, stored so it can be replayed. A null value is
         * stored and forwarded unchanged.
         */
        public final String Message;
        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(GromTvSeasonChildFragView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (GromTvSeasonChildFragView view : views) {
            view.onDeactivatedUser(Message);
        }

        // As in the other methods, the deactivation command leaves the queue only after every
        // attached view has received it.
        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
