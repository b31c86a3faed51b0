/*
 * Stands between ParentEmailPresenter and its attached views, turning each ParentEmailView call
 * into a ViewCommand tracked by Moxy's command queue. Every method follows one pattern: build the
 * command, pass it to viewCommands.beforeApply, and return early if no view is attached so the
 * command waits in the queue. Otherwise it calls the same method on every attached view and then
 * calls afterApply. All commands use OneExecutionStateStrategy, so a command is delivered once and
 * is not replayed to views that attach afterwards. Three methods come from ParentEmailView itself;
 * the rest come from BaseView, which it extends.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentEmailView$$State extends MvpViewState<ParentEmailView> implements ParentEmailView {

    /**
     * setEditText(java.lang.String)
     */
    public class SetEditTextCommand extends ViewCommand<ParentEmailView> {
        /**
         * Captured argument, so the command can still deliver setEditText to a view that attaches
         * after the call.
         */
        public final String email;

        SetEditTextCommand(String email) {
            // The tag is the method name; the strategy class tells the queue how long the command
            // stays stored.
            super("setEditText", OneExecutionStateStrategy.class);
            this.email = email;
        }


        /**
         * Used when the queue replays a pending command onto a newly attached view, instead of the
         * direct loop in setEditText.
         */
        @Override public void apply(ParentEmailView mvpView) {
            mvpView.setEditText(email);
        }
    }

    @Override public void setEditText(String email) {
        SetEditTextCommand command = new SetEditTextCommand(email);
        // Under the one-execution strategy, beforeApply adds the command to the queue, so a call
        // made while no view is attached is still delivered once a view attaches.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped and the command stays queued rather than
        // being dropped.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view, and each one gets the call directly.
        for (ParentEmailView view : views) {
            view.setEditText(email);
        }

        // afterApply removes the one-execution command now that it has run, so a later attach does
        // not repeat it.
        viewCommands.afterApply(command);
    }

    /**
     * onDataSaved()
     */
    public class OnDataSavedCommand extends ViewCommand<ParentEmailView> {
        OnDataSavedCommand() {
            super("onDataSaved", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.onDataSaved();
        }
    }

    /**
     * If the network reply arrives while no view is attached, this call waits in the queue, so the
     * saved email still reaches the caller once a view attaches.
     */
    @Override public void onDataSaved() {
        OnDataSavedCommand command = new OnDataSavedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.onDataSaved();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showErrorMessage()
     */
    public class ShowErrorMessageCommand extends ViewCommand<ParentEmailView> {
        ShowErrorMessageCommand() {
            super("showErrorMessage", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showErrorMessage();
        }
    }

    /**
     * Each call creates a new command, so repeated errors made while detached all queue; the
     * activity's isShowing check keeps them from stacking dialogs on replay.
     */
    @Override public void showErrorMessage() {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showErrorMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * hideMessage()
     */
    public class HideMessageCommand extends ViewCommand<ParentEmailView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showMessage(int messageResId)
     */
    public class ShowMessageCommand extends ViewCommand<ParentEmailView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * The resource-id overload of showMessage; neither network callback in the presenter uses it.
     */
    @Override public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showProgress(boolean show)
     */
    public class ShowProgressCommand extends ViewCommand<ParentEmailView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Each call queues separately, so if true and a later false both arrive while detached, they
     * replay in that order.
     */
    @Override public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showMessage(java.lang.String message)
     */
    public class ShowMessage1Command extends ViewCommand<ParentEmailView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * A null message is passed through unchanged to each view; nothing here checks it.
     */
    @Override public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * loadAd()
     */
    public class LoadAdCommand extends ViewCommand<ParentEmailView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * loadVideoAd()
     */
    public class LoadVideoAdCommand extends ViewCommand<ParentEmailView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Kept separate from loadAd, so each has its own command class and tag in the queue.
     */
    @Override public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBlockScreen()
     */
    public class ShowBlockScreenCommand extends ViewCommand<ParentEmailView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showEmailScreen()
     */
    public class ShowEmailScreenCommand extends ViewCommand<ParentEmailView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Distinct from showErrorMessage: this forwards showEmailScreen, while that one raises the
     * invalid-address dialog.
     */
    @Override public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showApprovalScreen()
     */
    public class ShowApprovalScreenCommand extends ViewCommand<ParentEmailView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * updateFragmentsData()
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ParentEmailView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showWhyEmailScreen()
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentEmailView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showWhyParentPermissionScreen()
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentEmailView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * If no view is attached, the command waits in the queue and is then delivered once.
     */
    @Override public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBlockUserScreen()
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<ParentEmailView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Delivered to every attached view in the order views iterates them.
     */
    @Override public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBlockUserMessage()
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<ParentEmailView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Separate from showBlockUserScreen, so each has its own command and tag.
     */
    @Override public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showMakePaymentScreen()
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentEmailView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Forwarded as is; this class adds no state to the payment call.
     */
    @Override public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * onDeactivatedUser(java.lang.String Message)
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ParentEmailView> {
        /**
         * Keeps the capitalized parameter name Message exactly as the method declares it.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }


        @Override public void apply(ParentEmailView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Forwards the deactivation message text to every attached view, or queues it when none is
     * attached.
     */
    @Override public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ParentEmailView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }
}
