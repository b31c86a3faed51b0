/*
 * Records each UserPostView call as a command object and forwards it to the attached views, so a
 * presenter can issue view calls whether or not a screen is attached. Each public method builds
 * its command and hands it to the inherited viewCommands queue through beforeApply. It then either
 * returns early when no view is attached, or calls the same method directly on each view in views
 * and finishes with afterApply. Every command uses OneExecutionStateStrategy, which queues in
 * beforeApply and drops in afterApply, so a call runs once: either now, or when a view next
 * attaches and the queue is replayed through apply.
 */
package com.belberex.socialnetwork.ui.userpost;

import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements UserPostView itself so a presenter can hold this object as its view; the views
 * collection, the viewCommands queue and hasNotView all come from MvpViewState, and the methods
 * not declared in UserPostView are inherited through BaseView.
 */
public class UserPostView$$State extends MvpViewState<com.belberex.socialnetwork.ui.userpost.UserPostView> implements com.belberex.socialnetwork.ui.userpost.UserPostView {

    /**
     * Carries the post list for setFriendList; the reference is stored as given, not copied, so
     * changes made to that list before a deferred replay show up in what the view receives.
     */
    public class SetFriendListCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        public final List<PostDto> data;

        SetFriendListCommand(List<PostDto> data) {
            // The tag is the method name; OneExecutionStateStrategy does not merge or replace
            // commands by tag, so two queued setFriendList calls both run.
            super("setFriendList", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.setFriendList(data);
        }
    }

    @Override
    public void setFriendList(List<PostDto> data) {
        // A fresh command per call, so repeated calls while detached are queued separately and
        // replayed in call order.
        SetFriendListCommand command = new SetFriendListCommand(data);
        // Queueing comes before the view check so the call is kept even when nothing is attached
        // yet.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply and leaves the command queued; for example,
        // setFriendList(posts) issued while detached reaches the view once, when it attaches.
        if (hasNotView()) {
            return;
        }
        // Calls the view method directly rather than through command.apply, delivering to every
        // attached view in one pass.
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.setFriendList(data);
        }
        // Under this strategy this removes the command again, so a view attaching later is not
        // handed the same list a second time.
        viewCommands.afterApply(command);
    }

    public class SetUserDraftsCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        /**
         * Named drafts here while the interface parameter is data; the value is passed through
         * unchanged.
         */
        public final List<PostDto> drafts;

        SetUserDraftsCommand(List<PostDto> drafts) {
            super("setUserDrafts", OneExecutionStateStrategy.class);
            this.drafts = drafts;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.setUserDrafts(drafts);
        }
    }

    @Override
    public void setUserDrafts(List<PostDto> drafts) {
        // Follows the same queue, check, deliver, remove order as setFriendList; the two lists are
        // queued as separate commands and do not replace each other.
        SetUserDraftsCommand command = new SetUserDraftsCommand(drafts);
        viewCommands.beforeApply(command);
        // Drafts set while detached stay queued until a view attaches.
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.setUserDrafts(drafts);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Argument-free command: it holds only its tag and strategy, and apply just repeats the call.
     */
    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        // A hide issued while detached is queued like any other call and replays in order relative
        // to queued showMessage commands.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        /**
         * Integer identifier passed through unchanged to showMessage(int).
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // Each call queues its own command, so two messages issued while detached both replay, in
        // the order they were issued.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        /**
         * true and false are queued as separate commands; if both are issued while detached, both
         * replay in call order.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Because OneExecutionStateStrategy keeps every pending call, show(true) followed by
        // show(false) while detached replays as two calls, not one.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showProgress(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Command for the String overload of showMessage, kept as a separate class from the int
     * overload's ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the showMessage tag with the int overload; this strategy does not key on
            // tags, so queued text and resource-id messages stay distinct.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is stored and delivered as is; nothing here checks it.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Argument-free command for loadAd; apply repeats the call on replay.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        // A loadAd issued while detached is kept and runs once when a view attaches, not on every
        // later attach.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.loadAd();
        }
        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Same one-time delivery as loadAd; the two ad calls are independent commands in the
        // queue.
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        // Screen-switch calls like this one are queued while detached, so the switch still happens
        // once a view attaches.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showBlockScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // Follows the same order: queue first, deliver if attached, then remove.
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        // An approval screen requested while detached is shown once on the next attach.
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showApprovalScreen();
        }
        viewCommands.afterApply(command);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Carries no data; on replay the view only receives the call itself.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.updateFragmentsData();
        }
        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        // Same queue-then-deliver pattern as the other screen calls.
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showWhyEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Delivered once, either immediately or on the next attach.
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        // Kept as a separate command from showBlockScreen and showBlockUserMessage, so all three
        // can be pending at once.
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showBlockUserScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // Queued while detached and removed after delivery like the others.
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showBlockUserMessage();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // A payment screen requested while detached appears once the view attaches.
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.userpost.UserPostView> {
        /**
         * Capitalised to match the method parameter name; the text is passed through unchanged.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.userpost.UserPostView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // A deactivation reported while detached stays queued and reaches the view once, on the
        // next attach.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (com.belberex.socialnetwork.ui.userpost.UserPostView view : views) {
            view.onDeactivatedUser(Message);
        }
        // Removing the command here keeps the deactivation from being shown again on later
        // attaches.
        viewCommands.afterApply(command);
    }
}
