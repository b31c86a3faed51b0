/*
 * Records each GromNameView call the presenter makes and delivers it to every attached view. Each
 * interface method wraps its arguments in a command object, hands it to viewCommands.beforeApply,
 * and returns early when no view is attached. Otherwise it calls the same method on every view in
 * views and then passes the command to afterApply. Every command here uses
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued, is applied
 * once when a view attaches, and is then dropped. The nested command classes hold the arguments
 * needed to replay each call through apply.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GromNameView$$State extends MvpViewState<GromNameView> implements GromNameView {
    /**
     * Every other method in this class repeats these same steps, so they are explained once here.
     */
    @Override
    public void dataValid() {
        DataValidCommand dataValidCommand = new DataValidCommand();
        // Recording comes before the view check, so a call made while no view is attached is kept
        // in the queue instead of being lost.
        viewCommands.beforeApply(dataValidCommand);

        // Returning here skips afterApply, which leaves the command queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, with the same arguments the command captured.
        for (GromNameView view : views) {
            view.dataValid();
        }

        // Under OneExecutionStateStrategy this removes the command, so a view that attaches later
        // does not receive dataValid again.
        viewCommands.afterApply(dataValidCommand);
    }

    /**
     * Same queue-then-deliver steps as dataValid, with no arguments to capture.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int resId) {
        // The resource id is stored in the command so that a queued message is shown with the same
        // text when a view attaches.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(resId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showMessage(resId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured, so a view attaching after a queued call receives the same show or
        // hide request.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * String overload of showMessage; its command class has a 1 suffix to tell it apart from the
     * resource-id version.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // No argument to keep; if no view is attached, the request waits in the queue.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Handled like loadAd: queued with no view, delivered to every view otherwise.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Delivered once to each attached view, then dropped from the queue.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        // Argument-free call using the same record, deliver and release order as dataValid.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        // Queued while detached, so the request is not lost between a view detaching and another
        // attaching.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Reaches every attached view at once; with no views, it waits for the next attach.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        // Same steps as the other argument-free calls.
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Follows the shared order; afterApply runs only when at least one view exists.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        // Queued when detached and removed after its single delivery.
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        // Handled like showBlockUserScreen, with its own command type and tag.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        // Same record, deliver and release steps; no arguments are carried.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String deactivationMessage) {
        // The deactivation text is kept in the command's Message field, so a queued call still
        // carries it when replayed.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(deactivationMessage);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (GromNameView view : views) {
            view.onDeactivatedUser(deactivationMessage);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Replays dataValid on one view; the tag and strategy class given to the superclass decide how
     * the queue treats it.
     */
    public class DataValidCommand extends ViewCommand<GromNameView> {
        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.dataValid();
        }
    }

    /**
     * Carries no state, so replaying it only repeats the call.
     */
    public class HideMessageCommand extends ViewCommand<GromNameView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<GromNameView> {
        /**
         * Final field holding the id from the original call, used unchanged on replay.
         */
        public final int messageResId;

        ShowMessageCommand(int resId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = resId;
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GromNameView> {
        /**
         * The show flag from the original call, passed back unchanged in apply.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand, so both overloads go by the same name
     * in the queue.
     */
    public class ShowMessage1Command extends ViewCommand<GromNameView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Stateless command that only repeats loadAd.
     */
    public class LoadAdCommand extends ViewCommand<GromNameView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Stateless command that only repeats loadVideoAd.
     */
    public class LoadVideoAdCommand extends ViewCommand<GromNameView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Stateless command that only repeats showBlockScreen.
     */
    public class ShowBlockScreenCommand extends ViewCommand<GromNameView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Stateless command that only repeats showEmailScreen.
     */
    public class ShowEmailScreenCommand extends ViewCommand<GromNameView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Stateless command that only repeats showApprovalScreen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<GromNameView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Stateless command that only repeats updateFragmentsData.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<GromNameView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Stateless command that only repeats showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<GromNameView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Stateless command that only repeats showWhyParentPermissionScreen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromNameView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Stateless command that only repeats showBlockUserScreen.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<GromNameView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Stateless command that only repeats showBlockUserMessage.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<GromNameView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Stateless command that only repeats showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromNameView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<GromNameView> {
        /**
         * Holds the deactivation text exactly as it was passed, including null if the caller
         * passed null.
         */
        public final String Message;

        OnDeactivatedUserCommand(String deactivationMessage) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = deactivationMessage;
        }

        @Override
        public void apply(GromNameView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
