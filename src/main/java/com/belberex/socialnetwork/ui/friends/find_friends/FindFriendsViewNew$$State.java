/*
 * Acts as FindFriendsViewNew between the presenter and the real views. Every interface method
 * wraps its arguments in a command object and hands it to viewCommands.beforeApply. When at least
 * one view is attached, it then calls the same method on each view and finishes with
 * viewCommands.afterApply. Every command uses OneExecutionStateStrategy: beforeApply adds the
 * command to the queue and afterApply removes it. A call made while no view is attached therefore
 * waits in the queue and is applied once, through its apply method, when a view attaches. A call
 * made while views are present leaves nothing queued.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import com.belberex.socialnetwork.network.response.friend.FindFriends;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Because it implements the view interface itself, the presenter's getViewState() calls land here
 * first and reach the real views only through this class.
 */
public class FindFriendsViewNew$$State extends MvpViewState<FindFriendsViewNew> implements FindFriendsViewNew {

    /**
     * Keeps the list reference exactly as given, with no copy, so a view that attaches later
     * receives the same object the presenter sent, including any changes made to it in between.
     */
    public class SetFindFriendsDataCommand extends ViewCommand<FindFriendsViewNew> {
        public final List<FindFriends> data;

        SetFindFriendsDataCommand(List<FindFriends> data) {
            // The first argument is the command's tag. The second names the strategy class that
            // viewCommands uses to decide when the command is queued and when it is dropped.
            super("setFindFriendsData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        /**
         * Used only when a queued command is replayed to a view that attached later. It repeats
         * the original call with the stored arguments.
         */
        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.setFindFriendsData(data);
        }
    }

    /**
     * The presenter passes one list to both this command and SetFindFriendsDataCommand, so the two
     * commands can hold the same reference.
     */
    public class SetStaticListDataCommand extends ViewCommand<FindFriendsViewNew> {
        public final List<FindFriends> data;

        SetStaticListDataCommand(List<FindFriends> data) {
            super("setStaticListData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.setStaticListData(data);
        }
    }

    /**
     * Both values pass through unchanged. When a queued command is replayed, the position must
     * still point at the intended row of the view's list at that moment.
     */
    public class SetFollowUnFollowCommand extends ViewCommand<FindFriendsViewNew> {
        public final int childPosition;
        public final String status;

        SetFollowUnFollowCommand(int childPosition, String status) {
            super("setFollowUnFollow", OneExecutionStateStrategy.class);
            this.childPosition = childPosition;
            this.status = status;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.setFollowUnFollow(childPosition, status);
        }
    }

    /**
     * The stored value is handed on as given to onUnblock, whose interface parameter is position.
     */
    public class OnUnblockCommand extends ViewCommand<FindFriendsViewNew> {
        public final int childPosition;

        OnUnblockCommand(int childPosition) {
            super("onUnblock", OneExecutionStateStrategy.class);
            this.childPosition = childPosition;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.onUnblock(childPosition);
        }
    }

    /**
     * Commands without fields, such as this one, carry only their tag and strategy. Their apply
     * makes a single no-argument call.
     */
    public class HideMessageCommand extends ViewCommand<FindFriendsViewNew> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Holds the int argument for the showMessage(int) overload.
     */
    public class ShowMessageCommand extends ViewCommand<FindFriendsViewNew> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<FindFriendsViewNew> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Counterpart of ShowMessageCommand for the showMessage(String) overload. Both commands use
     * the tag "showMessage", and the class name carries a numeric suffix so that the two command
     * classes can exist side by side.
     */
    public class ShowMessage1Command extends ViewCommand<FindFriendsViewNew> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * This command and each field-less command after it, up to ShowMakePaymentScreenCommand,
     * mirror one no-argument method that FindFriendsViewNew gets through BaseView rather than
     * declaring itself.
     */
    public class LoadAdCommand extends ViewCommand<FindFriendsViewNew> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<FindFriendsViewNew> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Records only that showBlockScreen was called. A replay repeats that call once on the next
     * attached view.
     */
    public class ShowBlockScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<FindFriendsViewNew> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<FindFriendsViewNew> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<FindFriendsViewNew> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * The field keeps the interface's parameter name, Message. The string is stored as given, null
     * included, and is replayed unchanged.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<FindFriendsViewNew> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(FindFriendsViewNew mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * The command is registered before the view check, so it is queued even when no view is
     * attached. The early return then skips afterApply, and that skip is what keeps the command
     * queued for the next view.
     */
    @Override
    public void setFindFriendsData(List<FindFriends> data) {
        FindFriendsViewNew$$State.SetFindFriendsDataCommand command = new FindFriendsViewNew$$State.SetFindFriendsDataCommand(data);
        viewCommands.beforeApply(command);

        // hasNotView is true when views is null or empty. In that case the queued command is the
        // only record of this call.
        if (hasNotView()) {
            return;
        }

        // views holds every attached view. Each one receives the call directly with the original
        // argument, not through the command's apply method.
        for (FindFriendsViewNew ffvn : views) {
            ffvn.setFindFriendsData(data);
        }

        // Runs only after every view has been called. Under this strategy it removes the command
        // that beforeApply queued, so the call is not replayed to a view that attaches later.
        viewCommands.afterApply(command);
    }

    /**
     * Follows the same sequence as setFindFriendsData. When the presenter calls both methods in a
     * row with no view attached, both commands wait in queue order and are replayed in that order.
     */
    @Override
    public void setStaticListData(List<FindFriends> data) {
        FindFriendsViewNew$$State.SetStaticListDataCommand command = new FindFriendsViewNew$$State.SetStaticListDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.setStaticListData(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: setFollowUnFollow(3, status) with no view attached queues one command. On attach,
     * apply calls setFollowUnFollow(3, status) once, and the command is then dropped.
     */
    @Override
    public void setFollowUnFollow(int childPosition, String status) {
        FindFriendsViewNew$$State.SetFollowUnFollowCommand command = new FindFriendsViewNew$$State.SetFollowUnFollowCommand(childPosition, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.setFollowUnFollow(childPosition, status);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The presenter calls this right after showProgress(false) when an unblock succeeds. A view
     * that attaches later therefore receives both calls, in that same order.
     */
    @Override
    public void onUnblock(int childPosition) {
        FindFriendsViewNew$$State.OnUnblockCommand command = new FindFriendsViewNew$$State.OnUnblockCommand(childPosition);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.onUnblock(childPosition);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A hide issued while no view is attached is queued after any earlier queued showMessage. It
     * does not cancel it, so a later view receives both calls in order.
     */
    @Override
    public void hideMessage() {
        FindFriendsViewNew$$State.HideMessageCommand command = new FindFriendsViewNew$$State.HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        FindFriendsViewNew$$State.ShowMessageCommand command = new FindFriendsViewNew$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Under this strategy, a queued showProgress(true) and a later showProgress(false) are both
     * kept and replayed in order, not collapsed into the latest value.
     */
    @Override
    public void showProgress(boolean show) {
        FindFriendsViewNew$$State.ShowProgressCommand command = new FindFriendsViewNew$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The String overload of showMessage. Its command class is ShowMessage1Command.
     */
    @Override
    public void showMessage(String message) {
        FindFriendsViewNew$$State.ShowMessage1Command command = new FindFriendsViewNew$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This method and each method after it follow the same order: queue the command, return if no
     * view is attached, call each view, then dequeue.
     */
    @Override
    public void loadAd() {
        FindFriendsViewNew$$State.LoadAdCommand command = new FindFriendsViewNew$$State.LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        FindFriendsViewNew$$State.LoadVideoAdCommand command = new FindFriendsViewNew$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        FindFriendsViewNew$$State.ShowBlockScreenCommand command = new FindFriendsViewNew$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        FindFriendsViewNew$$State.ShowEmailScreenCommand command = new FindFriendsViewNew$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        FindFriendsViewNew$$State.ShowApprovalScreenCommand command = new FindFriendsViewNew$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        FindFriendsViewNew$$State.UpdateFragmentsDataCommand command = new FindFriendsViewNew$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        FindFriendsViewNew$$State.ShowWhyEmailScreenCommand command = new FindFriendsViewNew$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        FindFriendsViewNew$$State.ShowWhyParentPermissionScreenCommand command = new FindFriendsViewNew$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        FindFriendsViewNew$$State.ShowBlockUserScreenCommand command = new FindFriendsViewNew$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        FindFriendsViewNew$$State.ShowBlockUserMessageCommand command = new FindFriendsViewNew$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        FindFriendsViewNew$$State.ShowMakePaymentScreenCommand command = new FindFriendsViewNew$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Message goes unchanged to each attached view. If no view is attached, it is held in the
     * queued command until one attaches.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        FindFriendsViewNew$$State.OnDeactivatedUserCommand command = new FindFriendsViewNew$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FindFriendsViewNew ffvn : views) {
            ffvn.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }
}
