/*
 * Records each ParentRegisterView call made on it and forwards it to the attached views, using the
 * Moxy view-state queue inherited from MvpViewState. Every interface method follows the same path:
 * it wraps its arguments in a ViewCommand subclass, passes that to viewCommands.beforeApply, calls
 * the method on each view in the shared views collection, and then calls viewCommands.afterApply.
 * Every command uses OneExecutionStateStrategy. Under that strategy a command stays queued only
 * while no view is attached, and is replayed through its apply method once a view attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import android.graphics.Bitmap;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ParentRegisterView$$State extends MvpViewState<ParentRegisterView> implements ParentRegisterView {
    @Override
    public void goToParentHomeActivity() {
        GoToParentHomeActivityCommand goToParentHomeActivityCommand = new GoToParentHomeActivityCommand();
        // beforeApply must run before the hasNotView check; if it were moved after the return, a
        // call made while no view is attached would be lost rather than queued for replay.
        viewCommands.beforeApply(goToParentHomeActivityCommand);

        // Returning here skips afterApply, so the command stays in viewCommands until a view
        // attaches and the queue is replayed.
        if (hasNotView()) return;

        // Each attached view receives the call directly, so with two views attached the method
        // runs twice, once per view.
        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.goToParentHomeActivity();
        }

        // Reached only after at least one view has run the call; for a one-execution command this
        // removes it from the queue so it is not replayed on the next attach.
        viewCommands.afterApply(goToParentHomeActivityCommand);
    }

    /**
     * Holds nothing but its tag and strategy; apply is what the queue calls when replaying to a
     * newly attached view.
     */
    public class GoToParentHomeActivityCommand extends ViewCommand<ParentRegisterView> {
        GoToParentHomeActivityCommand() {
            // The tag string matches the interface method name and identifies the command inside
            // viewCommands.
            super("goToParentHomeActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.goToParentHomeActivity();
        }
    }

    @Override
    public void setAvatarFileName(String avatarFileName, Bitmap createdAvatar) {
        // Both arguments are stored in the command, so the same file name and Bitmap object reach
        // a view that attaches later.
        SetAvatarFileNameCommand setAvatarFileNameCommand = new SetAvatarFileNameCommand(avatarFileName, createdAvatar);
        viewCommands.beforeApply(setAvatarFileNameCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.setAvatarFileName(avatarFileName, createdAvatar);
        }

        viewCommands.afterApply(setAvatarFileNameCommand);
    }

    public class SetAvatarFileNameCommand extends ViewCommand<ParentRegisterView> {
        /**
         * Keeps the file name given to the constructor; it is final, so a replay delivers the
         * value from the original call.
         */
        public final String Filename;
        /**
         * Holds a reference to the Bitmap passed in, which stays reachable for as long as the
         * command remains queued.
         */
        public final Bitmap avatar;

        SetAvatarFileNameCommand(String fileName, Bitmap createdAvatar) {
            super("setAvatarFileName", OneExecutionStateStrategy.class);
            this.Filename = fileName;
            this.avatar = createdAvatar;
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            // Replays with the stored pair in the original argument order, file name first.
            mvpView.setAvatarFileName(Filename, avatar);
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // Queued like the other commands; hiding is only replayed if no view was attached when it
        // was requested.
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<ParentRegisterView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageString) {
        // Takes an int message identifier; the String overload further down is wrapped in a
        // separate command class.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageString);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showMessage(messageString);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ParentRegisterView> {
        /**
         * Kept as the id passed in and handed back unchanged to showMessage(int) on replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean active) {
        // The flag is captured per call, so a true followed by a false produces two separate
        // commands.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(active);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showProgress(active);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ParentRegisterView> {
        /**
         * Stores the active flag under the name show; apply passes it back as the showProgress
         * argument.
         */
        public final boolean show;

        ShowProgressCommand(boolean active) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = active;
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        // The String overload of showMessage needs its own command class because the int version
        // already uses ShowMessageCommand.
        ShowMessage1Command showMessageStringCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageStringCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showMessage(message);
        }

        viewCommands.afterApply(showMessageStringCommand);
    }

    public class ShowMessage1Command extends ViewCommand<ParentRegisterView>{
        /**
         * The text to display, stored as given and passed to showMessage(String) on replay.
         */
        public final String message;

        ShowMessage1Command(String message) {
            // Uses the same tag as the int-id overload, so the tag alone does not show which
            // overload was queued; the command class does.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // Carries no arguments; the command exists only so the call can be queued until a view is
        // present.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<ParentRegisterView>{
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Same path as loadAd, but under its own tag and command class.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentRegisterView>{
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // Captured like the other screen commands, so a view attaching after this call still shows
        // the block screen once.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentRegisterView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // No data travels with this command; replay just calls showEmailScreen on the view.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentRegisterView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        // Follows the same enqueue, dispatch and dequeue order as the methods above.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentRegisterView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Queued before dispatch so a view that attaches later is still told to refresh its
        // fragment data.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentRegisterView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showWhyEmailScreen();
        }
        // afterApply follows the loop immediately and runs only when views were present.
        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentRegisterView>{
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Same capture-and-forward sequence, here for showWhyParentPermissionScreen.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentRegisterView>{
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        // Separate from showBlockScreen, with its own tag, so the two calls are queued and
        // replayed independently.
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentRegisterView>{
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // Queued under its own tag so this message call is kept apart from showBlockUserScreen.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showBlockUserMessage();
        }
        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentRegisterView>{
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // Without an attached view the command waits in the queue and is replayed once on the next
        // attach.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentRegisterView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String message) {
        // The message text is stored in the command so a late-attaching view receives the same
        // text.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (ParentRegisterView parentRegisterView : views) {
            parentRegisterView.onDeactivatedUser(message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<ParentRegisterView>{

        /**
         * The text from the constructor, passed unchanged to onDeactivatedUser on replay.
         */
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(ParentRegisterView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
