/*
 * Records each call made on VideoTrimmingView and replays it to attached views, so the presenter
 * can call its view state while no screen is attached. Each method takes the same path: it builds
 * a command holding the arguments and hands it to viewCommands.beforeApply. It returns early if no
 * view is attached; otherwise it calls the same method on every attached view and hands the
 * command to afterApply. All commands use OneExecutionStateStrategy, so a command queued while no
 * view exists is delivered once through apply when a view attaches and is then dropped. A command
 * already delivered is not kept for views that attach later.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class VideoTrimmingView$$State extends MvpViewState<VideoTrimmingView> implements VideoTrimmingView {

    /**
     * Forwards a URI to the screen; the presenter's loadData reaches the view through this method.
     */
    @Override
    public void setVideoUri(String uri) {
        SetVideoUriCommand setVideoUriCommand = new SetVideoUriCommand(uri);
        // beforeApply runs before the view check so that the command is queued even when no view
        // is attached; placing it after the early return would lose calls made while the screen is
        // gone.
        this.viewCommands.beforeApply(setVideoUriCommand);

        // With no view attached, the command stays queued and is replayed later through its apply
        // method.
        if (this.hasNotView()) {
            return;
        }

        // Attached views are called directly with the live argument rather than through apply;
        // with several views, each gets the call in iteration order.
        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.setVideoUri(uri);
        }

        // Runs only after every view got the call; under this strategy it removes the command from
        // the queue, so a view that attaches later does not receive it again.
        VideoTrimmingView$$State.this.viewCommands.afterApply(setVideoUriCommand);
    }
    /**
     * Keeps the URI so that a call queued while no view is attached can be replayed with the same
     * value.
     */
    public class SetVideoUriCommand extends ViewCommand<VideoTrimmingView> {
        public final String string;

        SetVideoUriCommand(String string) {
            super("setVideoUri", OneExecutionStateStrategy.class);
            this.string = string;
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.setVideoUri(string);
        }
    }

    /**
     * Takes the same path with no argument, so its command carries only its tag and strategy.
     */
    @Override
    public void hideMessage() {
        VideoTrimmingView$$State.HideMessageCommand hideMessageCommand = new VideoTrimmingView$$State.HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.hideMessage();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(hideMessageCommand);
    }
    /**
     * Has no fields; replay just repeats the call on whichever view attaches.
     */
    public class HideMessageCommand extends ViewCommand<VideoTrimmingView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Stores the resource id unchanged; nothing here resolves it into text.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showMessage(messageResId);
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showMessageCommand);
    }
    /**
     * Its tag is "showMessage", the same tag ShowMessage1Command uses for the String overload.
     * Under OneExecutionStateStrategy each command instance is queued and removed on its own, so
     * the shared tag does not merge the two.
     */
    public class ShowMessageCommand extends ViewCommand<VideoTrimmingView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Each call is a separate command. If show(true) and then show(false) are both queued while no
     * view is attached, both replay in that order, so the view ends up with progress hidden.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showProgress(show);
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showProgressCommand);
    }
    /**
     * Keeps the flag so the replayed call matches the original one.
     */
    public class ShowProgressCommand extends ViewCommand<VideoTrimmingView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * String overload of showMessage; its command class carries a 1 suffix so that the two class
     * names differ.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessage1Command);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showMessage(message);
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showMessage1Command);
    }
    /**
     * Keeps the message reference for replay; a null message is stored and passed through as is.
     */
    public class ShowMessage1Command extends ViewCommand<VideoTrimmingView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Has no argument; queued while detached, it runs once on the next attached view.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.loadAd();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(loadAdCommand);
    }
    /**
     * Its tag "loadAd" is distinct from "loadVideoAd", though this strategy does not use tags to
     * merge commands.
     */
    public class LoadAdCommand extends ViewCommand<VideoTrimmingView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Same flow as loadAd, with its own command instance, so both can be queued at once and replay
     * in call order.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.loadVideoAd();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(loadVideoAdCommand);
    }
    public class LoadVideoAdCommand extends ViewCommand<VideoTrimmingView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * If several calls happen while no view is attached, each is queued separately and each
     * replays once, so the view sees the call as many times as it was made.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showBlockScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showBlockScreenCommand);
    }
    /**
     * Carries nothing beyond the tag "showBlockScreen".
     */
    public class ShowBlockScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Follows the same queue-or-deliver path; an attached view receives the call at once and the
     * command is then removed.
     */
    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showEmailScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showEmailScreenCommand);
    }
    /**
     * Replayed through apply only if it was queued while no view was attached.
     */
    public class ShowEmailScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Calls every attached view, then removes the command through afterApply.
     */
    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showApprovalScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showApprovalScreenCommand);
    }
    /**
     * No arguments, so a replayed call is identical to a direct one.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Goes through the same queue as the screen commands, so its order relative to them is kept on
     * replay.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.updateFragmentsData();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(updateFragmentsDataCommand);
    }
    /**
     * Tag "updateFragmentsData" with OneExecutionStateStrategy.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<VideoTrimmingView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Queued and replayed like the other no-argument commands.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showWhyEmailScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }
    /**
     * Its apply method makes the same single call an attached view would have received directly.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * No argument; the command is removed after delivery, so a view that attaches later does not
     * see it.
     */
    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showWhyParentPermissionScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }
    /**
     * Holds only the tag "showWhyParentPermissionScreen".
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Follows the same flow, ending with afterApply only when at least one view was called.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showBlockUserScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showBlockUserScreenCommand);
    }
    /**
     * Replay target for calls made while no view is attached.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Like showBlockUserScreen, but with its own tag and command class, so the two are queued
     * independently.
     */
    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showBlockUserMessage();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showBlockUserMessageCommand);
    }
    /**
     * Stateless command; apply repeats the call once.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<VideoTrimmingView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Same queue-or-deliver path; while no view is attached, the call waits in the queue.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.showMakePaymentScreen();
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }
    /**
     * Replayed once on attach, then dropped.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<VideoTrimmingView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Carries the Message string to each attached view, or stores it for replay when none is
     * attached.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator it = VideoTrimmingView$$State.this.views.iterator();
        while (it.hasNext()) {
            VideoTrimmingView view = (VideoTrimmingView) it.next();
            view.onDeactivatedUser(Message);
        }

        VideoTrimmingView$$State.this.viewCommands.afterApply(onDeactivatedUserCommand);
    }
    /**
     * Keeps Message in a public final field so the replayed call uses the value given at the time
     * of the original call.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<VideoTrimmingView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(VideoTrimmingView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
