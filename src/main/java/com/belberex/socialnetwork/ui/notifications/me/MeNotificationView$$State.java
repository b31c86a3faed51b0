/*
 * Relays each MeNotificationView call to the currently attached views while also recording it as a
 * command, so calls made while no view is attached are not lost. Each overriding method wraps its
 * arguments in a matching inner ViewCommand and hands it to viewCommands.beforeApply. It then
 * delivers the call to every view in views and finishes with viewCommands.afterApply. Every
 * command is registered with OneExecutionStateStrategy, so it stays queued only until it has been
 * applied once. A view that attaches later receives the still-queued commands through their apply
 * methods.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands are inherited from MvpViewState. views can hold more than one attached
 * view at a time, which is why every method loops over all of them instead of calling a single
 * target.
 */
public class MeNotificationView$$State extends MvpViewState<MeNotificationView> implements MeNotificationView {
    @Override
    public void setMeNotificationData(List<GromNotifications> data) {
        // The command is built first so that the same object both goes into the queue and can
        // later be replayed with identical arguments.
        SetMeNotificationDataCommand command = new SetMeNotificationDataCommand(data);
        // beforeApply has to run before the view check. Under OneExecutionStateStrategy it queues
        // the command, and that queued copy is what a view attaching later receives.
        viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply, so the command stays queued.
        // For example, a list set while the screen is detached is handed to the view on its next
        // attach, once.
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.setMeNotificationData(data);
        }
        // afterApply runs only after every attached view has received the call. For this strategy
        // it drops the command, so a later attach does not apply the same data a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void setNotificationsCounter(List<NotificationCount> data) {
        // The counter list takes the same queue-then-deliver path. The command keeps the caller's
        // list reference, not a copy, so changes made to that list before a replay are what the
        // view sees.
        SetNotificationsCounterCommand command = new SetNotificationsCounterCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.setNotificationsCounter(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setParentMessage(int message) {
        // The int is passed through unchanged to each view. Its meaning is left entirely to the
        // view's setParentMessage.
        SetParentMessageCommand command = new SetParentMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.setParentMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMeNotificationDataFromDB(List<GromNotifications> list) {
        // Data loaded from the database uses its own command and tag, separate from
        // setMeNotificationData. A queued database list and a queued network list are therefore
        // both replayed rather than one replacing the other.
        SetMeNotificationDataFromDBCommand command = new SetMeNotificationDataFromDBCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.setMeNotificationDataFromDB(list);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setData(List<GromNotifications> data) {
        // setData comes from the list-view contract but follows the same pattern. If the screen is
        // detached, the list waits in the queue until a view attaches.
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.setData(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearData() {
        // Commands without arguments still pass through the queue, so a clear requested while
        // detached runs once when a view attaches.
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.clearData();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchNotFound() {
        // setSearchNotFound and setDataIsEmpty are separate commands. If both are called while
        // detached, both are replayed in the order they were queued.
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
            view.setDataIsEmpty();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void removeItem(int pos) {
        // pos is captured at call time. If the command is replayed after a detach, the view gets
        // that same index even though other queued commands may have changed the list before it.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.removeItem(pos);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(GromNotifications item, int pos) {
        // item and pos travel together in one command, so a replay always pairs the updated item
        // with the index it was sent for.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.updateItem(item, pos);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // hideMessage is queued like the others. A hide that follows a show while detached is
        // replayed after that show, which leaves the message hidden.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // This is the int overload of showMessage. It gets its own command class,
        // ShowMessageCommand, so a replay calls the int version rather than the String one.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call is queued separately. For example, showProgress(true) followed by
        // showProgress(false) while detached replays both in that order, so the indicator ends up
        // hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.showProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // This is the String overload of showMessage. It is routed through ShowMessage1Command so
        // it cannot be confused with the int overload on replay.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading is queued like any other command. A request made while detached triggers
        // loadAd once on the next attach, not on every attach.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // Each screen-navigation call below is a one-shot command. Once a view has applied it,
        // reattaching does not open that screen again.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
            view.showApprovalScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // updateFragmentsData carries no arguments. Each attached view decides what refreshing
        // means.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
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
        for (MeNotificationView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter name Message is kept as declared. It is stored in the command field of the
        // same name.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MeNotificationView view : views) {
            view.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each inner command stores its arguments in public final fields, and its apply method repeats
     * the original call on one view. The string passed to super is the command's tag, and the
     * class passed with it is its strategy.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<MeNotificationView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // Every command in this class pairs its tag with OneExecutionStateStrategy, so none of
            // them is kept for replay after it has been applied once.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * The argument-free commands below differ only in their tag and the view method they call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<MeNotificationView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<MeNotificationView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<MeNotificationView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MeNotificationView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<MeNotificationView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * On replay this calls updateFragmentsData on a single view, the one given to apply.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<MeNotificationView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<MeNotificationView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<MeNotificationView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<MeNotificationView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<MeNotificationView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<MeNotificationView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * This command shares the tag showMessage with ShowMessageCommand. The two classes, not the
     * tag, keep the String and int overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<MeNotificationView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * show is stored as given, so replaying the command reproduces the exact true or false the
     * presenter sent.
     */
    public class ShowProgressCommand extends ViewCommand<MeNotificationView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * messageResId is kept as a plain int and passed to the view's int showMessage on apply.
     */
    public class ShowMessageCommand extends ViewCommand<MeNotificationView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<MeNotificationView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * This command holds a reference to item rather than a copy. If the object changes before a
     * replay, the view sees its current state.
     */
    public class UpdateItemCommand extends ViewCommand<MeNotificationView> {
        public final GromNotifications item;
        public final int pos;

        UpdateItemCommand(GromNotifications item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * The single pos field is replayed as given, with no bounds check here; any range handling is
     * up to the view.
     */
    public class RemoveItemCommand extends ViewCommand<MeNotificationView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<MeNotificationView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<MeNotificationView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<MeNotificationView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * data is the caller's list reference, stored without copying.
     */
    public class SetDataCommand extends ViewCommand<MeNotificationView> {
        public final List<GromNotifications> data;

        SetDataCommand(List<GromNotifications> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * The field is named list to match the interface parameter. apply forwards it to
     * setMeNotificationDataFromDB.
     */
    public class SetMeNotificationDataFromDBCommand extends ViewCommand<MeNotificationView> {
        public final List<GromNotifications> list;

        SetMeNotificationDataFromDBCommand(List<GromNotifications> list) {
            super("setMeNotificationDataFromDB", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setMeNotificationDataFromDB(list);
        }
    }

    /**
     * message is a plain int replayed unchanged through setParentMessage.
     */
    public class SetParentMessageCommand extends ViewCommand<MeNotificationView> {
        public final int message;

        SetParentMessageCommand(int message) {
            super("setParentMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setParentMessage(message);
        }
    }

    /**
     * The command holds the NotificationCount list exactly as received. A null list is stored and
     * forwarded without a check.
     */
    public class SetNotificationsCounterCommand extends ViewCommand<MeNotificationView> {
        public final List<NotificationCount> data;

        SetNotificationsCounterCommand(List<NotificationCount> data) {
            super("setNotificationsCounter", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setNotificationsCounter(data);
        }
    }

    /**
     * apply forwards the stored list to setMeNotificationData on whichever view the state is
     * replaying to.
     */
    public class SetMeNotificationDataCommand extends ViewCommand<MeNotificationView> {
        public final List<GromNotifications> data;

        SetMeNotificationDataCommand(List<GromNotifications> data) {
            super("setMeNotificationData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MeNotificationView mvpView) {
            mvpView.setMeNotificationData(data);
        }
    }
}
