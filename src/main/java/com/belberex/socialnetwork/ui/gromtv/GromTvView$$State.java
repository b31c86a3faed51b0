/*
 * Relays each call on the screen's view interface to every attached view, and also records the
 * call as a queued command so that a call made while no view is attached is not lost. Each method
 * wraps its arguments in a matching command and hands it to the command queue before delivery. It
 * then returns early if no view is attached; otherwise it calls the same method on every attached
 * view and tells the queue the command was applied. Every command uses the one-execution strategy,
 * so a command is kept only until it has been delivered once: one made while detached is replayed
 * to the next view that attaches and then dropped.
 */
package com.belberex.socialnetwork.ui.gromtv;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the view. A presenter calls these methods, and this object decides whether to
 * deliver now or hold the command for later; the calls other than openFoundFeeds come from the
 * BaseView supertype.
 */
public class GromTvView$$State extends MvpViewState<com.belberex.socialnetwork.ui.gromtv.GromTvView> implements com.belberex.socialnetwork.ui.gromtv.GromTvView {

    @Override
    public void openFoundFeeds(String searchText) {
        OpenFoundFeedsCommand openFoundFeedsCommand = new OpenFoundFeedsCommand(searchText);
        // Must come before the view check so the command is queued even when delivery cannot
        // happen now; under the one-execution strategy this appends it to the end of the queue.
        viewCommands.beforeApply(openFoundFeedsCommand);

        // With no view attached, the command stays queued; skipping afterApply here is what lets
        // it be replayed later.
        if (hasNotView()) return;

        // Each attached view receives the call directly rather than through the command's apply,
        // so every view sees the same argument as the caller passed.
        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.openFoundFeeds(searchText);
        }

        // Under the one-execution strategy this removes the command from the queue, so a view that
        // attaches later does not see it again.
        viewCommands.afterApply(openFoundFeedsCommand);
    }

    @Override
    public void hideMessage() {
        // Takes no arguments, so the command carries no state; it follows the same
        // queue-then-deliver sequence as openFoundFeeds.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload. Its command stores the value as messageResId and uses the
        // "showMessage" tag, which is also the tag of the String overload's command.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured in the command. A showProgress(true) made while detached is
        // therefore replayed with true, and a later showProgress(false) is queued as a second
        // command rather than replacing it, so a reattached view gets true then false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload uses ShowMessage1Command, so its class does not clash with the int
        // overload's ShowMessageCommand while both share the method name.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // loadAd and loadVideoAd queue separate commands, so a detached call to each is replayed
        // as two distinct calls in the order they were made.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // The screen calls from here through showMakePaymentScreen each queue their own
        // argument-free command. If several are made while detached, all of them are replayed in
        // call order when a view attaches, not just the last.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Like the other argument-free calls, a detached updateFragmentsData is replayed once on
        // the next attach; repeated detached calls are each replayed.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter Message is held in the command's Message field and passed unchanged on
        // replay.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.GromTvView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the argument for a delayed onDeactivatedUser call; apply replays it on a view that
     * attaches after the original call.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag string and strategy class passed here decide how the queue treats this
            // command; every command in this class passes the one-execution strategy.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        /**
         * The argument-free commands below differ only in their tag and in the single view method
         * their apply calls.
         */
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        /**
         * Holds the message text captured at call time, so a replay shows exactly the text the
         * caller passed.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        /**
         * Holds true or false as passed to showProgress; each queued command keeps its own value,
         * so replay order decides the final state.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class OpenFoundFeedsCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.GromTvView> {
        /**
         * Holds the value passed as searchText; apply hands it back to openFoundFeeds.
         */
        public final String newText;

        OpenFoundFeedsCommand(String newText) {
            super("openFoundFeeds", OneExecutionStateStrategy.class);
            this.newText = newText;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.GromTvView mvpView) {
            // Called by the queue when replaying to a newly attached view; the direct calls in
            // openFoundFeeds do not go through this method.
            mvpView.openFoundFeeds(newText);
        }
    }
}
