/*
 * Records each call made on ChildPostDetailsView as a command object and forwards it to attached
 * views. Each method builds a command holding its arguments and passes it to
 * viewCommands.beforeApply. If no view is attached it returns early; otherwise it calls the same
 * method on every view and then afterApply. Every command uses OneExecutionStateStrategy:
 * beforeApply queues the command and afterApply drops it. A call made while no view is attached
 * therefore stays queued and is replayed once, through apply, when a view attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenter calls made through getViewState land here rather than on the activity, which is what
 * lets calls survive while the activity is detached.
 */
public class ChildPostDetailsView$$State extends MvpViewState<ChildPostDetailsView> implements ChildPostDetailsView {

    /**
     * Keeps the profile reference, so a view that attaches later receives the same object the
     * presenter passed.
     */
    public class SetChildProfileCommand extends ViewCommand<ChildPostDetailsView> {

        public final ProfileDto childProfile;

        SetChildProfileCommand(ProfileDto childProfile) {
            // The tag is the method name, and the strategy class decides in beforeApply and
            // afterApply whether the command stays queued.
            super("setChildProfile", OneExecutionStateStrategy.class);

            this.childProfile = childProfile;
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            // apply is used only for replay to a newly attached view; live calls in the loop below
            // bypass it.
            mvpView.setChildProfile(childProfile);
        }
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        SetChildProfileCommand command = new SetChildProfileCommand(childProfile);
        // The command must enter the queue before the view check, or a call made with no view
        // attached would be lost instead of replayed.
        viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached; returning here leaves the command queued
        // for the next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the original argument.
        for (ChildPostDetailsView view : views) {
            view.setChildProfile(childProfile);
        }

        // Runs only after delivery, and under this strategy removes the command so it is not shown
        // again on the next reattach.
        viewCommands.afterApply(command);
    }


    /**
     * Holds no arguments; replaying it just calls hideMessage on the attached view.
     */
    public class HideMessageCommand extends ViewCommand<ChildPostDetailsView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }


    public class ShowMessageCommand extends ViewCommand<ChildPostDetailsView> {

        /**
         * An Android string resource id, passed through unchanged, so it is resolved by the view
         * and not here.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }


    public class ShowProgressCommand extends ViewCommand<ChildPostDetailsView> {

        /**
         * True shows progress and false hides it. Calls made while detached are each queued:
         * showProgress(true) then showProgress(false) are replayed in that order, leaving progress
         * hidden.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Shares the tag showMessage with ShowMessageCommand; the suffix only separates the String
     * overload's command class from the int one.
     */
    public class ShowMessage1Command extends ViewCommand<ChildPostDetailsView> {

        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it asks the attached view to load its ad.
     */
    public class LoadAdCommand extends ViewCommand<ChildPostDetailsView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replay calls loadVideoAd on the view that attaches.
     */
    public class LoadVideoAdCommand extends ViewCommand<ChildPostDetailsView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showBlockScreen.
     */
    public class ShowBlockScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showEmailScreen.
     */
    public class ShowEmailScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showApprovalScreen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls updateFragmentsData once on the view that attaches.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ChildPostDetailsView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showWhyParentPermissionScreen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showBlockUserScreen.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showBlockUserMessage.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<ChildPostDetailsView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }


    /**
     * No payload; replaying it calls showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ChildPostDetailsView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores the message text so it can be replayed to a view that attaches after
     * onDeactivatedUser was called.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChildPostDetailsView> {

        /**
         * The field keeps the capitalized name used by the interface method's parameter.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChildPostDetailsView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildPostDetailsView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }
}
