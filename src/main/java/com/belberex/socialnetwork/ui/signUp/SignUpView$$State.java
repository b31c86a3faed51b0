/*
 * Records each call made on the sign-up view as a command object and forwards it to every attached
 * view, so a presenter can call view methods whether or not a screen is attached. Each public
 * method builds its matching nested command and hands it to the inherited command queue before
 * dispatch. It then returns early when no view is attached, or else calls the same method on each
 * attached view and tells the queue the command was applied. Every command uses Moxy's
 * one-execution strategy, so a call made while detached is replayed once through apply() when a
 * view attaches, and then dropped.
 */
package com.belberex.socialnetwork.ui.signUp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts both as a SignUpView, so presenters call it as if it were the screen, and as the state
 * holder; the views set and the viewCommands queue it uses are inherited from MvpViewState.
 */
public class SignUpView$$State extends MvpViewState<com.belberex.socialnetwork.ui.signUp.SignUpView> implements com.belberex.socialnetwork.ui.signUp.SignUpView {
    /**
     * Takes no arguments, so replaying it needs nothing beyond the target view.
     */
    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        HideMessageCommand() {
            // The first argument is the command's tag and the second its state strategy; the
            // one-execution strategy keeps the command queued only until it has been applied once.
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        /**
         * Runs only when queued commands are replayed to a view that attaches later; the live path
         * in the methods below calls the views directly instead.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Queued by loadAd() and replayed as a single loadAd call on the view it is applied to.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Queued by loadVideoAd(); kept separate from LoadAdCommand so that replay calls the matching
     * view method.
     */
    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        /**
         * Captured and made final at call time, so a replay after attach passes the same text the
         * presenter supplied, including null if null was passed.
         */
        public final String message;

        /**
         * Package-private, so within this document only this state class's own methods create the
         * command.
         */
        OnDeactivatedUserCommand(String message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.onDeactivatedUser(message);
        }
    }

    /**
     * Queued by showApprovalScreen(); every queued copy is replayed, in the order the calls were
     * made.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Queued by showBlockScreen(); separate from ShowBlockUserScreenCommand, and each replays only
     * its own view method.
     */
    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Queued by showBlockUserMessage(); it has no text field, so any wording is up to the view.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Queued by showEmailScreen(), with no payload.
     */
    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        /**
         * Holds the text that showErrorDialog receives, so the dialog shown on replay matches the
         * one requested.
         */
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Pairs with showMessage(String), while ShowMessageCommand pairs with the int overload; both
     * carry the tag "showMessage", so the tag alone does not tell the two overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        /**
         * Stores the int argument as given; this class performs no lookup or check on it.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        /**
         * Replay passes the recorded flag. For example, showProgress(true) and then
         * showProgress(false) while detached queues both commands, and on attach they apply in
         * that order, leaving the progress hidden.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Queued by showWhyEmailScreen(), with no payload.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Queued by showWhyParentPermissionScreen(), with no payload.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Queued by updateFragmentsData(); duplicates are not merged, so two calls while detached lead
     * to two updates on attach.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Queued by goToEmail(), one of the four methods that SignUpView declares itself.
     */
    public class GoToEmailCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        GoToEmailCommand() {
            super("goToEmail", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.goToEmail();
        }
    }

    public class ShowSignUpErrorCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        /**
         * Holds the string that showSignUpError receives; the field is named error, while the
         * method parameter is named message.
         */
        public final String error;

        ShowSignUpErrorCommand(String error) {
            super("showSignUpError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.showSignUpError(error);
        }
    }

    /**
     * Queued by goToGromatarActivity(); the one-execution strategy means the navigation runs once,
     * not again on each later attach.
     */
    public class GoToGromatarActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.SignUpView> {
        GoToGromatarActivityCommand() {
            super("goToGromatarActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.SignUpView mvpView) {
            mvpView.goToGromatarActivity();
        }
    }

    @Override
    public void goToEmail() {
        GoToEmailCommand goToEmailCommand = new GoToEmailCommand();
        // Queuing comes before the view check, so a call made with no view attached is still
        // stored and later replayed.
        viewCommands.beforeApply(goToEmailCommand);

        // True when the views set is empty; returning here skips afterApply, which leaves the
        // command queued for the next attach.
        if (hasNotView()) {
            return;
        }

        // With several views attached, each one receives the call, in the set's iteration order.
        for (SignUpView view: views) {
            view.goToEmail();
        }

        // Lets the strategy remove the command now that it has been delivered; without this, a
        // view attaching later would get it a second time.
        viewCommands.afterApply(goToEmailCommand);
    }

    @Override
    public void showSignUpError(String message) {
        ShowSignUpErrorCommand showSignUpErrorCommand = new ShowSignUpErrorCommand(message);
        viewCommands.beforeApply(showSignUpErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view: views) {
            view.showSignUpError(message);
        }

        viewCommands.afterApply(showSignUpErrorCommand);
    }

    @Override
    public void goToGromatarActivity() {
        GoToGromatarActivityCommand goToGromatarActivityCommand = new GoToGromatarActivityCommand();
        viewCommands.beforeApply(goToGromatarActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view: views) {
            view.goToGromatarActivity();
        }

        viewCommands.afterApply(goToGromatarActivityCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowErrorDialogCommand showErrorDialogCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowErrorDialogCommand(message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showErrorDialog(message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.HideMessageCommand hideMessageCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMessageCommand showMessageCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowProgressCommand showProgressCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMessage1Command showMessageCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.LoadAdCommand loadAdCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.LoadVideoAdCommand loadVideoAdCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockScreenCommand showBlockScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowEmailScreenCommand showEmailScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String message) {
        com.belberex.socialnetwork.ui.signUp.SignUpView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new com.belberex.socialnetwork.ui.signUp.SignUpView$$State.OnDeactivatedUserCommand(message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signUp.SignUpView view: views) {
            view.onDeactivatedUser(message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
