/*
 * Puts itself between the presenter and any attached CustomCameraView, and turns each view call
 * into a command object so the call is not lost while no view is attached. Each method builds its
 * command and hands it to viewCommands before delivering anything. It returns early if no view is
 * attached. Otherwise it calls the same method on every attached view and then reports completion,
 * so the strategy can drop the command. Every command here uses OneExecutionStateStrategy, so a
 * call made while detached runs once on the next view that attaches and is then forgotten.
 */
package com.belberex.socialnetwork.ui.camera;

import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.mask.Mask;
import com.belberex.socialnetwork.network.response.mask.Music;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls this class as if it were the view. The inherited MvpViewState fields hold
 * the state it works on: views holds the attached views and viewCommands holds the pending
 * commands.
 */
public class CustomCameraView$$State extends MvpViewState<CustomCameraView> implements CustomCameraView {
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // Queueing happens before the view check, and that order is what keeps the call. If
        // nothing is attached, the command stays in viewCommands, and Moxy applies it through the
        // command's apply method when a view attaches.
        viewCommands.beforeApply(hideMessageCommand);

        // With no view attached the method stops here, so afterApply is never reached and the
        // queued command survives until the next attach.
        if (hasNotView()) return;

        // Attached views get the call directly rather than through the command's apply method.
        // With two views attached, each receives hideMessage exactly once.
        for(CustomCameraView mvpView : views)
            mvpView.hideMessage();

        // Under OneExecutionStateStrategy this removes the command again. A view that attaches
        // later therefore does not replay a hide that already ran.
        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // The command carries the resource id, so a delayed delivery shows the same message. For
        // example, showMessage(42) made while detached later reaches the view as showMessage(42).
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showMessage(messageResId);

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured at call time. Calling showProgress(true) and then
        // showProgress(false) while detached queues two commands, and they replay in that order on
        // attach: progress is shown, then hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showProgress(show);

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // This text overload builds ShowMessage1Command, a separate class from the int overload's
        // ShowMessageCommand, although both pass the tag showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showMessage(message);

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // There are no arguments to capture, so the command is a bare marker. A loadAd issued
        // while detached is carried out once a view attaches.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.loadAd();

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.loadVideoAd();

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Screen calls such as this one follow the same one-shot rule. A screen requested while
        // detached opens once on reattach and is not reopened on later reattaches.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showBlockScreen();

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showEmailScreen();

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showApprovalScreen();

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Nothing here merges repeats. Two updateFragmentsData calls made while detached queue two
        // commands, so the view runs it twice on attach.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.updateFragmentsData();

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showWhyEmailScreen();

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showWhyParentPermissionScreen();

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showBlockUserScreen();

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showBlockUserMessage();

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.showMakePaymentScreen();

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The string is stored exactly as given, null included, since neither this method nor the
        // command constructor checks it.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onDeactivatedUser(Message);

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    @Override
    public void gotoTrimming(String videopath, String imagePath) {
        // Both paths are captured together, so the replay passes the same pair in the same order,
        // videopath first.
        GotoTrimmingCommand gotoTrimmingCommand = new GotoTrimmingCommand(videopath, imagePath);
        viewCommands.beforeApply(gotoTrimmingCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.gotoTrimming(videopath, imagePath);

        viewCommands.afterApply(gotoTrimmingCommand);
    }

    @Override
    public void onMaskListLoaded(List<Mask> maskList) {
        // The command stores the list reference, not a copy. Any change made to that list before a
        // delayed replay is what the view sees.
        OnMaskListLoadedCommand onMaskListLoadedCommand = new OnMaskListLoadedCommand(maskList);
        viewCommands.beforeApply(onMaskListLoadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onMaskListLoaded(maskList);

        viewCommands.afterApply(onMaskListLoadedCommand);
    }

    @Override
    public void onMaskLoaded(int maskListTabselected) {
        // The argument is kept in the command field named position and replayed as onMaskLoaded's
        // only argument.
        OnMaskLoadedCommand onMaskLoadedCommand = new OnMaskLoadedCommand(maskListTabselected);
        viewCommands.beforeApply(onMaskLoadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onMaskLoaded(maskListTabselected);

        viewCommands.afterApply(onMaskLoadedCommand);
    }

    @Override
    public void onFilterLoaded(List<FilterCategory> data) {
        OnFilterLoadedCommand onFilterLoadedCommand = new OnFilterLoadedCommand(data);
        viewCommands.beforeApply(onFilterLoadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onFilterLoaded(data);

        viewCommands.afterApply(onFilterLoadedCommand);
    }

    @Override
    public void onCameraFilterLoaded(int selectedIndex) {
        // No range check is made: whatever index the presenter passes, negative values included,
        // reaches the view unchanged.
        OnCameraFilterLoadedCommand onCameraFilterLoadedCommand = new OnCameraFilterLoadedCommand(selectedIndex);
        viewCommands.beforeApply(onCameraFilterLoadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onCameraFilterLoaded(selectedIndex);

        viewCommands.afterApply(onCameraFilterLoadedCommand);
    }

    @Override
    public void onMusicLoaded(List<CameraAudio> data) {
        OnMusicLoadedCommand onMusicLoadedCommand = new OnMusicLoadedCommand(data);
        viewCommands.beforeApply(onMusicLoadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onMusicLoaded(data);

        viewCommands.afterApply(onMusicLoadedCommand);
    }

    @Override
    public void onMusicDownloaded(Music musicitem) {
        // The Music reference is held inside the queued command until it is delivered, so it stays
        // reachable while the view is detached.
        OnMusicDownloadedCommand onMusicDownloadedCommand = new OnMusicDownloadedCommand(musicitem);
        viewCommands.beforeApply(onMusicDownloadedCommand);

        if (hasNotView()) return;

        for(CustomCameraView mvpView : views)
            mvpView.onMusicDownloaded(musicitem);

        viewCommands.afterApply(onMusicDownloadedCommand);
    }

    /**
     * Moxy calls apply on a newly attached view while this command is still queued. The string
     * passed to super is the command's tag, and the class argument picks the queue strategy.
     */
    public class HideMessageCommand extends ViewCommand<CustomCameraView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Serves the int overload. messageResId is final, so the value captured at call time cannot
     * change before replay.
     */
    public class ShowMessageCommand extends ViewCommand<CustomCameraView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CustomCameraView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand. OneExecutionStateStrategy removes each
     * command as its own instance after it runs, so the shared tag does not make one remove the
     * other.
     */
    public class ShowMessage1Command extends ViewCommand<CustomCameraView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<CustomCameraView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<CustomCameraView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<CustomCameraView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<CustomCameraView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<CustomCameraView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<CustomCameraView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<CustomCameraView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<CustomCameraView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<CustomCameraView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<CustomCameraView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<CustomCameraView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Like every command here, the constructor is package-private and the captured value is a
     * public final field, fixed from creation until apply passes it back to the view.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<CustomCameraView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * apply passes videopath and then imagePath, the same order in which the state method received
     * them.
     */
    public class GotoTrimmingCommand extends ViewCommand<CustomCameraView> {
        public final String videopath;
        public final String imagePath;

        GotoTrimmingCommand(String videopath, String imagePath) {
            super("gotoTrimming", OneExecutionStateStrategy.class);

            this.videopath = videopath;
            this.imagePath = imagePath;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.gotoTrimming(videopath, imagePath);
        }
    }

    public class OnMaskListLoadedCommand extends ViewCommand<CustomCameraView> {
        public final List<Mask> maskList;

        OnMaskListLoadedCommand(List<Mask> maskList) {
            super("onMaskListLoaded", OneExecutionStateStrategy.class);

            this.maskList = maskList;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onMaskListLoaded(maskList);
        }
    }

    /**
     * The field position holds what onMaskLoaded received as maskListTabselected. The name
     * differs, but the value passes through unchanged.
     */
    public class OnMaskLoadedCommand extends ViewCommand<CustomCameraView> {
        public final int position;

        OnMaskLoadedCommand(int position) {
            super("onMaskLoaded", OneExecutionStateStrategy.class);

            this.position = position;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onMaskLoaded(position);
        }
    }

    public class OnFilterLoadedCommand extends ViewCommand<CustomCameraView> {
        public final List<FilterCategory> filterCategories;

        OnFilterLoadedCommand(List<FilterCategory> filterCategories) {
            super("onFilterLoaded", OneExecutionStateStrategy.class);

            this.filterCategories = filterCategories;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onFilterLoaded(filterCategories);
        }
    }

    /**
     * Here position holds the selectedIndex given to onCameraFilterLoaded and is handed back
     * unchanged.
     */
    public class OnCameraFilterLoadedCommand extends ViewCommand<CustomCameraView> {
        public final int position;

        OnCameraFilterLoadedCommand(int position) {
            super("onCameraFilterLoaded", OneExecutionStateStrategy.class);

            this.position = position;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onCameraFilterLoaded(position);
        }
    }

    public class OnMusicLoadedCommand extends ViewCommand<CustomCameraView> {
        public final List<CameraAudio> cameraAudios;

        OnMusicLoadedCommand(List<CameraAudio> cameraAudios) {
            super("onMusicLoaded", OneExecutionStateStrategy.class);

            this.cameraAudios = cameraAudios;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onMusicLoaded(cameraAudios);
        }
    }

    /**
     * The last command does no work of its own. Its only job is to let onMusicDownloaded be
     * replayed with the same Music reference.
     */
    public class OnMusicDownloadedCommand extends ViewCommand<CustomCameraView> {
        public final Music musicitem;

        OnMusicDownloadedCommand(Music musicitem) {
            super("onMusicDownloaded", OneExecutionStateStrategy.class);

            this.musicitem = musicitem;
        }

        @Override
        public void apply(CustomCameraView mvpView) {
            mvpView.onMusicDownloaded(musicitem);
        }
    }

}
