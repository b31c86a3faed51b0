/*
 * Records each call made to the notification settings screen's view as a command object, so that
 * the call still reaches the screen if no view is attached when the presenter makes it. Each
 * override wraps its arguments in a matching inner ViewCommand and hands it to the inherited
 * command queue through beforeApply. It then forwards the call to every attached view and calls
 * afterApply. All commands use Moxy's OneExecutionStateStrategy: a command waits in the queue
 * until it has been applied once and is then dropped, so a recreated screen does not get it again.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import com.belberex.socialnetwork.network.response.parent.getnotificationsettings.NotificationSettingResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls this class in place of a real view, because it implements the same
 * interface; the inherited views collection holds whichever views are attached at that moment.
 */
public class GromNotificationSettingsView$$State extends MvpViewState<GromNotificationSettingsView> implements GromNotificationSettingsView {

    @Override
    public void setChildList(List<ProfileDto> childList) {
        // The command is built before the view check so that the call is kept even when no view is
        // attached.
        SetChildListCommand setChildListCommand = new SetChildListCommand(childList);
        // beforeApply queues the command under its strategy, and under OneExecutionStateStrategy
        // it stays queued until some view has received it.
        viewCommands.beforeApply(setChildListCommand);

        // With no view attached, this return leaves the command in the queue, and the library
        // applies it to the next view that attaches; running afterApply here would drop the call
        // unseen.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same list instance; an empty list is passed on unchanged,
        // and null is not checked here.
        for (GromNotificationSettingsView view : views) {
            view.setChildList(childList);
        }

        // afterApply removes the command once it has run, so a later reattach does not set the
        // list a second time.
        viewCommands.afterApply(setChildListCommand);
    }

    @Override
    public void setChildNotificationSettings(NotificationSettingResponse notificationSettingResponse) {
        // Holds the response reference, so a queued call later delivers the same object the
        // presenter passed.
        SetChildNotificationSettingsCommand setChildNotificationSettingsCommand = new SetChildNotificationSettingsCommand(notificationSettingResponse);
        viewCommands.beforeApply(setChildNotificationSettingsCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.setChildNotificationSettings(notificationSettingResponse);
        }

        viewCommands.afterApply(setChildNotificationSettingsCommand);
    }

    @Override
    public void onSettingsUpdated(String message) {
        // The message text is captured in the command, so a call queued while detached shows the
        // same text once a view attaches.
        OnSettingsUpdatedCommand onSettingsUpdatedCommand = new OnSettingsUpdatedCommand(message);
        viewCommands.beforeApply(onSettingsUpdatedCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.onSettingsUpdated(message);
        }

        viewCommands.afterApply(onSettingsUpdatedCommand);
    }

    @Override
    public void hideMessage() {
        // Carries no arguments, but a hide made while detached is still queued and applied once to
        // the next view.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int message) {
        // The int goes into the command's messageResId field; the String overload further down
        // uses its own command class.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call becomes its own command. For example, showProgress(true) then
        // showProgress(false) while detached queue two commands, and an attaching view gets true
        // and then false, in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The name ShowMessage1Command separates it from the int overload's command, though both
        // carry the tag showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // loadAd and loadVideoAd below follow the same order as setChildList: queue, check for a
        // view, forward, then dequeue.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Like the other screen-opening calls below, a call made while detached opens the screen
        // when the next view attaches, and not again after that.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Same flow with no payload; if several views are attached, each one refreshes.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.updateFragmentsData();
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

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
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

        for (GromNotificationSettingsView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter is named Message with a capital letter, and the command field keeps that
        // name.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNotificationSettingsView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Keeps the caller's list reference with no copy, so changes the caller makes to the list
     * before a queued command runs are seen when it is applied.
     */
    public class SetChildListCommand extends ViewCommand<GromNotificationSettingsView> {
        public final List<ProfileDto> childList;

        SetChildListCommand(List<ProfileDto> childList) {
            // The tag and the strategy class passed here decide how the queue treats this command;
            // OneExecutionStateStrategy removes it after its single run.
            super("setChildList", OneExecutionStateStrategy.class);
            this.childList = childList;
        }

        /**
         * The queue calls apply when it hands the command to a newly attached view; it repeats the
         * original call with the stored argument.
         */
        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.setChildList(childList);
        }
    }

    public class SetChildNotificationSettingsCommand extends ViewCommand<GromNotificationSettingsView> {
        public final NotificationSettingResponse notificationSettingResponse;

        SetChildNotificationSettingsCommand(NotificationSettingResponse notificationSettingResponse) {
            super("setChildNotificationSettings", OneExecutionStateStrategy.class);
            this.notificationSettingResponse = notificationSettingResponse;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.setChildNotificationSettings(notificationSettingResponse);
        }
    }

    public class OnSettingsUpdatedCommand extends ViewCommand<GromNotificationSettingsView> {
        public final String message;

        OnSettingsUpdatedCommand(String message) {
            super("onSettingsUpdated", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.onSettingsUpdated(message);
        }
    }

    public class HideMessageCommand extends ViewCommand<GromNotificationSettingsView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<GromNotificationSettingsView> {
        /**
         * Stores the int argument under the name messageResId, while the matching override calls
         * its parameter message.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GromNotificationSettingsView> {
        /**
         * Keeps the boolean, so replaying restores the exact show-or-hide request that was made.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<GromNotificationSettingsView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Reuses the tag showMessage; the command's class, not its tag, decides which overload
            // apply calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<GromNotificationSettingsView> {
        /**
         * Commands without arguments, like this one, carry only their tag and strategy.
         */
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<GromNotificationSettingsView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromNotificationSettingsView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<GromNotificationSettingsView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<GromNotificationSettingsView> {
        /**
         * Keeps the capitalised name Message from the override's parameter.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(GromNotificationSettingsView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
