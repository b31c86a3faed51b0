/*
 * Records each call a presenter makes on the sign-in view and forwards it to the attached views,
 * so calls made while no view is attached are not lost. Each interface method wraps its arguments
 * in a matching ViewCommand, passes it to the inherited viewCommands queue through beforeApply,
 * calls the same method on every view in views, and then reports completion through afterApply.
 * Every command here uses Moxy's OneExecutionStateStrategy: it is queued before delivery and
 * removed once delivered. A call made with no view attached therefore waits and is played once
 * when a view arrives. The inner command classes keep the captured arguments for that later
 * replay.
 */
package com.belberex.socialnetwork.ui.signIn;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Suppresses the IDE inspection of that name for the whole class; it has no effect on behavior.
 */
@SuppressWarnings("ParameterCanBeLocal")
public class SignInView$$State extends MvpViewState<com.belberex.socialnetwork.ui.signIn.SignInView> implements com.belberex.socialnetwork.ui.signIn.SignInView {

    /**
     * The views set and the viewCommands queue come from MvpViewState, so the constructor only
     * delegates and there is nothing else to set up.
     */
    public SignInView$$State() {
        super();
    }

    @Override
    public void dismissInputDialog() {
        // The command is built before the check for views so that it can be queued even when
        // delivery has to wait.
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissInputDialogCommand dismissInputDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissInputDialogCommand();
        // beforeApply lets the command's strategy act first; OneExecutionStateStrategy appends it
        // to the queue, which is what allows a view that attaches later to receive it.
        viewCommands.beforeApply(dismissInputDialogCommand);

        // With no view attached the method returns here and afterApply never runs, so the command
        // stays queued; when a view attaches, Moxy replays the queued commands in order and then
        // drops each one.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call in turn, in the order the views set yields them.
        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.dismissInputDialog();
        }

        // Runs once, after all views have been called; under OneExecutionStateStrategy it removes
        // the command from the queue, so a view attaching afterwards does not get
        // dismissInputDialog again.
        viewCommands.afterApply(dismissInputDialogCommand);
    }

    @Override
    public void showNewPassDialog() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowNewPassDialogCommand showNewPassDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowNewPassDialogCommand();
        viewCommands.beforeApply(showNewPassDialogCommand);

        // Example: if showNewPassDialog and then dismissNewPassDialog are both called before any
        // view attaches, both commands wait in the queue and the new view receives show first,
        // then dismiss, in call order.
        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showNewPassDialog();
        }

        // Removing the command here keeps the queue short when a view is present; a command
        // delivered at once never stays queued.
        viewCommands.afterApply(showNewPassDialogCommand);
    }

    @Override
    public void dismissNewPassDialog() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissNewPassDialogCommand dismissNewPassDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissNewPassDialogCommand();
        viewCommands.beforeApply(dismissNewPassDialogCommand);

        // The early return is the only path that leaves a command waiting; the pattern is the same
        // in every method of this class.
        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.dismissNewPassDialog();
        }

        viewCommands.afterApply(dismissNewPassDialogCommand);
    }

    @Override
    public void showConfirmationDialog() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowConfirmationDialogCommand showConfirmationDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowConfirmationDialogCommand();
        // Each call makes a new command object, so two calls in a row queue two entries, and the
        // view is asked to show the dialog twice.
        viewCommands.beforeApply(showConfirmationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showConfirmationDialog();
        }

        // If a view throws from showConfirmationDialog, the loop stops, later views are skipped,
        // afterApply is not reached and the command stays queued.
        viewCommands.afterApply(showConfirmationDialogCommand);
    }

    @Override
    public void dismissConfirmationDialog() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissConfirmationDialogCommand dismissConfirmationDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.DismissConfirmationDialogCommand();
        viewCommands.beforeApply(dismissConfirmationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.dismissConfirmationDialog();
        }

        // Only after this line is the dismiss command gone from the queue; until then it counts as
        // pending.
        viewCommands.afterApply(dismissConfirmationDialogCommand);
    }

    @Override
    public void showDoneDialog() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowDoneDialogCommand showDoneDialogCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowDoneDialogCommand();
        // Each command carries its method name as its tag; the queue and the strategy receive the
        // command here under that name.
        viewCommands.beforeApply(showDoneDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showDoneDialog();
        }

        viewCommands.afterApply(showDoneDialogCommand);
    }

    @Override
    public void goToMainActivity() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToMainActivityCommand goToMainActivityCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToMainActivityCommand();
        // Because the command is removed after delivery, a view that attaches later is not sent to
        // the main screen a second time.
        viewCommands.beforeApply(goToMainActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.goToMainActivity();
        }

        viewCommands.afterApply(goToMainActivityCommand);
    }

    @Override
    public void goToGromatarActivity() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToGromatarActivityCommand goToGromatarActivityCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToGromatarActivityCommand();
        // The method name goGromatarActivity is used as it stands, both for the view call and for
        // the command tag.
        viewCommands.beforeApply(goToGromatarActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.goToGromatarActivity();
        }

        viewCommands.afterApply(goToGromatarActivityCommand);
    }

    @Override
    public void goToStartFollowingActivity() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToStartFollowingActivityCommand goToStartFollowingActivityCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.GoToStartFollowingActivityCommand();
        viewCommands.beforeApply(goToStartFollowingActivityCommand);

        // Example: called with no view attached, goToStartFollowingActivity is queued and runs on
        // the first view to attach, then is removed, so a second view attaching later does not run
        // it.
        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.goToStartFollowingActivity();
        }

        viewCommands.afterApply(goToStartFollowingActivityCommand);
    }

    @Override
    public void showErrorMessage() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowErrorMessageCommand showErrorMessageCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowErrorMessageCommand();
        // Takes no arguments, so the error text shown is left entirely to the view.
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showErrorMessage();
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.HideMessageCommand hideMessageCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.HideMessageCommand();
        // hideMessage and the showMessage calls are separate commands; a hide queued after a show
        // while no view is attached is replayed after it, in that order.
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is stored in the command so that a delayed replay shows the same
        // message; the int is passed through unchecked, including zero or negative values.
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMessageCommand showMessageCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            // The view receives the same messageResId that was captured in the command, whether it
            // gets it now or on replay.
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured per call: with no view attached, showProgress(true) then
        // showProgress(false) queues two commands, and an attaching view gets true and then false
        // before both are removed.
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowProgressCommand showProgressCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload uses ShowMessage1Command because ShowMessageCommand already serves
        // the int overload; both use the tag showMessage, and a null message is stored and passed
        // on unchanged.
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMessage1Command showMessageCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.LoadAdCommand loadAdCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.LoadAdCommand();
        // Each call queues its own LoadAdCommand, so two calls made while no view is attached
        // replay as two loadAd calls.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.LoadVideoAdCommand loadVideoAdCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.LoadVideoAdCommand();
        // Kept apart from LoadAdCommand, so the two ad requests queue and replay independently,
        // each in its own call order.
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockScreenCommand showBlockScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockScreenCommand();
        // showBlockScreen and showBlockUserScreen are distinct methods and command classes; each
        // replays only itself.
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowEmailScreenCommand showEmailScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowEmailScreenCommand();
        // Like the other screen commands, a call made while detached is shown by the first view
        // that attaches, not by every view that attaches later.
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowApprovalScreenCommand();
        // Nothing here checks whether another screen command is already queued; each call is added
        // and delivered in sequence.
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.UpdateFragmentsDataCommand();
        // The view decides what data to refresh; this method only forwards the request, once per
        // call.
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowWhyEmailScreenCommand();
        // Follows the same queue-then-deliver sequence as the other argument-free methods.
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowWhyParentPermissionScreenCommand();
        // A command made here waits in the queue if no view is attached and is removed after its
        // one delivery.
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockUserScreenCommand();
        // No state is kept beyond the queue, so calling showBlockUserScreen twice yields two
        // deliveries.
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowBlockUserMessageCommand();
        // Separate from showBlockUserScreen; queueing one has no effect on the other.
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.ShowMakePaymentScreenCommand();
        // Delivered once, in call order relative to the other commands queued before it.
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter name Message is used as it stands; the string is captured now and handed
        // unchanged, null included, to every view, either now or on replay.
        com.belberex.socialnetwork.ui.signIn.SignInView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new com.belberex.socialnetwork.ui.signIn.SignInView$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.signIn.SignInView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the string given to onDeactivatedUser so the call can be repeated on a view that
     * attaches later; as an inner class, each instance also keeps a reference to the enclosing
     * state object.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The first argument is the tag naming the method; the second selects the strategy
            // that beforeApply and afterApply consult for this command.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        /**
         * Takes no arguments, so all instances behave alike, yet the queue still holds one entry
         * per call.
         */
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowWhyParentPermissionScreenCommand() {
            // The tag string must match the interface method name exactly for the command to be
            // recognised by that name.
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        /**
         * The constructor is package-private, so only code in this package can build the command.
         */
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        /**
         * Captured at construction and final, so a replayed message matches the one originally
         * passed.
         */
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag showMessage with ShowMessageCommand; the two are told apart by their
            // class and by which overload apply calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        /**
         * Stores the exact flag from the call; replaying several of these applies them in the
         * order they were queued.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        /**
         * Final field holding the id passed to showMessage(int), read back by apply.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            // Calls the int overload, so the view resolves the resource id itself.
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowErrorMessageCommand() {
            // Carries no data; the view's showErrorMessage decides what to display.
            super("showErrorMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showErrorMessage();
        }
    }

    public class GoToStartFollowingActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        GoToStartFollowingActivityCommand() {
            super("goToStartFollowingActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.goToStartFollowingActivity();
        }
    }

    public class GoToGromatarActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        GoToGromatarActivityCommand() {
            super("goToGromatarActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.goToGromatarActivity();
        }
    }

    public class GoToMainActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        GoToMainActivityCommand() {
            // Built once per goToMainActivity call and dropped after delivery by the one-execution
            // strategy.
            super("goToMainActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.goToMainActivity();
        }
    }

    public class ShowDoneDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowDoneDialogCommand() {
            super("showDoneDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showDoneDialog();
        }
    }

    public class DismissConfirmationDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        DismissConfirmationDialogCommand() {
            // Replaying this after a queued showConfirmationDialog closes that dialog, since both
            // run in call order.
            super("dismissConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.dismissConfirmationDialog();
        }
    }

    public class ShowConfirmationDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowConfirmationDialogCommand() {
            super("showConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showConfirmationDialog();
        }
    }

    public class DismissNewPassDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        DismissNewPassDialogCommand() {
            super("dismissNewPassDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.dismissNewPassDialog();
        }
    }

    public class ShowNewPassDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        ShowNewPassDialogCommand() {
            super("showNewPassDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.showNewPassDialog();
        }
    }

    public class DismissInputDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.signIn.SignInView> {
        DismissInputDialogCommand() {
            // Like every command here, it pairs a method-name tag with OneExecutionStateStrategy,
            // matching the annotations on SignInView.
            super("dismissInputDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signIn.SignInView mvpView) {
            mvpView.dismissInputDialog();
        }
    }

}
