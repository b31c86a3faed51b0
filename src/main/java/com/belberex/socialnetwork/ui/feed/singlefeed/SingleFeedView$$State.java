/*
 * Implements SingleFeedView as a proxy that turns each call into a command object and forwards it
 * to every attached view. Each method builds a command holding its arguments and passes it to
 * viewCommands.beforeApply, so the command's state strategy can queue it. Only if at least one
 * view is attached does it call the same method on each view and then report delivery with
 * afterApply. Every command here uses OneExecutionStateStrategy, so a call made while no view is
 * attached stays queued until a view attaches, is applied to it once, and is then dropped. The
 * nested command classes hold the arguments and repeat the call in apply.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Everything goes through the inherited viewCommands queue and views set. Callers never talk to a
 * view directly, so every call must pass through these methods to be kept for replay.
 */
public class SingleFeedView$$State extends MvpViewState<SingleFeedView> implements SingleFeedView {
    @Override
    public void increaseStoryLikeCounter(int pos) {
        // The command copies pos at call time. A replay uses the index as it was when the
        // presenter called, not one recomputed against the list later.
        IncreaseStoryLikeCounterCommand command = new IncreaseStoryLikeCounterCommand(pos);
        // beforeApply must come before any view is touched. Under OneExecutionStateStrategy it
        // puts the command in the queue, which is what keeps the call alive when no view is
        // present.
        this.viewCommands.beforeApply(command);

        // hasNotView() is true when the views set is empty. In that case the loop and afterApply
        // are both skipped, and the command waits in the queue for the next view that attaches.
        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.increaseStoryLikeCounter(pos);
            }
            // afterApply lets the strategy drop the command once it has been delivered. Without
            // it, a view attaching later would get this pos applied a second time, and the like
            // counter would rise twice for one call.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void decreaseStoryLikeCounter(int pos) {
        // Same pattern as the increase method. An increase and a decrease at the same pos made
        // while detached both stay queued and replay in call order.
        DecreaseStoryLikeCounterCommand command = new DecreaseStoryLikeCounterCommand(pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.decreaseStoryLikeCounter(pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void increaseStoryReportCounter(int pos) {
        // A report counter call is kept until delivered, like the like counters, so it is not lost
        // across a detach.
        IncreaseStoryReportCounterCommand command = new IncreaseStoryReportCounterCommand(pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.increaseStoryReportCounter(pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void increaseShareReportCounter(int pos) {
        // pos is stored in the command's own field, separate from the other counter commands, so
        // calls of different kinds queued together keep their own indices.
        IncreaseShareReportCounterCommand command = new IncreaseShareReportCounterCommand(pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.increaseShareReportCounter(pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void enableControlView(boolean enable) {
        // The boolean is captured per call. If enableControlView(false) and then
        // enableControlView(true) are queued while detached, both replay in that order and the
        // view ends up enabled.
        EnableControlViewCommand command = new EnableControlViewCommand(enable);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.enableControlView(enable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {
        // The command stores the list reference as passed, without a copy. Any change the caller
        // makes to that list before a queued replay is what the view receives.
        OnCommentLoadedCommand command = new OnCommentLoadedCommand(commentModelList);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.OnCommentLoaded(commentModelList);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void increaseCommentCounter(int pos) {
        // Queued in call order with the other commands, so a comment counter bump made before a
        // comments load replays before it.
        IncreaseCommentCounterCommand command = new IncreaseCommentCounterCommand(pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.increaseCommentCounter(pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setData(List<PostDto> data) {
        // setData is inherited through BaseListView rather than declared in SingleFeedView, but it
        // is routed the same way. The data reference is held as passed until delivery.
        SetDataCommand command = new SetDataCommand(data);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.setData(data);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void clearData() {
        // With no view attached, clearData followed by setData replays as clear first, then the
        // new list, because the queue keeps call order.
        ClearDataCommand command = new ClearDataCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.clearData();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setSearchNotFound() {
        // A no-arguments command. The only state kept is its place in the queue, so it replays
        // exactly where it was called relative to data changes.
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.setSearchNotFound();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setDataIsEmpty() {
        // Like setSearchNotFound, it replays once. A later setData queued after it is applied
        // after it on the next attached view.
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.setDataIsEmpty();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void removeItem(int pos) {
        // Each queued removal replays with the index passed at call time. Two removeItem(2) calls
        // queued while detached both pass 2 when replayed.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.removeItem(pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateItem(PostDto item, int pos) {
        // Holds both the item reference and pos, and passes them in the same order to the view on
        // replay.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.updateItem(item, pos);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideMessage() {
        // Replays in order with showMessage. A showMessage then hideMessage pair queued while
        // detached reaches the view as show, then hide.
        HideMessageCommand command = new HideMessageCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.hideMessage();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // This int overload and the String one below record the same tag, showMessage. Each still
        // gets its own command class, because their argument types differ.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showMessage(messageResId);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured per call. showProgress(true) then showProgress(false) queued
        // together both replay, and the false comes last.
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(String message) {
        // The String overload builds ShowMessage1Command, which stores the text instead of a
        // resource id. Both overloads queue independently.
        ShowMessage1Command command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showMessage(message);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void loadAd() {
        // Held until a view is attached, so an ad load requested while detached is issued to the
        // first view that attaches, exactly once.
        LoadAdCommand command = new LoadAdCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.loadAd();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void loadVideoAd() {
        // Same single-delivery handling as loadAd, with its own command class, so the two requests
        // never merge.
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.loadVideoAd();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBlockScreen() {
        // Each screen request from here down follows the same flow. It is delivered once, either
        // now to attached views or later to the next attached view.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showBlockScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showEmailScreen() {
        // If this is queued with other screen requests while detached, all of them replay in call
        // order, not just the last.
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showEmailScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showApprovalScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateFragmentsData() {
        // Kept until delivered, like the screen requests, so a refresh asked for while detached
        // still reaches the next view.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.updateFragmentsData();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showWhyEmailScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showWhyParentPermissionScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBlockUserScreen() {
        // Queued separately from showBlockUserMessage, so calling both keeps both, in call order.
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showBlockUserScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showBlockUserMessage();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // A no-arguments request, replayed once on delivery like the other screen commands.
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.showMakePaymentScreen();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter keeps its capitalised name Message all the way into the command field.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (SingleFeedView view : this.views) {
                view.onDeactivatedUser(Message);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Holds the Message argument for replay. The super call passes the tag and
     * OneExecutionStateStrategy, which the queue consults in beforeApply and afterApply.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<SingleFeedView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Runs when a queued command is delivered to a view, and passes the stored Message
         * unchanged.
         */
        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * No arguments to store. The constructor only registers the tag and strategy that govern
     * queuing.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<SingleFeedView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<SingleFeedView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<SingleFeedView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Same shape as the other no-arguments commands. apply just repeats the call on the view it is
     * given.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SingleFeedView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<SingleFeedView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<SingleFeedView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<SingleFeedView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<SingleFeedView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<SingleFeedView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Separate from LoadAdCommand, so both ad requests can sit in the queue at once.
     */
    public class LoadVideoAdCommand extends ViewCommand<SingleFeedView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<SingleFeedView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Named with a 1 so it can coexist with ShowMessageCommand for the other showMessage overload,
     * though both record the tag showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<SingleFeedView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * show is final, so a queued command always replays the exact flag passed at call time.
     */
    public class ShowProgressCommand extends ViewCommand<SingleFeedView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Stores the int resource id, not resolved text. The view receives the id on replay.
     */
    public class ShowMessageCommand extends ViewCommand<SingleFeedView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<SingleFeedView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Both fields are final and public, so the item reference and index stay fixed from call to
     * replay.
     */
    public class UpdateItemCommand extends ViewCommand<SingleFeedView> {
        public final PostDto item;
        public final int pos;

        UpdateItemCommand(PostDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * pos is fixed at call time. If earlier queued removals shift the list, this index is not
     * adjusted.
     */
    public class RemoveItemCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    /**
     * No arguments, so apply only needs the target view.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<SingleFeedView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<SingleFeedView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<SingleFeedView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Keeps the list reference passed to setData. Replay hands that same object to the view.
     */
    public class SetDataCommand extends ViewCommand<SingleFeedView> {
        public final List<PostDto> data;

        SetDataCommand(List<PostDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Like the other counter commands, it stores only pos, and the view decides what changing the
     * counter means.
     */
    public class IncreaseCommentCounterCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        IncreaseCommentCounterCommand(int pos) {
            super("increaseCommentCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.increaseCommentCounter(pos);
        }
    }

    /**
     * The tag keeps the method's capital O. It carries the comment list reference for replay.
     */
    public class OnCommentLoadedCommand extends ViewCommand<SingleFeedView> {
        public final List<CommentModel> commentModelList;

        OnCommentLoadedCommand(List<CommentModel> commentModelList) {
            super("OnCommentLoaded", OneExecutionStateStrategy.class);
            this.commentModelList = commentModelList;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.OnCommentLoaded(commentModelList);
        }
    }

    /**
     * Stores the enable flag and passes it unchanged on replay.
     */
    public class EnableControlViewCommand extends ViewCommand<SingleFeedView> {
        public final boolean enable;

        EnableControlViewCommand(boolean enable) {
            super("enableControlView", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.enableControlView(enable);
        }
    }

    /**
     * Carries the pos given to increaseShareReportCounter and replays that same call.
     */
    public class IncreaseShareReportCounterCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        IncreaseShareReportCounterCommand(int pos) {
            super("increaseShareReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.increaseShareReportCounter(pos);
        }
    }

    /**
     * Carries the pos given to increaseStoryReportCounter and replays that same call.
     */
    public class IncreaseStoryReportCounterCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        IncreaseStoryReportCounterCommand(int pos) {
            super("increaseStoryReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.increaseStoryReportCounter(pos);
        }
    }

    /**
     * Pairs with IncreaseStoryLikeCounterCommand. Each holds its own pos, and replay order follows
     * call order.
     */
    public class DecreaseStoryLikeCounterCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        DecreaseStoryLikeCounterCommand(int pos) {
            super("decreaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.decreaseStoryLikeCounter(pos);
        }
    }

    public class IncreaseStoryLikeCounterCommand extends ViewCommand<SingleFeedView> {
        public final int pos;

        IncreaseStoryLikeCounterCommand(int pos) {
            super("increaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        /**
         * Applied at most once per call under this strategy. A view attaching after delivery never
         * sees it again.
         */
        @Override
        public void apply(SingleFeedView mvpView) {
            mvpView.increaseStoryLikeCounter(pos);
        }
    }
}
