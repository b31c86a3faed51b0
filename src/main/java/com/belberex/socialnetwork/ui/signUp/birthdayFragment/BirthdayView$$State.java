/*
 * Stands between BirthdayPresenter and any attached BirthdayView. Each view method wraps its call
 * and arguments in a command object and lets the command queue record it. It then forwards the
 * call to every attached view and lets the queue release the command. Every command here uses
 * OneExecutionStateStrategy. A call made with no view attached waits in the queue and runs once
 * when a view next attaches, and a call that already reached a view is not replayed.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands are inherited from MvpViewState; views holds the currently attached
 * views.
 */
public class BirthdayView$$State extends MvpViewState<BirthdayView> implements BirthdayView {

    @Override
    public void dataValid() {

        DataValidCommand dataValidCommand
                = new DataValidCommand();
        // beforeApply runs first so the command is recorded even when the early return below skips
        // delivery.
        viewCommands.beforeApply(dataValidCommand);

        // With no view attached, afterApply is skipped, so the command stays queued and is applied
        // during the next attach.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, not just the first.
        for (BirthdayView view : views) {
            view.dataValid();
        }

        // afterApply lets the one-execution strategy remove the command, since it has already
        // reached the views.
        viewCommands.afterApply(dataValidCommand);
    }

    @Override
    public void hideMessage() {

        // hideMessage follows the same record, deliver and release order as dataValid, with a
        // command that carries no data.
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int resText) {

        // The resource id is captured in the command, so a call queued while detached later shows
        // the same message, such as sign_up_birthday_error from validateData.
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(resText);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showMessage(resText);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {

        // The flag is captured too. Several calls made while detached, for example true then
        // false, are replayed in that order on attach, each once.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String text) {

        // The String overload of showMessage gets its own command class because ShowMessageCommand
        // already carries the int form.
        ShowMessage1Command showMessageCommand
                = new ShowMessage1Command(text);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showMessage(text);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {

        // Like hideMessage this takes no argument; a loadAd issued before a view attaches runs
        // once on attach.
        LoadAdCommand loadAdCommand
                = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {

        // loadVideoAd has the same shape and queue behaviour as loadAd but its own command class.
        LoadVideoAdCommand loadVideoAdCommand
                = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {

        // The screen-switching calls from here down follow the same shape. Each command is
        // released after its first delivery, so reattaching a view does not reopen the screen.
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {

        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {

        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {

        // updateFragmentsData is also argument-free; if it is called twice while detached, the
        // view receives it twice on attach.
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {

        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {

        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {

        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {

        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {

        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {

        // The Message argument is kept in the command so a queued call still has its text when it
        // is finally delivered.
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (BirthdayView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command pairs a tag, here the method name, with the strategy class that decides how the
     * queue stores and releases it.
     */
    public class DataValidCommand extends ViewCommand<BirthdayView> {
        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            // apply is used when the queue replays a stored command on attach; the direct path
            // above calls the views without it.
            mvpView.dataValid();
        }
    }

    public class HideMessageCommand extends ViewCommand<BirthdayView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * messageResId is final, so the value replayed is the one passed when the call was made.
     */
    public class ShowMessageCommand extends ViewCommand<BirthdayView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * The captured show flag is passed back unchanged on replay.
     */
    public class ShowProgressCommand extends ViewCommand<BirthdayView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; the two differ in class and payload
     * type.
     */
    public class ShowMessage1Command extends ViewCommand<BirthdayView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The ad commands hold no state; apply only re-invokes the view method.
     */
    public class LoadAdCommand extends ViewCommand<BirthdayView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<BirthdayView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<BirthdayView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<BirthdayView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<BirthdayView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Carries no payload; replay just calls updateFragmentsData on the attaching view.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<BirthdayView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<BirthdayView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<BirthdayView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<BirthdayView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<BirthdayView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<BirthdayView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds the deactivation text under the same Message name as the view method's parameter.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<BirthdayView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(BirthdayView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
