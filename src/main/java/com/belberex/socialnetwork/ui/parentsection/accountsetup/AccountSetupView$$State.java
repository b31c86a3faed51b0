/*
 * Records each call a presenter makes on the account-setup view as a command object and passes it
 * on to every view currently attached, so a view that attaches later can still receive calls it
 * missed. Each public method builds its command and hands it to the inherited viewCommands queue
 * through beforeApply. It then returns early when no view is attached; otherwise it invokes the
 * same method on each attached view and calls afterApply. Every command uses
 * OneExecutionStateStrategy, so it is delivered once rather than kept as lasting screen state, and
 * each nested class replays its call through apply.
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can hold this object as its view and call
 * it whether or not a real screen is attached; views and viewCommands are inherited from
 * MvpViewState and shared by every method below.
 */
public class AccountSetupView$$State extends MvpViewState<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> implements com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView {

    /**
     * The birthdate is captured unchanged in the command, so a value such as 1234L reaches both
     * the views attached now and any view that receives the queued command later.
     */
    @Override
    public void onBithdayAdded(long birthdate) {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnBithdayAddedCommand onBithdayAddedCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnBithdayAddedCommand(birthdate);
        // The command is queued before the attachment check, so a call made with no view attached
        // is not lost; moving this step below the early return would drop every call made while
        // the screen is detached.
        viewCommands.beforeApply(onBithdayAddedCommand);

        // With no attached view the method stops here without calling afterApply, which leaves the
        // command in the queue to be applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly with the original argument, not through the command's
        // apply method.
        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.onBithdayAdded(birthdate);
        }
        // Under OneExecutionStateStrategy, afterApply takes the delivered command back out of the
        // queue, so a view that attaches afterwards does not see the same event a second time.
        viewCommands.afterApply(onBithdayAddedCommand);
    }

    /**
     * Takes no arguments, so its command carries no data and replaying it only repeats the call
     * itself.
     */
    @Override
    public void onNameAdded() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnNameAddedCommand onNameAddedCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnNameAddedCommand();
        viewCommands.beforeApply(onNameAddedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.onNameAdded();
        }
        viewCommands.afterApply(onNameAddedCommand);
    }

    /**
     * Follows the same queue-then-deliver sequence; a call made while detached waits in the queue
     * in the order it was made relative to other queued commands.
     */
    @Override
    public void onOptionalDataAdded() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnOptionalDataAddedCommand onOptionalDataAddedCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnOptionalDataAddedCommand();
        viewCommands.beforeApply(onOptionalDataAddedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.onOptionalDataAdded();
        }
        viewCommands.afterApply(onOptionalDataAddedCommand);
    }

    /**
     * Hiding a message is queued like any other call; if hideMessage and showMessage are both
     * called while no view is attached, both commands stay queued and are replayed in call order,
     * so the final state depends on which came last.
     */
    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.HideMessageCommand hideMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.hideMessage();
        }
        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * This overload takes a resource id and is recorded as ShowMessageCommand, while the String
     * overload below uses a separate class; both pass the same tag, showMessage, to their command
     * constructors.
     */
    @Override
    public void showMessage(int messageResId) {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMessageCommand showMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showMessage(messageResId);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The flag is stored per call: showProgress(true) followed by showProgress(false) while
     * detached queues two commands, so a view attaching later receives true and then false and
     * ends with progress hidden.
     */
    @Override
    public void showProgress(boolean show) {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowProgressCommand showProgressCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showProgress(show);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The String overload is stored in ShowMessage1Command, so its argument type stays distinct
     * from the command for the int overload.
     */
    @Override
    public void showMessage(String message) {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMessage1Command showMessage1Command
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showMessage(message);
        }
        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Ad loading is replayed at most once per queued call, because afterApply removes the command
     * after it has been delivered.
     */
    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.LoadAdCommand loadAdCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.loadAd();
        }
        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Kept apart from loadAd with its own command class and tag, so queuing one does not affect a
     * pending call of the other.
     */
    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.LoadVideoAdCommand loadVideoAdCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.loadVideoAd();
        }
        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * As with the other screen-switching methods below, a call made while detached is kept and
     * performed when a view attaches, not discarded.
     */
    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockScreenCommand showBlockScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showBlockScreen();
        }
        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * If the presenter switches screens several times while detached, every call is queued, so a
     * reattached view runs each switch in order rather than only the latest.
     */
    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowEmailScreenCommand showEmailScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showEmailScreen();
        }
        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowApprovalScreenCommand showApprovalScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showApprovalScreen();
        }
        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Queued and delivered exactly like the parameterless screen calls; repeated calls while
     * detached each add their own command.
     */
    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.updateFragmentsData();
        }
        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Takes no arguments like the surrounding screen calls; the command created here is the same
     * instance that afterApply later removes.
     */
    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showWhyEmailScreen();
        }
        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * A detached call waits in the queue; an attached view receives the call first, and only after
     * that is the command removed.
     */
    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showBlockUserScreen();
        }
        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Both block-user methods follow the same sequence but use different tags and command classes,
     * so each is queued independently.
     */
    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showBlockUserMessage();
        }
        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.showMakePaymentScreen();
        }
        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The Message argument is kept in the command's field as given and handed unchanged to each
     * view, either now or on replay.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand
                = new com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView View : views) {
            View.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Immutable record of one onBithdayAdded call: the final field fixes the argument at creation,
     * so a later replay applies exactly the value the presenter passed.
     */
    public class OnBithdayAddedCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        public final long birthdate;

        OnBithdayAddedCommand(long birthdate) {
            // The first argument is the command's tag, and the second selects the strategy class
            // the queue uses to decide whether this command is kept, replaced or removed.
            super("onBithdayAdded", OneExecutionStateStrategy.class);
            this.birthdate = birthdate;
        }

        /**
         * Runs when the queue replays this command on a view, calling the same method the
         * presenter originally invoked.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.onBithdayAdded(birthdate);
        }
    }

    /**
     * Has no fields because onNameAdded takes no arguments; there is no state to restore, only the
     * command's place in the queue.
     */
    public class OnNameAddedCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        OnNameAddedCommand() {
            super("onNameAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.onNameAdded();
        }
    }

    /**
     * Has the same shape as OnNameAddedCommand and differs only in its tag and in the view method
     * that apply invokes.
     */
    public class OnOptionalDataAddedCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        OnOptionalDataAddedCommand() {
            super("onOptionalDataAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.onOptionalDataAdded();
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Keeps the argument of the int overload; apply calls showMessage with an int, so the
     * resource-id version is chosen again on replay.
     */
    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * The boolean is final, so each queued ShowProgressCommand remembers whether that particular
     * call showed or hid progress.
     */
    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Shares its tag with ShowMessageCommand but is a separate class holding the String argument;
     * its apply calls the String overload of showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Has no arguments to store; apply only repeats loadAd on the view it is given.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Like the other screen commands after it, this command holds nothing but its tag and
     * strategy.
     */
    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Both the tag and the apply target match showApprovalScreen, which keeps the queued command
     * traceable to the call that created it.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Uses a tag distinct from ShowBlockScreenCommand and ShowBlockUserMessageCommand, so these
     * related block calls never share an entry.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Holds no payment data; apply only repeats the showMakePaymentScreen call on the given view.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds the Message argument in a final field of the same capitalised name; apply passes it
     * back to onDeactivatedUser on replay.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupView mvpView) {
            // Replaying this call is the whole effect of the command; under the one-execution
            // strategy the queue then drops it.
            mvpView.onDeactivatedUser(Message);
        }
    }
}
