/*
 * Buffers and forwards every call a presenter makes on the video-cover screen's view. Each method
 * wraps its arguments in a command object and hands it to the inherited command queue. If any view
 * is attached, it then calls the same method on each attached view and tells the queue the command
 * ran. Every command here uses the one-execution strategy. A command issued while no view is
 * attached stays queued and is replayed once a view attaches, and a delivered command is dropped
 * so it is not replayed again.
 */
package com.belberex.socialnetwork.ui.videocover;

import com.belberex.socialnetwork.ui.videocover.adapter.CoverImageModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of the real view. The views collection and the viewCommands
 * queue are inherited from MvpViewState and shared by every method below, so all calls pass
 * through one ordered queue.
 */
public class VideoCoverView$$State extends MvpViewState<VideoCoverView> implements VideoCoverView
{
    @Override
    public void setVideoUri(String uri) {
        SetVideoUriCommand command = new SetVideoUriCommand(uri);
        // Queueing comes before the attachment check so the call is not lost while the screen is
        // detached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays queued. For example, with uri
        // "a.mp4" and no view attached, the next view to attach receives setVideoUri("a.mp4")
        // through SetVideoUriCommand.apply.
        if (hasNotView()) return;

        // Every attached view gets the same call, so with two attached views the uri is set on
        // each of them.
        for(VideoCoverView view : views) {
            view.setVideoUri(uri);
        }

        // Marks the command as executed, so the one-execution strategy removes it and a later
        // attach does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity(String pathToImage) {
        // The path is captured now, so a replay after reattachment finishes with the same image.
        FinishActivityCommand command = new FinishActivityCommand(pathToImage);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.finishActivity(pathToImage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCoverAdapter(List<CoverImageModel> list) {
        // The command keeps the list reference it is given. Changes the caller makes to that list
        // before a replay are what the view sees.
        SetCoverAdapterCommand command = new SetCoverAdapterCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.setCoverAdapter(list);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // Calls without arguments still go through the queue, so a hide issued while detached is
        // delivered on the next attach.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int msgRes) {
        // This is the resource-id overload of showMessage. It queues ShowMessageCommand, while the
        // String overload below queues ShowMessage1Command, so each replays the matching overload.
        ShowMessageCommand command = new ShowMessageCommand(msgRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showMessage(msgRes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean isShowed) {
        // A true and a later false issued while detached are both queued and replayed in that
        // order, which leaves progress hidden after reattachment.
        ShowProgressCommand command = new ShowProgressCommand(isShowed);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showProgress(isShowed);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // The numbered class name separates this command from ShowMessageCommand, because both
        // overloads share the method name showMessage.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading follows the same queue-then-forward path. With no view attached, the load
        // request waits for the next view.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // The screen-switching calls from here on differ only in the command they queue. A screen
        // requested during detachment opens on the next attach, but not again on later attaches.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // No data travels with this command, so a replay only triggers the view's own refresh.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The text is captured in OnDeactivatedUserCommand so the same message reaches a view that
        // attaches later.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(VideoCoverView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * In each command class, the constructor passes the method name as the tag, plus the strategy
     * class that decides how the queue treats the command. apply calls the matching view method
     * with the captured arguments.
     */
    public class SetVideoUriCommand extends ViewCommand<VideoCoverView> {
        /**
         * Final, so the captured argument cannot change between queueing and replay.
         */
        public final String uri;

        SetVideoUriCommand(String uri) {
            // The strategy class given here governs how this command is queued and removed. It
            // matches the annotation on setVideoUri in VideoCoverView.
            super("setVideoUri", OneExecutionStateStrategy.class);

            this.uri = uri;
        }

        /**
         * Runs only for commands still in the queue, when a view attaches.
         */
        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.setVideoUri(uri);
        }
    }

    public class FinishActivityCommand extends ViewCommand<VideoCoverView> {
        /**
         * Holds the value passed as pathToImage; the field name differs from the interface
         * parameter, but it is the same string.
         */
        public final String imagePath;

        FinishActivityCommand(String imagePath) {
            super("finishActivity", OneExecutionStateStrategy.class);

            this.imagePath = imagePath;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.finishActivity(imagePath);
        }
    }

    public class SetCoverAdapterCommand extends ViewCommand<VideoCoverView> {
        /**
         * Shares the list object with the caller; no copy is made here.
         */
        public final List<CoverImageModel> list;

        SetCoverAdapterCommand(List<CoverImageModel> list) {
            super("setCoverAdapter", OneExecutionStateStrategy.class);

            this.list = list;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.setCoverAdapter(list);
        }
    }

    public class HideMessageCommand extends ViewCommand<VideoCoverView> {
        /**
         * Commands for argument-free methods hold no state, and apply just calls the method.
         */
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<VideoCoverView> {
        /**
         * An Android resource id, passed through unchanged to the int overload.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.messageResId = messageResId;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<VideoCoverView> {
        /**
         * true shows the progress indicator and false hides it, as the view interprets the flag.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<VideoCoverView> {
        public final String message;

        ShowMessage1Command(String message) {
            // This uses the same tag as ShowMessageCommand. The two commands are told apart by
            // class and by the argument type apply passes.
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<VideoCoverView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Kept separate from LoadAdCommand so the two ad requests replay independently.
     */
    public class LoadVideoAdCommand extends ViewCommand<VideoCoverView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<VideoCoverView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<VideoCoverView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<VideoCoverView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Replayed like the other commands, at most once per queued call.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<VideoCoverView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<VideoCoverView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<VideoCoverView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<VideoCoverView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<VideoCoverView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<VideoCoverView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<VideoCoverView> {
        /**
         * The field name keeps the capitalized parameter name used by onDeactivatedUser.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);

            this.Message = Message;
        }

        @Override
        public void apply(VideoCoverView mvpView) {
            // Delivers the captured text even if the presenter has issued other commands since.
            // Queue order decides when this runs.
            mvpView.onDeactivatedUser(Message);
        }
    }
}
