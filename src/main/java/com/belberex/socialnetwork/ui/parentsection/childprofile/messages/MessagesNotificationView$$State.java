/*
 * Stands between the presenter and the fragment as a MessagesNotificationView. Each view method
 * wraps its arguments in a ViewCommand, passes it to viewCommands.beforeApply, forwards the call
 * to every attached view, then calls afterApply. Every command uses OneExecutionStateStrategy,
 * which keeps a command queued until it has run once. A call made with no view attached waits,
 * runs when a view attaches, and is then dropped. MessagesNotificationPresenter reaches setData
 * here through getViewState().
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessagesNotificationView$$State extends MvpViewState<MessagesNotificationView> implements MessagesNotificationView {

    /**
     * Has no arguments, so apply only calls hideMessage; the object exists so the call can be
     * queued and replayed.
     */
    public class HideMessageCommand extends ViewCommand<MessagesNotificationView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Queued form of loadAd, with nothing to capture.
     */
    public class LoadAdCommand extends ViewCommand<MessagesNotificationView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * A separate class from LoadAdCommand, so a loadAd and a loadVideoAd can wait in the queue
     * together.
     */
    public class LoadVideoAdCommand extends ViewCommand<MessagesNotificationView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Holds the Message text given to onDeactivatedUser, so a view attaching later gets the same
     * string.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<MessagesNotificationView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

    /**
     * Keeps the list reference passed to setData, not a copy. If that list changes before a queued
     * command runs, the view gets the changed contents.
     */
    public class SetDataCommand extends ViewCommand<MessagesNotificationView> {
        public final List<Conversation> conversations;

        SetDataCommand(List<Conversation> chats) {
            super("setData", OneExecutionStateStrategy.class);
            this.conversations = chats;
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.setData(this.conversations);
        }
    }

    /**
     * Queued form of showBlockScreen, with no argument.
     */
    public class ShowBlockScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Text form of showMessage. It shares the "showMessage" tag with ShowMessageCommand; the
     * class, not the tag, picks which overload apply calls.
     */
    public class ShowMessage1Command extends ViewCommand<MessagesNotificationView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * Resource-id form of showMessage; messageResId goes unchanged to showMessage(int).
     */
    public class ShowMessageCommand extends ViewCommand<MessagesNotificationView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * Keeps the show flag, so show and hide are separate commands. If showProgress(true) and then
     * showProgress(false) are called while detached, both wait and run in that order on attach.
     */
    public class ShowProgressCommand extends ViewCommand<MessagesNotificationView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Like the screen commands below, takes no argument and only calls the view method of the same
     * name once.
     */
    public class ShowEmailScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Queued form of showApprovalScreen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Queued form of updateFragmentsData; it carries no data of its own.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<MessagesNotificationView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Queued form of showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Queued form of showWhyParentPermissionScreen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * showBlockUserMessage and showBlockUserScreen have separate commands and tags, so either can
     * be queued without the other.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<MessagesNotificationView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Queued form of showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<MessagesNotificationView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        public void apply(MessagesNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Worked case: the presenter calls setData while the fragment's view is detached. beforeApply
     * queues the SetDataCommand, and since hasNotView() is true, neither the loop nor afterApply
     * runs. When the fragment attaches, the queued command's apply calls setData once and the
     * strategy removes it. With a view attached, the call reaches it at once and afterApply
     * removes the command.
     */
    public void setData(List<Conversation> chats) {
        SetDataCommand command = new SetDataCommand(chats);
        // Comes before the loop, so the command is recorded even when no view is attached.
        this.viewCommands.beforeApply(command);
        // hasNotView() is true when no view is attached; the command then stays queued.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            // Each attached view gets the same list instance.
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).setData(chats);
            }
            // Runs only after the views got the call, letting OneExecutionStateStrategy drop the
            // command.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same steps as setData, with no argument to capture.
     */
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).hideMessage();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Resource-id overload; the queued ShowMessageCommand replays showMessage(int), not the String
     * form.
     */
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showMessage(messageResId);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A false flag is queued just like true; nothing here merges or cancels earlier showProgress
     * commands.
     */
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Text overload; it records ShowMessage1Command, so a replay calls showMessage(String).
     */
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showMessage(message);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No argument; the queued command only records that loadAd was called.
     */
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).loadAd();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No argument; queued separately from loadAd.
     */
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).loadVideoAd();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Queued until a view is attached to receive showBlockScreen.
     */
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showBlockScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showEmailScreen.
     */
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showEmailScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showApprovalScreen.
     */
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showApprovalScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for updateFragmentsData.
     */
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).updateFragmentsData();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showWhyEmailScreen.
     */
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showWhyEmailScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showWhyParentPermissionScreen.
     */
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showWhyParentPermissionScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showBlockUserMessage.
     */
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showBlockUserMessage();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showBlockUserScreen.
     */
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showBlockUserScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-forward steps for showMakePaymentScreen.
     */
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).showMakePaymentScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The Message string goes into the command before any view is checked, so a view attaching
     * later receives it unchanged.
     */
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((MessagesNotificationView) it.next()).onDeactivatedUser(Message);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
