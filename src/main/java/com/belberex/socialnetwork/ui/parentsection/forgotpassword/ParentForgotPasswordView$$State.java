/*
 * Records each call a presenter makes on the forgot-password view as a command object and passes
 * it on to every attached view. Each method builds a ViewCommand subclass holding its arguments
 * and hands it to the inherited viewCommands queue through beforeApply. It then calls the same
 * method on each view in views and finishes with afterApply. Every command here uses
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued and runs once
 * when a view next attaches. A call delivered to an attached view is removed from the queue right
 * after it runs. Queued commands keep the order of the calls, so a later attach sees them in that
 * order.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentForgotPasswordView$$State extends MvpViewState<ParentForgotPasswordView> implements ParentForgotPasswordView {

    @Override
    public void showConfirmationDialog() {
        // A new command object is made for each call, so each queued entry keeps its own arguments
        // and can be removed on its own by afterApply.
        ViewCommand<ParentForgotPasswordView> command = new ShowConfirmationDialogCommand();
        // beforeApply has to run before the early return because it puts the command in the queue;
        // without it, a call made with no view attached would be lost instead of replayed.
        viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached; afterApply is then skipped, and the command
        // stays queued until a view attaches and the queue applies and removes it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly here; the queued command is not used for
        // these views.
        for (ParentForgotPasswordView view : views) {
            view.showConfirmationDialog();
        }

        // Under OneExecutionStateStrategy, afterApply drops this command from the queue, so a view
        // that attaches later does not get the dialog shown a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Replayable form of showConfirmationDialog; the queue calls apply when it restores state on a
     * newly attached view.
     */
    public class ShowConfirmationDialogCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowConfirmationDialogCommand() {
            // The queue reads the tag and the strategy class, and the strategy matches the
            // OneExecutionStateStrategy annotation on the interface method.
            super("showConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showConfirmationDialog();
        }
    }

    @Override
    public void dismissConfirmationDialog() {
        // This is the same queue-then-deliver sequence as showConfirmationDialog; a show and a
        // dismiss both queued while detached are replayed in call order, so the dialog ends
        // dismissed.
        ViewCommand<ParentForgotPasswordView> command = new DismissConfirmationDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.dismissConfirmationDialog();
        }

        viewCommands.afterApply(command);
    }

    public class DismissConfirmationDialogCommand extends ViewCommand<ParentForgotPasswordView> {
        DismissConfirmationDialogCommand() {
            // With the one-execution strategy this dismiss is consumed once, so a later attach
            // does not dismiss a dialog shown afterwards.
            super("dismissConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.dismissConfirmationDialog();
        }
    }

    @Override
    public void showNewPassDialog() {
        // If this is called while detached, the new-password dialog opens once on the next attach
        // and is then removed from the queue.
        ViewCommand<ParentForgotPasswordView> command = new ShowNewPassDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showNewPassDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowNewPassDialogCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowNewPassDialogCommand() {
            super("showNewPassDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showNewPassDialog();
        }
    }

    @Override
    public void dismissNewPassDialog() {
        // A dismiss queued while detached is replayed after any earlier queued show, following the
        // queue's call order.
        ViewCommand<ParentForgotPasswordView> command = new DismissNewPassDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.dismissNewPassDialog();
        }

        viewCommands.afterApply(command);
    }

    public class DismissNewPassDialogCommand extends ViewCommand<ParentForgotPasswordView> {
        DismissNewPassDialogCommand() {
            super("dismissNewPassDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.dismissNewPassDialog();
        }
    }

    @Override
    public void showDoneDialog() {
        // The done dialog is queued like the other dialogs, so it is shown exactly once whether or
        // not a view was attached when it was called.
        ViewCommand<ParentForgotPasswordView> command = new ShowDoneDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showDoneDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowDoneDialogCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowDoneDialogCommand() {
            super("showDoneDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showDoneDialog();
        }
    }

    @Override
    public void hideMessage() {
        // If this runs while detached, the hide is replayed after any message call queued before
        // it, so the view ends with no message.
        ViewCommand<ParentForgotPasswordView> command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    public class HideMessageCommand extends ViewCommand<ParentForgotPasswordView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is captured in the command so a replay shows the same message;
        // showMessage(42) made while detached is applied as showMessage(42) on attach.
        ViewCommand<ParentForgotPasswordView> command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<ParentForgotPasswordView> {
        /**
         * Public and final so the replayed call uses the value from the time of the original call.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The flag travels with each command, so showProgress(true) then showProgress(false) while
        // detached leaves both queued, and replaying them in order ends with progress hidden.
        ViewCommand<ParentForgotPasswordView> command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ParentForgotPasswordView> {
        /**
         * Each queued progress command keeps its own flag, so two queued calls with opposite
         * values do not overwrite each other.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        // This is the String overload of showMessage; its command class is named
        // ShowMessage1Command so it does not clash with the int overload's class.
        ViewCommand<ParentForgotPasswordView> command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<ParentForgotPasswordView> {
        public final String message;

        ShowMessage1Command(String message) {
            // This shares the tag "showMessage" with the int overload, but afterApply under this
            // strategy removes the command instance itself, so the two overloads do not displace
            // each other in the queue.
            super("showMessage", OneExecutionStateStrategy.class);
            // No check is made on the message, so a null message is stored and passed to the view
            // unchanged.
            this.message = message;
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // Queued while detached, so a load requested before any view attaches still happens once
        // on attach.
        ViewCommand<ParentForgotPasswordView> command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadAdCommand extends ViewCommand<ParentForgotPasswordView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // The video load follows the same one-shot rule, so a reattaching view does not start it
        // again after it was delivered.
        ViewCommand<ParentForgotPasswordView> command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentForgotPasswordView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // A block screen requested while detached is shown once on the next attach and is not
        // repeated on later attaches.
        ViewCommand<ParentForgotPasswordView> command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // This follows the same one-shot sequence as the other screen switches; a queued switch
        // replays in call order with any other queued screen calls.
        ViewCommand<ParentForgotPasswordView> command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        // If several screen calls are queued while detached, all of them replay in order, and the
        // last one applied decides what the view finally shows.
        ViewCommand<ParentForgotPasswordView> command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // The view is asked once to refresh its fragments; a call made while detached is delivered
        // on the next attach.
        ViewCommand<ParentForgotPasswordView> command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentForgotPasswordView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        // This follows the same queue-then-deliver sequence; the command carries no arguments.
        ViewCommand<ParentForgotPasswordView> command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // This follows the same queue-then-deliver sequence; the command carries no arguments.
        ViewCommand<ParentForgotPasswordView> command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        // A block-user screen queued while detached is shown once when a view attaches.
        ViewCommand<ParentForgotPasswordView> command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // The block-user message is delivered once, either now to attached views or later from the
        // queue.
        ViewCommand<ParentForgotPasswordView> command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // This follows the same one-shot sequence; calling it twice while detached queues two
        // commands, and both are replayed.
        ViewCommand<ParentForgotPasswordView> command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentForgotPasswordView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter is passed through under its capitalised name; a null value is stored and
        // passed on unchanged because no check is made.
        ViewCommand<ParentForgotPasswordView> command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentForgotPasswordView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentForgotPasswordView> {
        /**
         * Public and final so the replayed onDeactivatedUser gets the same text as the original
         * call.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ParentForgotPasswordView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
