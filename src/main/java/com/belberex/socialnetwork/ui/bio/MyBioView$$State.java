/*
 * Sits between a presenter and any attached bio views. Each MyBioView call is wrapped in a command
 * object, queued in viewCommands, passed to every attached view, then released. All commands use
 * OneExecutionStateStrategy. A call made while no view is attached stays queued and is applied
 * once to the next view that attaches. A call that already reached a view is removed, so it is not
 * replayed when a view reattaches. The nested command classes hold each call's arguments so the
 * queue can repeat the call later through apply.
 */
package com.belberex.socialnetwork.ui.bio;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter always talks to this object rather than to a view; the inherited views set and
 * viewCommands queue hold the attached views and the pending commands between attach and detach.
 */
public class MyBioView$$State extends MvpViewState<com.belberex.socialnetwork.ui.bio.MyBioView> implements com.belberex.socialnetwork.ui.bio.MyBioView {

    @Override
    public void setUserData(ProfileDto user) {
        // The command keeps a reference to the given profile, not a copy, so a delayed replay
        // shows the object as it stands at replay time.
        SetUserDataCommand setUserDataCommand
                = new SetUserDataCommand(user);
        // This must come before the early return: with no view attached, it is the only step that
        // keeps the call queued for later, and skipping it would silently drop the call.
        viewCommands.beforeApply(setUserDataCommand);

        // With no view attached the method stops here, so the command stays in the queue and
        // afterApply is never reached.
        if (hasNotView()) return;

        // Every attached view receives the same call in turn; with two views attached, setUserData
        // runs twice, once on each.
        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.setUserData(user);
        }

        // Under the one-execution strategy this removes the command from the queue, so a view
        // attaching later does not receive this profile again.
        viewCommands.afterApply(setUserDataCommand);
    }

    @Override
    public void saveBio() {
        SaveBioCommand saveBioCommand
                = new SaveBioCommand();
        // Follows the same order as setUserData (enqueue, return early if detached, deliver,
        // release); only the argument capture differs.
        viewCommands.beforeApply(saveBioCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.saveBio();
        }

        viewCommands.afterApply(saveBioCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        // If hideMessage is called while detached, after an earlier showMessage also made while
        // detached, both commands wait in the queue and replay in call order, so the message ends
        // up hidden.
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int message) {
        // The int overload is recorded as ShowMessageCommand, which stores the value in its field
        // messageResId.
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(show);
        // If show(true) and show(false) both arrive while detached, both are queued and replayed
        // in call order, so the view ends in the state of the last call.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(java.lang.String message) {
        // The String overload is recorded as ShowMessage1Command, whose class name keeps it apart
        // from the int overload's command.
        ShowMessage1Command showMessageCommand
                = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand
                = new LoadAdCommand();
        // Two loadAd calls made while detached leave two commands in the queue, so the attaching
        // view runs loadAd twice; nothing here merges duplicates.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand
                = new LoadVideoAdCommand();
        // Queued and released exactly as loadAd, so a video ad request made while detached runs
        // once on the next attach.
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        // A navigation request made while detached is not lost: it fires once when a view attaches
        // and does not fire again on a later reattach.
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        // Uses the same deliver-once behaviour as showBlockScreen; a request made before any view
        // attaches waits in the queue.
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        // If several screen requests are queued while detached, they replay in the order they were
        // called.
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        // Delivered to each attached view at once, or queued for one replay if none is attached.
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        // Behaves like the other screen requests: delivered once and then dropped from the queue.
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        // Like the other screen requests, this fires once and is not repeated on reattach.
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        // A payment screen requested while detached opens once when a view attaches, not on every
        // attach.
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(java.lang.String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        // The Message text is captured in the command so that a replay passes the same string the
        // caller gave.
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.bio.MyBioView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * The string passed to super is the command's tag, which matches the method name; the strategy
     * class tells the queue how to add and remove the command.
     */
    public class SetUserDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        public final ProfileDto user;

        SetUserDataCommand(ProfileDto user) {
            super("setUserData", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.setUserData(user);
        }
    }

    public class SaveBioCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        SaveBioCommand() {
            super("saveBio", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.saveBio();
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        /**
         * Holds the int passed to showMessage(int) under this field name; apply passes it back
         * unchanged.
         */
        public final int messageResId;

        ShowMessageCommand(int message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        /**
         * A primitive copy of the flag, so later calls cannot change what this queued command
         * replays.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand, but this strategy adds and removes
     * command instances individually, so the shared tag does not make one replace the other.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        public final java.lang.String message;

        ShowMessage1Command(java.lang.String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Has no fields; each call creates a fresh instance, which is why duplicate requests stay
     * separate in the queue.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Same shape as LoadAdCommand; apply only repeats the no-argument call.
     */
    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Carries no state; replaying it only repeats the navigation call.
     */
    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Replays the no-argument call; no arguments are stored.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Has no fields, like the other screen commands, so every instance replays the same call.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Same pattern as the other no-argument commands; apply only repeats the call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.bio.MyBioView> {
        /**
         * The field keeps the capitalised name of the method parameter; apply hands it to
         * onDeactivatedUser unchanged.
         */
        public final java.lang.String Message;

        OnDeactivatedUserCommand(java.lang.String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.bio.MyBioView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
