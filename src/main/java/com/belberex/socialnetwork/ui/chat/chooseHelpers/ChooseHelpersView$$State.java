/*
 * Records each call made on this screen's view interface as a Moxy ViewCommand and forwards it to
 * every attached view. Each interface method wraps its arguments in a command and hands it to the
 * inherited viewCommands queue through beforeApply. It then calls the same method on each view in
 * views and reports completion with afterApply. Every command uses OneExecutionStateStrategy, so a
 * call made while no view is attached waits in the queue and is replayed on the next attach, while
 * a delivered call is dropped and never repeated. The nested command classes hold the arguments
 * and replay them through apply.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every method here shares the views collection and the viewCommands queue from MvpViewState.
 * Because the class implements ChooseHelpersView, a presenter can call it exactly as it would call
 * a real view, whether or not any view is attached at that moment.
 */
public class ChooseHelpersView$$State extends MvpViewState<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> implements ChooseHelpersView {

    @Override
    public void setData(List<FriendDto> data) {
        // The command keeps the list reference itself, not a copy. Changes made to that list after
        // this call but before a queued command is replayed show up in what the view receives.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // beforeApply runs before the attached-view check so that the command is queued even when
        // no view exists. Under OneExecutionStateStrategy it is appended to the end of the pending
        // list, keeping calls in the order they were made.
        viewCommands.beforeApply(setDataCommand);

        // hasNotView is true when no view is attached. Returning here leaves the command queued,
        // so it is applied when a view next attaches and state is restored.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same list instance, so with two views attached both hold one
        // shared object.
        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.setData(data);
        }

        // afterApply runs only after every view has had the call. Under OneExecutionStateStrategy
        // it removes the command from the queue. Without it the command would stay queued and be
        // applied a second time when a view next attaches.
        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void clearData() {
        // Carries no arguments. While detached, the clear is queued in call order, so calling
        // setData then clearData replays the set first and the clear after it.
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void setSearchNotFound() {
        // Same queue-then-forward path as the other argument-free commands. Nothing is checked
        // here, so calling it twice while detached queues two commands.
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        // No state is kept beyond the queued command, so this class does not remember that the
        // data is empty once the command has been delivered.
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    @Override
    public void removeItem(int pos) {
        // pos is forwarded to every view without any check; any bounds rule belongs to the view. A
        // queued removal replays with the position captured now: removeItem(3) made while detached
        // calls removeItem(3) on attach.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void updateItem(FriendDto item, int pos) {
        // Captures both the FriendDto reference and its position, and replays them together as one
        // call with the same pair of values.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        // Each hide and show is its own queued command, so their relative order is preserved when
        // they are replayed after an attach.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // This is the int overload; its command keeps only the id and passes it through untouched.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call becomes a separate command. Toggling true then false while detached replays
        // both in order on attach, ending with showProgress(false).
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload uses ShowMessage1Command because ShowMessageCommand already serves
        // the int overload. Both commands still register under the tag showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // While detached, two loadAd calls queue two commands, and the view runs loadAd twice on
        // attach; duplicates are not merged.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Follows the same path as loadAd but uses its own command class, so the two ad calls
        // replay independently and in call order.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // This and the screen-showing methods below share one pattern: a command with no
        // arguments, queued if no view is attached, forwarded to every view, then removed once
        // delivered.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // No arguments are captured, so a replayed call is identical to one made while attached.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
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

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        // Queued like the other screen commands; a call made while detached triggers the screen
        // only when a view next attaches.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The capitalised parameter name Message is kept as is. The command stores it in a field
        // of the same name and passes it through unchanged, null included.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each nested command holds one method's arguments in final fields, and apply replays that
     * single call on a given view. The constructors are package-private, so only code in this
     * package can create commands.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The first super argument is the command's tag and the second selects the queueing
            // strategy. Every command in this class passes OneExecutionStateStrategy.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Invoked when the view state replays a queued command on a newly attached view, repeating
         * the original call with the stored Message.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Holds no fields because showMakePaymentScreen takes no arguments; apply only repeats the
     * call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Reuses the tag showMessage, so the class name, not the tag, tells this overload apart from
     * ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        /**
         * Final, so a queued progress command replays the exact flag it was created with.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        /**
         * Stored as a plain int, so the id is fixed when the command is built.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class UpdateItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        /**
         * Both fields are final and public, so the queued item and position can be read but not
         * replaced after the command is built.
         */
        public final FriendDto item;
        public final int pos;

        UpdateItemCommand(FriendDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    public class RemoveItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        /**
         * The position captured at call time; apply passes it back without adjusting for other
         * queued removals.
         */
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    /**
     * Has no fields; apply repeats clearData on whatever view it is given.
     */
    public class ClearDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView> {
        /**
         * The same reference the caller passed to setData. Replay hands that object to the view
         * rather than a snapshot of its contents.
         */
        public final List<FriendDto> data;

        SetDataCommand(List<FriendDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.chat.chooseHelpers.ChooseHelpersView mvpView) {
            // Called once per view during replay. Because the strategy drops the command
            // afterwards, a later attach will not repeat it.
            mvpView.setData(data);
        }
    }
}
