/*
 * Carries calls from a presenter to the video preview screens. Each view method wraps its
 * arguments in a command object, records it in the shared viewCommands queue, and then forwards
 * the call to every attached view. Every method runs in the same order: beforeApply, then an early
 * return when no view is attached, then the delivery loop, then afterApply. Because of this order,
 * a call made while detached stays queued and is replayed by the MvpViewState base class when a
 * view attaches. Every command uses OneExecutionStateStrategy, so a command is removed once it has
 * been delivered and is not replayed on later re-attaches.
 */
package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.network.response.post.PostDto;

import java.io.File;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the VideoPreviewView a presenter talks to, so calls are never lost when the real view is
 * missing. Because each method delegates to the views list, the number of attached views decides
 * how many times a call is executed.
 */
public class VideoPreviewView$$State extends MvpViewState<VideoPreviewView> implements VideoPreviewView {
    public VideoPreviewView$$State() {
        super();
    }

    @Override
    public void setVideoUri(String videoUri) {
        // The command captures videoUri so the same call can be re-applied later if no view
        // receives it now.
        SetVideoUriCommand command = new SetVideoUriCommand(videoUri);
        // beforeApply must run before the view check, because this is what records the command
        // while no view exists. Moving it after the early return would silently drop calls made
        // while the screen is detached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays queued. For example,
        // setVideoUri("a") with no view keeps a SetVideoUriCommand holding "a" pending until a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view, and each one receives the same argument.
        for (VideoPreviewView view : views) {
            view.setVideoUri(videoUri);
        }

        // afterApply lets the one-execution strategy remove the command now that it has been
        // delivered, so re-attaching a view later does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void sendScanBroadcast(File outputFile) {
        // The constructor stores the File reference itself in the command, so a queued command
        // replays the same File object that was passed here.
        SendScanBroadcastCommand command = new SendScanBroadcastCommand(outputFile);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.sendScanBroadcast(outputFile);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessDialog() {
        // A new command is made on every call with no arguments. Two calls while detached
        // therefore queue two commands, and the success dialog is shown twice on attach.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.showSuccessDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCoverImagePath(String coverImagePath) {
        // The command's tag differs from the one used by setCoverImagePathoverlaytest, so the two
        // calls are queued and delivered independently of each other.
        SetCoverImagePathCommand command = new SetCoverImagePathCommand(coverImagePath);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.setCoverImagePath(coverImagePath);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCoverImagePathoverlaytest(String coverImagePath1) {
        // Follows the same queue-then-deliver sequence as setCoverImagePath, but with its own
        // command class, so values passed to one never reach the other method.
        SetCoverImagePathoverlaytestCommand command = new SetCoverImagePathoverlaytestCommand(coverImagePath1);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.setCoverImagePathoverlaytest(coverImagePath1);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getDraftByid(List<PostDto> drafts) {
        // The list reference is stored as is. Any change made to the list before a queued command
        // is replayed shows up in what the view receives.
        GetDraftByidCommand command = new GetDraftByidCommand(drafts);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.getDraftByid(drafts);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void addGifSticker(File filePath) {
        // A sticker added while detached is queued, and several such calls are all replayed in
        // call order once a view attaches.
        AddGifStickerCommand command = new AddGifStickerCommand(filePath);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.addGifSticker(filePath);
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

        for (VideoPreviewView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // This int overload uses ShowMessageCommand, while the String overload below uses
        // ShowMessage1Command, so each overload replays through the matching method.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each value is queued separately while detached. For example, showProgress(true) followed
        // by showProgress(false) replays both, in that order, so the view ends with progress
        // hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading calls are queued like any other call, so a loadAd made before the view exists
        // still runs once it attaches.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // The screen-switching calls from here on all take no arguments and follow the same
        // pattern, each queued at most once per call and dropped after delivery.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
            view.showApprovalScreen();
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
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

        for (VideoPreviewView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter keeps its capitalised name Message and is stored unchanged in the command
        // for replay.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VideoPreviewView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the text passed to onDeactivatedUser. The string given to super is the command's tag,
     * and the strategy class decides how long the command stays in the queue.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<VideoPreviewView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // OneExecutionStateStrategy keeps this command only until it has been applied once.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }


    public class ShowMakePaymentScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    public class ShowBlockUserMessageCommand extends ViewCommand<VideoPreviewView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }


    public class ShowBlockUserScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }


    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }


    public class ShowWhyEmailScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }


    public class UpdateFragmentsDataCommand extends ViewCommand<VideoPreviewView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.updateFragmentsData();
        }
    }


    public class ShowApprovalScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showApprovalScreen();
        }
    }


    public class ShowEmailScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showEmailScreen();
        }
    }


    public class ShowBlockScreenCommand extends ViewCommand<VideoPreviewView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showBlockScreen();
        }
    }


    public class LoadVideoAdCommand extends ViewCommand<VideoPreviewView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.loadVideoAd();
        }
    }


    public class LoadAdCommand extends ViewCommand<VideoPreviewView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.loadAd();
        }
    }


    /**
     * Shares the tag "showMessage" with ShowMessageCommand. The two are told apart by class, and
     * this one carries a String and calls the String overload.
     */
    public class ShowMessage1Command extends ViewCommand<VideoPreviewView> {
        public final String message;

        ShowMessage1Command(String message1) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showMessage(message);
        }
    }


    public class ShowProgressCommand extends ViewCommand<VideoPreviewView> {
        public final boolean show;

        /**
         * The field is final, so the boolean captured at call time is the one replayed, even if
         * the presenter's state changes later.
         */
        ShowProgressCommand(boolean show1) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showProgress(show);
        }
    }


    /**
     * Carries the int overload's argument in messageResId, which is passed back unchanged to
     * showMessage(int).
     */
    public class ShowMessageCommand extends ViewCommand<VideoPreviewView> {
        public final int messageResId;

        ShowMessageCommand(int messageId1) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageId1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    public class HideMessageCommand extends ViewCommand<VideoPreviewView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.hideMessage();
        }
    }


    public class AddGifStickerCommand extends ViewCommand<VideoPreviewView> {
        public final File giffile;

        /**
         * The constructor parameter is named filePath1 but is stored in giffile, which apply
         * passes to addGifSticker.
         */
        AddGifStickerCommand(File filePath1) {
            super("addGifSticker", OneExecutionStateStrategy.class);
            this.giffile = filePath1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.addGifSticker(giffile);
        }
    }


    public class GetDraftByidCommand extends ViewCommand<VideoPreviewView> {
        public final List<PostDto> drafts;

        /**
         * Keeps the caller's list rather than a copy, so apply hands the view the very same list
         * instance.
         */
        GetDraftByidCommand(List<PostDto> drafts1) {
            super("getDraftByid", OneExecutionStateStrategy.class);
            this.drafts = drafts1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.getDraftByid(drafts);
        }
    }


    public class SetCoverImagePathoverlaytestCommand extends ViewCommand<VideoPreviewView> {
        public final String imagePath1;

        /**
         * The value lands in imagePath1, kept separate from SetCoverImagePathCommand's imagePath.
         */
        SetCoverImagePathoverlaytestCommand(String coverImagePath1) {
            super("setCoverImagePathoverlaytest", OneExecutionStateStrategy.class);
            this.imagePath1 = coverImagePath1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.setCoverImagePathoverlaytest(imagePath1);
        }
    }


    public class SetCoverImagePathCommand extends ViewCommand<VideoPreviewView> {
        public final String imagePath;

        SetCoverImagePathCommand(String coverImagePath1) {
            super("setCoverImagePath", OneExecutionStateStrategy.class);
            this.imagePath = coverImagePath1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.setCoverImagePath(imagePath);
        }
    }


    public class ShowSuccessDialogCommand extends ViewCommand<VideoPreviewView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.showSuccessDialog();
        }
    }


    public class SendScanBroadcastCommand extends ViewCommand<VideoPreviewView> {
        public final File video;

        /**
         * The File is stored in a field named video, and apply passes it to sendScanBroadcast.
         */
        SendScanBroadcastCommand(File outputFile1) {
            super("sendScanBroadcast", OneExecutionStateStrategy.class);
            this.video = outputFile1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.sendScanBroadcast(video);
        }
    }


    public class SetVideoUriCommand extends ViewCommand<VideoPreviewView> {
        public final String string;

        /**
         * The URI string is kept in a field named string and passed back unchanged to setVideoUri
         * when applied.
         */
        SetVideoUriCommand(String videoUri1) {
            super("setVideoUri", OneExecutionStateStrategy.class);
            this.string = videoUri1;
        }

        @Override
        public void apply(VideoPreviewView mvpView) {
            mvpView.setVideoUri(string);
        }
    }
}
