/*
 * Records every call the presenter makes on ParentSettingView and forwards it to the attached
 * views, so that calls made while no view is attached are not lost. Each view method builds a
 * matching ViewCommand holding its arguments and passes it to viewCommands.beforeApply. It then
 * calls the same method on each attached view and passes the command to afterApply. Every command
 * uses OneExecutionStateStrategy: a command stays queued until views have received it once, and a
 * queued command is replayed through its apply method when a view attaches. The state shared by
 * all methods is the inherited views collection and viewCommands queue.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sits between the presenter and the real views: the presenter calls these methods, and this class
 * both delivers the calls and keeps the ones not yet delivered.
 */
public class ParentSettingView$$State
        extends MvpViewState<ParentSettingView>
        implements ParentSettingView {

    /**
     * Every method below uses the same four steps; only the command class and its arguments
     * change.
     */
    @Override
    public void goToWelcomeActivity() {
        GoToWelcomeActivityCommand goToWelcomeActivityCommand = new GoToWelcomeActivityCommand();
        // The command is queued before the early return below, so a call made with no view
        // attached is kept and replayed to the next view that attaches.
        viewCommands.beforeApply(goToWelcomeActivityCommand);

        // With no view attached the method returns here and afterApply is skipped, so the command
        // stays in the queue instead of being dropped.
        if (hasNotView()) return;

        // Each attached view gets the call directly rather than through apply, with the same
        // argument the command holds.
        for (ParentSettingView view : views) {
            view.goToWelcomeActivity();
        }

        // Under the one-execution strategy this removes the command from the queue again, so a
        // view that attaches later does not repeat the navigation.
        viewCommands.afterApply(goToWelcomeActivityCommand);
    }

    /**
     * Replays goToWelcomeActivity on a view that attaches after the call was queued; apply is the
     * only path used for such replays.
     */
    public class GoToWelcomeActivityCommand extends ViewCommand<ParentSettingView> {
        GoToWelcomeActivityCommand() {
            // The tag names the method the command stands for, and the strategy class decides how
            // beforeApply and afterApply treat the queue.
            super("goToWelcomeActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.goToWelcomeActivity();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<ParentSettingView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is captured in the command, so a replay shows the same message the
        // presenter asked for even if it arrives later.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ParentSettingView> {
        /**
         * Final and public so the stored argument cannot change between queueing and replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is recorded with each call: for example, showProgress(true) then
        // showProgress(false) with no view attached queues two commands, and a view that attaches
        // receives true and then false, in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ParentSettingView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Overload of showMessage that takes text instead of a resource id; it needs its own command
     * class because the argument type differs.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessageStringCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageStringCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageStringCommand);
    }

    /**
     * Named with a numeric suffix because ShowMessageCommand already exists for the int overload.
     */
    public class ShowMessage1Command extends ViewCommand<ParentSettingView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Uses the same tag as ShowMessageCommand, so the tag alone does not tell the two
            // overloads apart; the command class and its field do.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // As with every command here, an ad request made while no view is attached is delivered
        // once when a view attaches, not again on each reattach.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<ParentSettingView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentSettingView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentSettingView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentSettingView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentSettingView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Carries no arguments, so several calls made while no view is attached queue several
        // identical commands, and each one is replayed.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentSettingView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentSettingView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentSettingView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        // Screen-opening commands such as this one are one-shot: once delivered, a recreated view
        // does not open the screen again.
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentSettingView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentSettingView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentSettingView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * The parameter keeps its capitalised name Message; it is stored in the command and passed
     * unchanged to each view.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (ParentSettingView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentSettingView> {
        /**
         * Holds the text for a replay; a null argument is stored and passed on as null, since
         * nothing here checks it.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * This class implements the whole view interface, so a new method on ParentSettingView or
         * BaseView needs a matching method and command class built the same way.
         */
        @Override
        public void apply(ParentSettingView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

}
