/*
 * Implements ParentResetPasswordView as a Moxy view state that sits between the presenter and any
 * attached views. Each view method wraps its arguments in a ViewCommand subclass and passes it to
 * viewCommands.beforeApply. It returns early if no view is attached, otherwise it calls the same
 * method on every attached view and then calls viewCommands.afterApply. Every command here uses
 * OneExecutionStateStrategy. Under it, a command issued with no view attached waits in the queue
 * for the next attach and is removed once it has run, so it is not replayed after the activity is
 * recreated.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import com.belberex.socialnetwork.network.response.parent.ParentProfile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentResetPasswordView$$State extends MvpViewState<ParentResetPasswordView> implements ParentResetPasswordView {

    /**
     * Stores the message so the call can be replayed on a view that attaches later; the field
     * keeps its capitalized name Message.
     */
    public class OnPasswordUpdateCommand extends ViewCommand<ParentResetPasswordView> {
        public final String Message;

        OnPasswordUpdateCommand(String message) {
            // The string is the command's tag in the queue; the strategy class decides how long
            // the command stays there.
            super("onPasswordUpdate", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.onPasswordUpdate(Message);
        }
    }

    @Override
    public void onPasswordUpdate(String message) {
        OnPasswordUpdateCommand command = new OnPasswordUpdateCommand(message);
        // beforeApply runs before the no-view check, so the command is queued even with no view
        // attached and is applied when one attaches.
        viewCommands.beforeApply(command);

        // With no view, returning here skips afterApply, so the command stays queued until some
        // view receives it.
        if (hasNotView()) return;

        // Attached views are called directly on this path; the queued command's apply is used only
        // when a view attaches later.
        for(ParentResetPasswordView view : views) {
            view.onPasswordUpdate(message);
        }

        // afterApply removes the delivered command, so a later attach does not show the success
        // dialog a second time.
        viewCommands.afterApply(command);
    }

    public class SetParentProfileCommand extends ViewCommand<ParentResetPasswordView> {
        /**
         * The profile is held by reference, so a delayed apply hands the view the same object the
         * presenter passed in.
         */
        public final ParentProfile data;

        SetParentProfileCommand(ParentProfile data) {
            super("setParentProfile", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.setParentProfile(data);
        }
    }

    @Override
    public void setParentProfile(ParentProfile data) {
        SetParentProfileCommand command = new SetParentProfileCommand(data);
        viewCommands.beforeApply(command);

        // If the profile fetch finishes while no view is attached, the command waits and
        // setParentProfile runs on the next attach.
        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.setParentProfile(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments; apply only calls hideMessage on the view.
     */
    public class HideMessageCommand extends ViewCommand<ParentResetPasswordView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<ParentResetPasswordView> {
        /**
         * Holds a string resource id, not text; validateData sends ids such as
         * sign_in_password_error through this command.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // Shares the tag "showMessage" with ShowMessage1Command; the two differ only in
            // carrying an int id or a String.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        // A validation error raised while no view is attached is shown once the activity attaches
        // again.
        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ParentResetPasswordView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // updatePassword sends showProgress(true) here from doOnSubscribe when the request starts.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<ParentResetPasswordView> {
        /**
         * Text message for the String overload; the 1 in the class name only separates it from the
         * int-id command of the same tag.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The argument-free commands from here to the end exist because ParentResetPasswordView
     * inherits these methods from BaseView, and each follows the same queue-then-deliver pattern.
     */
    public class LoadAdCommand extends ViewCommand<ParentResetPasswordView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        // As elsewhere, with no view the command waits for the next attach instead of being lost.
        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentResetPasswordView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        // Same early return: the command stays queued and is applied to the next attached view.
        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no state; apply calls showBlockScreen on the view.
     */
    public class ShowBlockScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Every attached view receives the call, not only the most recently attached one.
        for(ParentResetPasswordView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments; apply calls updateFragmentsData on the view.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ParentResetPasswordView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Delivered to each attached view in turn, then dropped from the queue by afterApply.
        for(ParentResetPasswordView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Like the other argument-free commands, this one only carries its tag and strategy.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentResetPasswordView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Each attached view is called directly; the queued copy stays only if no view was
        // present.
        for(ParentResetPasswordView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentResetPasswordView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentResetPasswordView> {
        /**
         * Like OnPasswordUpdateCommand, this command keeps its String in a field named Message.
         */
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(ParentResetPasswordView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String message) {
        // The message is captured in the command before the no-view check, so it survives until a
        // view attaches.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ParentResetPasswordView view : views) {
            view.onDeactivatedUser(message);
        }

        // As in every method here, afterApply runs only after at least one view has received the
        // call.
        viewCommands.afterApply(command);
    }
}
