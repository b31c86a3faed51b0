/*
 * Stands between ForgotPasswordPresenter and whatever ForgotPasswordView instances Moxy has
 * attached. Each view method wraps its call and arguments in a matching ViewCommand and passes it
 * to viewCommands. It then forwards the call to every attached view and lets the strategy settle
 * the command. All commands here use OneExecutionStateStrategy, so a command issued while no view
 * is attached stays queued and is replayed once, in order, when a view attaches, while a delivered
 * command is dropped from the queue. The presenter reaches this object through getViewState(), and
 * ForgotPasswordPresenter$$ViewStateProvider creates it.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenter code calls these methods without knowing whether a view is attached. views and
 * viewCommands come from MvpViewState.
 */
public class ForgotPasswordView$$State extends MvpViewState<ForgotPasswordView> implements ForgotPasswordView {

    @Override
    public void showConfirmationDialog() {
        ShowConfirmationDialogCommand command = new ShowConfirmationDialogCommand();
        // The command is queued before the view check, which is what lets a call made while no
        // view is attached survive for later replay.
        viewCommands.beforeApply(command);

        // With no attached view the method returns here, so afterApply never runs and the command
        // stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly, and the command object serves only for bookkeeping
        // and replay.
        for (ForgotPasswordView v : views) {
            v.showConfirmationDialog();
        }

        // Under OneExecutionStateStrategy, afterApply removes the command again, so a view
        // attached later does not reopen the dialog.
        viewCommands.afterApply(command);
    }

    /**
     * Follows the same queue, check, forward and settle sequence as showConfirmationDialog;
     * hideMessage is declared in BaseView.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        // Without a view, the hide stays queued, so a hide issued in the background still runs
        // once the view returns.
        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // The resource id, such as R.string.sign_up_username_error from failed validation, is
        // stored in the command so a replay shows the same message.
        ShowMessageCommand command = new ShowMessageCommand(resId);
        viewCommands.beforeApply(command);

        // For example, if validation fails while the fragment's view is detached, the username
        // error is queued and shown once when the view reattaches.
        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showMessage(resId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // The presenter sends true when the request is subscribed and false on success or error.
        // If both arrive while no view is attached, both stay queued and replay in that order, so
        // the view ends with progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showProgress(show);
        }

        // Removing the delivered command keeps a later attach from replaying an outdated progress
        // state.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // This overload carries free text, such as a server error message. Its command class has a
        // distinct name from the int version, but both use the tag showMessage.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * loadAd and the methods below come from BaseView and follow the same sequence, so each call
     * made with no view attached adds one more queued command.
     */
    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // This command takes no arguments, so it carries nothing but its tag, and a replay simply
        // repeats the call.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // Message is stored in the command so that a view attached later receives the same text.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView v : views) {
            v.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command's super call passes the method name as its tag and OneExecutionStateStrategy as
     * its strategy class. apply repeats the call on a view when the queue is replayed.
     */
    public class ShowConfirmationDialogCommand extends ViewCommand<ForgotPasswordView> {
        ShowConfirmationDialogCommand() {
            super("showConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showConfirmationDialog();
        }
    }

    /**
     * Commands without arguments have package-private constructors and no fields; the MvpViewState
     * methods above create them.
     */
    public class HideMessageCommand extends ViewCommand<ForgotPasswordView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ForgotPasswordView> {
        /**
         * Final, so the replayed id is the one captured at call time.
         */
        public final int messageResId;

        ShowMessageCommand(int resId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = resId;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ForgotPasswordView> {
        /**
         * Holds the on/off flag, so a queued true followed by a queued false replays as show, then
         * hide.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ForgotPasswordView> {
        /**
         * apply forwards this text unchanged, including null if the caller passed null.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<ForgotPasswordView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ForgotPasswordView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ForgotPasswordView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ForgotPasswordView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ForgotPasswordView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ForgotPasswordView> {
        /**
         * Captured at call time and forwarded as is when the command is applied.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
