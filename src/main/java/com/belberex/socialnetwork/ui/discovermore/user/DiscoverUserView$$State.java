/*
 * Buffers and relays each call a presenter makes on the discover-user screen to the views attached
 * to it. Each interface method wraps its arguments in a nested command object and hands it to the
 * inherited viewCommands queue before doing anything else. When no view is attached, the method
 * returns early and the command waits in the queue until a view attaches. Otherwise the same
 * method is called on every attached view, and the queue is told that the command ran. Every
 * command uses OneExecutionStateStrategy, so it reaches a view once and is then dropped rather
 * than replayed on a later reattach.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements DiscoverUserView itself, so a presenter calls it exactly as it would call a real
 * view. The views set, the viewCommands queue and hasNotView all come from MvpViewState.
 */
public class DiscoverUserView$$State extends MvpViewState<DiscoverUserView> implements DiscoverUserView {

    @Override
    public void setFollowUnFollow(int childPosition, String status) {
        // The arguments are captured here so that a view attaching later receives the same values
        // the presenter passed now.
        SetFollowUnFollowCommand setFollowUnFollowCommand = new SetFollowUnFollowCommand(childPosition, status);
        // beforeApply must run before the view check; otherwise a call made while detached would
        // be lost instead of queued.
        viewCommands.beforeApply(setFollowUnFollowCommand);

        // With no attached view, afterApply is skipped and the command stays in the queue. Moxy
        // applies it through the command's apply method when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Live calls go straight to each attached view with the original arguments; the command's
        // apply method is used only for queued replay.
        for (DiscoverUserView view : views) {
            view.setFollowUnFollow(childPosition, status);
        }
        // Under the one-execution strategy this removes the command from the queue, so a view that
        // attaches afterwards does not receive the call a second time.
        viewCommands.afterApply(setFollowUnFollowCommand);
    }

    /**
     * Carries one setFollowUnFollow call, a row position and a status string, so that it can be
     * delivered to a view that was absent when the call was made.
     */
    public class SetFollowUnFollowCommand extends ViewCommand<DiscoverUserView> {
        public final int childPosition;
        public final String status;

        SetFollowUnFollowCommand(int childPosition, String status) {
            // The tag names the view method. The strategy class decides whether the queue keeps or
            // drops the command after it runs.
            super("setFollowUnFollow", OneExecutionStateStrategy.class);
            this.childPosition = childPosition;
            this.status = status;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            // Runs only during replay to a newly attached view and forwards the stored fields
            // unchanged.
            mvpView.setFollowUnFollow(childPosition, status);
        }
    }

    @Override
    public void setData(List<DiscoveryModel> data) {
        // The list reference itself is stored in the command. Changes the caller makes to that
        // list before a replay are therefore visible to the view that later receives it.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            // Every attached view receives the same list instance.
            view.setData(data);
        }
        viewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<DiscoverUserView> {
        public final List<DiscoveryModel> data;

        SetDataCommand(List<DiscoveryModel> data) {
            // Because of the one-execution strategy, a replayed setData is handed over once and is
            // not re-sent on every reattach.
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.setData(data);
        }
    }

    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        // Commands queued while detached keep their call order. For example, clearData followed by
        // setData replays as a clear and then a fill, so the list ends up populated rather than
        // empty.
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.clearData();
        }
        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Has no fields: a call without arguments needs only its tag and strategy to be replayed.
     */
    public class ClearDataCommand extends ViewCommand<DiscoverUserView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.clearData();
        }
    }

    @Override
    public void setSearchNotFound() {
        // Queued like the other commands, so the not-found state reaches a view that attaches
        // after the search has finished.
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.setSearchNotFound();
        }
        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    public class SetSearchNotFoundCommand extends ViewCommand<DiscoverUserView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    @Override
    public void setDataIsEmpty() {
        // Follows the same queue, check and broadcast sequence as every other method here.
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.setDataIsEmpty();
        }
        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    public class SetDataIsEmptyCommand extends ViewCommand<DiscoverUserView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    @Override
    public void removeItem(int pos) {
        // The index is stored exactly as given. On replay the view receives that same position
        // even if its list has changed in the meantime.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.removeItem(pos);
        }
        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Records the position of a single row removal for delayed delivery.
     */
    public class RemoveItemCommand extends ViewCommand<DiscoverUserView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    @Override
    public void updateItem(DiscoveryModel item, int pos) {
        // Stores the item reference and its position together, so a replay updates the same row
        // with the same object.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.updateItem(item, pos);
        }
        viewCommands.afterApply(updateItemCommand);
    }

    public class UpdateItemCommand extends ViewCommand<DiscoverUserView> {
        public final DiscoveryModel item;
        public final int pos;

        UpdateItemCommand(DiscoveryModel item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    @Override
    public void hideMessage() {
        // hideMessage and showMessage are separate commands. When both are queued while detached,
        // they replay in call order, and the later one decides what the view ends up showing.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<DiscoverUserView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // This overload takes an int resource id; the view resolves it to text.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Stores the resource id for the int overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<DiscoverUserView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // A true call and a false call are separate commands. When both are queued while detached,
        // both replay in order, so the view ends in the state of the last call.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showProgress(show);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<DiscoverUserView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * This overload takes ready-made text. Its command class carries a 1 suffix so the two nested
     * class names stay distinct.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<DiscoverUserView> {
        public final String message;

        ShowMessage1Command(String message) {
            // This command shares the showMessage tag with the int overload's command; the two
            // differ only by the type of the field they store.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // Ad-loading requests are queued like screen updates. A request made while no view is
        // attached runs once when a view appears.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.loadAd();
        }
        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<DiscoverUserView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Same pattern as loadAd, with its own command, so each kind of request is queued and
        // removed independently.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<DiscoverUserView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // The screen-navigation methods from here on carry no arguments. Each queues a field-less
        // command and broadcasts the call to every attached view.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showBlockScreen();
        }
        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // Runs at most once per call: either directly on the attached views, or once on the first
        // view to attach.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showEmailScreen();
        }
        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showApprovalScreen();
        }
        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Is relayed unchanged to every attached view like the other calls; nothing here inspects
        // or merges it.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.updateFragmentsData();
        }
        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<DiscoverUserView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showWhyEmailScreen();
        }
        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // The command is constructed, queued, broadcast and released in the same four steps as the
        // other field-less commands.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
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

        for (DiscoverUserView view : views) {
            view.showBlockUserScreen();
        }
        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // Produces a distinct command from showBlockUserScreen, so both can sit in the queue at
        // once and replay in the order they were called.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showBlockUserMessage();
        }
        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<DiscoverUserView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // Has no arguments, so replay simply repeats the call on the newly attached view.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<DiscoverUserView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The message string is captured in the command, so a view that attaches later still
        // receives the same text.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (DiscoverUserView view : views) {
            view.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * The only field is the message string. Replay passes it back to the view exactly as the
     * presenter supplied it.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<DiscoverUserView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(DiscoverUserView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
