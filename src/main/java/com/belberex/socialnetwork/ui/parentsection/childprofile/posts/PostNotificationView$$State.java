/*
 * Buffers each PostNotificationView call a presenter makes and forwards it to whatever views are
 * attached, so a view that is detached or being recreated still receives the calls it missed. Each
 * interface method wraps its arguments in a ViewCommand and hands it to the shared viewCommands
 * queue through beforeApply. If any view is attached, it then invokes the same method on each one
 * and calls afterApply. Every command uses OneExecutionStateStrategy, which adds the command in
 * beforeApply and removes it in afterApply, so a command lives only until it reaches a view.
 * Commands queued while no view is attached are replayed through their apply methods, in call
 * order, when a view attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself so it can be used wherever a PostNotificationView is
 * expected, while MvpViewState supplies the views collection and the viewCommands queue that every
 * method here reads and updates.
 */
public class PostNotificationView$$State extends MvpViewState<PostNotificationView> implements PostNotificationView {

    @Override
    public void onViewStatusUpdated(String message) {
        OnViewStatusUpdatedCommand onViewStatusUpdatedCommand = new OnViewStatusUpdatedCommand(message);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; placed after the early return, calls made while the screen is away would
        // simply be lost.
        viewCommands.beforeApply(onViewStatusUpdatedCommand);

        // With no attached views the method stops here and afterApply is skipped, so the command
        // stays queued until a view attaches and replays it.
        if (hasNotView()) return;

        // Every attached view gets the call; with two attached views both receive the message, and
        // the command is still removed just once below.
        for(PostNotificationView view : views){
            view.onViewStatusUpdated(message);
        }

        // Under the one-execution strategy this removes the command, so a later attach does not
        // deliver the same status message a second time.
        viewCommands.afterApply(onViewStatusUpdatedCommand);
    }

    @Override
    public void setData(List<ChildActivities> items) {
        // The command keeps the list reference passed in rather than a snapshot, so any change
        // made to that list before replay is what the view receives.
        SetDataCommand setDataCommand = new SetDataCommand(items);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.setData(items);
        }

        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void clearData() {
        // If setData and then clearData are both called while detached, both commands stay queued
        // and replay in that order, so the view ends up cleared; the reverse order ends with the
        // data set.
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    @Override
    public void removeItem(int pos) {
        // The position is stored exactly as given; on replay the view receives this same index
        // even if the items have shifted since the call was made.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void updateItem(ChildActivities item, int pos) {
        // The item reference and its position are captured together, so a replay updates the same
        // slot with the same object.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload uses ShowMessageCommand while the String overload below uses
        // ShowMessage1Command; both carry the tag showMessage.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each true or false call is queued as its own command, so showProgress(true) followed by
        // showProgress(false) while detached replays both in order and the last value wins.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String errorMsg) {
        // The String overload needs a differently named command class because ShowMessageCommand
        // is already taken by the int overload.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(errorMsg);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showMessage(errorMsg);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // Ad loading is queued like any other call, so a loadAd issued while detached fires once
        // when a view next attaches.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Screen-switch commands such as this one replay on the next attach only, not on every
        // attach after that, because afterApply removes them once delivered.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The text is held in the command until it reaches a view, so a deactivation notice sent
        // while detached is still delivered once after attach.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for(PostNotificationView view : views){
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command class below pairs a method-name tag and a strategy with the arguments needed to
     * repeat one call on a view.
     */
    public class OnViewStatusUpdatedCommand extends ViewCommand<PostNotificationView> {
        public final String message;

        OnViewStatusUpdatedCommand(String message) {
            // The strategy passed here is what the queue actually applies; it matches the
            // OneExecutionStateStrategy annotation on the interface method, and changing one
            // without the other would make the two disagree.
            super("onViewStatusUpdated", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PostNotificationView mvpView) {
            // apply is what replay invokes for a view that attached after the original call; it
            // repeats that call with the stored arguments.
            mvpView.onViewStatusUpdated(message);
        }
    }

    public class SetDataCommand extends ViewCommand<PostNotificationView> {
        /**
         * Holds the same list object the presenter passed; nothing in this class copies it.
         */
        public final List<ChildActivities> data;

        SetDataCommand(List<ChildActivities> items) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = items;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.setData(this.data);
        }
    }

    public class ClearDataCommand extends ViewCommand<PostNotificationView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.clearData();
        }
    }
    public class SetSearchNotFoundCommand extends ViewCommand<PostNotificationView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.setSearchNotFound();
        }
    }
    public class SetDataIsEmptyCommand extends ViewCommand<PostNotificationView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }
    public class RemoveItemCommand extends ViewCommand<PostNotificationView> {
        /**
         * A primitive copied at construction, so later changes to whatever index variable the
         * caller used do not affect the replayed position.
         */
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.removeItem(this.pos);
        }
    }
    public class UpdateItemCommand extends ViewCommand<PostNotificationView> {
        public final ChildActivities item;
        public final int pos;

        UpdateItemCommand(ChildActivities item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.updateItem(this.item, this.pos);
        }
    }
    public class HideMessageCommand extends ViewCommand<PostNotificationView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }
    public class ShowMessageCommand extends ViewCommand<PostNotificationView> {
        public final int messageResId;

        ShowMessageCommand(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageId;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }
    public class ShowProgressCommand extends ViewCommand<PostNotificationView> {
        /**
         * A primitive flag, so each queued command keeps the exact value it was created with.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showProgress(this.show);
        }
    }
    public class ShowMessage1Command extends ViewCommand<PostNotificationView> {
        public final String message;

        ShowMessage1Command(String errorMsg) {
            // Same tag as ShowMessageCommand; OneExecutionStateStrategy does not look at tags, so
            // commands of the two classes do not replace each other in the queue.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = errorMsg;
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showMessage(this.message);
        }
    }
    public class LoadAdCommand extends ViewCommand<PostNotificationView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.loadAd();
        }
    }
    public class LoadVideoAdCommand extends ViewCommand<PostNotificationView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }
    public class ShowBlockScreenCommand extends ViewCommand<PostNotificationView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }
    public class ShowEmailScreenCommand extends ViewCommand<PostNotificationView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }
    public class ShowApprovalScreenCommand extends ViewCommand<PostNotificationView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }
    public class UpdateFragmentsDataCommand extends ViewCommand<PostNotificationView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }
    public class ShowWhyEmailScreenCommand extends ViewCommand<PostNotificationView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<PostNotificationView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }
    public class ShowBlockUserScreenCommand extends ViewCommand<PostNotificationView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }
    public class ShowBlockUserMessageCommand extends ViewCommand<PostNotificationView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }
    public class ShowMakePaymentScreenCommand extends ViewCommand<PostNotificationView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PostNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }
    public class OnDeactivatedUserCommand extends ViewCommand<PostNotificationView> {
        /**
         * Read only by apply below, which passes it unchanged to the view.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(PostNotificationView mvpView) {
            // Like every command here, it is dropped from the queue once this call has reached a
            // view.
            mvpView.onDeactivatedUser(this.Message);
        }
    }
}
