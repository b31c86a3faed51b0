/*
 * Implements FriendProfileView as a Moxy view state that sits between the presenter and the real
 * views. Every call, including those inherited from BaseView, is wrapped in a ViewCommand that
 * stores its arguments. The command is recorded in the inherited viewCommands queue and forwarded
 * to every view in the inherited views collection, then marked as applied. Every command here uses
 * OneExecutionStateStrategy, so a call is kept only until it has been delivered once: at once when
 * views are attached, or on the next attach when none are. The nested command classes let queued
 * calls be replayed later through apply.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The class implements FriendProfileView, so a new view method needs an override here that follows
 * the same record, deliver and mark steps, plus a command class with the same strategy.
 */
public class FriendProfileView$$State extends MvpViewState<FriendProfileView> implements FriendProfileView {


    /**
     * Example: with no view attached, a FriendDto is queued by beforeApply and the method returns;
     * when a view later attaches, the stored command's apply calls setFriendProfileData with that
     * same object, and the strategy then drops the command.
     */
    @Override
    public void setFriendProfileData(FriendDto user) {
        SetFriendProfileDataCommand command
                = new SetFriendProfileDataCommand(user);
        // The command is recorded before the attached check; otherwise calls made while no view is
        // attached would be lost.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, and that is what leaves the command queued for replay
        // to the next attached view.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly with the arguments rather than through command.apply;
        // both paths reach the same view method.
        for (FriendProfileView view : views) {
            view.setFriendProfileData(user);
        }

        // Under OneExecutionStateStrategy this removes the command, so a view that detaches and
        // reattaches does not receive the profile a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void setUserPosts(List<PostDto> data) {
        SetUserPostsCommand command
                = new SetUserPostsCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.setUserPosts(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onFollowUnFollowClicked() {
        OnFollowUnFollowClickedCommand command
                = new OnFollowUnFollowClickedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.onFollowUnFollowClicked();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command
                = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command
                = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command
                = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command
                = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand command
                = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command
                = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FriendProfileView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested command keeps the call's arguments in final fields and repeats the call in
     * apply; the queue runs apply only when it replays to a newly attached view.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<FriendProfileView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The first argument is the command's tag, the view method name, and the second its
            // strategy, which keeps the command until its first delivery.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<FriendProfileView> {
        /**
         * This and the following parameterless commands hold no state; apply only repeats the view
         * call.
         */
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<FriendProfileView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<FriendProfileView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<FriendProfileView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<FriendProfileView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<FriendProfileView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<FriendProfileView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<FriendProfileView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<FriendProfileView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<FriendProfileView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<FriendProfileView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessage1Command extends ViewCommand<FriendProfileView> {
        public final String message;

        ShowMessage1Command(String message) {
            // The tag is the same as ShowMessageCommand's, while apply calls the String overload;
            // with OneExecutionStateStrategy each queued command is still delivered on its own.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<FriendProfileView> {
        /**
         * A final boolean field, so each queued command replays exactly the value passed when it
         * was created.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<FriendProfileView> {
        /**
         * The resource id is kept as the int given and passed to the view without being checked.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<FriendProfileView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class OnFollowUnFollowClickedCommand extends ViewCommand<FriendProfileView> {
        OnFollowUnFollowClickedCommand() {
            super("onFollowUnFollowClicked", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.onFollowUnFollowClicked();
        }
    }

    public class SetUserPostsCommand extends ViewCommand<FriendProfileView> {
        /**
         * The field holds the same list object the presenter passed to setUserPosts; a null list
         * is stored and replayed as null.
         */
        public final List<PostDto> data;

        SetUserPostsCommand(List<PostDto> data) {
            super("setUserPosts", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.setUserPosts(data);
        }
    }

    public class SetFriendProfileDataCommand extends ViewCommand<FriendProfileView> {
        /**
         * The field holds the FriendDto delivered by the presenter's profile load, which also
         * follows block, unblock and report.
         */
        public final FriendDto user;

        SetFriendProfileDataCommand(FriendDto user) {
            super("setFriendProfileData", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(FriendProfileView mvpView) {
            mvpView.setFriendProfileData(user);
        }
    }
}
