/*
 * Stands between GromBirthdayPresenter and any attached GromBirthdayView. Each view method builds
 * a command holding its arguments and records it in viewCommands. If views are attached, it calls
 * the same method on each of them, then lets the queue react. Every command uses
 * OneExecutionStateStrategy: a call made while no view is attached waits and is replayed once to
 * the next attached view, and a call that reached views is removed afterwards. Apart from
 * dataValid, the methods come from BaseView.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GromBirthdayView$$State extends MvpViewState<GromBirthdayView> implements GromBirthdayView {

    @Override
    public void dataValid() {
        // The command is built before the attachment check, so the call is kept even when no view
        // is attached.
        DataValidCommand dataValidCommand = new DataValidCommand();
        // beforeApply hands the command to its strategy; the one-execution strategy appends it, so
        // several calls made while detached stay queued in call order.
        viewCommands.beforeApply(dataValidCommand);
        // With no view attached the method stops here and the command waits in the queue; Moxy
        // applies it when a view attaches.
        if (hasNotView()) return;

        // Each attached view gets the call once, e.g. two attached views each receive one
        // dataValid.
        for (GromBirthdayView v : views) {
            v.dataValid();
        }
        // afterApply lets the strategy remove the command now that the views ran it, so a later
        // attach does not deliver a dataValid that was already handled.
        viewCommands.afterApply(dataValidCommand);
    }

    /**
     * Non-static inner class, so each command keeps a reference to this state. Its constructor is
     * package-private, so only code in this package can create one.
     */
    public class DataValidCommand extends ViewCommand<GromBirthdayView>{
        DataValidCommand() {
            // The string names the command in the queue; the strategy class decides how the queue
            // adds and removes it.
            super("dataValid",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            // Used on replay, so a view attached after the original call still receives each
            // queued dataValid once.
            mvpView.dataValid();
        }
    }

    @Override
    public void hideMessage() {
        // hideMessage follows the same order; its command stores nothing because the call has no
        // arguments.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.hideMessage();
        }
        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<GromBirthdayView>{
        HideMessageCommand() {
            super("hideMessage",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is copied into the command so a replay shows the same text, e.g. the
        // birthday error id queued by validateData while the fragment was detached.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showMessage(messageResId);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<GromBirthdayView>{
        /**
         * Final, so a later replay delivers exactly the id chosen at call time.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage",OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Every call gets its own command. If true and then false are called while detached, both
        // are replayed in that order, not just the last one.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showProgress(show);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<GromBirthdayView>{
        /**
         * Holds the flag for replay; apply reads it unchanged.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress",OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        // Text overload of showMessage. Its command class has a numeric suffix to keep it apart
        // from the resource-id variant, yet both register under the name showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showMessage(message);
        }
        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<GromBirthdayView>{
        /**
         * The text is held until apply runs, so a queued message keeps its words through a
         * detached period.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage",OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // loadAd carries no arguments; like the others, it only queues while no view is attached.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.loadAd();
        }
        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<GromBirthdayView>{
        LoadAdCommand() {
            super("loadAd",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // afterApply runs only after every attached view has returned from loadVideoAd, so an
        // exception thrown by a view leaves this command in the queue.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.loadVideoAd();
        }
        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<GromBirthdayView>{
        LoadVideoAdCommand() {
            super("loadVideoAd",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // Queued with no payload; after reattachment, a replay calls showBlockScreen on the new
        // view.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showBlockScreen();
        }
        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowBlockScreenCommand() {
            super("showBlockScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // views holds every attached view, so this call fans out to all of them in one pass.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showEmailScreen();
        }
        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowEmailScreenCommand() {
            super("showEmailScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        // The early return skips afterApply, which keeps the showApprovalScreen command queued for
        // the next view.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showApprovalScreen();
        }
        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowApprovalScreenCommand() {
            super("showApprovalScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // updateFragmentsData passes no data; the command exists only so the call can be replayed.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.updateFragmentsData();
        }
        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromBirthdayView>{
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showWhyEmailScreen();
        }
        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // A new command is made per call and is never reused; each one leaves the queue once its
        // strategy removes it after delivery.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showBlockUserScreen();
        }
        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // showBlockUserMessage and showBlockUserScreen use distinct commands and names, so queuing
        // one leaves the other untouched.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showBlockUserMessage();
        }
        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromBirthdayView>{
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.showMakePaymentScreen();
        }
        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<GromBirthdayView>{
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen",OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The Message argument is stored in the command, so a deactivation notice raised while
        // detached still reaches the next view with its text.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);
        if (hasNotView()) return;

        for (GromBirthdayView v : views) {
            v.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<GromBirthdayView>{
        /**
         * Final and read only by apply, so the replayed text matches the original call.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser",OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(GromBirthdayView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

}
