/*
 * Records each call on the child-profile view as a command object before forwarding it to the
 * attached views. Each method builds its command and hands it to viewCommands.beforeApply so the
 * queue holds it. If no view is attached, the method returns early. Otherwise it calls the same
 * method on every view in views, then lets afterApply drop the command. Because every command uses
 * OneExecutionStateStrategy, a call made while no view is attached stays queued and runs once on
 * the next view that attaches, while a call that already reached a view is not replayed. Each
 * inner command class carries the call's arguments and replays them through apply.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements every ChildProfileView method, including those that come from BaseView, so a
 * presenter can call this object exactly as it would call the view.
 */
public class ChildProfileView$$State extends MvpViewState<ChildProfileView> implements ChildProfileView{
    @Override
    public void setChildProfile(ProfileDto childProfile) {
        // The command is built before the view check so the call is captured even when nothing is
        // attached.
        SetChildProfileCommand command = new SetChildProfileCommand(childProfile);

        // beforeApply must come first: it puts the command in the queue under its strategy, and
        // only a queued command can be replayed later.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued; for example, a setChildProfile issued while the screen is detached is delivered
        // to the view that attaches next.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view; each receives the same arguments, in
        // iteration order.
        for (ChildProfileView view : views) {
            view.setChildProfile(childProfile);
        }


        // afterApply runs only after every view has received the call; under
        // OneExecutionStateStrategy it removes the command, so a view that attaches later does not
        // get it again.
        viewCommands.afterApply(command);

    }
    @Override
    public void hideMessage() {

        HideMessageCommand command = new HideMessageCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
            view.hideMessage();
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void showMessage(int messageResId) {

        // The int resource id is stored as it is, with no lookup, so a queued call carries only
        // the id to the view.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
            view.showMessage(messageResId);
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void showProgress(boolean show) {

        // The flag travels inside the command, so a queued showProgress(false) replays as hiding
        // the progress, not showing it.
        ShowProgressCommand command = new ShowProgressCommand(show);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
            view.showProgress(show);
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void showMessage(String message) {

        // Shares the showMessage tag with the int overload; the separate ShowMessage1Command type
        // keeps the String argument and overload apart.
        ShowMessage1Command command = new ShowMessage1Command(message);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
            view.showMessage(message);
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void loadAd() {

        // Commands without arguments still pass through the queue, so an ad load requested while
        // no view is attached runs once a view attaches.
        LoadAdCommand command = new LoadAdCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
            view.loadVideoAd();
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void showBlockScreen() {

        // Like every screen-opening call here, a request made with no view attached is held and
        // opens the screen on the next attached view, not on every later one.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
            view.showApprovalScreen();
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void updateFragmentsData() {

        // Queued like the others, so a refresh asked for while detached happens once on reattach
        // rather than being lost.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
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

        for (ChildProfileView view : views) {
            view.showMakePaymentScreen();
        }


        viewCommands.afterApply(command);

    }
    @Override
    public void onDeactivatedUser(String Message) {

        // Message is passed on unchanged, including null, both to the views now and to the queued
        // command.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChildProfileView view : views) {
            view.onDeactivatedUser(Message);
        }


        viewCommands.afterApply(command);

    }

    /**
     * Replays onDeactivatedUser with the Message captured when the original call was made.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChildProfileView> {
        /**
         * Final, so the value replayed is exactly the one given to the original call.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The first super argument is the tag the strategy sees; the second selects
            // OneExecutionStateStrategy, the same strategy every command in this class uses.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * The argument-less commands from here down to LoadAdCommand hold no data and only name the
     * view method they replay.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ChildProfileView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ChildProfileView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChildProfileView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChildProfileView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChildProfileView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ChildProfileView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChildProfileView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChildProfileView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ChildProfileView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ChildProfileView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<ChildProfileView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Holds the String form of showMessage; because message is typed String, apply resolves to the
     * String overload.
     */
    public class ShowMessage1Command extends ViewCommand<ChildProfileView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Carries the boolean given to showProgress so replay restores the same visible or hidden
     * state.
     */
    public class ShowProgressCommand extends ViewCommand<ChildProfileView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * messageResId is an int, so apply resolves to showMessage(int), the same overload as the
     * original call.
     */
    public class ShowMessageCommand extends ViewCommand<ChildProfileView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Queued like showMessage, so a hide issued while detached still runs once the view returns.
     */
    public class HideMessageCommand extends ViewCommand<ChildProfileView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Stores the ProfileDto reference that was passed in, not a copy, and replays that same
     * object.
     */
    public class SetChildProfileCommand extends ViewCommand<ChildProfileView> {
        public final ProfileDto childProfile;

        SetChildProfileCommand(ProfileDto childProfile) {
            super("setChildProfile", OneExecutionStateStrategy.class);
            this.childProfile = childProfile;
        }

        @Override
        public void apply(ChildProfileView mvpView) {
            mvpView.setChildProfile(childProfile);
        }
    }
}
