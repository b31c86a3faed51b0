/*
 * Records each call on the parent-request view as a Moxy command and forwards it to every attached
 * view. Each public method builds a command that carries its arguments and hands it to
 * viewCommands.beforeApply. It returns at once if no view is attached; otherwise it calls the same
 * method on each view in views and then calls afterApply. Every command uses
 * OneExecutionStateStrategy, under which Moxy keeps a command queued until it has run once and
 * then drops it. So a call made while no view is attached reaches the next view that attaches,
 * once.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view inside a presenter: the presenter calls these methods, and this
 * state decides whether to deliver now or keep the command for a later attach. Every override
 * keeps the same order of steps: beforeApply, view check, loop, afterApply.
 */
public class ParentRequestView$$State extends MvpViewState<ParentRequestView> implements ParentRequestView {

    @Override
    public void showRequestMessage(String parentMessage) {
        // The argument is captured in the command, so a later replay passes the same message text
        // that the presenter supplied here.
        ShowRequestMessageCommand showRequestMessageCommand = new ShowRequestMessageCommand(parentMessage);
        // beforeApply must run before the view check, because with no view attached it is the only
        // step that happens, and it is what leaves the command queued for replay.
        viewCommands.beforeApply(showRequestMessageCommand);

        // hasNotView is true while views is empty, for example between a detach and the next
        // attach.
        if (hasNotView()) return;

        // Each attached view gets the call directly; on this path the command object is used only
        // for queue bookkeeping.
        for (ParentRequestView view : views) {
            view.showRequestMessage(parentMessage);
        }

        // afterApply runs only when at least one view received the call, so under the
        // one-execution strategy the command is removed only after a real delivery.
        viewCommands.afterApply(showRequestMessageCommand);
    }

    @Override
    public void hideMessage() {
        // Carries no arguments; a queued copy just calls hideMessage once on the next attached
        // view.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int msgResId) {
        // Takes a string resource id, so the view resolves the text; the int is stored so that a
        // replay uses the same id.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(msgResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showMessage(msgResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call is queued separately with its own flag; if true and then false are both queued
        // before a view attaches, the view gets both in that order and ends with progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String msg) {
        // The String overload of showMessage uses ShowMessage1Command so that its class differs
        // from the one for the int overload; both commands still carry the tag showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(msg);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showMessage(msg);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // Argument-free, so a queued loadAd runs once on whichever view attaches next.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Same pattern as loadAd: no stored data, one delivery per call.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Carries nothing, so whatever the view refreshes comes from its own data at the moment
        // the command runs, not the moment it was queued.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String msg) {
        // The message string is kept in the command, so a view attaching later still receives the
        // text supplied here.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(msg);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (ParentRequestView view : views) {
            view.onDeactivatedUser(msg);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each nested command pairs a tag with a strategy class and replays one view method;
     * constructor arguments become public final fields that cannot be reassigned after queuing.
     */
    public class ShowRequestMessageCommand extends ViewCommand<ParentRequestView> {
        public final String Message;

        ShowRequestMessageCommand(String message) {
            // The tag is the view method name, and the strategy class given here decides how
            // Moxy's queue treats this command.
            super("showRequestMessage", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        /**
         * Moxy calls this when replaying a queued command onto a newly attached view, passing the
         * stored message.
         */
        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showRequestMessage(Message);
        }
    }

    /**
     * Argument-free commands like this one hold no fields; apply only calls the matching view
     * method.
     */
    public class HideMessageCommand extends ViewCommand<ParentRequestView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ParentRequestView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ParentRequestView> {
        /**
         * The stored flag is replayed as is; the command never looks at the view's current
         * progress state.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ParentRequestView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag showMessage with ShowMessageCommand; only the class and the field
            // type tell the two overloads apart.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<ParentRequestView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentRequestView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentRequestView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentRequestView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentRequestView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentRequestView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentRequestView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentRequestView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentRequestView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentRequestView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentRequestView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentRequestView> {
        /**
         * Captured deactivation message, which apply passes on unchanged.
         */
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(ParentRequestView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
