/*
 * Stands in for MakePaymentView on the presenter's side. Each call is recorded as a command,
 * passed to every attached view, then dropped. Every command uses OneExecutionStateStrategy:
 * beforeApply appends it to the queue, and afterApply removes it after delivery. So a call made
 * while no view is attached waits and is replayed once when a view attaches, while a delivered
 * call is never replayed. The inner Command classes capture each call's arguments so a replay
 * repeats the exact call.
 */
package com.belberex.socialnetwork.ui.makepayment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MakePaymentView$$State extends MvpViewState<MakePaymentView> implements MakePaymentView {

    /**
     * Reached when approveUser succeeds; if the activity is detached at that moment, the queued
     * command still finishes the screen once a view reattaches.
     */
    @Override
    public void onDataSaved() {
        OnDataSavedCommand onDataSavedCommand = new OnDataSavedCommand();
        // Recording happens before the view check, which is what lets a call made while detached
        // survive in the queue.
        viewCommands.beforeApply(onDataSavedCommand);

        // With no view attached the method returns here, so afterApply is skipped and the command
        // stays queued for replay.
        if (hasNotView()) {
            return;
        }

        // Each attached view is called directly here; the command object is only used for replay.
        for (MakePaymentView view : views) {
            view.onDataSaved();
        }

        // Under the one-execution strategy afterApply removes the command, so a view attaching
        // later will not receive it again.
        viewCommands.afterApply(onDataSavedCommand);
    }

    /**
     * If this is queued while detached, the reattached activity's launchBillingFlow still returns
     * early until its product details have loaded.
     */
    @Override
    public void launchBillingFlow() {
        LaunchBillingFlowCommand launchBillingFlowCommand = new LaunchBillingFlowCommand();
        viewCommands.beforeApply(launchBillingFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.launchBillingFlow();
        }

        viewCommands.afterApply(launchBillingFlowCommand);
    }

    /**
     * Part of BaseView, which MakePaymentView extends; the activity answers it through its
     * BaseActivity ancestry, since MakePaymentActivity does not declare it.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Both showMessage overloads use the tag "showMessage" but separate command classes, so each
     * keeps its own argument type on replay.
     */
    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * approveUser sends showProgress(true) through here on subscribe; the flag is copied into the
     * command so a replay restores the same state.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Carries the server error text from approveUser's onError; a null message is passed through
     * unchanged.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Same record, deliver and drop sequence as the others, with no arguments to capture.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Like loadAd, this belongs to BaseView's contract and reaches the activity through its base
     * class.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * No code in this screen's presenter sends this, but the view state must still implement every
     * BaseView method.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * Queued like the rest if sent while detached, and delivered once on reattach.
     */
    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * A fresh command object is built on every call, so two calls made while detached queue as two
     * separate entries.
     */
    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Argument-free, so replaying it is equivalent to the original call.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Delivered once only; a view that attaches after delivery does not see it.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * The activity's onWhyEmailClicked calls its own method directly rather than through this
     * state, so that click never enters this queue.
     */
    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Follows the same sequence; only the called view method differs.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Nothing is captured; a replay calls the view method with no arguments.
     */
    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Delivered once to every attached view, then removed from the queue.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The Message argument is stored in the command before any view is checked, so a queued call
     * replays with the same text.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (MakePaymentView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Replays onDataSaved on a view that attaches while it is still queued; the name and strategy
     * passed to super tell the queue how to treat it.
     */
    public class OnDataSavedCommand extends ViewCommand<MakePaymentView> {
        OnDataSavedCommand() {
            super("onDataSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.onDataSaved();
        }
    }

    /**
     * Replay calls the activity's launchBillingFlow, which does nothing until product details are
     * present.
     */
    public class LaunchBillingFlowCommand extends ViewCommand<MakePaymentView> {
        LaunchBillingFlowCommand() {
            super("launchBillingFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.launchBillingFlow();
        }
    }

    /**
     * Holds no state; apply only repeats the call.
     */
    public class HideMessageCommand extends ViewCommand<MakePaymentView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.hideMessage();
        }

    }

    /**
     * The int argument is kept in messageResId so a replay passes the same value to
     * showMessage(int).
     */
    public class ShowMessageCommand extends ViewCommand<MakePaymentView> {
        public final int messageResId;

        ShowMessageCommand(int message) {
            super("showMessage", OneExecutionStateStrategy.class);
            messageResId = message;
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showMessage(messageResId);
        }

    }

    /**
     * show keeps the requested visibility, so a replay repeats it rather than toggling.
     */
    public class ShowProgressCommand extends ViewCommand<MakePaymentView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showProgress(show);
        }

    }

    /**
     * Differs from ShowMessageCommand only in holding a String, so the String overload is the one
     * replayed.
     */
    public class ShowMessage1Command extends ViewCommand<MakePaymentView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showMessage(message);
        }

    }

    /**
     * Argument-free command; its tag "loadAd" matches the view method it replays.
     */
    public class LoadAdCommand extends ViewCommand<MakePaymentView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.loadAd();
        }

    }

    /**
     * Same shape as LoadAdCommand, replaying loadVideoAd.
     */
    public class LoadVideoAdCommand extends ViewCommand<MakePaymentView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.loadVideoAd();
        }

    }

    /**
     * Stateless; apply repeats showBlockScreen.
     */
    public class ShowBlockScreenCommand extends ViewCommand<MakePaymentView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showBlockScreen();
        }

    }

    /**
     * Stateless; apply repeats showEmailScreen.
     */
    public class ShowEmailScreenCommand extends ViewCommand<MakePaymentView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showEmailScreen();
        }

    }

    /**
     * Stateless; apply repeats showApprovalScreen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<MakePaymentView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showApprovalScreen();
        }

    }

    /**
     * Stateless; apply repeats updateFragmentsData.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<MakePaymentView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.updateFragmentsData();
        }

    }

    /**
     * Stateless; apply repeats showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<MakePaymentView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showWhyEmailScreen();
        }

    }

    /**
     * Used only when the presenter routes this call through the view state, not for the activity's
     * direct call.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MakePaymentView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }

    }

    /**
     * Stateless; apply repeats showBlockUserScreen.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<MakePaymentView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showBlockUserScreen();
        }

    }

    /**
     * Stateless; apply repeats showBlockUserMessage.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<MakePaymentView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showBlockUserMessage();
        }

    }

    /**
     * Stateless; apply repeats showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<MakePaymentView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.showMakePaymentScreen();
        }

    }

    /**
     * Message is captured at construction, so a replay delivers exactly the text that was first
     * sent.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<MakePaymentView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(MakePaymentView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }

    }
}
