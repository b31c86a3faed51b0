/*
 * Records each MyFollowersView call as a Moxy ViewCommand and forwards it to the attached views,
 * so a call made while no view is attached is kept and delivered when one attaches. Each interface
 * method builds its command, passes it to viewCommands.beforeApply, returns early if hasNotView(),
 * and otherwise calls the same method on every view in views before calling afterApply. The nested
 * command classes hold the arguments in final fields and replay them through apply. Every command
 * uses OneExecutionStateStrategy: Moxy queues the command before delivery and removes it after it
 * has been applied once.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Has no fields of its own; all queue and view bookkeeping lives in the inherited viewCommands and
 * views.
 */
public class MyFollowersView$$State extends MvpViewState<com.belberex.socialnetwork.ui.myFollowers.MyFollowersView> implements com.belberex.socialnetwork.ui.myFollowers.MyFollowersView
{
    @Override
    public void setFriendList(List<UserFriends> data) {
        // The command keeps the list reference, not a copy, so a replay hands the view whatever
        // the list holds at that moment.
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetFriendListCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetFriendListCommand(data);
            // beforeApply must come before the early return so the command is queued even when no
            // view can take it now; that queued entry is what a view attaching later receives.
            viewCommands.beforeApply(command);

        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued for replay.
        if (hasNotView()) return;

        // Attached views get the call directly with the original argument rather than through
        // command.apply; both paths end in the same view method.
        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.setFriendList(data);
        }

            // afterApply runs only after every view has been served; under this strategy it drops
            // the command from the queue, so a view attaching later does not get it again.
            viewCommands.afterApply(command);
    }



    /**
     * Follows the same queue-then-deliver sequence as setFriendList with one FriendDto; a null
     * data is passed on unchanged because nothing here checks it.
     */
    @Override
    public void setUserData(FriendDto data) {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetUserDataCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetUserDataCommand(data);
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.setUserData(data);
        }

            viewCommands.afterApply(command);
    }



    /**
     * childPosition and status are stored together in one command, so a replay always delivers
     * them as a pair; nothing here checks childPosition against any range.
     */
    @Override
    public void setFollowUnFollow(int childPosition, String status) {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetFollowUnFollowCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.SetFollowUnFollowCommand(childPosition, status);
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.setFollowUnFollow(childPosition, status);
        }

            viewCommands.afterApply(command);
    }



    /**
     * Even calls without arguments create a fresh command each time, so two calls made while no
     * view is attached queue two entries, which are replayed in call order.
     */
    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.HideMessageCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.HideMessageCommand();
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.hideMessage();
        }

            viewCommands.afterApply(command);
    }



    /**
     * The int overload of showMessage; its command carries the tag showMessage, the same tag the
     * String overload's command uses, but each is a separate class and replays its own overload.
     */
    @Override
    public void showMessage(int messageResId) {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMessageCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMessageCommand(messageResId);
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.showMessage(messageResId);
        }

            viewCommands.afterApply(command);
    }



    /**
     * The boolean is captured as given, so a queued true followed by a queued false replays both,
     * in that order.
     */
    @Override
    public void showProgress(boolean show) {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowProgressCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowProgressCommand(show);
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.showProgress(show);
        }

            viewCommands.afterApply(command);
    }



    /**
     * The String overload; its command class is ShowMessage1Command so that it stays distinct from
     * ShowMessageCommand for the int overload.
     */
    @Override
    public void showMessage(String message) {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMessage1Command command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMessage1Command(message);
            viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
            view.showMessage(message);
        }

            viewCommands.afterApply(command);
    }



    /**
     * From here on the loop variable uses the simple name MyFollowersView, which resolves to the
     * same interface because this class is in its package.
     */
    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.LoadAdCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.loadAd();
        }

            viewCommands.afterApply(command);
    }



    /**
     * Same sequence as loadAd; a call made with no view attached is still replayed once a view
     * attaches.
     */
    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.LoadVideoAdCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.loadVideoAd();
        }

            viewCommands.afterApply(command);
    }



    /**
     * The screen-showing methods below all follow the identical queue, check, deliver and dequeue
     * steps with no arguments.
     */
    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showBlockScreen();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowEmailScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showEmailScreen();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowApprovalScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showApprovalScreen();
        }

            viewCommands.afterApply(command);
    }



    /**
     * Like every method here it returns nothing, so the caller cannot tell whether a view received
     * the call now or will get it on replay.
     */
    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.UpdateFragmentsDataCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.updateFragmentsData();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowWhyEmailScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showWhyEmailScreen();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowWhyParentPermissionScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showWhyParentPermissionScreen();
        }

            viewCommands.afterApply(command);
    }



    /**
     * A separate command from showBlockScreen, so queuing one has no effect on the other.
     */
    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockUserScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showBlockUserScreen();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockUserMessageCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showBlockUserMessage();
        }

            viewCommands.afterApply(command);
    }



    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMakePaymentScreenCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MyFollowersView view : views) {
            view.showMakePaymentScreen();
        }

            viewCommands.afterApply(command);
    }



    /**
     * The parameter keeps its capitalised name Message and is stored in the command field of the
     * same name, so a replay delivers the original string.
     */
    @Override
    public void onDeactivatedUser(String Message) {
            com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.OnDeactivatedUserCommand command = new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State.OnDeactivatedUserCommand(Message);
            viewCommands.beforeApply(command);

            if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.myFollowers.MyFollowersView view : views) {
                    view.onDeactivatedUser(Message);
                }

                viewCommands.afterApply(command);
    }

    /**
     * Keeps the list for replay; apply calls setFriendList on whichever view the view state passes
     * in, which may be a view attached after the original call.
     */
    public class SetFriendListCommand extends ViewCommand<MyFollowersView> {
        public final List<UserFriends> data;

        SetFriendListCommand(List<UserFriends> data) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the queue treats this command.
            super("setFriendList", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            // Replays the call with the stored reference, so the list is not rebuilt.
            mvpView.setFriendList(data);
        }
    }

    public class SetUserDataCommand extends ViewCommand<MyFollowersView> {
        public final FriendDto data;

        SetUserDataCommand(FriendDto data) {
            super("setUserData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.setUserData(data);
        }
    }

    /**
     * Holds both arguments in final fields so the position and status cannot be separated or
     * changed between queuing and replay.
     */
    public class SetFollowUnFollowCommand extends ViewCommand<MyFollowersView> {
        public final int childPosition;
        public final String status;

        SetFollowUnFollowCommand(int childPosition, String status) {
            super("setFollowUnFollow", OneExecutionStateStrategy.class);
            this.childPosition = childPosition;
            this.status = status;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.setFollowUnFollow(childPosition, status);
        }
    }

    /**
     * Commands without arguments carry only their tag and strategy, and apply just repeats the
     * call.
     */
    public class HideMessageCommand extends ViewCommand<MyFollowersView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<MyFollowersView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Stores a primitive, so the replayed value is exactly the one passed to showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<MyFollowersView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<MyFollowersView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Uses the same tag string as ShowMessageCommand; each still applies its own overload.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Same shape as HideMessageCommand: no fields, and apply repeats the call.
     */
    public class LoadAdCommand extends ViewCommand<MyFollowersView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<MyFollowersView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<MyFollowersView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<MyFollowersView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<MyFollowersView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * apply only calls updateFragmentsData on the given view; what that refreshes is left to the
     * view.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<MyFollowersView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<MyFollowersView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MyFollowersView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<MyFollowersView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<MyFollowersView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<MyFollowersView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFollowersView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * The only command whose String field is named Message; apply passes it unchanged to
     * onDeactivatedUser.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.myFollowers.MyFollowersView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.myFollowers.MyFollowersView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
