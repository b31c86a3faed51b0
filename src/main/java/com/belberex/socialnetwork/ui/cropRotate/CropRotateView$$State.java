/*
 * Buffers and forwards every CropRotateView call for the Moxy framework, so a presenter can call
 * the view whether or not a screen is attached. Each interface method wraps its arguments in a
 * small ViewCommand subclass and registers it with the inherited viewCommands queue. It then calls
 * the same method on every attached view in views and reports the command as applied. Every
 * command uses OneExecutionStateStrategy, so a call made while no view is attached waits in the
 * queue and reaches the next attached view once, while calls delivered live are not kept.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements CropRotateView itself, so the presenter holds this object as its view. Each method
 * follows the same beforeApply, dispatch, afterApply sequence, and adding a method to the
 * interface needs a matching command class and method here.
 */
public class CropRotateView$$State extends MvpViewState<CropRotateView> implements CropRotateView {

    /**
     * Replayable form of hideMessage; it carries no arguments, so replaying it later needs nothing
     * but the target view.
     */
    public class HideMessageCommand extends ViewCommand<CropRotateView> {

        HideMessageCommand() {
            // The tag string names the command and the strategy class decides how the queue keeps
            // it: with OneExecutionStateStrategy it is added on beforeApply and dropped after it
            // has been applied once.
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        /**
         * Called by the queue when a view attaches after the command was queued; it performs the
         * same call the live path makes.
         */
        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        // A fresh command is built on each call, so two calls made with no view attached queue two
        // separate entries rather than one.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // Registering before the attachment check is what keeps the command when nothing is
        // attached; moving it below the check would drop calls made while the screen is away.
        viewCommands.beforeApply(hideMessageCommand);

        // With no attached view the method stops here, leaving the command in the queue and
        // skipping afterApply, so it is replayed when a view next attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly rather than through hideMessageCommand.apply;
        // the effect is the same, and the command object only matters for the queue.
        for (CropRotateView view : views) {
            view.hideMessage();
        }

        // Reached only after live delivery, this tells the strategy the command has run, which for
        // this strategy takes it back out of the queue so a later attach does not repeat it.
        viewCommands.afterApply(hideMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<CropRotateView> {

        /**
         * Resource id captured at call time so a later replay passes the same value.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // The id is stored in the command before dispatch, so queued and live delivery pass the
        // identical value.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowProgressCommand extends ViewCommand<CropRotateView> {

        /**
         * Flag captured when the call is made; a queued true and a later queued false stay as two
         * entries and replay in that order.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowMessage1Command extends ViewCommand<CropRotateView> {

        /**
         * Text passed to the String overload, held for replay.
         */
        public final String message;

        ShowMessage1Command(String message) {
            // Uses the same tag as ShowMessageCommand, so both showMessage overloads look alike by
            // tag; they stay apart by class and by the field each carries.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        // The local keeps the name showMessageCommand although it holds a ShowMessage1Command, the
        // class for the String overload.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Commands from here on take no arguments and follow the same queue-then-dispatch pattern as
     * HideMessageCommand.
     */
    public class LoadAdCommand extends ViewCommand<CropRotateView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        // If loadAd is called before a view attaches it is held and issued once on attachment, not
        // on every later attach.
        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<CropRotateView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Like the other screen commands, this one carries no state; the target view decides what the
     * block screen shows.
     */
    public class ShowBlockScreenCommand extends ViewCommand<CropRotateView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<CropRotateView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<CropRotateView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<CropRotateView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Nothing about the data travels with the command, so on replay the view works out what to
        // update at that moment, not at call time.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<CropRotateView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<CropRotateView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Same flow as the other parameterless methods: queue, return if detached, else call each
        // view and mark the command applied.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<CropRotateView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<CropRotateView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<CropRotateView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        // A payment screen request made while detached is shown once on the next attach, then
        // cleared from the queue.
        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<CropRotateView> {

        /**
         * Text passed to onDeactivatedUser, kept under the capitalized name Message for replay.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(CropRotateView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The message is captured before the attachment check, so a queued deactivation notice
        // keeps its text until a view attaches.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (CropRotateView view : views) {
            view.onDeactivatedUser(Message);
        }

        // Last step of the shared pattern, reached only when at least one view was attached and
        // has received the message.
        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
