/*
 * Stands between ParentsEmailPresenter and its attached views. Each ParentsEmailView method,
 * inherited ones included, becomes a command object that is queued through viewCommands, delivered
 * to each attached view, then taken back out of the queue. All commands use
 * OneExecutionStateStrategy, so beforeApply adds a command to the queue and afterApply removes it.
 * A command issued while no view is attached therefore stays queued and is replayed once on
 * attach, and a command already delivered is not replayed later. Each command class stores the
 * call's arguments so a replay repeats the call exactly.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentsEmailView$$State extends MvpViewState<ParentsEmailView> implements ParentsEmailView {

    public ParentsEmailView$$State() {
    }

    /**
     * Reports that the email passed the check; the fragment then reads its field again and passes
     * the text to its host.
     */
    public void dataValid() {
        ParentsEmailView$$State.DataValidCommand dataValidCommand = new ParentsEmailView$$State.DataValidCommand();
        // Queuing comes before the attachment check so a result produced while no view is attached
        // is not lost.
        viewCommands.beforeApply(dataValidCommand);
        // The early return skips afterApply, so the command remains queued and is replayed once a
        // view attaches.
        if ((hasNotView())) {
            return;
        }
        // Each attached view receives the call, in the collection's iteration order.
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            // If a view throws here, afterApply below is never reached and the command stays
            // queued for the next attach.
            view.dataValid();
        }

        // Dequeuing after delivery means a view attaching later, for instance after recreation,
        // does not receive the same result again.
        viewCommands.afterApply(dataValidCommand);
    }

    /**
     * Follows dataValid's order; a failed check made while detached opens the error dialog once on
     * the next attach and is then dropped.
     */
    public void showErrorMessage() {
        ParentsEmailView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ParentsEmailView$$State.ShowErrorMessageCommand();
        viewCommands.beforeApply(showErrorMessageCommand);
        if ((hasNotView())) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showErrorMessage();
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }


    /**
     * Comes in through BaseView and carries no argument, so its command holds no data.
     */
    @Override
    public void hideMessage() {
        ParentsEmailView$$State.HideMessageCommand hideMessageCommand = new ParentsEmailView$$State.HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);
        if ((hasNotView())) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * The resource id rides in the command, so a replay repeats the exact call; for example
     * showMessage(5) issued while detached is applied later as showMessage(5).
     */
    @Override
    public void showMessage(int messageResId) {
        ParentsEmailView$$State.ShowMessageCommand showMessageCommand = new ParentsEmailView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);
        if ((hasNotView())) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The flag is stored per call, and because each command leaves the queue after delivery, a
     * view attaching after showProgress(true) was delivered is not told that progress is showing.
     */
    @Override
    public void showProgress(boolean show) {
        ParentsEmailView$$State.ShowProgressCommand showProgressCommand = new ParentsEmailView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);
        if ((hasNotView())) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Uses its own command class, separate from the int overload's; a null message is stored and
     * passed to the view unchanged.
     */
    @Override
    public void showMessage(String message) {
        ParentsEmailView$$State.ShowMessage1Command showMessageCommand = new ParentsEmailView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);
        if ((hasNotView())) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Every call makes a new command, so two calls while detached replay as two calls.
     */
    @Override
    public void loadAd() {
        ParentsEmailView$$State.LoadAdCommand loadAdCommand = new ParentsEmailView$$State.LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Queued in the same list as loadAd, so if both wait for a view they replay in the order they
     * were issued.
     */
    @Override
    public void loadVideoAd() {
        ParentsEmailView$$State.LoadVideoAdCommand loadVideoAdCommand = new ParentsEmailView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Carries no argument; delivery and dequeuing follow the same order as dataValid.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * A call with no views attached only grows the queue; nothing reaches a view until attachment.
     */
    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * Nothing here posts to the main thread, so the view method runs on whichever thread the
     * presenter called from.
     */
    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Delivered to every attached view, so with several views each receives its own
     * updateFragmentsData call from the same command.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * No data is attached, so a replay after reattachment is identical to the original call.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * afterApply takes this command back out of the queue; other commands waiting there are left
     * as they were.
     */
    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Relayed without arguments; if detached, the pending call waits alongside any other pending
     * commands.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Same pattern as showBlockUserScreen but a separate command, so each can be pending
     * independently.
     */
    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Each delivery ends with afterApply, so the call is not repeated to views that attach
     * afterwards.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The text, under the parameter name Message, is stored in the command so a replay passes the
     * same string.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ParentsEmailView view = (ParentsEmailView) iterator.next();
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds no arguments; apply repeats dataValid on a view during replay on attach.
     */
    public class DataValidCommand extends ViewCommand<ParentsEmailView> {
        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.dataValid();
        }
    }

    /**
     * Replays showErrorMessage; its strategy removes it once it has been delivered.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ParentsEmailView> {
        ShowErrorMessageCommand() {
            super("showErrorMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showErrorMessage();
        }
    }

    public class HideMessageCommand extends ViewCommand<ParentsEmailView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.hideMessage();
        }
    }

    /**
     * Keeps the resource id in a final field, so the replayed call matches the original.
     */
    public class ShowMessageCommand extends ViewCommand<ParentsEmailView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(ParentsEmailView view) {
            view.showMessage(this.messageResId);
        }
    }

    /**
     * show is fixed at construction, so a replayed command sets progress to the value of the
     * original call, not to any later value.
     */
    public class ShowProgressCommand extends ViewCommand<ParentsEmailView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(ParentsEmailView view) {
            view.showProgress(show);
        }
    }

    /**
     * A separate class from ShowMessageCommand though both pass the tag showMessage; under
     * OneExecutionStateStrategy the tag has no effect on queueing.
     */
    public class ShowMessage1Command extends ViewCommand<ParentsEmailView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ParentsEmailView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Each ViewCommand subclass pairs a tag equal to the method name with the strategy; apply is
     * what the view state calls during replay.
     */
    public class LoadAdCommand extends ViewCommand<ParentsEmailView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentsEmailView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentsEmailView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentsEmailView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentsEmailView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentsEmailView view) {
            view.showMakePaymentScreen();
        }
    }

    /**
     * Message is stored as given, null included, and passed back unchanged in apply.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ParentsEmailView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        public void apply(ParentsEmailView view) {
            view.onDeactivatedUser(this.Message);
        }
    }
}
