/*
 * Records and forwards every call on AttachmentView, so a presenter can issue view commands
 * whether or not a view is attached. Each interface method wraps its arguments in a matching
 * ViewCommand and hands it to the inherited viewCommands queue. If views are attached, it then
 * calls the same method on each of them. All sixteen commands use OneExecutionStateStrategy. A
 * command issued while no view is attached therefore stays queued and is applied once to the view
 * that attaches next, after which it is dropped. The nested command classes keep the captured
 * arguments and replay them through apply.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies the views collection of attached views, hasNotView and the viewCommands
 * queue used by every method below. This class declares no fields of its own.
 */
public class AttachmentView$$State extends MvpViewState<AttachmentView> implements AttachmentView {

    /**
     * Every method below follows the same pattern. Build the command, let the strategy queue it,
     * and stop if no view is attached. Otherwise deliver the call to each view and let the
     * strategy remove the command.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // This must run before the early return so the command is remembered even when nothing is
        // attached. Without it, a call made while detached would never reach a view that attaches
        // later.
        this.viewCommands.beforeApply(hideMessageCommand);
        // With no attached view the method returns without calling afterApply, so the command
        // stays queued for replay.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the call. With two attached views, hideMessage runs once on
        // each.
        for (AttachmentView attachmentView : this.views) {
            attachmentView.hideMessage();
        }
        // Reached only after delivery. For a one-execution command this takes it out of the queue,
        // so the next attached view does not get it again.
        this.viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * The resource id is stored in the command so a replay shows the same message. The String
     * overload below uses a different command class.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showMessage(messageResId);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The flag is captured as given. Two calls made while detached, true then false, are both kept
     * in the queue and replayed in that order, which ends with progress hidden.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showProgress(show);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Uses ShowMessage1Command rather than ShowMessageCommand, because the latter carries the int
     * resource id of the other overload.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessage1Command);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showMessage(message);
        }
        this.viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Takes no arguments, so the command holds nothing but its tag and strategy.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.loadAd();
        }
        this.viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Same flow as loadAd, with its own command type so the two can be queued and replayed
     * separately.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.loadVideoAd();
        }
        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Queued like the rest. If called twice while detached, both commands are kept and the
     * attaching view receives showBlockScreen twice.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showBlockScreen();
        }
        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showEmailScreen();
        }
        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showApprovalScreen();
        }
        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Only the method call is replayed. Whatever data the view refreshes is read by the view
     * itself when the command reaches it.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.updateFragmentsData();
        }
        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showWhyEmailScreen();
        }
        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showWhyParentPermissionScreen();
        }
        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showBlockUserScreen();
        }
        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showBlockUserMessage();
        }
        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.showMakePaymentScreen();
        }
        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The parameter is named Message exactly as the interface declares it. It is stored in the
     * command unchanged and passed on as is.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AttachmentView attachmentView : this.views) {
            attachmentView.onDeactivatedUser(Message);
        }
        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command below passes its method name as the tag and OneExecutionStateStrategy to
     * ViewCommand. The queue calls apply when the command is replayed to a view.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<AttachmentView> {
        /**
         * Final and set at construction, so a replay delivers exactly the string the presenter
         * passed.
         */
        public final String Message;

        /**
         * The constructor is package-private, so only code in this package can create the command.
         * In this file that is the matching state method.
         */
        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

    /**
     * Has no payload. apply just repeats the call on the view it is given.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<AttachmentView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<AttachmentView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<AttachmentView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<AttachmentView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<AttachmentView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Replays updateFragmentsData with no arguments. The view decides what to refresh.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<AttachmentView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<AttachmentView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<AttachmentView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<AttachmentView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<AttachmentView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<AttachmentView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Has the same showMessage tag as ShowMessageCommand. The two differ only in the type of
     * payload they replay.
     */
    public class ShowMessage1Command extends ViewCommand<AttachmentView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AttachmentView> {
        /**
         * Final, so a replayed command always shows or hides progress as the original call
         * requested.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AttachmentView> {
        /**
         * Final int resource id. It is passed to the view unchanged on replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * The last of the commands. It carries nothing and replays hideMessage.
     */
    public class HideMessageCommand extends ViewCommand<AttachmentView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AttachmentView mvpView) {
            mvpView.hideMessage();
        }
    }

}
