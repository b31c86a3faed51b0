/*
 * Relays each ChatsFragmentView call from the presenter to the attached views and records it as a
 * Moxy command, so calls made while no view is attached are not lost. Each method wraps its
 * arguments in a matching inner ViewCommand and passes it to viewCommands.beforeApply. It returns
 * early if hasNotView() reports no attached view; otherwise it calls the same method on every view
 * in views and then calls afterApply. Every command uses OneExecutionStateStrategy, so a queued
 * command runs once on the next view to attach and is then dropped. The inner command classes hold
 * the arguments and replay the call through apply.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of the fragment; the views list and the viewCommands queue
 * it uses are inherited from MvpViewState.
 */
public class ChatsFragmentView$$State extends MvpViewState<ChatsFragmentView> implements ChatsFragmentView {

    @Override
    public void setData(List<Conversation> conversations) {
        // The command keeps the same list reference the caller passed, so if the list is changed
        // before a detached view attaches, the view receives the changed contents on replay.
        SetDataCommand command = new SetDataCommand(conversations);
        // beforeApply must come before the view check: it is what puts the command into the queue,
        // and a call made with no view attached would otherwise vanish.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so under OneExecutionStateStrategy the command stays
        // queued and is applied once when a view next attaches.
        if (hasNotView()) return;

        // More than one view can be attached to the same state; each one receives the call
        // directly, in the order the views collection yields them.
        for (ChatsFragmentView view : views) {
            view.setData(conversations);
        }

        // Under OneExecutionStateStrategy this removes the command that was just delivered, so a
        // view that attaches later does not get setData a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void setSwipeRefreshing(boolean refreshing) {
        // A refresh flag set while detached is replayed on attach. A false sent after a queued
        // true does not cancel it; both run in order.
        SetSwipeRefreshingCommand command = new SetSwipeRefreshingCommand(refreshing);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.setSwipeRefreshing(refreshing);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setParentMessage(int message) {
        // The int is passed through unchanged; nothing here checks or converts its value.
        SetParentMessageCommand command = new SetParentMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.setParentMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showParentMessageDialog() {
        // Commands without arguments still get their own class, so the queue can replay the call
        // later.
        ShowParentMessageDialogCommand command = new ShowParentMessageDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showParentMessageDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUnblockDialog(FriendDto data, Conversation conversation) {
        // Both arguments go into one command, so on replay the dialog gets the same FriendDto and
        // Conversation pair the presenter sent.
        ShowUnblockDialogCommand command = new ShowUnblockDialogCommand(data, conversation);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showUnblockDialog(data, conversation);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openConversation(Conversation conv) {
        // Navigation queued while detached is carried out on the first attach only, so a fragment
        // that is recreated later does not reopen the conversation.
        OpenConversationCommand command = new OpenConversationCommand(conv);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.openConversation(conv);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPlaceholdervisible(boolean isvisible) {
        // Each true or false is a separate one-shot command, so the last value sent is what the
        // view shows after a replay.
        SetPlaceholdervisibleCommand command = new SetPlaceholdervisibleCommand(isvisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.setPlaceholdervisible(isvisible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * From hideMessage down to onDeactivatedUser, the methods are not declared in
     * ChatsFragmentView itself and must come through BaseView; they are relayed the same way as
     * the ones above.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // This overload takes an int argument and uses ShowMessageCommand. The String overload
        // below needs a differently named command class because both commands are inner classes of
        // this one type.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Like the refresh flag, show and hide requests are queued separately rather than merged
        // into one value.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // A null message is stored and forwarded as is; nothing here checks it.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading is triggered only through the view, so a request made while detached runs
        // once when the fragment attaches.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // The screen commands from here down carry no data; whatever the view shows comes from the
        // view itself.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // This goes to the chat fragment's view like every other command here; any passing on to
        // other fragments is done by the view.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter name starts with a capital letter; the command field keeps the same name,
        // and apply passes it back unchanged.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChatsFragmentView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * There is one command class for each view method. Each stores its arguments in public final
     * fields so it can be replayed unchanged.
     */
    public class SetDataCommand extends ViewCommand<ChatsFragmentView> {
        public final List<Conversation> conversations;

        SetDataCommand(List<Conversation> conversations) {
            // The first super argument is the command's tag and the second is the strategy class;
            // ViewCommands uses the strategy to decide how the command is queued and when it is
            // removed.
            super("setData", OneExecutionStateStrategy.class);
            this.conversations = conversations;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.setData(conversations);
        }
    }

    public class SetSwipeRefreshingCommand extends ViewCommand<ChatsFragmentView> {
        public final boolean refreshing;

        SetSwipeRefreshingCommand(boolean refreshing) {
            super("setSwipeRefreshing", OneExecutionStateStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.setSwipeRefreshing(refreshing);
        }
    }

    public class SetParentMessageCommand extends ViewCommand<ChatsFragmentView> {
        public final int message;

        SetParentMessageCommand(int message) {
            super("setParentMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.setParentMessage(message);
        }
    }

    public class ShowParentMessageDialogCommand extends ViewCommand<ChatsFragmentView> {
        ShowParentMessageDialogCommand() {
            super("showParentMessageDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showParentMessageDialog();
        }
    }

    /**
     * Holds both dialog arguments so the replayed call gets the same pair as the direct one.
     */
    public class ShowUnblockDialogCommand extends ViewCommand<ChatsFragmentView> {
        public final FriendDto data;
        public final Conversation conversation;

        ShowUnblockDialogCommand(FriendDto data, Conversation conversation) {
            super("showUnblockDialog", OneExecutionStateStrategy.class);
            this.data = data;
            this.conversation = conversation;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showUnblockDialog(data, conversation);
        }
    }

    /**
     * The Conversation reference is kept without copying it, so replay hands the view the same
     * object.
     */
    public class OpenConversationCommand extends ViewCommand<ChatsFragmentView> {
        public final Conversation conv;

        OpenConversationCommand(Conversation conv) {
            super("openConversation", OneExecutionStateStrategy.class);
            this.conv = conv;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.openConversation(conv);
        }
    }

    public class SetPlaceholdervisibleCommand extends ViewCommand<ChatsFragmentView> {
        public final boolean isvisible;

        SetPlaceholdervisibleCommand(boolean isvisible) {
            super("setPlaceholdervisible", OneExecutionStateStrategy.class);
            this.isvisible = isvisible;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.setPlaceholdervisible(isvisible);
        }
    }

    public class HideMessageCommand extends ViewCommand<ChatsFragmentView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * messageResId is passed to the view unchanged; the view decides how to read it.
     */
    public class ShowMessageCommand extends ViewCommand<ChatsFragmentView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChatsFragmentView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * This class shares the tag "showMessage" with ShowMessageCommand; only the class name sets
     * the two overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<ChatsFragmentView> {
        public final String message;

        ShowMessage1Command(String message) {
            // The strategy is the same one-shot strategy as all the other commands, so the shared
            // tag has no effect on replay here.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Commands with no fields replay only the call itself.
     */
    public class LoadAdCommand extends ViewCommand<ChatsFragmentView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ChatsFragmentView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Replaying this only repeats the call; no data is stored with it.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ChatsFragmentView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ChatsFragmentView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ChatsFragmentView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Stores the message text for the deactivated-user call so a view that attaches later still
     * gets it.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChatsFragmentView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChatsFragmentView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
