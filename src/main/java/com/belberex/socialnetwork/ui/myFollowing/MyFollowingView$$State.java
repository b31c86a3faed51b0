/*
 * Records each MyFollowingView call as a command object and forwards it to the attached views, so
 * a presenter can call the view even while no view is attached. Each public method builds its
 * command and passes it to viewCommands.beforeApply. It returns early if hasNotView() is true;
 * otherwise it calls the same method on every view in views, then passes the command to
 * afterApply. Under Moxy's OneExecutionStateStrategy, beforeApply queues the command and
 * afterApply removes it. A command made with no view attached therefore stays queued until a view
 * attaches, and then runs once. The nested command classes keep the call arguments and repeat the
 * call through apply.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set, the viewCommands queue and hasNotView() come from MvpViewState; this class
 * declares no fields of its own and keeps all pending state in viewCommands.
 */
public class MyFollowingView$$State extends MvpViewState<MyFollowingView> implements MyFollowingView {

    @Override
    public void setFriendList(List<UserFriends> data) {
        // A fresh command is made on every call, so two calls in a row while detached queue two
        // separate commands holding their own lists.
        SetFriendListCommand command = new SetFriendListCommand(data);
        // The command is queued before the view check, so a list sent while no view is attached is
        // kept and reaches the next view that attaches.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which is what leaves the command in the queue for later
        // replay.
        if(hasNotView()) return;
        // Every attached view receives the same list reference that the command holds.
        for (MyFollowingView view : views) {
            view.setFriendList(data);
        }
        // afterApply runs only after all views were called; it removes the command so a view
        // attaching later does not get this list a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void setUserData(FriendDto data) {
        SetUserDataCommand command = new SetUserDataCommand(data);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.setUserData(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFollowUnFollow(int childPosition, String status) {
        // Both arguments are stored in the command exactly as given; childPosition is not
        // range-checked and status is not null-checked before being forwarded.
        SetFollowUnFollowCommand command = new SetFollowUnFollowCommand(childPosition, status);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.setFollowUnFollow(childPosition, status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // The int overload uses ShowMessageCommand; the String overload below uses
        // ShowMessage1Command, so the replayed call keeps its argument type.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each showProgress call is queued separately. For example, with no view attached,
        // showProgress(true) then showProgress(false) leaves two commands queued; they replay in
        // that order, so the view ends with progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // A second command class is needed because ShowMessageCommand holds an int. Both carry the
        // tag "showMessage", so the class, through its apply, picks which overload runs.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Commands without arguments still get a new instance per call, so a call made twice while
        // detached replays twice.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.loadAd();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showBlockScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showApprovalScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // Like the other methods, this returns early after queuing when no view is attached, and
        // only afterApply removes the command.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.updateFragmentsData();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showWhyEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showBlockUserScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showBlockUserMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter Message is passed unchanged both to the command and to each attached view;
        // null is not checked here.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (MyFollowingView view : views) {
            view.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the list given to setFriendList for replay. "setFriendList" is the tag passed to
     * ViewCommand, and OneExecutionStateStrategy.class is the strategy used for this command.
     */
    public class SetFriendListCommand extends ViewCommand<MyFollowingView> {
        /**
         * The field is final and public, so the queued list can be read but not reassigned after
         * the command is built.
         */
        public final List<UserFriends> data;

        SetFriendListCommand(List<UserFriends> data) {
            super("setFriendList", OneExecutionStateStrategy.class);
            this.data = data;
        }

        /**
         * Replaying a queued command calls this with the newly attached view, repeating the
         * original call with the stored list.
         */
        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.setFriendList(data);
        }
    }


    /**
     * Holds the FriendDto from setUserData so a view that attaches later still receives it.
     */
    public class SetUserDataCommand extends ViewCommand<MyFollowingView> {
        public final FriendDto data;

        SetUserDataCommand(FriendDto data) {
            super("setUserData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.setUserData(data);
        }
    }


    /**
     * Stores the position and status pair together so that replay calls setFollowUnFollow with the
     * same two values in the same order.
     */
    public class SetFollowUnFollowCommand extends ViewCommand<MyFollowingView> {
        public final int childPosition;

        public final String status;

        SetFollowUnFollowCommand(int childPosition, String status) {
            super("setFollowUnFollow", OneExecutionStateStrategy.class);
            this.childPosition = childPosition;
            this.status = status;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            // The stored values are replayed exactly as stored, so the position refers to whatever
            // item the view holds at that index when replay happens.
            mvpView.setFollowUnFollow(childPosition, status);
        }
    }


    /**
     * This command carries no arguments; its apply only calls hideMessage on the view it is given.
     */
    public class HideMessageCommand extends ViewCommand<MyFollowingView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.hideMessage();
        }
    }


    /**
     * Holds the message resource id so that replay calls the int overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<MyFollowingView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    /**
     * Each command keeps its own flag, so replaying a queue of these applies every flag in the
     * order they were issued.
     */
    public class ShowProgressCommand extends ViewCommand<MyFollowingView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showProgress(show);
        }
    }


    /**
     * Holds the String text for the String overload of showMessage; it shares its tag with
     * ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<MyFollowingView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            // The field's declared type String makes this call resolve to showMessage(String)
            // rather than the int overload.
            mvpView.showMessage(message);
        }
    }


    /**
     * This is one of several argument-free commands below; each only replays its single view call
     * and stores no data.
     */
    public class LoadAdCommand extends ViewCommand<MyFollowingView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.loadAd();
        }
    }


    public class LoadVideoAdCommand extends ViewCommand<MyFollowingView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.loadVideoAd();
        }
    }


    public class ShowBlockScreenCommand extends ViewCommand<MyFollowingView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showBlockScreen();
        }
    }


    public class ShowEmailScreenCommand extends ViewCommand<MyFollowingView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showEmailScreen();
        }
    }


    public class ShowApprovalScreenCommand extends ViewCommand<MyFollowingView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showApprovalScreen();
        }
    }


    public class UpdateFragmentsDataCommand extends ViewCommand<MyFollowingView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.updateFragmentsData();
        }
    }


    public class ShowWhyEmailScreenCommand extends ViewCommand<MyFollowingView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }


    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MyFollowingView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }


    public class ShowBlockUserScreenCommand extends ViewCommand<MyFollowingView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }


    public class ShowBlockUserMessageCommand extends ViewCommand<MyFollowingView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }


    public class ShowMakePaymentScreenCommand extends ViewCommand<MyFollowingView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    /**
     * Keeps the Message text from onDeactivatedUser so that a view that attaches later gets the
     * same text.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<MyFollowingView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(MyFollowingView mvpView) {
            // The stored Message is passed to the view as it was given, including null.
            mvpView.onDeactivatedUser(Message);
        }
    }

}
