/*
 * Records each call on the approvals notification view as a Moxy command, so calls made while no
 * view is attached are not lost. Each public method wraps its arguments in a command and passes it
 * to the shared viewCommands queue through beforeApply. It then returns early if no view is
 * attached, or forwards the call to every attached view and calls afterApply. Every command uses
 * OneExecutionStateStrategy, so each call runs once: at once on the views already attached,
 * otherwise when a view later attaches and the queued command is replayed.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import com.belberex.socialnetwork.network.response.notifications.GromNotifications;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sits between the presenter and the real views; views and viewCommands come from MvpViewState,
 * which keeps the attached views and one pending-command queue shared by every method in this
 * class.
 */
public class ApprovalsNotificationView$$State extends MvpViewState<ApprovalsNotificationView> implements ApprovalsNotificationView {

    @Override
    public void setApprovalsNotificationData(List<GromNotifications> data) {
        // The command is built before anything else so the same object can be queued, applied and
        // then removed by the strategy.
        SetApprovalsNotificationDataCommand command = new SetApprovalsNotificationDataCommand(data);
        // beforeApply must run first: under OneExecutionStateStrategy it appends the command to
        // the queue, which is what keeps the call alive if the next check finds no view.
        viewCommands.beforeApply(command);

        // With no view attached, returning here skips afterApply, so the command stays queued and
        // is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // All attached views receive the same list object the caller passed in; no copy is made
        // here, and the queued command holds that same reference.
        for (ApprovalsNotificationView view : views) {
            view.setApprovalsNotificationData(data);
        }

        // afterApply lets the strategy drop the command now that the attached views have run it,
        // so a later attach does not repeat this call.
        viewCommands.afterApply(command);
    }

    @Override
    public void setApprovalsNotificationDataFromDB(List<GromNotifications> list) {
        // Same queue-then-forward steps as setApprovalsNotificationData, but with its own command
        // class, so the two calls are queued and replayed as separate entries.
        SetApprovalsNotificationDataFromDBCommand command = new SetApprovalsNotificationDataFromDBCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.setApprovalsNotificationDataFromDB(list);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setData(List<GromNotifications> data) {
        // setData is declared outside ApprovalsNotificationView itself, yet it is queued here with
        // OneExecutionStateStrategy like every other call in this class.
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearData() {
        // Queued commands replay in the order they were added, so if a view attaches after setData
        // and then clearData were called, the data is set first and then cleared.
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchNotFound() {
        // Takes no arguments, so the command records only that the call happened.
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeItem(int pos) {
        // pos is fixed when the call is made; removeItem(3) queued while detached still removes
        // index 3 on replay, whatever the list holds by then.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(GromNotifications item, int pos) {
        // item and pos are captured together, so a replayed updateItem(n, 0) targets index 0 with
        // the same item object n.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // The int overload of showMessage; it and the String overload below share the tag
        // "showMessage" but use different command classes, so each replays with its own argument
        // type.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Queued showProgress calls replay in order: showProgress(true) then showProgress(false)
        // made while detached both run on attach, and false is the last state the view sees.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // The String overload of showMessage; ShowMessage1Command is its command class, the 1 only
        // keeping its name apart from ShowMessageCommand.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // This and the argument-free calls that follow share one pattern: queue, forward to
        // attached views, then let the strategy drop the command.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter named Message is passed unchanged into the command and to each view.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ApprovalsNotificationView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds one setApprovalsNotificationData call; the constructor captures the argument and apply
     * replays it on a view that attaches later.
     */
    public class SetApprovalsNotificationDataCommand extends ViewCommand<ApprovalsNotificationView> {

        /**
         * Final, so the captured reference cannot change while queued; it is the caller's list
         * object, not a copy.
         */
        public final List<GromNotifications> data;

        SetApprovalsNotificationDataCommand(List<GromNotifications> data) {
            // The tag names the view method; OneExecutionStateStrategy removes this command from
            // the queue once it has been applied.
            super("setApprovalsNotificationData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.setApprovalsNotificationData(data);
        }
    }

    /**
     * Like SetApprovalsNotificationDataCommand, but the captured field is named list, after the
     * interface parameter.
     */
    public class SetApprovalsNotificationDataFromDBCommand extends ViewCommand<ApprovalsNotificationView> {

        public final List<GromNotifications> list;

        SetApprovalsNotificationDataFromDBCommand(List<GromNotifications> list) {
            super("setApprovalsNotificationDataFromDB", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.setApprovalsNotificationDataFromDB(list);
        }
    }

    /**
     * Holds one setData call for replay; same capture-and-apply shape as the other list commands.
     */
    public class SetDataCommand extends ViewCommand<ApprovalsNotificationView> {

        public final List<GromNotifications> data;

        SetDataCommand(List<GromNotifications> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Carries no state; apply simply repeats clearData on the view it is given.
     */
    public class ClearDataCommand extends ViewCommand<ApprovalsNotificationView> {

        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<ApprovalsNotificationView> {

        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<ApprovalsNotificationView> {

        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * Replays removeItem with the index captured when the presenter made the call.
     */
    public class RemoveItemCommand extends ViewCommand<ApprovalsNotificationView> {

        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Replays updateItem with both captured values, in the same argument order as the view method.
     */
    public class UpdateItemCommand extends ViewCommand<ApprovalsNotificationView> {

        public final GromNotifications item;
        public final int pos;

        UpdateItemCommand(GromNotifications item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    public class HideMessageCommand extends ViewCommand<ApprovalsNotificationView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Holds the int overload's argument for replay.
     */
    public class ShowMessageCommand extends ViewCommand<ApprovalsNotificationView> {

        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * show is final, so a replayed command shows the exact flag the presenter sent, even if a
     * later call sent the opposite.
     */
    public class ShowProgressCommand extends ViewCommand<ApprovalsNotificationView> {

        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Command for the String overload of showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<ApprovalsNotificationView> {

        public final String message;

        ShowMessage1Command(String message) {
            // Same tag as ShowMessageCommand; only the class and the field type tell the two
            // overloads apart.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Argument-free command; like the ones down to ShowMakePaymentScreenCommand, it only records
     * that the call was made.
     */
    public class LoadAdCommand extends ViewCommand<ApprovalsNotificationView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ApprovalsNotificationView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * apply forwards the call unchanged; any fragment handling happens in the view, not here.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ApprovalsNotificationView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ApprovalsNotificationView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds the message for onDeactivatedUser so a view attached later still receives it.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ApprovalsNotificationView> {

        /**
         * The field keeps the capitalised name used by the view method's parameter.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ApprovalsNotificationView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
