/*
 * Stands between NewGromPresenter and its views. Each NewGromView call becomes a command object,
 * is recorded in viewCommands, is forwarded to every attached view and is then passed back to
 * viewCommands. All commands here use OneExecutionStateStrategy. A call made while no view is
 * attached therefore stays queued and is replayed once to the next view, while a call delivered
 * directly is removed after delivery. Each command class stores the call's arguments so apply can
 * repeat the call later.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Generated code from Moxy. Do not modify!
public class NewGromView$$State extends MvpViewState<NewGromView> implements NewGromView {

    @Override
    public void dataValid(ProfileDto data) {
        // The profile is captured in the command so it can still be replayed if no view is
        // attached now.
        DataValidCommand dataValidCommand = new DataValidCommand(data);
        // This must come before the early return, so the command is queued even when no view
        // exists.
        viewCommands.beforeApply(dataValidCommand);

        // With no view attached the command stays queued and afterApply is skipped; the next view
        // to attach receives it.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, so with two views the profile is delivered
        // twice, once to each.
        for (NewGromView v : views) {
            v.dataValid(data);
        }

        // Removes the one-shot command again, so a view attaching later does not receive an old
        // result.
        viewCommands.afterApply(dataValidCommand);
    }

    /**
     * Replays dataValid with the stored profile under the tag "dataValid".
     */
    public class DataValidCommand extends ViewCommand<NewGromView> {
        public final ProfileDto data;

        DataValidCommand(ProfileDto data) {
            super("dataValid", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.dataValid(data);
        }
    }

    /**
     * Queues and forwards the error-dialog call; the title argument is kept in the command's
     * message field and passed through unchanged.
     */
    @Override
    public void showErrorDialog(String title) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showErrorDialog(title);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Holds the dialog text so a view attaching after the call still gets the dialog once.
     */
    public class ShowErrorDialogCommand extends ViewCommand<NewGromView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * An argument-free command from BaseView; nothing is stored, so a replay simply repeats the
     * call.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Carries no data; its class alone identifies the queued hide call.
     */
    public class HideMessageCommand extends ViewCommand<NewGromView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The resource-id overload of showMessage, used by validateData for each failed check; the id
     * is stored as messageResId.
     */
    @Override
    public void showMessage(int stringId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(stringId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showMessage(stringId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Shares the "showMessage" tag with ShowMessage1Command; the two differ by class and by the
     * argument type they replay.
     */
    public class ShowMessageCommand extends ViewCommand<NewGromView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Forwards the progress flag; the presenter sends true from doOnSubscribe before each request.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Stores the flag, so a queued progress call replays with the same true or false value.
     */
    public class ShowProgressCommand extends ViewCommand<NewGromView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * The text overload of showMessage, used by the presenter for server error messages other than
     * "Username rejected".
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * The 1 in the class name separates this String overload from ShowMessageCommand, which
     * replays the int overload.
     */
    public class ShowMessage1Command extends ViewCommand<NewGromView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * No arguments to store; a call made while no view is attached is replayed once on attach.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<NewGromView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Takes the same queue-then-forward path as loadAd, but with its own command class, so the two
     * are queued and removed separately.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<NewGromView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<NewGromView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * If several commands are issued while detached, this one is replayed in the position where it
     * was queued.
     */
    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<NewGromView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Delivery to a live view removes the command from the queue, so a view that reattaches
     * afterwards does not show this screen again.
     */
    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<NewGromView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * No arguments; the command only records that updateFragmentsData was requested.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<NewGromView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Each call creates a new command object, so two calls while detached queue two commands and
     * replay the call twice.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<NewGromView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Forwarded to every attached view in turn; when the view list is empty, hasNotView is true
     * and the call waits in the queue.
     */
    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<NewGromView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<NewGromView> {
        /**
         * The tag passed to each command constructor in this class is its method name, which is
         * why the two showMessage overloads share one tag.
         */
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Argument-free like showBlockUserScreen but a separate command, so each is queued and removed
     * on its own.
     */
    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<NewGromView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * afterApply only runs once at least one view has received the call; otherwise the command is
     * held for replay.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<NewGromView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * The text is kept in a field that keeps the parameter name Message and is replayed exactly as
     * passed.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (NewGromView v : views) {
            v.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the deactivation text for a view that attaches after the call.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<NewGromView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(NewGromView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
