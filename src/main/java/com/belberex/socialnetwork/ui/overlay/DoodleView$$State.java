/*
 * Sits between a presenter and its attached DoodleView instances. Each interface call is wrapped
 * in a ViewCommand, recorded in the inherited viewCommands queue, and then forwarded to every view
 * in the views collection. Every method runs the same steps in the same order: build the command,
 * call beforeApply, stop if no view is attached, call each view, then call afterApply. All
 * commands use Moxy's OneExecutionStateStrategy. A command issued while no view is attached stays
 * queued and is replayed to a view that attaches later, while one that reached attached views is
 * removed from the queue afterwards.
 */
package com.belberex.socialnetwork.ui.overlay;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements DoodleView so a presenter can call it like a real view; the views and viewCommands
 * fields it relies on come from MvpViewState.
 */
public class DoodleView$$State extends MvpViewState<DoodleView> implements DoodleView {

    /**
     * Builds an argument-free command, so a replay only has to call hideMessage again.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        // beforeApply must run before the hasNotView check, because this is the step that records
        // the command for later replay when no view is present.
        viewCommands.beforeApply(hideMessageCommand);

        // With no attached view the method returns before afterApply, so the command stays queued;
        // when a view attaches later, the queue delivers it through HideMessageCommand.apply.
        if (hasNotView()) {
            return;
        }

        // With two attached views, both receive the call, and afterApply then runs once for the
        // whole command.
        for (DoodleView view : views) {
            view.hideMessage();
        }

        // Runs only after every attached view has been called; under the one-execution strategy
        // this removes the command, so a view that attaches later does not get the message hidden
        // a second time.
        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Integer overload of showMessage; the resource id is stored in ShowMessageCommand, so an id
     * passed while no view is attached reaches the next attached view unchanged.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DoodleView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Forwards the progress flag; a false value is queued and replayed exactly like true, since
     * the command only stores and passes the boolean.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DoodleView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

     /**
      * String overload of showMessage, recorded as ShowMessage1Command; the suffix keeps its class
      * apart from the int overload's command.
      */
     @Override
     public void showMessage(String message) {
         ShowMessage1Command showMessageCommand
                 = new ShowMessage1Command(message);
         viewCommands.beforeApply(showMessageCommand);
         // Same early return as the other methods, leaving the text queued for the next attached
         // view.
         if (hasNotView()) {
            return;
         }

         for (DoodleView view : views) {
             view.showMessage(message);
         }

         viewCommands.afterApply(showMessageCommand);
     }

     /**
      * Asks each attached view to load an ad; if none is attached, the request waits in the queue
      * instead of being lost.
      */
     @Override
     public void loadAd() {
         LoadAdCommand loadAdCommand
                 = new LoadAdCommand();
         viewCommands.beforeApply(loadAdCommand);
         if (hasNotView()) {
            return;
         }

         for (DoodleView view : views) {
             view.loadAd();
         }

         viewCommands.afterApply(loadAdCommand);
     }

     /**
      * Video counterpart of loadAd, recorded and replayed through LoadVideoAdCommand.
      */
     @Override
     public void loadVideoAd() {
         LoadVideoAdCommand loadAdCommand
                 = new LoadVideoAdCommand();
         viewCommands.beforeApply(loadAdCommand);
         if (hasNotView()) {
            return;
         }

         for (DoodleView view : views) {
             view.loadVideoAd();
         }

         viewCommands.afterApply(loadAdCommand);
     }

    /**
     * Navigation-style calls such as this one follow the same queue rules, so a screen change
     * issued while detached is shown once on the next attach.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);
        if (hasNotView()) {
            return;
        }

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Tells each view to refresh its fragments' data; a call made while no view is attached is
     * delivered once on the next attach rather than dropped.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);
        if (hasNotView()) {
            return;
        }

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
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

        for (DoodleView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The Message string is kept in OnDeactivatedUserCommand, so a view that attaches after the
     * call still receives the same text.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);
        if (hasNotView()) {
            return;
        }

        for (DoodleView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the Message argument for replay; the first super argument is the command's tag, and
     * the second selects the one-execution strategy.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<DoodleView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Argument-free commands like this one only pass their tag and strategy to super; apply calls
     * the matching view method.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<DoodleView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<DoodleView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<DoodleView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DoodleView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<DoodleView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Replays updateFragmentsData on the view the queue hands it, which is the view that attached
     * after the original call.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<DoodleView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<DoodleView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<DoodleView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<DoodleView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * apply calls loadVideoAd, not loadAd, which keeps the two ad requests distinct in the queue.
     */
    public class LoadVideoAdCommand extends ViewCommand<DoodleView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<DoodleView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Uses the tag "showMessage", the same tag as ShowMessageCommand, even though apply calls the
     * String overload.
     */
    public class ShowMessage1Command extends ViewCommand<DoodleView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The stored boolean lets a replay reproduce the exact show or hide request that was made
     * while no view was attached.
     */
    public class ShowProgressCommand extends ViewCommand<DoodleView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Keeps the integer resource id for the int overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<DoodleView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * apply is what the queue calls when replaying a hideMessage that was issued while no view was
     * attached.
     */
    public class HideMessageCommand extends ViewCommand<DoodleView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoodleView mvpView) {
            mvpView.hideMessage();
        }
    }
}
