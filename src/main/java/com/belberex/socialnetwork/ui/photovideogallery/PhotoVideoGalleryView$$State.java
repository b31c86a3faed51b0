/*
 * Queues and forwards every PhotoVideoGalleryView call to the views currently attached, using the
 * Moxy view-state mechanism. Each interface method wraps its arguments in a matching ViewCommand
 * subclass and hands that command to viewCommands before delivery. It then calls the method
 * directly on each attached view and reports the command as delivered. Every command uses
 * OneExecutionStateStrategy. A call made while no view is attached stays queued and is replayed
 * through the command's apply when a view attaches, while a delivered call is dropped and not
 * replayed. The only state the methods share is the inherited views set and command queue.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements PhotoVideoGalleryView so it can stand in for a real view; every override follows the
 * same pattern, commented once in setVideoAdapter.
 */
public class PhotoVideoGalleryView$$State extends MvpViewState<PhotoVideoGalleryView> implements PhotoVideoGalleryView {
    @Override
    public void setVideoAdapter(List<GalleryVideoDto> videos) {
        // The command captures the argument so the same call can be replayed later through apply
        // if no view receives it now.
        SetVideoAdapterCommand command = new SetVideoAdapterCommand(videos);
        // Registering before the view check matters: with OneExecutionStateStrategy this puts the
        // command in the queue, so a call made while detached is not lost.
        viewCommands.beforeApply(command);

        // No attached view: return with the command still queued; a view attaching later receives
        // it once through SetVideoAdapterCommand.apply.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly rather than through the command's apply; with zero
        // views the check above has already returned.
        for (PhotoVideoGalleryView view : views) {
            view.setVideoAdapter(videos);
        }
        // Only reached after delivery; the strategy then removes the command, so a view attaching
        // later does not get the same adapter list a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void setPhotoAdapter(List<GalleryVideoDto> videos) {
        // Same flow as setVideoAdapter, but the list goes to setPhotoAdapter; the parameter type
        // is still GalleryVideoDto and it is named videos.
        SetPhotoAdapterCommand command = new SetPhotoAdapterCommand(videos);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
            view.setPhotoAdapter(videos);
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

        for (PhotoVideoGalleryView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id overload of showMessage; its command class is ShowMessageCommand, while
        // the String overload below uses ShowMessage1Command.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // True and false are queued as separate one-shot commands, so if no view is attached a
        // show followed by a hide are both replayed in call order.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
            view.showProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Java needs distinct nested class names for the two showMessage overloads, hence the 1
        // suffix; both commands still carry the tag showMessage.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-deliver flow as the methods above; queued screen commands like this one are
     * replayed in the order they were called.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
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

        for (PhotoVideoGalleryView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter is named Message and is passed unchanged both to each view and to
        // OnDeactivatedUserCommand.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PhotoVideoGalleryView view : views) {
            view.onDeactivatedUser(Message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One nested command per interface method; each holds the call's arguments in public final
     * fields and re-issues the call on a single view in apply.
     */
    public class SetVideoAdapterCommand extends ViewCommand<PhotoVideoGalleryView> {
        /**
         * Holds the caller's list reference, not a copy, so changes made to that list before a
         * queued replay are what the view finally receives.
         */
        public final List<GalleryVideoDto> videos;

        SetVideoAdapterCommand(List<GalleryVideoDto> videos) {
            // The first argument is the command's tag, the method name; the second picks the
            // strategy class that decides how the queue keeps or drops the command.
            super("setVideoAdapter", OneExecutionStateStrategy.class);
            this.videos = videos;
        }

        /**
         * Called when a queued command is replayed to a newly attached view, one view per call.
         */
        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.setVideoAdapter(videos);
        }
    }

    public class SetPhotoAdapterCommand extends ViewCommand<PhotoVideoGalleryView> {
        public final List<GalleryVideoDto> videos;

        SetPhotoAdapterCommand(List<GalleryVideoDto> videos) {
            super("setPhotoAdapter", OneExecutionStateStrategy.class);
            this.videos = videos;
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.setPhotoAdapter(videos);
        }
    }

    public class HideMessageCommand extends ViewCommand<PhotoVideoGalleryView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<PhotoVideoGalleryView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PhotoVideoGalleryView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<PhotoVideoGalleryView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Same tag as ShowMessageCommand; OneExecutionStateStrategy does not merge commands by
            // tag, so both overload calls are queued separately.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The no-argument commands from here on carry no fields; apply only repeats the call.
     */
    public class LoadAdCommand extends ViewCommand<PhotoVideoGalleryView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<PhotoVideoGalleryView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<PhotoVideoGalleryView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<PhotoVideoGalleryView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Like the others it uses the one-shot strategy, so a deactivation notice queued while
     * detached is shown once when a view attaches.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<PhotoVideoGalleryView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(PhotoVideoGalleryView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
