/*
 * Records each call made on the gallery video view as a Moxy command and forwards it to every
 * attached view. Each public method wraps its arguments in a matching inner ViewCommand and hands
 * it to the shared viewCommands queue through beforeApply. If views are attached, it then calls
 * the same method directly on each one and reports completion through afterApply. All commands use
 * OneExecutionStateStrategy: a command leaves the queue once it has run, and a call made with no
 * view attached stays queued so Moxy can later replay it through the command's apply method.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits the views collection and the viewCommands queue from MvpViewState. Every method below
 * reads or changes that shared state, so calls are expected on the thread that attaches and
 * detaches views.
 */
public class GalleryVideoView$$State extends MvpViewState<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> implements com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView {

    /**
     * Carries the video list so that a deferred setAdapter call can hand the same list to a view
     * that attaches later.
     */
    public class SetAdapterCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        /**
         * Only the reference is stored, not a copy, so changes the caller makes to the list before
         * a replay are visible when apply runs.
         */
        public final List<GalleryVideoDto> videos;

        SetAdapterCommand(List<GalleryVideoDto> videos) {
            // The tag names the view method, and the strategy class decides how the queue treats
            // the command: it is added on beforeApply and removed on afterApply.
            super("setAdapter", OneExecutionStateStrategy.class);
            this.videos = videos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            // Used only on replay, when Moxy restores queued commands to one newly attached view
            // rather than going through the loop in setAdapter.
            mvpView.setAdapter(videos);
        }
    }

    @Override
    public void setAdapter(List<GalleryVideoDto> videos) {
        // The command is built before checking for views, so the call is recorded even while
        // nothing is attached.
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.SetAdapterCommand setAdapterCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.SetAdapterCommand(videos);
        // Must run before the view check: if it came after the early return, a call made while
        // detached would be lost instead of being kept for replay.
        viewCommands.beforeApply(setAdapterCommand);

        // When no view is attached, the method returns here without calling afterApply. The
        // command therefore stays queued until a view attaches and the command is replayed.
        if (hasNotView()) {
            return;
        }

        // Attached views get the direct method call with the original argument, not the command's
        // apply, so live and replayed calls reach the view the same way.
        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.setAdapter(videos);
        }

        // Runs only after every attached view has been called. Under the one-execution strategy
        // this removes the command, so a view that detaches and reattaches does not receive the
        // same list again.
        viewCommands.afterApply(setAdapterCommand);
    }

    /**
     * Takes no arguments, so the command holds no state beyond its tag and strategy.
     */
    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.HideMessageCommand hideMessageCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.HideMessageCommand();
        // Same queue-first order as setAdapter: a hideMessage issued while detached is replayed
        // once on the next attach.
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Keeps the int argument for the resource-id overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // Shares the "showMessage" tag with ShowMessage1Command, so only the class tells the
            // two overloads apart in the queue.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMessageCommand showMessageCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMessageCommand(messageResId);
        // If showMessage runs twice while detached, both commands are queued and replayed in call
        // order, so the view shows the first message and then the second.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Stores the flag so a replay restores the progress state that was requested.
     */
    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            // The show value is fixed at the time of the call. A later showProgress call creates a
            // new command rather than changing this one.
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowProgressCommand showProgressCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowProgressCommand(show);
        // Example: showProgress(true) followed by showProgress(false) while no view is attached
        // queues two commands. On attach, the view receives true and then false, ending with
        // progress hidden.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Handles the String overload of showMessage. It has a separate class name because the int
     * overload already uses ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMessage1Command showMessage1Command = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMessage1Command(message);
        // A String message and an int resource message queued while detached keep their relative
        // order on replay, even though both use the same tag.
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Like every argument-free command here, it only re-invokes the view method when applied.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.LoadAdCommand loadAdCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.LoadAdCommand();
        // A loadAd call while detached is deferred, so the view starts loading only after it
        // attaches.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.LoadVideoAdCommand loadVideoAdCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.LoadVideoAdCommand();
        // Follows the same pattern as loadAd: queued first, and applied immediately only if a view
        // is present.
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockScreenCommand showBlockScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockScreenCommand();
        // A showBlockScreen request made while detached is kept and shown once on the next attach,
        // then dropped by afterApply.
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowEmailScreenCommand showEmailScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowEmailScreenCommand();
        // Queued first, so a request made while detached is still delivered when a view attaches.
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowApprovalScreenCommand();
        // Follows the same record-then-dispatch order as the other screen requests, so the
        // approval screen is requested at most once per call.
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.UpdateFragmentsDataCommand();
        // Queued first, so a data refresh requested while detached reaches the view when it
        // attaches.
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowWhyEmailScreenCommand();
        // Recorded before dispatch, like every other command in this class.
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowWhyParentPermissionScreenCommand();
        // Same record-then-dispatch order as every other command here.
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockUserScreenCommand();
        // Same order as every other command: enqueue, skip if no view, call each view, then mark
        // done.
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowBlockUserMessageCommand();
        // Kept until one execution, then removed by afterApply.
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.ShowMakePaymentScreenCommand();
        // A payment-screen request made while detached is delivered once on attach and not
        // repeated afterwards.
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * Stores the Message text exactly as passed, including null, and hands it unchanged to the
     * view on replay.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView$$State.OnDeactivatedUserCommand(Message);
        // Queued before the view check, so a deactivation notice raised while detached still
        // reaches the view when it attaches.
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoView view : views) {
            view.onDeactivatedUser(Message);
        }

        // Removes the command once every attached view has received the message.
        viewCommands.afterApply(onDeactivatedUserCommand);
    }
}
