/*
 * Stands between the presenter and any attached ParentApprovalView instances, turning each view
 * call into a command object. Every method follows the same order: build the command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, otherwise call the same method on
 * every attached view, then pass the command to afterApply. Each command stores its arguments and
 * can repeat the call on a view through apply. Every command here uses Moxy's
 * OneExecutionStateStrategy, which queues a command until it has been applied once and then drops
 * it.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements ParentApprovalView itself, so the presenter can make view calls on it whether or not
 * a real view is currently attached.
 */
public class ParentApprovalView$$State extends MvpViewState<ParentApprovalView> implements ParentApprovalView {
    @Override
    public void onDataSaved() {
        OnDataSavedCommand command = new OnDataSavedCommand();
        // beforeApply comes first so the command is queued even when no view is attached; under
        // OneExecutionStateStrategy this is what keeps it for later.
        this.viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply, so the command stays queued
        // and is applied to the next view that attaches.
        if (this.hasNotView()) {
            return;
        }
        // The call goes to every attached view, not just one, so two attached views both receive
        // onDataSaved.
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.onDataSaved();
        }
        // afterApply runs only after delivery, letting the one-shot strategy remove the command so
        // a view attaching later does not see it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.hideMessage();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showProgress(show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.loadAd();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.loadVideoAd();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showBlockScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showEmailScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showApprovalScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.updateFragmentsData();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showWhyEmailScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showWhyParentPermissionScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showBlockUserScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showBlockUserMessage();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.showMakePaymentScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<ParentApprovalView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ParentApprovalView view = iterator.next();
            view.onDeactivatedUser(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Command object for onDeactivatedUser; apply delivers the stored Message to one view when the
     * queue is replayed.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ParentApprovalView> {
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            // The first super argument is the command's tag (the method name), and the second
            // selects the strategy that decides how long the command stays queued.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        /**
         * Repeats the original call on a single view with the stored argument; the view-state
         * methods above call the view directly, so this path serves replays.
         */
        public void apply(ParentApprovalView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

    /**
     * Commands without arguments, like this one, carry only a tag and strategy; apply re-issues
     * the bare call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentApprovalView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentApprovalView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentApprovalView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<ParentApprovalView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Command for the String overload of showMessage; its message field is passed back unchanged
     * by apply.
     */
    public class ShowMessage1Command extends ViewCommand<ParentApprovalView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ParentApprovalView> {
        /**
         * The progress flag saved at call time, so a replay shows or hides progress exactly as
         * first requested.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ParentApprovalView> {
        /**
         * Holds the int argument of showMessage(int); apply passes it back unchanged to the same
         * overload.
         */
        public final int messageResId;

        ShowMessageCommand(int message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = message;
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * Has no arguments; like the other commands here, it is queued under OneExecutionStateStrategy
     * and is dropped after its first apply.
     */
    public class HideMessageCommand extends ViewCommand<ParentApprovalView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Command for onDataSaved, the one method ParentApprovalView declares itself; the other
     * commands cover methods it inherits through BaseView.
     */
    public class OnDataSavedCommand extends ViewCommand<ParentApprovalView> {
        OnDataSavedCommand() {
            super("onDataSaved", OneExecutionStateStrategy.class);
        }

        public void apply(ParentApprovalView mvpView) {
            mvpView.onDataSaved();
        }
    }
}
