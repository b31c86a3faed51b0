/*
 * Buffers and forwards presenter-to-view calls for the start-following screen, so a presenter can
 * call view methods whether or not a view is currently attached. Each interface method wraps its
 * arguments in a command object, records it with the inherited viewCommands queue, and then calls
 * the same method on every attached view. If no view is attached, the method returns early and the
 * command stays queued. Moxy replays queued commands in call order when a view attaches. Every
 * command uses OneExecutionStateStrategy, so a command is dropped from the queue once it has been
 * applied and is never replayed on a later attach.
 */
package com.belberex.socialnetwork.ui.start_following;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters talk to this object instead of the real view. The views set and the viewCommands
 * queue are inherited from MvpViewState and shared by all methods below.
 */
public class StartFollowingView$$State extends MvpViewState<StartFollowingView> implements StartFollowingView {

    @Override
    public void goToMainActivity() {
        GoToMainActivityCommand command = new GoToMainActivityCommand();
        // Queues the command before any view is touched. Under the one-execution strategy this
        // only appends it, so calling twice queues two entries.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped, so the command stays queued for replay on
        // the next attach.
        if (hasNotView()) return;

        // More than one view can be attached at once, and each one receives the call directly here
        // rather than through command.apply.
        for (StartFollowingView view : views) {
            view.goToMainActivity();
        }

        // Removes the command from the queue after it has reached every attached view, so a later
        // attach won't run the navigation again.
        viewCommands.afterApply(command);
    }

    @Override
    public void setData(List<FriendDto> data) {
        // Holds the caller's list reference rather than a copy, so changes made to that list
        // before a delayed replay are what the view receives.
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearData() {
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeItem(int pos) {
        // Positions are queued in call order. For example, with no view attached, setData(list)
        // then removeItem(2) replays as setting the list and then removing index 2 of that list.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(FriendDto item, int pos) {
        // The item and position are queued together, so a replay updates the same slot that was
        // passed at call time.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // This overload takes a resource id, and ShowMessage1Command below takes text. Both are
        // queued independently because each has its own command class.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call queues its own command, so showProgress(true) followed by showProgress(false)
        // while detached replays both, ending with the progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Mirrors the resource-id overload above, but carries a String through
        // ShowMessage1Command.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter keeps the capitalised name Message, and the command field below uses the
        // same name.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StartFollowingView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the message string to onDeactivatedUser for a view that attaches after the call.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<StartFollowingView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag string and strategy class are what viewCommands uses to decide how the
            // command is queued. With the one-execution strategy, the command is removed after its
            // first application.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Each command class below without fields follows the same shape: a tag, the one-execution
     * strategy, and an apply that calls the matching view method with no arguments.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<StartFollowingView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<StartFollowingView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<StartFollowingView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<StartFollowingView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<StartFollowingView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<StartFollowingView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<StartFollowingView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<StartFollowingView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<StartFollowingView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<StartFollowingView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<StartFollowingView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Uses the same "showMessage" tag as ShowMessageCommand. The one-execution strategy adds and
     * removes commands by instance, not by tag, so the two overloads don't replace each other.
     */
    public class ShowMessage1Command extends ViewCommand<StartFollowingView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<StartFollowingView> {
        /**
         * Captured at call time, so a replay shows or hides progress exactly as requested, even if
         * a newer call is queued after it.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<StartFollowingView> {
        /**
         * An Android resource id, passed through unchanged and resolved only by the view.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<StartFollowingView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Bundles both arguments of updateItem so a replay can pass them together.
     */
    public class UpdateItemCommand extends ViewCommand<StartFollowingView> {
        public final FriendDto item;
        public final int pos;

        UpdateItemCommand(FriendDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            // Both fields are final and set once, so a queued command can't be changed before
            // replay.
            this.item = item;this.pos = pos;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    public class RemoveItemCommand extends ViewCommand<StartFollowingView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<StartFollowingView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<StartFollowingView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<StartFollowingView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Keeps the list passed to setData until the command is applied to a view.
     */
    public class SetDataCommand extends ViewCommand<StartFollowingView> {
        public final List<FriendDto> data;

        SetDataCommand(List<FriendDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Replays navigation to the main screen on attach if no view was present when the presenter
     * asked for it.
     */
    public class GoToMainActivityCommand extends ViewCommand<StartFollowingView> {
        GoToMainActivityCommand() {
            super("goToMainActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartFollowingView mvpView) {
            // Runs at most once per queued command, because the strategy drops the command after
            // it is applied.
            mvpView.goToMainActivity();
        }
    }
}
