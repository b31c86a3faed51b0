/*
 * Records each view call that a presenter makes on this screen and passes it on to every attached
 * view, holding it in a queue while no view is attached. Each overridden method builds a matching
 * command object, hands it to the inherited viewCommands queue through beforeApply, calls the same
 * method on every view in the inherited views set, and then calls afterApply. All commands use
 * OneExecutionStateStrategy. Under it, beforeApply appends the command and afterApply drops it. As
 * a result, each call reaches a view once: at once if a view is attached, or on the next attach if
 * none was. The nested command classes keep each call's arguments until that replay.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PushNotificationSettingsView$$State extends MvpViewState<PushNotificationSettingsView> implements PushNotificationSettingsView {

    @Override
    public void setViewSavedStatus() {
        SetViewSavedStatusCommand setViewSavedStatusCommand = new SetViewSavedStatusCommand();
        viewCommands.beforeApply(setViewSavedStatusCommand);

        // With no view attached the method returns before afterApply, so the command stays queued.
        // For example, setViewSavedStatus called while the view is being recreated is applied once
        // the new view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, but afterApply runs only once, after the loop. With
        // two attached views, both see it and the queue drops the single command.
        for (PushNotificationSettingsView commandView : views) {
            commandView.setViewSavedStatus();
        }

        // Removing the command here stops it from replaying when a view attaches later, which is
        // what makes the delivery one-shot.
        viewCommands.afterApply(setViewSavedStatusCommand);
    }

    @Override
    public void hideMessage() {
        // Calls to the no-argument methods are not merged. Two hideMessage calls made while
        // detached leave two commands queued, and both replay in the order they were made.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is copied into the command before any view is checked. A showMessage(5)
        // made while detached therefore replays later with 5, whatever the presenter has done
        // since.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call is queued on its own. So showProgress(true) followed by showProgress(false)
        // while detached reaches the view as true and then false when it attaches, not as the
        // latest value alone.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // This overload passes text instead of a resource id and uses its own command class,
        // ShowMessage1Command, so the queued argument keeps its String type.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // This is like the other argument-free calls: if the view is detached it waits in the
        // queue and fires once on attach, even if it was requested long before.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.loadAd();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Screen-opening calls are one-shot as well, so reattaching a view after the command has
        // been applied does not open the screen a second time.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.showBlockScreen();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showEmailScreen();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // The call is forwarded to each view in the views set in that set's iteration order.
        // Nothing here orders it relative to other commands except the order in which the
        // presenter made the calls.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.showWhyEmailScreen();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showWhyParentPermissionScreen();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showBlockUserScreen();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showBlockUserMessage();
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

        for (PushNotificationSettingsView commandView : views) {
            commandView.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The Message parameter is stored in the command, so the text survives until a view can
        // receive it.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (PushNotificationSettingsView commandView : views) {
            commandView.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the argument of an onDeactivatedUser call for replay. Its apply passes the stored
     * value, not a value read at replay time.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<PushNotificationSettingsView> {
        /**
         * Final and set only in the constructor, so a queued command keeps the value it was
         * created with.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag string names the view method, and the strategy class tells viewCommands how
            // to queue the command. Here, the command is removed after it is first applied.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Has no fields. Its apply re-issues showMakePaymentScreen on whichever view the queue replays
     * it against.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * This is one of the argument-free commands. A fresh instance is created for each call, so
     * queued duplicates are separate objects.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Replays updateFragmentsData with nothing captured. Whatever data the view refreshes is read
     * at apply time, not when the presenter made the call.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<PushNotificationSettingsView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<PushNotificationSettingsView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Queued under OneExecutionStateStrategy like its siblings, so a loadVideoAd requested while
     * detached runs only after a view attaches.
     */
    public class LoadVideoAdCommand extends ViewCommand<PushNotificationSettingsView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<PushNotificationSettingsView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Carries the String form of showMessage. The class name differs from ShowMessageCommand so
     * the two overloads can coexist as separate nested types.
     */
    public class ShowMessage1Command extends ViewCommand<PushNotificationSettingsView> {
        public final String message;

        ShowMessage1Command(String message) {
            // This tag is the same as ShowMessageCommand's, so the tag alone does not tell the
            // String and resource-id overloads apart. The class and stored field do.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Stores the boolean passed to showProgress, so a replayed command shows or hides progress
     * exactly as the original call asked.
     */
    public class ShowProgressCommand extends ViewCommand<PushNotificationSettingsView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Keeps the int resource id from showMessage(int). apply resolves nothing itself and hands the
     * id straight to the view.
     */
    public class ShowMessageCommand extends ViewCommand<PushNotificationSettingsView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Replays hideMessage with no arguments. Like every command here, it is dropped from the queue
     * after one application.
     */
    public class HideMessageCommand extends ViewCommand<PushNotificationSettingsView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Pairs with the one method declared directly on PushNotificationSettingsView. The other
     * commands cover calls that the interface takes from BaseView.
     */
    public class SetViewSavedStatusCommand extends ViewCommand<PushNotificationSettingsView> {
        SetViewSavedStatusCommand() {
            // The strategy here matches the StateStrategyType annotation on setViewSavedStatus in
            // the view interface.
            super("setViewSavedStatus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushNotificationSettingsView mvpView) {
            mvpView.setViewSavedStatus();
        }
    }
}
