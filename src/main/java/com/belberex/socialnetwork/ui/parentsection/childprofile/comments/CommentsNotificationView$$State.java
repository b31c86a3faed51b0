/*
 * Buffers and forwards calls for the comments notification screen using the Moxy framework. Each
 * interface method wraps its arguments in a nested ViewCommand, registers it with the shared
 * viewCommands queue, and then calls the same method on every attached view. Every command here
 * uses OneExecutionStateStrategy. A command issued while no view is attached therefore stays
 * queued, and its apply method replays it once when a view attaches. After a live delivery,
 * afterApply drops the command. The views set and the viewCommands queue are inherited from
 * MvpViewState and are the only state the methods share.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can hold this object in place of a real
 * view. Every method follows the same record-then-forward pattern. A new interface method
 * therefore needs both a wrapper method here and a matching nested command class below.
 */
public class CommentsNotificationView$$State extends MvpViewState<CommentsNotificationView> implements CommentsNotificationView {
    @Override
    public void onViewStatusUpdated(String message) {
        // The command captures the message reference now, so a later replay passes the same string
        // the presenter sent, even if no view was attached at the time.
        CommentsNotificationView$$State.OnViewStatusUpdatedCommand onViewStatusUpdatedCommand = new CommentsNotificationView$$State.OnViewStatusUpdatedCommand(message);
        // beforeApply must run before the view check. With OneExecutionStateStrategy it appends
        // the command to the queue, and that queued entry is what a view attaching later receives.
        this.viewCommands.beforeApply(onViewStatusUpdatedCommand);
        // Returning here, before afterApply, is what keeps the command queued. If the method fell
        // through instead, the loop would run over no views and afterApply would then drop the
        // command unseen.
        if (this.hasNotView()) {
            return;
        }

        // More than one view can be attached at once. Each one gets the call, in the set's
        // iteration order.
        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.onViewStatusUpdated(message);
        }

        // For this strategy, afterApply removes the command from the queue. A message that was
        // already delivered is therefore not sent again when the same view reattaches.
        this.viewCommands.afterApply(onViewStatusUpdatedCommand);
    }

    @Override
    public void setData(List<ChildActivities> data) {
        // The command keeps the caller's list reference, not a copy. Any change made to that list
        // before a queued replay is what the view receives.
        CommentsNotificationView$$State.SetDataCommand setDateCommand = new CommentsNotificationView$$State.SetDataCommand(data);
        this.viewCommands.beforeApply(setDateCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            // An empty list is forwarded as it is; nothing here switches to setDataIsEmpty, so the
            // caller decides which of the two methods to use.
            view.setData(data);
        }

        this.viewCommands.afterApply(setDateCommand);
    }

    @Override
    public void clearData() {
        // Queued commands are independent of each other. A clearData issued while detached does
        // not remove an earlier queued setData, so on reattach both replay in call order: setData
        // first, then clearData.
        CommentsNotificationView$$State.ClearDataCommand clearDataCommand = new CommentsNotificationView$$State.ClearDataCommand();
        this.viewCommands.beforeApply(clearDataCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.clearData();
        }

        this.viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void setSearchNotFound() {
        // Carries no arguments. The queued command only records that the call happened, so the
        // view can replay it in order with the others.
        CommentsNotificationView$$State.SetSearchNotFoundCommand setSearchNotFoundCommand = new CommentsNotificationView$$State.SetSearchNotFoundCommand();
        this.viewCommands.beforeApply(setSearchNotFoundCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.setSearchNotFound();
        }

        this.viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        // Like setSearchNotFound, this is queued alongside any earlier setData rather than
        // replacing it, so replay order follows call order.
        CommentsNotificationView$$State.SetDataIsEmptyCommand setDataIsEmptyCommand = new CommentsNotificationView$$State.SetDataIsEmptyCommand();
        this.viewCommands.beforeApply(setDataIsEmptyCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.setDataIsEmpty();
        }

        this.viewCommands.afterApply(setDataIsEmptyCommand);
    }

    @Override
    public void removeItem(int pos) {
        // Only the index is stored, not the item. Queued removals replay in order, each against
        // the list as the earlier removals left it. For example, removeItem(2) called twice while
        // detached removes what were items 2 and 3 of the original list.
        CommentsNotificationView$$State.RemoveItemCommand removeItemCommand = new CommentsNotificationView$$State.RemoveItemCommand(pos);
        this.viewCommands.beforeApply(removeItemCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            // No range check happens here. pos reaches each view unchanged, so its bounds are
            // whatever the view's removeItem enforces.
            view.removeItem(pos);
        }

        this.viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void updateItem(ChildActivities item, int pos) {
        // Stores the item and pos together, so the replay applies this exact item at the position
        // given when the call was made.
        CommentsNotificationView$$State.UpdateItemCommand updateItemCommand = new CommentsNotificationView$$State.UpdateItemCommand(item, pos);
        this.viewCommands.beforeApply(updateItemCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.updateItem(item, pos);
        }

        this.viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        // hideMessage and the two showMessage overloads each queue their own command. A show
        // followed by a hide while detached replays both, in that order.
        CommentsNotificationView$$State.HideMessageCommand hideMessageCommand = new CommentsNotificationView$$State.HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.hideMessage();
        }

        this.viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // messageResId is stored as a bare int and passed unchanged to each view, both now and on
        // replay.
        CommentsNotificationView$$State.ShowMessageCommand showMessageCommand = new CommentsNotificationView$$State.ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each toggle becomes its own queued command. A showProgress(true) followed by
        // showProgress(false) while detached replays both, so the last value applied is false.
        CommentsNotificationView$$State.ShowProgressCommand showProgressCommand = new CommentsNotificationView$$State.ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showProgress(show);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload uses ShowMessage1Command because a nested class cannot reuse the
        // name ShowMessageCommand, which already serves the int overload.
        CommentsNotificationView$$State.ShowMessage1Command showMessageCommand = new CommentsNotificationView$$State.ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        // loadAd and loadVideoAd take no arguments. Their commands only name which view method to
        // call on replay.
        CommentsNotificationView$$State.LoadAdCommand loadAdCommand = new CommentsNotificationView$$State.LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.loadAd();
        }

        this.viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        CommentsNotificationView$$State.LoadVideoAdCommand loadVideoAdCommand = new CommentsNotificationView$$State.LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.loadVideoAd();
        }

        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // The screen methods from here to showMakePaymentScreen take no arguments. Each request
        // made while detached is delivered once on attach and not again on later reattaches.
        CommentsNotificationView$$State.ShowBlockScreenCommand showBlockScreenCommand = new CommentsNotificationView$$State.ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showBlockScreen();
        }

        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        CommentsNotificationView$$State.ShowEmailScreenCommand showEmailScreenCommand = new CommentsNotificationView$$State.ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showEmailScreen();
        }

        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        CommentsNotificationView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new CommentsNotificationView$$State.ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showApprovalScreen();
        }

        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Queued like every other command. A view that attaches later still receives this call,
        // once, in its place among the other queued commands.
        CommentsNotificationView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new CommentsNotificationView$$State.UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.updateFragmentsData();
        }

        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        CommentsNotificationView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new CommentsNotificationView$$State.ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showWhyEmailScreen();
        }

        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        CommentsNotificationView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new CommentsNotificationView$$State.ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showWhyParentPermissionScreen();
        }

        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        CommentsNotificationView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new CommentsNotificationView$$State.ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showBlockUserScreen();
        }

        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        CommentsNotificationView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new CommentsNotificationView$$State.ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showBlockUserMessage();
        }

        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        CommentsNotificationView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new CommentsNotificationView$$State.ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.showMakePaymentScreen();
        }

        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter keeps its capital-M name Message, and the command field uses the same
        // name. The text is stored by reference for replay.
        CommentsNotificationView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new CommentsNotificationView$$State.OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CommentsNotificationView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CommentsNotificationView view = iterator.next();
            view.onDeactivatedUser(Message);
        }

        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each nested command holds the arguments of one call. Its constructor hands Moxy a tag and
     * the strategy class, and its apply method replays the call on a view.
     */
    public class OnViewStatusUpdatedCommand extends ViewCommand<CommentsNotificationView> {
        public final String message;

        OnViewStatusUpdatedCommand(String message) {
            // The tag is a plain string naming the view method. Strategies that match by tag would
            // treat commands with equal tags as the same kind.
            super("onViewStatusUpdated", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.onViewStatusUpdated(this.message);
        }
    }

    /**
     * Like every other command here, this is an inner, non-static class, so each queued instance
     * also holds a reference to this view state.
     */
    public class SetDataCommand extends ViewCommand<CommentsNotificationView> {
        public final List<ChildActivities> data;

        SetDataCommand(List<ChildActivities> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.setData(this.data);
        }
    }

    /**
     * Has no fields. The tag and apply are all it needs, and this holds for every argument-free
     * command below.
     */
    public class ClearDataCommand extends ViewCommand<CommentsNotificationView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<CommentsNotificationView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<CommentsNotificationView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * pos is a final primitive, so nothing the caller does afterwards can change which index a
     * queued removal targets.
     */
    public class RemoveItemCommand extends ViewCommand<CommentsNotificationView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.removeItem(this.pos);
        }
    }

    /**
     * Holds two fields, and apply passes them in the interface method's order: item, then pos.
     */
    public class UpdateItemCommand extends ViewCommand<CommentsNotificationView> {
        public final ChildActivities item;
        public final int pos;

        UpdateItemCommand(ChildActivities item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.updateItem(this.item, this.pos);
        }
    }

    public class HideMessageCommand extends ViewCommand<CommentsNotificationView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CommentsNotificationView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * show is stored as a primitive boolean, so the replayed value is exactly the one passed at
     * call time.
     */
    public class ShowProgressCommand extends ViewCommand<CommentsNotificationView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand. Only the class name and the field type
     * tell the two overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<CommentsNotificationView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * Has no fields. Replaying it simply calls loadAd again on the attaching view.
     */
    public class LoadAdCommand extends ViewCommand<CommentsNotificationView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<CommentsNotificationView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * The screen commands from here down all follow this shape: no fields, a tag equal to the
     * method name, and OneExecutionStateStrategy.
     */
    public class ShowBlockScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<CommentsNotificationView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<CommentsNotificationView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Replayed once on attach if it was queued while no view was present, then removed by
     * afterApply.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<CommentsNotificationView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * This is the last command class. Adding a method to the view interface means adding a command
     * class like this one and a wrapper method above.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<CommentsNotificationView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(CommentsNotificationView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }
}
