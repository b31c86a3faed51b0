/*
 * Stands between ChangeUserNamePresenter and any attached ChangeUserNameView. Each view method
 * turns its call into a command object, offers it to the inherited viewCommands queue, forwards
 * the call to each attached view, and then hands the command back to the queue. All commands here
 * use OneExecutionStateStrategy. A call made while no view is attached waits in the queue and is
 * replayed once to the next view that attaches. A call that already reached a view is dropped and
 * is not repeated on reattach. Each command class only stores the call's arguments and replays
 * them in apply.
 */
package com.belberex.socialnetwork.ui.profile;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeUserNameView$$State extends MvpViewState<ChangeUserNameView> implements ChangeUserNameView {

    @Override
    public void dataValid(ProfileDto data) {
       // Worked case: the profile update succeeds while the activity is being recreated.
       // beforeApply queues this command and hasNotView returns true, so no view is called yet.
       // When the new activity attaches, Moxy applies the queued command once and the profile is
       // saved then.
       DataValidCommand dataValidCommand = new DataValidCommand(data);
       // beforeApply must run before the view check; otherwise a call made with no view attached
       // would be lost rather than queued.
       viewCommands.beforeApply(dataValidCommand);

       if (hasNotView()) {
           return;
       }

       // views may hold more than one attached view, and each receives the same arguments.
       for(ChangeUserNameView view : views) {
           view.dataValid(data);
       }

       // afterApply runs only when the loop above ran. Under this strategy it removes the command,
       // which keeps a delivered one-shot event from replaying later.
       viewCommands.afterApply(dataValidCommand);
    }

    /**
     * Holds the returned profile so the same object can be handed to a view that attaches later.
     */
    public class DataValidCommand extends ViewCommand<ChangeUserNameView> {

        public final ProfileDto data;

        DataValidCommand(ProfileDto data) {
            // The first argument is the command's tag, the method name; the second picks the queue
            // strategy.
            super("dataValid", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.dataValid(data);
        }

    }

    @Override
    public void showErrorDialog(String message) {
       // Same flow as dataValid. The message is captured in the command, so a delayed replay
       // passes the original argument.
       ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
       viewCommands.beforeApply(showErrorDialogCommand);

       // Returning here skips afterApply, which is what leaves the command pending for the next
       // view.
       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showErrorDialog(message);
       }

       viewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialogCommand extends ViewCommand<ChangeUserNameView> {

        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showErrorDialog(message);
        }

    }

    @Override
    public void hideMessage() {
       // Commands without arguments, like this one, still go through the queue, so a hide
       // requested while detached is delivered once on the next attach.
       HideMessageCommand hideMessageCommand = new HideMessageCommand();
       viewCommands.beforeApply(hideMessageCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.hideMessage();
       }

       viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<ChangeUserNameView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.hideMessage();
        }

    }

    @Override
    public void showMessage(int messageTitleResId) {
       // Takes a string resource id rather than text; the presenter passes ids such as
       // sign_in_username_error from its local checks.
       ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageTitleResId);
       viewCommands.beforeApply(showMessageCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showMessage(messageTitleResId);
       }

       viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ChangeUserNameView> {

        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showMessage(messageResId);
        }

    }

    @Override
    public void showProgress(boolean show) {
       // Progress changes are queued one by one rather than merged, so a view that attaches late
       // receives every pending show and hide in call order.
       ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
       viewCommands.beforeApply(showProgressCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showProgress(show);
       }

       viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ChangeUserNameView> {

        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showProgress(show);
        }

    }

    @Override
    public void showMessage(String message) {
       // This overload takes plain text and has its own command class, ShowMessage1Command, so it
       // stays separate from the resource-id version.
       ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
       viewCommands.beforeApply(showMessage1Command);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showMessage(message);
       }

       viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<ChangeUserNameView> {

        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag 'showMessage' with ShowMessageCommand. The tag matters only to
            // strategies that match commands by tag, and both commands here use
            // OneExecutionStateStrategy.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showMessage(message);
        }

    }

    @Override
    public void loadAd() {
       // The methods from here to the end come from BaseView, which ChangeUserNameView extends,
       // like hideMessage, showMessage and showProgress above. They follow the same
       // queue-then-deliver pattern.
       LoadAdCommand loadAdCommand = new LoadAdCommand();
       viewCommands.beforeApply(loadAdCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.loadAd();
       }

       viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<ChangeUserNameView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.loadAd();
        }

    }

    @Override
    public void loadVideoAd() {
       // Like loadAd, this stores no arguments, so a queued call replays identically on whichever
       // view attaches next.
       LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
       viewCommands.beforeApply(loadVideoAdCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.loadVideoAd();
       }

       viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<ChangeUserNameView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.loadVideoAd();
        }

    }

    @Override
    public void showBlockScreen() {
       // If several argument-free calls are made while detached, each is queued separately and
       // replayed in call order on attach.
       ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
       viewCommands.beforeApply(showBlockScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showBlockScreen();
       }

       viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showBlockScreen();
        }

    }

    @Override
    public void showEmailScreen() {
       // A call made while a view is attached does not linger. After the loop, afterApply drops
       // the command, so a recreated view does not receive showEmailScreen again.
       ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
       viewCommands.beforeApply(showEmailScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showEmailScreen();
       }

       viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showEmailScreen();
        }

    }

    @Override
    public void showApprovalScreen() {
       ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
       viewCommands.beforeApply(showApprovalScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showApprovalScreen();
       }

       viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showApprovalScreen();
        }

    }

    @Override
    public void updateFragmentsData() {
       UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
       viewCommands.beforeApply(updateFragmentsDataCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.updateFragmentsData();
       }

       viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ChangeUserNameView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        /**
         * apply is the path the queue uses when replaying; the loop in the method body is used
         * only when a view is already attached.
         */
        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.updateFragmentsData();
        }

    }

    @Override
    public void showWhyEmailScreen() {
       ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
       viewCommands.beforeApply(showWhyEmailScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showWhyEmailScreen();
       }

       viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showWhyEmailScreen();
        }

    }

    @Override
    public void showWhyParentPermissionScreen() {
       // Each call builds a new command instance, so the queue never shares one command object
       // between two calls.
       ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
       viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showWhyParentPermissionScreen();
       }

       viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }

    }

    @Override
    public void showBlockUserScreen() {
       ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
       viewCommands.beforeApply(showBlockUserScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showBlockUserScreen();
       }

       viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showBlockUserScreen();
        }

    }

    @Override
    public void showBlockUserMessage() {
       // This is a separate command class and tag from showBlockUserScreen, so requesting both
       // queues two independent commands.
       ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
       viewCommands.beforeApply(showBlockUserMessageCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showBlockUserMessage();
       }

       viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ChangeUserNameView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showBlockUserMessage();
        }

    }

    @Override
    public void showMakePaymentScreen() {
       // As with the other argument-free commands, two calls while detached queue two commands and
       // replay as two invocations, not one.
       ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
       viewCommands.beforeApply(showMakePaymentScreenCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.showMakePaymentScreen();
       }

       viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ChangeUserNameView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            mvpView.showMakePaymentScreen();
        }

    }

    @Override
    public void onDeactivatedUser(String Message) {
       // The Message string is captured at call time, so a replay after reattach passes the text
       // from the original call, not a later one.
       OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
       viewCommands.beforeApply(onDeactivatedUserCommand);

       if (hasNotView()) {
           return;
       }

       for(ChangeUserNameView view : views) {
           view.onDeactivatedUser(Message);
       }

       viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ChangeUserNameView> {

        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChangeUserNameView mvpView) {
            // This is the replay path: the queue calls apply on a newly attached view while this
            // command is still pending.
            mvpView.onDeactivatedUser(Message);
        }

    }

}
