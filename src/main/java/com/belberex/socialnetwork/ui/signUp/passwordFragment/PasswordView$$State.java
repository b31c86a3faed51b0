/*
 * Sits between PasswordPresenter and the attached PasswordView instances, turning each view call
 * into a command held in viewCommands. Each method builds its command from the arguments and
 * passes it to beforeApply. It then returns if no view is attached; otherwise it calls the method
 * on every attached view and passes the command to afterApply. Every command uses
 * OneExecutionStateStrategy: beforeApply queues it and afterApply removes it. A call made with
 * views attached therefore leaves nothing queued, while one made with none waits and is replayed
 * once when a view attaches. PasswordView declares only dataValid; the other methods come from
 * BaseView.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordView$$State extends MvpViewState<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> implements com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView {

    /**
     * Reached from validateData when both fields pass. If the fragment is detached at that moment,
     * the queued command runs its dataValid once on reattach, which forwards the fields to the
     * host.
     */
    @Override
    public void dataValid() {

        DataValidCommand dataValidCommand = new DataValidCommand();
        // The command is queued before the view check, so the early return below still leaves it
        // for replay.
        viewCommands.beforeApply(dataValidCommand);

        // hasNotView is true when no view is attached; skipping afterApply in that case is what
        // keeps the command queued.
        if(hasNotView()) return;

        // Live delivery calls each view directly; the command object is only for the queue.
        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.dataValid();
        }

        // Removes the delivered command so a later attach does not run dataValid a second time.
        viewCommands.afterApply(dataValidCommand);

    }

    /**
     * Same steps without arguments; while detached, a hide is queued behind any earlier message
     * commands and replayed in that order.
     */
    @Override
    public void hideMessage() {

        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);

    }




    /**
     * Takes a string resource id; validateData uses this overload for each failed check, so there
     * is at most one message per call.
     */
    @Override
    public void showMessage(int messageResId) {

        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);

    }



    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {
        /**
         * Final copy of the id, used when the command is replayed to a view that attaches later.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId)  {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        /**
         * Replay path: does for one view what the loop in showMessage does for all of them.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    /**
     * Passing false hides progress. Each call is its own command, so true then false while
     * detached replays both, in that order.
     */
    @Override
    public void showProgress(boolean show) {

        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);

    }



    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {
        /**
         * The flag as it was at call time, applied unchanged on replay.
         */
        public final boolean show;

        ShowProgressCommand(boolean show)  {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showProgress(show);
        }
    }


    /**
     * Text overload of showMessage; it needs its own command class because the argument is a
     * String, not a resource id.
     */
    @Override
    public void showMessage(String message) {

        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);

    }



    /**
     * Shares the tag showMessage with ShowMessageCommand, but this strategy removes a command by
     * the object itself, so the two kinds do not replace each other in the queue.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {
        public final String message;

        ShowMessage1Command(String message)  {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showMessage(message);
        }
    }


    /**
     * Carries no data; like the screen calls below, the command only names which view method to
     * run.
     */
    @Override
    public void loadAd() {

        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);

    }



    /**
     * Has no fields; the constructor only fixes the tag loadAd and the strategy.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        LoadAdCommand()  {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.loadAd();
        }
    }


    /**
     * Same flow as loadAd, with its own command so the two stay separate entries when queued.
     */
    @Override
    public void loadVideoAd() {

        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);

    }



    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        LoadVideoAdCommand()  {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.loadVideoAd();
        }
    }


    /**
     * showBlockScreen and the other argument-free screen calls follow the dataValid steps exactly;
     * only the view method differs.
     */
    @Override
    public void showBlockScreen() {

        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);

    }



    /**
     * A new command is built for each call, so repeated calls while detached queue repeated
     * entries.
     */
    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showBlockScreen();
        }
    }


    /**
     * A showEmailScreen issued while no view is attached is shown once, on the next attach.
     */
    @Override
    public void showEmailScreen() {

        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);

    }



    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showEmailScreen();
        }
    }


    /**
     * Delivered to every attached view, not just one, since the loop covers all of views.
     */
    @Override
    public void showApprovalScreen() {

        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);

    }



    /**
     * The one-execution strategy neither merges this command with other queued commands nor
     * reorders it.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showApprovalScreen();
        }
    }


    /**
     * Forwards updateFragmentsData with no arguments; the queue keeps the command if the view is
     * detached.
     */
    @Override
    public void updateFragmentsData() {

        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);

    }



    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.updateFragmentsData();
        }
    }


    /**
     * No state is kept beyond the queue; calling showWhyEmailScreen twice with a view attached
     * runs it twice.
     */
    @Override
    public void showWhyEmailScreen() {

        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showWhyEmailScreen();
        }

        // Removal here targets this call's command object and leaves other queued commands in
        // place.
        viewCommands.afterApply(showWhyEmailScreenCommand);

    }



    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }


    /**
     * Once replayed on attach, this command is gone from the queue, so a second attach does not
     * show the screen again.
     */
    @Override
    public void showWhyParentPermissionScreen() {

        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);

    }



    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }


    /**
     * showBlockUserScreen uses the same order as every method here: queue, check, loop, remove.
     */
    @Override
    public void showBlockUserScreen() {

        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);

    }



    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        /**
         * The view to act on comes in as mvpView on replay; the command holds no view reference.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }


    /**
     * Differs from showBlockUserScreen only in the view method it reaches and its tag.
     */
    @Override
    public void showBlockUserMessage() {

        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);

    }



    /**
     * Built without arguments, like every screen and ad command here.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }


    /**
     * Takes no arguments like the other screen calls; it is queued while detached and run once on
     * attach.
     */
    @Override
    public void showMakePaymentScreen() {

        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);

    }



    /**
     * Tagged showMakePaymentScreen; the tag names the method and is not used by this strategy to
     * match commands.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    /**
     * Like showProgress and both showMessage overloads, it carries an argument, the message text,
     * which the command keeps for replay.
     */
    @Override
    public void onDeactivatedUser(String Message) {

        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if(hasNotView()) return;

        for(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);

    }



    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message)  {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Passes the stored text on replay, not any text the presenter sent later.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }


    /**
     * Declared apart from hideMessage above but used the same way: created per call, queued, then
     * dropped after live delivery.
     */
    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.hideMessage();
        }
    }


    /**
     * apply calls dataValid, so the fragment reads its fields at replay time, not at validation
     * time.
     */
    public class DataValidCommand extends ViewCommand<com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView> {

        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordView mvpView) {
            mvpView.dataValid();
        }
    }
}
