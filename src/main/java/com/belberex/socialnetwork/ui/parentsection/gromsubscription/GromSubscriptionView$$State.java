/*
 * Buffers and forwards the subscription screen's view calls, so a presenter can issue them whether
 * or not a view is attached. Each public method wraps its arguments in a matching ViewCommand and
 * passes it to the Moxy command queue with beforeApply. If any views are attached, it then calls
 * the same method on each of them and calls afterApply. Every command uses
 * OneExecutionStateStrategy, so a command issued while no view is attached stays queued and is
 * replayed when a view attaches, while a command delivered directly is removed afterwards. The
 * views set and the viewCommands queue are inherited from MvpViewState and shared by all methods.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so this object can stand in for the real view: every
 * interface call is recorded here before it reaches any view.
 */
public class GromSubscriptionView$$State extends MvpViewState<GromSubscriptionView> implements GromSubscriptionView {
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        // This must run before the hasNotView check; otherwise a call made while the screen is
        // detached would be lost instead of queued for replay.
        this.viewCommands.beforeApply(loadAdCommand);
        // With no view attached the method returns before afterApply, so the one-shot command
        // stays in the queue until a view attaches and receives it.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call, not only the first one.
        for (GromSubscriptionView view : this.views) {
            view.loadAd();
        }

        // Under OneExecutionStateStrategy this removes the command from the queue again, so a view
        // that attaches later does not receive it a second time.
        this.viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Follows the same queue-then-deliver order as loadAd. The methods below differ only in the
     * command they build and the view method they call.
     */
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.loadVideoAd();
        }

        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Screen switches are one-shot too: two screen calls made while detached are both replayed on
     * attach, in the order they were issued.
     */
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showBlockScreen();
        }

        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showEmailScreen();
        }

        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showApprovalScreen();
        }

        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Has no arguments, so a replay simply repeats the call on the newly attached view.
     */
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.updateFragmentsData();
        }

        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showWhyEmailScreen();
        }

        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showWhyParentPermissionScreen();
        }

        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showBlockUserScreen();
        }

        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showBlockUserMessage();
        }

        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showMakePaymentScreen();
        }

        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The argument is stored in the command, so a replay after reattachment passes the same
     * Message the presenter gave here.
     */
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.onDeactivatedUser(Message);
        }

        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * The command holds the receipt object itself, so a queued delivery hands the view that same
     * instance rather than a copy.
     */
    public void onDataSaved(SubscriptionReceipt receipt) {
        OnDataSavedCommand onDataSavedCommand = new OnDataSavedCommand(receipt);
        this.viewCommands.beforeApply(onDataSavedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.onDataSaved(receipt);
        }

        this.viewCommands.afterApply(onDataSavedCommand);
    }

    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.hideMessage();
        }

        this.viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * This overload takes a resource id and builds ShowMessageCommand; the String overload below
     * builds ShowMessage1Command instead.
     */
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * True and false calls are queued separately. For example, show(true) then show(false) while
     * detached both replay in that order on attach, leaving the view with the last value.
     */
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Shares the showMessage tag with the int overload; only the different command class keeps the
     * two kinds of message apart in the queue.
     */
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessage1Command);
        if (this.hasNotView()) {
            return;
        }
        for (GromSubscriptionView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Carries the Message argument for deferred delivery. The tag passed to super names the view
     * method, and the strategy class decides how the queue treats the command.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromSubscriptionView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Called by the command queue when replaying to an attached view; it passes the stored
         * Message through unchanged.
         */
        public void apply(GromSubscriptionView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

    /**
     * Commands without arguments, like this one, hold no state; apply only re-invokes the view
     * method.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromSubscriptionView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromSubscriptionView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromSubscriptionView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * The tag passed to super matches the view method name it replays, and this holds for each
     * command in this class.
     */
    public class LoadVideoAdCommand extends ViewCommand<GromSubscriptionView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<GromSubscriptionView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * The tag is "showMessage", the same as ShowMessageCommand, even though apply calls the String
     * overload.
     */
    public class ShowMessage1Command extends ViewCommand<GromSubscriptionView> {
        /**
         * Public and final, so the queued text cannot change between queuing and replay; a null
         * message is stored and passed on as is.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * Keeps the boolean flag given to showProgress, so a queued hide replays as a hide rather than
     * as a show.
     */
    public class ShowProgressCommand extends ViewCommand<GromSubscriptionView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Holds an int resource id, with no check of its value here; whatever id was given is replayed
     * unchanged.
     */
    public class ShowMessageCommand extends ViewCommand<GromSubscriptionView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * A queued hideMessage replays after any earlier queued showMessage, so the last of these
     * calls decides whether the message ends up visible.
     */
    public class HideMessageCommand extends ViewCommand<GromSubscriptionView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(GromSubscriptionView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The receipt is kept until the command is delivered and removed from the queue.
     */
    public class OnDataSavedCommand extends ViewCommand<GromSubscriptionView> {
        public final SubscriptionReceipt receipt;

        OnDataSavedCommand(SubscriptionReceipt receipt) {
            super("onDataSaved", OneExecutionStateStrategy.class);
            this.receipt = receipt;
        }

        /**
         * Runs on replay; on a direct call the view method is invoked by onDataSaved above
         * instead.
         */
        public void apply(GromSubscriptionView mvpView) {
            mvpView.onDataSaved(this.receipt);
        }
    }
}
