/*
 * Buffers and forwards calls made on the in-app notification settings view, so a presenter can
 * call it whether or not a screen is attached. Each view method wraps its call in a command object
 * and hands it to the inherited viewCommands queue. If any views are attached, it then calls the
 * same method on each of them. Every command uses Moxy's OneExecutionStateStrategy, so it stays
 * queued only until it is delivered once. After a live delivery, afterApply drops it. A command
 * issued with no view attached is kept and replayed through its apply method when a view attaches.
 * Arguments travel in the commands' final fields.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so the presenter holds this object instead of a real view;
 * the inherited views collection holds the views attached at the moment of the call.
 */
public class InAppNotificationSettingsView$$State extends MvpViewState<InAppNotificationSettingsView> implements InAppNotificationSettingsView {

    @Override
    public void setViewSavedStatus() {
        SetViewSavedStatusCommand setViewSavedStatusCommand
                = new SetViewSavedStatusCommand();
        // beforeApply must run before the early return, because it is what keeps the command for a
        // view that attaches later.
        viewCommands.beforeApply(setViewSavedStatusCommand);

        // With no attached view, returning here skips afterApply, so the command stays in the
        // queue and is replayed once a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; nothing is read back from the queue on
        // this path.
        for (InAppNotificationSettingsView viewState : views) {
            viewState.setViewSavedStatus();
        }

        // afterApply runs only after live delivery; under the one-execution strategy it removes
        // the command, so a later attach does not run it a second time.
        viewCommands.afterApply(setViewSavedStatusCommand);
    }

    /**
     * Queue entry for setViewSavedStatus; the tag and strategy class are passed to ViewCommand,
     * and apply is what runs when the queued entry is replayed on a newly attached view.
     */
    public class SetViewSavedStatusCommand extends ViewCommand<InAppNotificationSettingsView> {
        SetViewSavedStatusCommand() {
            super("setViewSavedStatus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.setViewSavedStatus();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        // Same order as setViewSavedStatus: queue the command first, return with it still queued
        // if nothing is attached, otherwise deliver it and let afterApply drop it.
        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<InAppNotificationSettingsView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is captured in the command, so a replay after a view attaches shows the
        // same message that was asked for.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<InAppNotificationSettingsView> {
        /**
         * Final, so the queued value cannot change between queueing and replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Commands queued while detached are replayed in the order they were issued. For example,
        // showProgress(true) followed by showProgress(false) with no view attached queues two
        // commands, and a view that attaches later ends with progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<InAppNotificationSettingsView> {
        /**
         * Carries the requested visibility flag unchanged into the replay.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        // The String overload needs its own command class, ShowMessage1Command, because
        // ShowMessageCommand already holds an int field.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessage1Command extends ViewCommand<InAppNotificationSettingsView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the showMessage tag with ShowMessageCommand, but each overload call still
            // queues and removes its own separate command object.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // A loadAd issued while no view is attached runs once on the view that attaches next, not
        // on every later attach.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<InAppNotificationSettingsView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Same queue, deliver and remove sequence as loadAd, for the video variant.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<InAppNotificationSettingsView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // The screen methods from here through onDeactivatedUser all follow this pattern; their
        // command classes are declared together after onDeactivatedUser.
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Queued like the others, so a view that was detached when data changed still gets one
        // refresh call when it attaches.
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        // Each call creates a new command object, so repeated calls while detached queue one entry
        // per call and are replayed once each.
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The deactivation text is stored in the command, so a view attaching later still receives
        // the same text.
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (InAppNotificationSettingsView viewState : views) {
            viewState.onDeactivatedUser(Message);
        }

        // As in every method here, this is reached only when at least one view was attached and
        // received the call.
        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Command classes for the no-argument screen methods; each one only records its method name as
     * the tag and calls that method again in apply.
     */
    public class ShowBlockScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Replay target for updateFragmentsData; it carries no data, so the attached view supplies
     * whatever it refreshes.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<InAppNotificationSettingsView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Replay target for showMakePaymentScreen, delivered at most once like every command in this
     * class.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<InAppNotificationSettingsView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<InAppNotificationSettingsView> {
        /**
         * Holds the deactivation text for replay; a null is stored and passed on unchanged, since
         * nothing here checks it.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(InAppNotificationSettingsView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

}
