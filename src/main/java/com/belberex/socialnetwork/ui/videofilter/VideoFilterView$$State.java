/*
 * Buffers presenter calls for VideoFilterView so they still reach a view that attaches later. Each
 * interface method wraps its arguments in a ViewCommand and hands it to the inherited viewCommands
 * queue through beforeApply. It then forwards the call to every view in views and calls
 * afterApply. Every command here uses OneExecutionStateStrategy, so a command stays queued only
 * until a view has run it. If no view is attached, hasNotView() returns early and afterApply is
 * skipped, so the command waits and is replayed once to the next view that attaches.
 */
package com.belberex.socialnetwork.ui.videofilter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Declares no fields of its own: views and viewCommands come from MvpViewState, and the nested
 * command classes below are the only entries this class puts in that queue.
 */
public class VideoFilterView$$State extends MvpViewState<VideoFilterView> implements VideoFilterView {

    @Override
    public void setVideoUri(String videoUri) {
        SetVideoUriCommand command = new SetVideoUriCommand(videoUri);
        // beforeApply has to come before the hasNotView check so the command is queued even with
        // no view attached; moving it below would lose a URI set while the screen is detached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply on purpose, which leaves the command in the queue to be
        // replayed when a view attaches.
        if (hasNotView()) return;

        // With two views attached, both receive the same videoUri before the command is released.
        for (VideoFilterView view : views) {
            view.setVideoUri(videoUri);
        }

        // afterApply lets OneExecutionStateStrategy drop the command now that the views ran it, so
        // a later reattach does not set the URI a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // Carries no arguments; the command only records that the call happened, in order with the
        // other queued commands.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // Shares the tag showMessage with the String overload's ShowMessage1Command, but each call
        // still queues its own command holding its own argument.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured at call time, so while detached showProgress(true) then
        // showProgress(false) queue two commands and an attaching view sees true and then false,
        // ending hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Routed through ShowMessage1Command, since ShowMessageCommand already holds the int
        // resource-id variant.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // A detached loadAd call is kept in the queue and delivered exactly once when a view
        // attaches, not on every reattach.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        // Queued separately from loadAd, so calling both while detached replays loadAd and
        // loadVideoAd in the order they were called.
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // The screen methods from here on repeat the same queue, forward, release sequence; a
        // screen requested while detached is shown once on attach and not again afterward.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // Passes nothing to the view; the view decides what to refresh when this runs, possibly
        // later on attach.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter Message is stored unchanged in OnDeactivatedUserCommand so the same text
        // reaches a view attached later.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (VideoFilterView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested command stores its call's arguments in final fields when it is queued and
     * replays them through apply; the tag and strategy class passed to super tell the queue how to
     * place and later remove it.
     */
    public class SetVideoUriCommand extends ViewCommand<VideoFilterView> {
        public final String videoUri;

        SetVideoUriCommand(String videoUri) {
            super("setVideoUri", OneExecutionStateStrategy.class);
            this.videoUri = videoUri;
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.setVideoUri(videoUri);
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<VideoFilterView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<VideoFilterView> {
        /**
         * Holds the text exactly as given to onDeactivatedUser; no check or copy is made here.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<VideoFilterView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<VideoFilterView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<VideoFilterView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<VideoFilterView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<VideoFilterView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<VideoFilterView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<VideoFilterView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<VideoFilterView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<VideoFilterView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Its tag matches ShowMessageCommand's, yet the two are distinct classes, so replay calls the
     * String overload of showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<VideoFilterView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<VideoFilterView> {
        /**
         * true and false become separate commands rather than one toggled value, which keeps every
         * transition visible on replay.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class LoadAdCommand extends ViewCommand<VideoFilterView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessageCommand extends ViewCommand<VideoFilterView> {
        /**
         * Passed to the view unchanged; nothing here checks it.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<VideoFilterView> {
        /**
         * Queued independently of the show commands, so it does not cancel a pending showMessage;
         * both replay in call order and the message ends hidden.
         */
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoFilterView mvpView) {
            mvpView.hideMessage();
        }
    }

}
