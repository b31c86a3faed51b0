/*
 * Stands between SubscriptionPresenter and its views in Moxy: each SubscriptionView method here
 * wraps the call and its arguments in a ViewCommand, adds it to the viewCommands queue, forwards
 * it to every attached view, then lets the queue drop it. Every command uses
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued and is applied
 * when a view attaches, and a call that reached the attached views is not replayed later, for
 * instance after a rotation. The methods beyond onDataSaved come from BaseView and follow the same
 * pattern.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * "State class for SubscriptionView"
 */
@SuppressWarnings("all")
public class SubscriptionView$$State extends MvpViewState<SubscriptionView> implements SubscriptionView {

    @Override
    public void onDataSaved(SubscriptionReceipt data) {
        // The receipt is captured in the command so a queued call replays with the same receipt
        // object.
        OnDataSavedCommand onDataSavedCommand = new OnDataSavedCommand(data);
        // The command must be queued before the no-view check, otherwise a result arriving while
        // the activity is detached would be lost.
        viewCommands.beforeApply(onDataSavedCommand);

        // Returning here skips afterApply, leaving the command queued for the next view that
        // attaches.
        if (hasNotView()) return;

        // views can hold more than one view; each receives the same call in turn.
        for(SubscriptionView view : views) {
            view.onDataSaved(data);
        }

        // Removes the command now that the attached views have handled it; skipping this would
        // replay it on the next attach.
        viewCommands.afterApply(onDataSavedCommand);
    }

    @Override
    public void hideMessage() {
        // hideMessage carries no arguments, so its command holds no state.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // Takes a resource id; the String overload below uses a separate command class so each
        // replays the right overload.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is stored so a replay gives the same value; showProgress(true) from
        // doOnSubscribe followed by showProgress(false) from onSuccess while detached are both
        // queued and replayed in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String s) {
        // ShowMessage1Command shares the "showMessage" tag with ShowMessageCommand but applies the
        // String overload; SubscriptionPresenter's onError arrives here.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(s);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showMessage(s);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        // loadAd, loadVideoAd and the screen commands below carry no data and follow the same
        // queue, forward, drop order.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Queued like loadAd; a call made while detached runs once on the next attach.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Two calls made while detached are both kept and replayed, since this strategy appends
        // each command without merging duplicates.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        // Like the other screen calls, this command is dropped once delivered, so a rotation does
        // not repeat the call.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        // The presenter's getViewState returns this object, so the call reaches views only through
        // this queue.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // A view attached after this call still receives it, once, from the queue.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        // Queued before the view check like every method here, so a detached call is not lost.
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        // Each call builds a new command object, so queued commands never share state.
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        // Forwarded to every attached view; with none attached, it waits in the queue.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        // Same order as above: queue, forward if any view is attached, then remove.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The message text is captured at call time, so a later replay shows the same text even if
        // the caller's variable changes.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for(SubscriptionView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDataSavedCommand extends ViewCommand<SubscriptionView> {
        /**
         * Holds the receipt for replay; final so a queued command cannot be changed before it
         * runs.
         */
        public final SubscriptionReceipt data;

        OnDataSavedCommand(SubscriptionReceipt data) {
            // Names the command "onDataSaved" and ties it to OneExecutionStateStrategy, which the
            // queue consults in beforeApply and afterApply.
            super("onDataSaved", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Used when the queue replays this command to a newly attached view.
            mvpView.onDataSaved(data);
        }
    }

    public class HideMessageCommand extends ViewCommand<SubscriptionView> {
        HideMessageCommand() {
            // No fields: replay simply calls hideMessage again.
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<SubscriptionView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Replays with the stored resource id, not a resolved string.
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SubscriptionView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Replays the stored flag, so a queued true followed by false ends with progress off.
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<SubscriptionView> {
        /**
         * Holds the text for showMessage(String), such as an error response message from
         * SubscriptionPresenter.
         */
        public final String message;

        ShowMessage1Command(String message) {
            // Same tag as ShowMessageCommand; the class, not the tag, picks which overload apply
            // calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The argumentless commands from here on differ only in tag and the view method apply calls.
     */
    public class LoadAdCommand extends ViewCommand<SubscriptionView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<SubscriptionView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<SubscriptionView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<SubscriptionView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<SubscriptionView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<SubscriptionView> {
        UpdateFragmentsDataCommand() {
            // Replays updateFragmentsData once on the next attached view.
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<SubscriptionView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SubscriptionView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<SubscriptionView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Replays showBlockUserScreen for a view attached after the call.
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<SubscriptionView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<SubscriptionView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Replays showMakePaymentScreen once to a view attached after the call.
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<SubscriptionView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Replays onDeactivatedUser with the stored text for a view that attaches after the
            // call.
            mvpView.onDeactivatedUser(Message);
        }
    }
}
