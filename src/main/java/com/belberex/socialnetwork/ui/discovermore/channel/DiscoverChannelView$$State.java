/*
 * Stands between the presenter and its DiscoverChannelView instances, recording each call as a
 * command. Every method builds a command holding its arguments and hands it to the queue through
 * beforeApply. If no view is attached it returns at once; otherwise it calls the same method on
 * each attached view and then calls afterApply. Every command uses OneExecutionStateStrategy, so a
 * command stays queued until it has run on a view once and is then dropped. Calls made while the
 * fragment is detached are therefore replayed, in order, when it attaches again.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements DiscoverChannelView itself, so the presenter can call the view interface on this
 * object whether or not a fragment is attached.
 */
public class DiscoverChannelView$$State extends MvpViewState<DiscoverChannelView> implements DiscoverChannelView {
    @Override
    public void setData(List<DiscoveryModel> data) {
        // The command keeps this very list reference, so a replay hands the views the same object
        // the presenter passed.
        SetDataCommand command = new SetDataCommand(data);
        // beforeApply runs before the early return below, so the command is queued even when no
        // view is attached.
        viewCommands.beforeApply(command);

        // With no attached view, nothing is applied and afterApply is skipped, which leaves the
        // command pending for the next view to attach.
        if (hasNotView()) return;
        // Every attached view receives the same list object.
        for (DiscoverChannelView view : views) {
            view.setData(data);
        }

        // afterApply lets the one-execution strategy drop the command now that it has run, so a
        // view attaching later does not get this data a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void clearData() {
        // Queued like setData; if clearData and then setData happen while detached, both replay in
        // that order, so the adapter is emptied before the new channels are appended.
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchNotFound() {
        // Still queued and replayed even though the fragment's implementation of this method is
        // empty.
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDataIsEmpty() {
        // Follows the same queue-then-apply pattern with no arguments to store.
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeItem(int position) {
        // The int position is stored in the command when this is called, so a replay uses the
        // position given at that moment.
        RemoveItemCommand command = new RemoveItemCommand(position);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.removeItem(position);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(DiscoveryModel item, int position) {
        // The item reference and its position travel together in one command, and the fragment's
        // updateItem does nothing with them.
        UpdateItemCommand command = new UpdateItemCommand(item, position);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.updateItem(item, position);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // Carries no arguments; on replay it runs once on the first view to attach.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload is recorded as ShowMessageCommand and the String overload below as
        // ShowMessage1Command; both carry the tag showMessage and differ only in payload type.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call is a separate command, so showProgress(true) followed by showProgress(false)
        // while detached replays both in order and ends with progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // The String overload keeps the text itself, not a resource id.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // The two ad calls carry no data and only ask each attached view to act.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // From here to showMakePaymentScreen, each screen-switch call uses an argument-free
        // command, so one made while detached runs once on the next view to attach.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // Forwarded to every attached view like the other calls; nothing here decides which
        // fragments are affected.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String message) {
        // The message string is stored in the command's Message field for replay.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (DiscoverChannelView view : views) {
            view.onDeactivatedUser(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one setData call; apply replays it on a single view, which is how
     * queued commands reach a view that attaches later.
     */
    public class SetDataCommand extends ViewCommand<DiscoverChannelView> {
        public final List<DiscoveryModel> data;

        SetDataCommand(List<DiscoveryModel> data) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how long the command stays queued.
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Has no fields, so each replay makes the same call.
     */
    public class ClearDataCommand extends ViewCommand<DiscoverChannelView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<DiscoverChannelView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<DiscoverChannelView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class RemoveItemCommand extends ViewCommand<DiscoverChannelView> {
        /**
         * Keeps the position under the name pos for apply to pass back.
         */
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Stores both the item and its position so that the replayed call matches the original one
     * exactly.
     */
    public class UpdateItemCommand extends ViewCommand<DiscoverChannelView> {
        public final DiscoveryModel item;
        public final int pos;

        UpdateItemCommand(DiscoveryModel item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    public class HideMessageCommand extends ViewCommand<DiscoverChannelView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<DiscoverChannelView> {
        /**
         * The int from showMessage(int) is kept in messageResId.
         */
        public final int messageResId;

        ShowMessageCommand(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageId;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<DiscoverChannelView> {
        /**
         * Holds the flag for one show or hide, replayed as given.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Handles the String overload of showMessage, with the same tag as ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<DiscoverChannelView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<DiscoverChannelView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<DiscoverChannelView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<DiscoverChannelView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<DiscoverChannelView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<DiscoverChannelView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<DiscoverChannelView> {
        /**
         * The field keeps the name Message, which apply passes to onDeactivatedUser.
         */
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(DiscoverChannelView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
