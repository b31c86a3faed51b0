/*
 * Records and forwards every call a presenter makes on a ChildListView through Moxy's view-state
 * machinery. Each interface method builds a matching ViewCommand, passes it to the shared
 * viewCommands queue via beforeApply, calls the same method on each attached view, then calls
 * afterApply. Every command uses OneExecutionStateStrategy. A call made while no view is attached
 * stays queued and is replayed once, through the command's apply, when a view attaches. A call
 * that reached a view is dropped from the queue and not repeated. The nested command classes keep
 * the call's arguments as final fields so the replay passes the same values.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view: the presenter calls these methods, and the inherited views set and
 * viewCommands queue decide who receives them now and what is kept for later.
 */
public class ChildListView$$State extends MvpViewState<ChildListView> implements ChildListView {
    @Override
    public void setChildList(List<ProfileDto> list) {
        // The command is built before the view check so the arguments are captured even when
        // nobody can receive them yet.
        SetChildListCommand command = new SetChildListCommand(list);
        // Hands the command to its strategy; with the one-execution strategy this appends it to
        // the queue.
        viewCommands.beforeApply(command);
        // With no attached view the method ends here and leaves the command queued; when a view
        // later attaches, the queue replays it through SetChildListCommand.apply.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same list reference, so with two views both see one
        // shared List instance.
        for (ChildListView v : views) {
            v.setChildList(list);
        }
        // Runs only after delivery succeeded and removes the command from the queue, so a view
        // that detaches and reattaches does not get this list again. If a view throws inside the
        // loop, this line is never reached and the command stays queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void goToWelcomeActivity() {
        // Navigation carries no arguments, so an empty command is queued. If the call happens
        // while detached, the move to the welcome screen happens on the next attach, and only
        // once.
        GoToWelcomeActivityCommand command = new GoToWelcomeActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.goToWelcomeActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setParentProfile(ParentProfile data) {
        // The ParentProfile object is stored by reference, not copied, so changes made to it
        // before a queued replay are what the view receives.
        SetParentProfileCommand command = new SetParentProfileCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.setParentProfile(data);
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
        for (ChildListView v : views) {
            v.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // This int overload and the String overload below get separate command classes, because
        // each command must call back its matching overload on replay.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call is queued separately. If showProgress(true) then showProgress(false) happen
        // while detached, both commands replay in that order on attach, so the view ends with
        // progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.showProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // ShowMessage1Command is the String counterpart of ShowMessageCommand; a null message is
        // stored and passed on unchanged.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading is deferred like any other call: if it is requested while detached, it fires
        // once when a view next attaches.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.loadAd();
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
        for (ChildListView v : views) {
            v.loadVideoAd();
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
        for (ChildListView v : views) {
            v.showBlockScreen();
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
        for (ChildListView v : views) {
            v.showEmailScreen();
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
        for (ChildListView v : views) {
            v.showApprovalScreen();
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
        for (ChildListView v : views) {
            v.updateFragmentsData();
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
        for (ChildListView v : views) {
            v.showWhyEmailScreen();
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
        for (ChildListView v : views) {
            v.showWhyParentPermissionScreen();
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
        for (ChildListView v : views) {
            v.showBlockUserScreen();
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
        for (ChildListView v : views) {
            v.showBlockUserMessage();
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
        for (ChildListView v : views) {
            v.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The capitalised parameter Message is passed through unchanged to each view and, if
        // queued, kept in OnDeactivatedUserCommand.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChildListView v : views) {
            v.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued form of setChildList: it keeps the list exactly as passed, including null or an empty
     * list, until apply runs.
     */
    public class SetChildListCommand extends ViewCommand<ChildListView> {
        /**
         * Final, so the value replayed is the one captured at call time; it holds the caller's
         * reference, not a copy.
         */
        public final List<ProfileDto> childList;

        SetChildListCommand(List<ProfileDto> list) {
            // The string tag names the view method; the strategy class tells the queue how to
            // treat this command in beforeApply and afterApply.
            super("setChildList", OneExecutionStateStrategy.class);
            this.childList = list;
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.setChildList(this.childList);
        }
    }

    public class GoToWelcomeActivityCommand extends ViewCommand<ChildListView> {
        /**
         * Commands without arguments need no fields; the class alone identifies which view method
         * apply will call.
         */
        GoToWelcomeActivityCommand() {
            super("goToWelcomeActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.goToWelcomeActivity();
        }
    }

    public class SetParentProfileCommand extends ViewCommand<ChildListView> {
        public final ParentProfile data;

        SetParentProfileCommand(ParentProfile data) {
            super("setParentProfile", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.setParentProfile(this.data);
        }
    }

    /**
     * Clearing a message is queued like showing one, so a hide issued while detached still runs
     * after any earlier queued show.
     */
    public class HideMessageCommand extends ViewCommand<ChildListView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Replays the resource-id overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<ChildListView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * Keeps the flag captured at call time, so each queued true or false is replayed exactly as
     * issued.
     */
    public class ShowProgressCommand extends ViewCommand<ChildListView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Uses the same "showMessage" tag as ShowMessageCommand; the distinct class and its apply body
     * are what route the replay to the String overload.
     */
    public class ShowMessage1Command extends ViewCommand<ChildListView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class LoadAdCommand extends ViewCommand<ChildListView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ChildListView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * The screen commands from here on follow one pattern: no arguments, the one-execution
     * strategy, and an apply that calls the one matching view method.
     */
    public class ShowBlockScreenCommand extends ViewCommand<ChildListView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChildListView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChildListView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Replays updateFragmentsData once on attach if it was called while no view was present.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ChildListView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChildListView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChildListView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChildListView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ChildListView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ChildListView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildListView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Its capitalised field mirrors the interface parameter and holds the message for the single
     * replay.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChildListView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChildListView mvpView) {
            // Passes the stored message, possibly null, back to the view.
            mvpView.onDeactivatedUser(this.Message);
        }
    }
}
