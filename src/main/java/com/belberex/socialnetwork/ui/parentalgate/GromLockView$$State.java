/*
 * Stands between GromLockPresenter and any attached GromLockView by turning each view call into a
 * ViewCommand object. Every method follows the same steps: build the command, hand it to
 * viewCommands.beforeApply, and stop there if no view is attached. Otherwise it calls the same
 * method on each attached view and then passes the command to afterApply. Every command here uses
 * OneExecutionStateStrategy, so beforeApply queues it and afterApply removes it. A call made while
 * detached is therefore replayed once on the next attach, and a call delivered live is not
 * replayed again.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GromLockView$$State extends MvpViewState<GromLockView> implements GromLockView {

    /**
     * Reached when GromLockPresenter.signOut completes. If the activity is detached at that
     * moment, the queued command opens the welcome screen when a view attaches again.
     */
    @Override
    public void goToSplashActivity () {
        GoToSplashActivityCommand command = new GoToSplashActivityCommand ();
        // beforeApply runs before the attachment check, and that order is what keeps the command
        // when no view is present.
        this.viewCommands.beforeApply (command);
        // Returning here also skips afterApply, so the command stays queued for the next attach.
        if (this.hasNotView ()) {
            return;
        }
        // Attached views get a direct method call here; the command object is used only for a
        // later replay through its apply.
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.goToSplashActivity ();
        }

        // afterApply runs only after every view got the call, so an exception thrown by one view
        // leaves the command queued.
        this.viewCommands.afterApply (command);
    }

    @Override
    public void hideMessage () {
        // Calls without arguments build commands that carry no data, so a replay repeats the call
        // exactly.
        HideMessageCommand command = new HideMessageCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.hideMessage ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showMessage (int messageResId) {
        // The resource id is stored in the command so that a replay passes the same id; it is not
        // checked here.
        ShowMessageCommand command = new ShowMessageCommand (messageResId);
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showMessage (messageResId);
        }

        this.viewCommands.afterApply (command);
    }

    /**
     * GromLockPresenter.signOut calls this with true when the logout subscribes. Each call becomes
     * its own command, so true followed by false while detached replays both, in that order.
     */
    @Override
    public void showProgress (boolean show) {
        ShowProgressCommand command = new ShowProgressCommand (show);
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showProgress (show);
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showMessage (String message) {
        // This String overload uses ShowMessage1Command, so its command class is distinct from the
        // int overload's ShowMessageCommand.
        ShowMessage1Command command = new ShowMessage1Command (message);
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showMessage (message);
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void loadAd () {
        // A new command object is built on every call; nothing is reused between calls.
        LoadAdCommand command = new LoadAdCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.loadAd ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void loadVideoAd () {
        LoadVideoAdCommand command = new LoadVideoAdCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.loadVideoAd ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showBlockScreen () {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showBlockScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showEmailScreen () {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showEmailScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showApprovalScreen () {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showApprovalScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void updateFragmentsData () {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.updateFragmentsData ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showWhyEmailScreen () {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showWhyEmailScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showWhyParentPermissionScreen () {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showWhyParentPermissionScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showBlockUserScreen () {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showBlockUserScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showBlockUserMessage () {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showBlockUserMessage ();
        }

        this.viewCommands.afterApply (command);
    }

    @Override
    public void showMakePaymentScreen () {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand ();
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.showMakePaymentScreen ();
        }

        this.viewCommands.afterApply (command);
    }

    /**
     * The argument goes into the command's public Message field; a null value is stored and passed
     * on unchanged.
     */
    @Override
    public void onDeactivatedUser (String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand (Message);
        this.viewCommands.beforeApply (command);
        if (this.hasNotView ()) {
            return;
        }
        Iterator iterator = this.views.iterator ();

        while (iterator.hasNext ()) {
            GromLockView view = (GromLockView) iterator.next ();
            view.onDeactivatedUser (Message);
        }

        this.viewCommands.afterApply (command);
    }

    /**
     * Holds the message string so that a deferred call gets the same value that was passed when it
     * was made.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromLockView> {
        public final String Message;

        OnDeactivatedUserCommand (String Message) {
            // The first argument is the command's tag, and the class names the strategy that
            // beforeApply and afterApply use.
            super ("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.onDeactivatedUser (this.Message);
        }
    }

    /**
     * Like the other command classes here, this is a non-static inner class, so each instance
     * holds a reference to the enclosing state object.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromLockView> {
        ShowMakePaymentScreenCommand () {
            super ("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showMakePaymentScreen ();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromLockView> {
        ShowBlockUserMessageCommand () {
            super ("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showBlockUserMessage ();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromLockView> {
        ShowBlockUserScreenCommand () {
            super ("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showBlockUserScreen ();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromLockView> {
        ShowWhyParentPermissionScreenCommand () {
            super ("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showWhyParentPermissionScreen ();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromLockView> {
        ShowWhyEmailScreenCommand () {
            super ("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showWhyEmailScreen ();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromLockView> {
        UpdateFragmentsDataCommand () {
            super ("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.updateFragmentsData ();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromLockView> {
        ShowApprovalScreenCommand () {
            super ("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showApprovalScreen ();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromLockView> {
        ShowEmailScreenCommand () {
            super ("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showEmailScreen ();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromLockView> {
        ShowBlockScreenCommand () {
            super ("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showBlockScreen ();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<GromLockView> {
        LoadVideoAdCommand () {
            super ("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.loadVideoAd ();
        }
    }

    public class LoadAdCommand extends ViewCommand<GromLockView> {
        LoadAdCommand () {
            super ("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.loadAd ();
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand. Under the one-execution strategy, each
     * command is still queued and removed as its own object.
     */
    public class ShowMessage1Command extends ViewCommand<GromLockView> {
        public final String message;

        ShowMessage1Command (String message) {
            super ("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showMessage (this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GromLockView> {
        /**
         * The flag is final, so a queued command replays the exact value given at call time.
         */
        public final boolean show;

        ShowProgressCommand (boolean show) {
            super ("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showProgress (this.show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<GromLockView> {
        /**
         * The id is passed through as is; zero or an unknown id is not checked here.
         */
        public final int messageResId;

        ShowMessageCommand (int messageResId) {
            super ("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.showMessage (this.messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<GromLockView> {
        HideMessageCommand () {
            super ("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.hideMessage ();
        }
    }

    /**
     * Replayed through apply when a view attaches after signOut finished while no view was
     * attached. Once applied, the strategy drops it, so the welcome screen opens once.
     */
    public class GoToSplashActivityCommand extends ViewCommand<GromLockView> {
        GoToSplashActivityCommand () {
            super ("goToSplashActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply (GromLockView mvpView) {
            mvpView.goToSplashActivity ();
        }
    }
}
