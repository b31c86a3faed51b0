/*
 * View-state proxy that the presenter talks to instead of the activity. Each method wraps its call
 * and arguments in a command and hands it to viewCommands.beforeApply. If no view is attached it
 * returns and leaves the command queued; otherwise it calls the method on every attached view and
 * then calls afterApply. Every command here uses OneExecutionStateStrategy, so a queued command
 * runs once, even on a view that attaches later, and is then dropped rather than replayed again.
 * Commands for methods with an argument keep that argument in a final field so a delayed run uses
 * the same value.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentApprovalView$$State extends MvpViewState<ParentApprovalView> implements ParentApprovalView {

    @Override
    public void setEditText(String text) {
        // A new command is made for each call, so the text passed now is what any later delivery
        // uses.
        SetEditTextCommand setEditTextCommand = new SetEditTextCommand(text);
        // Queuing happens before the view check, so a call made while no view is attached is still
        // delivered later.
        viewCommands.beforeApply(setEditTextCommand);

        // The command stays in viewCommands and is applied once a view attaches.
        if (hasNotView()) {
            return;
        }

        // views can hold more than one attached view; each receives the same text.
        for (ParentApprovalView view : views) {
            view.setEditText(text);
        }

        // Runs only after every view has handled the call; under the one-execution strategy this
        // removes the command so it is not replayed.
        viewCommands.afterApply(setEditTextCommand);
    }

    @Override
    public void onDataSaved() {
        OnDataSavedCommand onDataSavedCommand = new OnDataSavedCommand();
        // onDataSaved makes the activity finish with a result; queuing it means a success that
        // arrives while the screen is detached is still delivered once when a view reattaches.
        viewCommands.beforeApply(onDataSavedCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            // With the activity as the view, this call finishes the screen.
            view.onDataSaved();
        }

        viewCommands.afterApply(onDataSavedCommand);
    }

    @Override
    public void onErrorShow(String errorMessage) {
        OnErrorShowCommand onErrorShowCommand = new OnErrorShowCommand(errorMessage);
        // The error text is captured now, so a delayed delivery shows the message from this
        // failure.
        viewCommands.beforeApply(onErrorShowCommand);

        // With no view attached the error stays queued, so a failure that returns while the
        // activity is away still shows its dialog later.
        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            // Each attached view gets its own call; the activity itself refuses to stack a second
            // dialog.
            view.onErrorShow(errorMessage);
        }

        viewCommands.afterApply(onErrorShowCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // hideMessage and the remaining methods down to onDeactivatedUser implement the inherited
        // view methods with the same queue, dispatch and release steps.
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int message) {
        // Takes a string resource id, as validateEmail passes for an invalid address.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        // An invalid-email message issued while detached waits in the queue like the others.
        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is stored in the command; the showProgress(true) sent on subscription is queued
        // like any other call.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // String overload of showMessage; the 1 suffix keeps its command class distinct from
        // ShowMessageCommand, which serves the int version.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        // Same pattern with no argument to capture.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        // The activity's why-email tap calls showWhyEmailScreen on the activity directly, so that
        // path bypasses this queue.
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String message) {
        // The message is stored before the view check like every other argument, so a deactivation
        // message reaches a view that attaches later.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentApprovalView view : views) {
            view.onDeactivatedUser(message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Command for setEditText; email keeps the text so apply can pass it to a view that attaches
     * after the call.
     */
    public class SetEditTextCommand extends ViewCommand<ParentApprovalView> {
        public final String email;

        SetEditTextCommand(String email) {
            // The strategy class given here decides how viewCommands queues and removes this
            // command; it agrees with the @StateStrategyType on setEditText.
            super("setEditText", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.setEditText(email);
        }
    }

    public class OnDataSavedCommand extends ViewCommand<ParentApprovalView> {
        OnDataSavedCommand() {
            super("onDataSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.onDataSaved();
        }
    }

    /**
     * Holds the error text so a delayed delivery passes the same message to onErrorShow.
     */
    public class OnErrorShowCommand extends ViewCommand<ParentApprovalView> {
        public final String message;

        OnErrorShowCommand(String message) {
            super("onErrorShow", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.onErrorShow(message);
        }
    }

    /**
     * No field is needed; apply only forwards the call.
     */
    public class HideMessageCommand extends ViewCommand<ParentApprovalView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ParentApprovalView> {
        /**
         * A string resource id, not text.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ParentApprovalView> {
        /**
         * Captured flag; a delivery to a later view shows or hides progress as the original call
         * asked.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ParentApprovalView> {
        /**
         * Text form of a message, unlike the resource id in ShowMessageCommand.
         */
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag showMessage with ShowMessageCommand even though it carries a String
            // rather than a resource id.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * This and the other commands without arguments carry only their tag and strategy, and apply
     * calls the matching view method.
     */
    public class LoadAdCommand extends ViewCommand<ParentApprovalView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * A fresh command is built for every call, so two calls in a row queue two separate commands.
     */
    public class LoadVideoAdCommand extends ViewCommand<ParentApprovalView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentApprovalView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentApprovalView> {
        /**
         * Text passed to onDeactivatedUser whenever the command is applied.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ParentApprovalView mvpView) {
            // Delivers the stored message to the given view.
            mvpView.onDeactivatedUser(Message);
        }
    }
}
