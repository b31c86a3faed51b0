/*
 * Records each GromRegisterView call as a command object and passes it on to whichever views are
 * attached at that moment, so a presenter can call view methods whether or not a view is present.
 * Every public method follows the same steps: it builds a command holding the call's arguments,
 * hands it to the inherited viewCommands queue through beforeApply, returns early when no view is
 * attached, otherwise calls the same method on each attached view, and finally calls afterApply.
 * Every command here uses OneExecutionStateStrategy. It queues a command before it is applied and
 * drops it once applied, so a call made with no view attached waits and is replayed once, while a
 * call that reached a view is not replayed to views that attach later. Each nested command class
 * keeps its arguments in final fields, and its apply method repeats the original call during that
 * replay.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue are inherited from MvpViewState. Each interface
 * method needs an override here, and in this class each override is paired with one command class
 * further down.
 */
public class GromRegisterView$$State extends MvpViewState<GromRegisterView> implements GromRegisterView {
    /**
     * This is the pattern every method below repeats; only the command class and the arguments
     * differ.
     */
    @Override
    public void onBithdayAdded(long birthdate) {
        // The command captures birthdate so that the exact value can be delivered later to a view
        // that attaches after this call.
        OnBithdayAddedCommand command = new OnBithdayAddedCommand(birthdate);
        // beforeApply runs before the view check so the strategy queues the command even when
        // nobody is listening. Moving it below the early return would silently lose calls made
        // while no view is attached.
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is applied once a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly rather than through the command's apply, and
        // every attached view gets the same argument.
        for(GromRegisterView view : views) {
            view.onBithdayAdded(birthdate);
        }

        // afterApply lets OneExecutionStateStrategy drop the command from the queue. For example,
        // onBithdayAdded(0L) with one view attached reaches that view once and leaves nothing to
        // replay to a view that attaches later.
        viewCommands.afterApply(command);
    }

    @Override
    public void onNameAdded() {
        OnNameAddedCommand command = new OnNameAddedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.onNameAdded();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onOptionalDataAdded() {
        OnOptionalDataAddedCommand command = new OnOptionalDataAddedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.onOptionalDataAdded();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * This overload takes a resource id and is recorded as ShowMessageCommand.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both true and false are recorded. With no view attached, showProgress(true) followed by
     * showProgress(false) queues two commands, and both replay in that order on attach, so the
     * view ends with progress hidden.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This String overload needs its own command class, ShowMessage1Command, because
     * ShowMessageCommand already holds the int variant.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The parameter name Message is used as it stands. No null check is made, so a null value is
     * stored and forwarded unchanged.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for(GromRegisterView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The public final field is set once in the constructor, so a queued command replays the value
     * it was created with, even if the presenter has moved on.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromRegisterView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag string and strategy class given to ViewCommand are what viewCommands
            // consults in beforeApply and afterApply to decide when this command is kept or
            // dropped.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * apply is the replay path. It is called when a queued command is delivered to a view, not
         * when the call first reaches views that are already attached.
         */
        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Argument-free commands like this one carry only a tag and a strategy, so two queued
     * instances replay as two identical calls.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromRegisterView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromRegisterView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromRegisterView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Like every command here, it is removed after one application, so a later-attaching view does
     * not see this screen request again.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromRegisterView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromRegisterView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * If updateFragmentsData is called while detached, it is replayed on attach in queue order
     * relative to the other pending commands.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<GromRegisterView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromRegisterView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromRegisterView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromRegisterView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<GromRegisterView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<GromRegisterView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * This is the String counterpart of ShowMessageCommand, kept as a separate class so each
     * overload stores its own argument type.
     */
    public class ShowMessage1Command extends ViewCommand<GromRegisterView> {
        public final String message;

        ShowMessage1Command(String message) {
            // It shares the tag showMessage with ShowMessageCommand. They stay distinct objects in
            // the queue because OneExecutionStateStrategy removes the exact command applied.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The flag is stored as given. For example, a queued instance with show false replays
     * showProgress(false).
     */
    public class ShowProgressCommand extends ViewCommand<GromRegisterView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * The int resource id is stored unchanged and resolved only by the view when apply runs.
     */
    public class ShowMessageCommand extends ViewCommand<GromRegisterView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<GromRegisterView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * A queued instance of this command replays onOptionalDataAdded with no arguments on the next
     * attached view.
     */
    public class OnOptionalDataAddedCommand extends ViewCommand<GromRegisterView> {
        OnOptionalDataAddedCommand() {
            super("onOptionalDataAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.onOptionalDataAdded();
        }
    }

    public class OnNameAddedCommand extends ViewCommand<GromRegisterView> {
        OnNameAddedCommand() {
            super("onNameAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.onNameAdded();
        }
    }

    /**
     * birthdate is kept as the raw long passed to onBithdayAdded, with no conversion, and replayed
     * exactly.
     */
    public class OnBithdayAddedCommand extends ViewCommand<GromRegisterView> {
        public final long birthdate;

        OnBithdayAddedCommand(long birthdate) {
            super("onBithdayAdded", OneExecutionStateStrategy.class);
            this.birthdate = birthdate;
        }

        @Override
        public void apply(GromRegisterView mvpView) {
            mvpView.onBithdayAdded(birthdate);
        }
    }
}
