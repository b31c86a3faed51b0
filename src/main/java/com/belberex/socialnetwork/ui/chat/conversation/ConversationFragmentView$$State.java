/*
 * Records and dispatches every call on the conversation screen's view interface so that calls made
 * while no view is attached are not lost. Each override wraps its arguments in a nested command
 * object and hands it to viewCommands.beforeApply. If hasNotView reports no attached view, the
 * method returns at once. Otherwise it calls the same method on every attached view and then
 * passes the command to afterApply. Every command uses OneExecutionStateStrategy, so Moxy queues
 * it on beforeApply and drops it after it has run once. A command still queued is replayed through
 * its apply method when a view attaches later, which is why beforeApply must come before the early
 * return.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends MvpViewState, which supplies the views set, the viewCommands queue and hasNotView.
 * Implementing the view interface lets a presenter call this object as if it were the view.
 */
public class ConversationFragmentView$$State extends MvpViewState<ConversationFragmentView> implements ConversationFragmentView {
    @Override
    public void setStickersData(List<String> stickersData) {
        // stickersData is not checked for null or emptiness; it is passed through unchanged, both
        // to live views and, through the command, on replay.
        SetStickersDataCommand setStickersDataCommand = new SetStickersDataCommand(stickersData);
        // Must run before the view check: for a detached screen, this registration is the only
        // record that the call happened.
        this.viewCommands.beforeApply(setStickersDataCommand);
        // With no view attached, afterApply is skipped, so the command stays queued and is
        // replayed once when a view attaches.
        if (hasNotView()) {
            return;
        }

        // On the live path each attached view gets the direct method call; the command's apply
        // method is used only for replay.
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStickersData(stickersData);
        }
        // For a one-execution command this removes it from the queue, so a view that attaches
        // later does not receive it a second time.
        this.viewCommands.afterApply(setStickersDataCommand);
    }

    @Override
    public void setData(List<Message> messageList) {
        // Every setData call makes its own command. Two calls while detached replay both lists in
        // order, and the view ends up with the second one.
        SetDataCommand setDataCommand = new SetDataCommand(messageList);
        this.viewCommands.beforeApply(setDataCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setData(messageList);
        }
        this.viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void setGuestName(String username, long id) {
        // Name and id are captured together in one command, so a replay always delivers the pair
        // exactly as it was passed, never a name with some other id.
        SetGuestNameCommand setGuestNameCommand = new SetGuestNameCommand(username, id);
        this.viewCommands.beforeApply(setGuestNameCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setGuestName(username, id);
        }
        this.viewCommands.afterApply(setGuestNameCommand);
    }

    @Override
    public void setGuestAvatar(String avatar, boolean isOnline, long lastSeen) {
        // All three values are fixed at call time. A replay after reattaching shows the online
        // flag and lastSeen as they were when the call was made, not as they are now.
        SetGuestAvatarCommand setGuestAvatarCommand = new SetGuestAvatarCommand(avatar, isOnline, lastSeen);
        this.viewCommands.beforeApply(setGuestAvatarCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setGuestAvatar(avatar, isOnline, lastSeen);
        }
        this.viewCommands.afterApply(setGuestAvatarCommand);
    }

    @Override
    public void setAttachmentProgress(boolean show) {
        // For example, true then false while detached queues two commands; on attach the view
        // shows the progress, then hides it, ending hidden.
        SetAttachmentProgressCommand setAttachmentProgressCommand = new SetAttachmentProgressCommand(show);
        this.viewCommands.beforeApply(setAttachmentProgressCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAttachmentProgress(show);
        }
        this.viewCommands.afterApply(setAttachmentProgressCommand);
    }

    @Override
    public void setAttachmentVisiblity(boolean visibility) {
        // No comparison with the previous value is made, so identical repeated calls each reach
        // the view.
        SetAttachmentVisiblityCommand setAttachmentVisiblityCommand = new SetAttachmentVisiblityCommand(visibility);
        this.viewCommands.beforeApply(setAttachmentVisiblityCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAttachmentVisiblity(visibility);
        }
        this.viewCommands.afterApply(setAttachmentVisiblityCommand);
    }

    @Override
    public void clearEditText() {
        // Even with no arguments a fresh command is made per call, so two clears issued while
        // detached replay as two clears.
        ClearEditTextCommand clearEditTextCommand = new ClearEditTextCommand();
        this.viewCommands.beforeApply(clearEditTextCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearEditText();
        }
        this.viewCommands.afterApply(clearEditTextCommand);
    }

    @Override
    public void enableSaveButton(boolean enable) {
        EnableSaveButtonCommand enableSaveButtonCommand = new EnableSaveButtonCommand(enable);
        this.viewCommands.beforeApply(enableSaveButtonCommand);
        if (hasNotView()) {
            return;
        }

        // Nothing here changes threads, so each view method runs on whichever thread the presenter
        // called from.
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().enableSaveButton(enable);
        }
        this.viewCommands.afterApply(enableSaveButtonCommand);
    }

    @Override
    public void hideMessage() {
        // If showMessage and then hideMessage are called while detached, both are queued and
        // replay in that order, so the message is shown and then hidden.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideMessage();
        }
        this.viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int resArg) {
        // The int value is stored as messageResId. This overload and the String one share the tag
        // showMessage and differ only in their command class.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(resArg);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(resArg);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // If only a true call was queued while detached, the view starts with progress shown until
        // a later false call arrives.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress(show);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String msg) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(msg);
        this.viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(msg);
        }
        this.viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // A request made before any view attaches is not dropped; it runs once on the first view
        // that attaches afterwards.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().loadAd();
        }
        this.viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // This is separate from loadAd: both can be queued at the same time and replay in the
        // order they were called.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().loadVideoAd();
        }
        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // The screen-switching calls here carry no data, so replaying one simply repeats the call
        // once on the newly attached view.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showBlockScreen();
        }
        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        // If several screen calls are queued while detached, they all replay one after another in
        // call order, not just the last one.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmailScreen();
        }
        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showApprovalScreen();
        }
        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);
        if (hasNotView()) {
            return;
        }

        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateFragmentsData();
        }
        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showWhyEmailScreen();
        }
        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showWhyParentPermissionScreen();
        }
        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showBlockUserScreen();
        }
        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showBlockUserMessage();
        }
        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        // A command is created even when views are attached; in that case it is queued and removed
        // again within this same call.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMakePaymentScreen();
        }
        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // Inside this method the name Message refers to the String parameter, which obscures the
        // imported Message type in expressions. The text goes to the command unchanged.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ConversationFragmentView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDeactivatedUser(Message);
        }
        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Replay form of onDeactivatedUser; its public field keeps the capitalized name of the
     * parameter it stores.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ConversationFragmentView> {
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            // The first argument is the command's tag and the second selects the queue policy.
            // Every command in this class passes its own method name and the same one-execution
            // policy.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.onDeactivatedUser(this.Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ConversationFragmentView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showWhyEmailScreen();
        }
    }

    /**
     * Argument-free commands like this one only record which view method to call again.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ConversationFragmentView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ConversationFragmentView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ConversationFragmentView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<ConversationFragmentView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.loadAd();
        }
    }

    /**
     * Holds the String overload of showMessage. Its tag is the same as ShowMessageCommand's, so
     * only the class tells the two apart.
     */
    public class ShowMessage1Command extends ViewCommand<ConversationFragmentView> {
        public final String message;

        ShowMessage1Command(String msg) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = msg;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            // Resolves to showMessage(String) at compile time because the field is a String.
            conversationFragmentView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ConversationFragmentView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.showProgress(this.show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ConversationFragmentView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            // Resolves to showMessage(int) because messageResId is an int.
            conversationFragmentView.showMessage(this.messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<ConversationFragmentView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.hideMessage();
        }
    }

    public class EnableSaveButtonCommand extends ViewCommand<ConversationFragmentView> {
        public final boolean enabled;

        EnableSaveButtonCommand(boolean enabled) {
            super("enableSaveButton", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.enableSaveButton(this.enabled);
        }
    }

    public class ClearEditTextCommand extends ViewCommand<ConversationFragmentView> {
        ClearEditTextCommand() {
            super("clearEditText", OneExecutionStateStrategy.class);
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.clearEditText();
        }
    }

    public class SetAttachmentVisiblityCommand extends ViewCommand<ConversationFragmentView> {
        public final boolean visibility;

        SetAttachmentVisiblityCommand(boolean visibility) {
            super("setAttachmentVisiblity", OneExecutionStateStrategy.class);
            this.visibility = visibility;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setAttachmentVisiblity(this.visibility);
        }
    }

    public class SetAttachmentProgressCommand extends ViewCommand<ConversationFragmentView> {
        public final boolean show;

        SetAttachmentProgressCommand(boolean show) {
            super("setAttachmentProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setAttachmentProgress(this.show);
        }
    }

    /**
     * The fields mirror the setGuestAvatar parameters, and apply passes them back in the same
     * order.
     */
    public class SetGuestAvatarCommand extends ViewCommand<ConversationFragmentView> {
        public final String avatar;
        public final boolean isOnline;
        public final long lastSeen;

        SetGuestAvatarCommand(String avatar, boolean isOnline, long lastSeen) {
            super("setGuestAvatar", OneExecutionStateStrategy.class);
            this.avatar = avatar;
            this.isOnline = isOnline;
            this.lastSeen = lastSeen;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setGuestAvatar(this.avatar, this.isOnline, this.lastSeen);
        }
    }

    public class SetGuestNameCommand extends ViewCommand<ConversationFragmentView> {
        public final long id;
        public final String username;

        /**
         * The fields are declared id first, but the constructor and apply keep the interface
         * order: username, then id.
         */
        SetGuestNameCommand(String username, long id) {
            super("setGuestName", OneExecutionStateStrategy.class);
            this.username = username;
            this.id = id;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setGuestName(this.username, this.id);
        }
    }

    public class SetDataCommand extends ViewCommand<ConversationFragmentView> {
        public final List<Message> messages;

        SetDataCommand(List<Message> messageList) {
            super("setData", OneExecutionStateStrategy.class);
            // Stores the list reference, not a copy, so any changes the caller makes to that list
            // before a replay are what the view receives.
            this.messages = messageList;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setData(this.messages);
        }
    }

    public class SetStickersDataCommand extends ViewCommand<ConversationFragmentView> {
        public final List<String> stickersData;

        SetStickersDataCommand(List<String> stickersData) {
            super("setStickersData", OneExecutionStateStrategy.class);
            // This captures a reference the same way SetDataCommand does. An empty list replays as
            // empty, and null would be handed to the view as null.
            this.stickersData = stickersData;
        }

        public void apply(ConversationFragmentView conversationFragmentView) {
            conversationFragmentView.setStickersData(this.stickersData);
        }
    }
}
