/*
 * Stands between a presenter and the feed screens attached to it. Each FollowingFeedView call is
 * wrapped in a command object holding its arguments and handed to the inherited viewCommands
 * queue. The call is then forwarded to every view in the inherited views collection. Every method
 * keeps the same order: beforeApply, an early return when no view is attached, the forwarding
 * loop, then afterApply. All commands use Moxy's OneExecutionStateStrategy, under which
 * beforeApply queues the command and afterApply drops it, so a call made while no view is attached
 * stays queued and is replayed once to the next view that attaches.
 */
package com.belberex.socialnetwork.ui.feed.following;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and viewCommands queue come from MvpViewState and are shared by every
 * method below; implementing the interface lets a presenter call this object as if it were the
 * view itself.
 */
public class FollowingFeedView$$State extends MvpViewState<FollowingFeedView> implements FollowingFeedView {

    @Override
    public void increaseStoryLikeCounter(int pos) {
        // The command captures pos at call time, so a replay after a view reattaches uses the same
        // position the presenter passed, not whatever the presenter holds later.
        IncreaseStoryLikeCounterCommand increaseStoryLikeCounterCommand
                = new IncreaseStoryLikeCounterCommand(pos);
        // Must come before the view check: queuing first is what lets a call made with no attached
        // view survive until one attaches.
        viewCommands.beforeApply(increaseStoryLikeCounterCommand);

        // With no view attached the method stops here with the command still queued, so nothing is
        // lost; the command's apply runs later when a view attaches.
        if (hasNotView()) return;

        // Each attached view is called directly with the original argument; the command object is
        // not used for this live delivery, only for a later replay.
        for (FollowingFeedView view : views) {
            view.increaseStoryLikeCounter(pos);
        }

        // Reached only after every view returned normally; for this strategy it removes the
        // command so the next attaching view does not get it again. If a view throws, this line is
        // skipped and the command stays queued for replay.
        viewCommands.afterApply(increaseStoryLikeCounterCommand);
    }

    /**
     * Queued separately from increases, so an increase followed by a decrease made while detached
     * both replay, in call order, rather than cancelling out here.
     */
    @Override
    public void decreaseStoryLikeCounter(int pos) {
        DecreaseStoryLikeCounterCommand decreaseStoryLikeCounterCommand
                = new DecreaseStoryLikeCounterCommand(pos);
        viewCommands.beforeApply(decreaseStoryLikeCounterCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.decreaseStoryLikeCounter(pos);
        }

        viewCommands.afterApply(decreaseStoryLikeCounterCommand);
    }

    /**
     * pos is passed through unchecked; keeping it in range of the view's list is up to the caller
     * and the view.
     */
    @Override
    public void increaseStoryReportCounter(int pos) {
        IncreaseStoryReportCounterCommand increaseStoryReportCounterCommand
                = new IncreaseStoryReportCounterCommand(pos);
        viewCommands.beforeApply(increaseStoryReportCounterCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.increaseStoryReportCounter(pos);
        }

        viewCommands.afterApply(increaseStoryReportCounterCommand);
    }

    /**
     * Uses its own command class and tag, distinct from the story counters, so its queued entries
     * never collide with theirs.
     */
    @Override
    public void increaseShareReportCounter(int pos) {
        IncreaseShareReportCounterCommand increaseShareReportCounterCommand
                = new IncreaseShareReportCounterCommand(pos);
        viewCommands.beforeApply(increaseShareReportCounterCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.increaseShareReportCounter(pos);
        }

        viewCommands.afterApply(increaseShareReportCounterCommand);
    }

    /**
     * Each call queues its own command; if it is toggled several times while detached, every value
     * replays in order, and the last one replayed is the last one the presenter sent.
     */
    @Override
    public void enableControlView(boolean enable) {
        EnableControlViewCommand enableControlViewCommand
                = new EnableControlViewCommand(enable);
        viewCommands.beforeApply(enableControlViewCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.enableControlView(enable);
        }

        viewCommands.afterApply(enableControlViewCommand);
    }

    /**
     * The list reference is stored in the command as given, so any change the caller makes to that
     * list before a replay is what the view later receives.
     */
    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {
        OnCommentLoadedCommand onCommentLoadedCommand
                = new OnCommentLoadedCommand(commentModelList);
        viewCommands.beforeApply(onCommentLoadedCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.OnCommentLoaded(commentModelList);
        }

        viewCommands.afterApply(onCommentLoadedCommand);
    }

    /**
     * Same queue-then-forward order as the counter methods above; pos is carried unchanged into
     * the command for replay.
     */
    @Override
    public void increaseCommentCounter(int pos) {
        IncreaseCommentCounterCommand increaseCommentCounterCommand
                = new IncreaseCommentCounterCommand(pos);
        viewCommands.beforeApply(increaseCommentCounterCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.increaseCommentCounter(pos);
        }

        viewCommands.afterApply(increaseCommentCounterCommand);
    }

    /**
     * The list reference is stored as given, not copied; a setData and a clearData both made while
     * detached replay in the order they were called.
     */
    @Override
    public void setData(List<PostDto> data) {
        SetDataCommand setDataCommand
                = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Takes no argument, so its command carries no fields and a replay just repeats the call.
     */
    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand
                = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Argument-free like clearData; queued while detached and replayed once on attach.
     */
    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand setSearchNotFoundCommand
                = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand setDataIsEmptyCommand
                = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * Queued removals replay in call order, so with several pending each pos must be valid against
     * the list as left by the removals before it.
     */
    @Override
    public void removeItem(int pos) {
        RemoveItemCommand removeItemCommand
                = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Both the item reference and its position are captured together, so a replay updates the same
     * slot with the same object.
     */
    @Override
    public void updateItem(PostDto item, int pos) {
        UpdateItemCommand updateItemCommand
                = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Overload taking a resource id; its command class differs from the String overload below,
     * though both carry the same tag.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * A show and a later hide issued while detached both replay, in order, leaving the view in the
     * last requested state.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * String overload; queued as ShowMessage1Command so it can be told apart from the resource-id
     * version when inspecting the queue.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command
                = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * No argument; a call made while detached is queued and delivered once when a view attaches.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand
                = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Separate command from loadAd, so both can be pending at once and replay in call order.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand
                = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Screen-switch calls from here down share the same pattern and carry no arguments.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * No argument; replayed once like the screen calls around it.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Distinct from showBlockScreen: each has its own command class and tag.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The parameter name Message is kept as is and mirrored by the command field of the same name.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (FollowingFeedView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Commands are inner, non-static classes, so each instance belongs to this state object; the
     * package-private constructor limits creation to this package. The public final field lets
     * queued contents be read but not changed.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<FollowingFeedView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag string and strategy class go to ViewCommand; the strategy class decides how
            // viewCommands queues and removes this command.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Called when a queued command is replayed to a view attaching later; it repeats the
         * original call with the stored argument.
         */
        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Field-less commands like this one only remember which view method to call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<FollowingFeedView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<FollowingFeedView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<FollowingFeedView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<FollowingFeedView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<FollowingFeedView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Holds the String message for the String overload of showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<FollowingFeedView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Same tag as ShowMessageCommand, so the tag alone does not identify which overload a
            // queued command belongs to; the class does.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<FollowingFeedView> {
        /**
         * Captured flag, replayed exactly as passed.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<FollowingFeedView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // The int is passed through unchanged to the view when replayed.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<FollowingFeedView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Keeps the item and position together so the pair cannot drift apart between queueing and
     * replay.
     */
    public class UpdateItemCommand extends ViewCommand<FollowingFeedView> {
        public final PostDto item;
        public final int pos;

        UpdateItemCommand(PostDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * Position only; it is not adjusted if items are added or removed before the replay.
     */
    public class RemoveItemCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<FollowingFeedView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<FollowingFeedView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<FollowingFeedView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Holds the list reference passed to setData, used unchanged when replayed.
     */
    public class SetDataCommand extends ViewCommand<FollowingFeedView> {
        public final List<PostDto> data;

        SetDataCommand(List<PostDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Position captured for a later replay of increaseCommentCounter.
     */
    public class IncreaseCommentCounterCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        IncreaseCommentCounterCommand(int pos) {
            super("increaseCommentCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.increaseCommentCounter(pos);
        }
    }

    /**
     * Tag uses the method's capitalised name exactly as declared on the interface.
     */
    public class OnCommentLoadedCommand extends ViewCommand<FollowingFeedView> {
        public final List<CommentModel> commentModelList;

        OnCommentLoadedCommand(List<CommentModel> commentModelList) {
            super("OnCommentLoaded", OneExecutionStateStrategy.class);
            this.commentModelList = commentModelList;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.OnCommentLoaded(commentModelList);
        }
    }

    /**
     * Flag captured for replay of enableControlView.
     */
    public class EnableControlViewCommand extends ViewCommand<FollowingFeedView> {
        public final boolean enable;

        EnableControlViewCommand(boolean enable) {
            super("enableControlView", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.enableControlView(enable);
        }
    }

    /**
     * Position captured for replay; tag matches the method name.
     */
    public class IncreaseShareReportCounterCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        IncreaseShareReportCounterCommand(int pos) {
            super("increaseShareReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.increaseShareReportCounter(pos);
        }
    }

    public class IncreaseStoryReportCounterCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        IncreaseStoryReportCounterCommand(int pos) {
            super("increaseStoryReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.increaseStoryReportCounter(pos);
        }
    }

    /**
     * Position captured so a pending decrease replays against the same item it was issued for.
     */
    public class DecreaseStoryLikeCounterCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        DecreaseStoryLikeCounterCommand(int pos) {
            super("decreaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            mvpView.decreaseStoryLikeCounter(pos);
        }
    }

    /**
     * Last command class; like the others it only stores its argument and forwards it in apply.
     */
    public class IncreaseStoryLikeCounterCommand extends ViewCommand<FollowingFeedView> {
        public final int pos;

        IncreaseStoryLikeCounterCommand(int pos) {
            super("increaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(FollowingFeedView mvpView) {
            // Replays the increase on the attaching view with the position captured at call time.
            mvpView.increaseStoryLikeCounter(pos);
        }
    }
}
