/*
 * Records each call made on the search feed view as a command object and passes it on to whichever
 * views are attached, so a call made while no view is attached is kept rather than lost. Each
 * interface method builds its matching inner command and hands it to viewCommands.beforeApply,
 * which under OneExecutionStateStrategy adds it to the queue. If no view is attached, the method
 * returns at that point. Otherwise it calls every attached view directly, and afterApply then
 * removes the command so it is not delivered twice. A queued command reaches a view attached later
 * through its apply method, which repeats the original call with the captured arguments.
 */
package com.belberex.socialnetwork.ui.feed.search;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements SearchFeedView itself, so it can sit between a caller and the real views; the views
 * set and the viewCommands queue are inherited from MvpViewState and shared by every method below.
 */
public class SearchFeedView$$State extends MvpViewState<SearchFeedView> implements SearchFeedView
{

    @Override
    public void increaseStoryLikeCounter(int pos)
    {
        // The command is built before checking for views, because beforeApply needs it to record
        // the call whether or not anything is attached.
        IncreaseStoryLikeCounterCommand increaseStoryLikeCounterCommand
                = new IncreaseStoryLikeCounterCommand(pos);
        // Queues the command first, so if the early return below is taken the like increment waits
        // for the next attached view instead of being dropped.
        viewCommands.beforeApply(increaseStoryLikeCounterCommand);

        // When no view is attached the method stops here with the command still in the queue;
        // afterApply is skipped on purpose so the call survives.
        if (hasNotView()) {
            return;
        }

        
        // Calls each view directly rather than through command.apply; both paths reach the same
        // view method with the same pos. With two attached views, each receives exactly one
        // increment.
        for (SearchFeedView view : views) {
            view.increaseStoryLikeCounter(pos);
        }

        // Reached only after every view got the call, and removes the command from the queue so a
        // view attached later does not count the like a second time. If a view method throws, this
        // line is not reached and the command stays queued.
        viewCommands.afterApply(increaseStoryLikeCounterCommand);
    }

    /**
     * Holds one pending increaseStoryLikeCounter call so it can be delivered to a view that
     * attaches after the call was made.
     */
    public class IncreaseStoryLikeCounterCommand extends ViewCommand<SearchFeedView> {
        /**
         * Captured at call time and reused unchanged on replay, so a call with pos 3 replays as
         * pos 3.
         */
        public final int pos;

        IncreaseStoryLikeCounterCommand(int pos) {
            // The tag string names the view method it stands for, and the strategy class tells
            // viewCommands to keep this command only until it has run once.
            super("increaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        /**
         * Runs when a queued command is delivered to a newly attached view, repeating the call
         * with the stored pos.
         */
        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.increaseStoryLikeCounter(pos);
        }
    }

    /**
     * Same flow as the like increment but with the opposite view call; an increment and a
     * decrement made while detached are both queued and reach the next view in the order they were
     * made.
     */
    @Override
    public void decreaseStoryLikeCounter(int pos)
    {
        DecreaseStoryLikeCounterCommand decreaseStoryLikeCounterCommand
                = new DecreaseStoryLikeCounterCommand(pos);
        viewCommands.beforeApply(decreaseStoryLikeCounterCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.decreaseStoryLikeCounter(pos);
        }

        viewCommands.afterApply(decreaseStoryLikeCounterCommand);
    }

    /**
     * Stores the position whose like counter is lowered when this command is replayed.
     */
    public class DecreaseStoryLikeCounterCommand extends ViewCommand<SearchFeedView> {
        public final int pos;

        DecreaseStoryLikeCounterCommand(int pos) {
            super("decreaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.decreaseStoryLikeCounter(pos);
        }
    }

    /**
     * Same queue-then-forward flow for the story report counter; pos is passed through with no
     * range check here, so its valid values are whatever the view accepts.
     */
    @Override
    public void increaseStoryReportCounter(int pos)
    {
        IncreaseStoryReportCounterCommand increaseStoryReportCounterCommand
                = new IncreaseStoryReportCounterCommand(pos);
        viewCommands.beforeApply(increaseStoryReportCounterCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.increaseStoryReportCounter(pos);
        }

        viewCommands.afterApply(increaseStoryReportCounterCommand);
    }

    /**
     * A captured report-counter call, replayed with the pos given at call time.
     */
    public class IncreaseStoryReportCounterCommand extends ViewCommand<SearchFeedView> {
        public final int pos;

        IncreaseStoryReportCounterCommand(int pos) {
            super("increaseStoryReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.increaseStoryReportCounter(pos);
        }
    }

    /**
     * Forwards the share-report counter increment; nothing here checks the sign or range of pos.
     */
    @Override
    public void increaseShareReportCounter(int pos)
    {
        IncreaseShareReportCounterCommand increaseShareReportCounterCommand
                = new IncreaseShareReportCounterCommand(pos);
        viewCommands.beforeApply(increaseShareReportCounterCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.increaseShareReportCounter(pos);
        }

        viewCommands.afterApply(increaseShareReportCounterCommand);
    }

    /**
     * Keeps the pos of a pending share-report increment until a view can take it.
     */
    public class IncreaseShareReportCounterCommand extends ViewCommand<SearchFeedView> {
        public final int pos;

        IncreaseShareReportCounterCommand(int pos) {
            super("increaseShareReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.increaseShareReportCounter(pos);
        }
    }

    /**
     * Passes the enable flag through unchanged. If true and then false are sent while no view is
     * attached, both commands are queued, and a new view ends up with the last value, false.
     */
    @Override
    public void enableControlView(boolean enable)
    {
        EnableControlViewCommand enableControlViewCommand
                = new EnableControlViewCommand(enable);
        viewCommands.beforeApply(enableControlViewCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.enableControlView(enable);
        }

        viewCommands.afterApply(enableControlViewCommand);
    }

    /**
     * Stores the flag so replay reproduces the same enable or disable call.
     */
    public class EnableControlViewCommand extends ViewCommand<SearchFeedView> {
        public final boolean enable;

        EnableControlViewCommand(boolean enable) {
            super("enableControlView", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.enableControlView(enable);
        }
    }

    /**
     * Hands the same list reference to every attached view; a null or empty list is forwarded as
     * is, because nothing here inspects it.
     */
    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList)
    {
        OnCommentLoadedCommand onCommentLoadedCommand
                = new OnCommentLoadedCommand(commentModelList);
        viewCommands.beforeApply(onCommentLoadedCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.OnCommentLoaded(commentModelList);
        }

        viewCommands.afterApply(onCommentLoadedCommand);
    }

    /**
     * The tag keeps the capital letter of the view method name OnCommentLoaded.
     */
    public class OnCommentLoadedCommand extends ViewCommand<SearchFeedView> {
        /**
         * Holds the caller's list object itself, as the constructor assigns it directly, so any
         * change made to that list before replay is visible when apply runs.
         */
        public final List<CommentModel> commentModelList;

        OnCommentLoadedCommand(List<CommentModel> commentModelList) {
            super("OnCommentLoaded", OneExecutionStateStrategy.class);
            this.commentModelList = commentModelList;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.OnCommentLoaded(commentModelList);
        }
    }

    /**
     * Raises the comment counter at pos on each attached view, or queues that request for a view
     * attached later.
     */
    @Override
    public void increaseCommentCounter(int pos)
    {
        IncreaseCommentCounterCommand increaseCommentCounterCommand
                = new IncreaseCommentCounterCommand(pos);
        viewCommands.beforeApply(increaseCommentCounterCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.increaseCommentCounter(pos);
        }

        viewCommands.afterApply(increaseCommentCounterCommand);
    }

    /**
     * Captures the pos of one comment-counter increment for later delivery.
     */
    public class IncreaseCommentCounterCommand extends ViewCommand<SearchFeedView> {
        public final int pos;

        IncreaseCommentCounterCommand(int pos) {
            super("increaseCommentCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.increaseCommentCounter(pos);
        }
    }

    /**
     * The list element type is PostDto because SearchFeedView fixes BaseListView to that type; the
     * list reference is forwarded and, if queued, stored without change.
     */
    @Override
    public void setData(List<PostDto> data)
    {
        SetDataCommand setDataCommand
                = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Carries the whole list for one pending setData call.
     */
    public class SetDataCommand extends ViewCommand<SearchFeedView> {
        public final List<PostDto> data;

        SetDataCommand(List<PostDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Takes no arguments, so its command only records that the call happened. If setData follows
     * it while detached, replay runs the clear first and then the set.
     */
    @Override
    public void clearData()
    {
        ClearDataCommand clearDataCommand
                = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Has no fields; the constructor only supplies the tag and the strategy.
     */
    public class ClearDataCommand extends ViewCommand<SearchFeedView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Queues or forwards the not-found state with no data attached to it.
     */
    @Override
    public void setSearchNotFound()
    {
        SetSearchNotFoundCommand setSearchNotFoundCommand
                = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Replays setSearchNotFound once on the next attached view.
     */
    public class SetSearchNotFoundCommand extends ViewCommand<SearchFeedView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    /**
     * Same no-argument pattern for the empty-data state; its command is queued separately from
     * setSearchNotFound, so both can reach a view in order.
     */
    @Override
    public void setDataIsEmpty()
    {
        SetDataIsEmptyCommand setDataIsEmptyCommand
                = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * A field-less command whose apply just repeats setDataIsEmpty.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<SearchFeedView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * Forwards a removal at pos. Each call is queued on its own, so two removeItem(0) calls made
     * while detached replay as two removals, each with pos 0.
     */
    @Override
    public void removeItem(int pos)
    {
        RemoveItemCommand removeItemCommand
                = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Stores the pos of one pending removal.
     */
    public class RemoveItemCommand extends ViewCommand<SearchFeedView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Captures both the PostDto and the pos; the item is the same object reference the caller
     * passed, not a copy made here.
     */
    @Override
    public void updateItem(PostDto item, int pos)
    {
        UpdateItemCommand updateItemCommand
                = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    /**
     * Stores the item and pos together so replay passes them in the same order as the original
     * call.
     */
    public class UpdateItemCommand extends ViewCommand<SearchFeedView> {
        public final PostDto item;
        public final int pos;

        UpdateItemCommand(PostDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * Hides the message on each attached view or keeps the request queued; a hideMessage queued
     * after a showMessage replays after it.
     */
    @Override
    public void hideMessage()
    {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Field-less command that replays hideMessage.
     */
    public class HideMessageCommand extends ViewCommand<SearchFeedView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Overload taking an int messageResId, delivered through ShowMessageCommand; the String
     * overload below uses a separate command class.
     */
    @Override
    public void showMessage(int messageResId)
    {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Holds the integer message id exactly as the caller passed it.
     */
    public class ShowMessageCommand extends ViewCommand<SearchFeedView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Forwards the show flag for the progress indicator; a queued true followed by a queued false
     * replays in that order, ending hidden.
     */
    @Override
    public void showProgress(boolean show)
    {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Stores the boolean so the same progress state is replayed.
     */
    public class ShowProgressCommand extends ViewCommand<SearchFeedView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * String overload of showMessage; it builds ShowMessage1Command so its command type is
     * separate from the int overload's.
     */
    @Override
    public void showMessage(String message)
    {
        ShowMessage1Command showMessage1Command
                = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Uses the same tag as ShowMessageCommand, since both stand for the view method showMessage;
     * the numeric suffix only separates the class names.
     */
    public class ShowMessage1Command extends ViewCommand<SearchFeedView> {
        /**
         * The message text is forwarded as given, including null, since nothing here checks it.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * No-argument call forwarded to each attached view, or queued until one attaches.
     */
    @Override
    public void loadAd()
    {
        LoadAdCommand loadAdCommand
                = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Replays loadAd once on a view that attaches later.
     */
    public class LoadAdCommand extends ViewCommand<SearchFeedView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Separate queue entry from loadAd, so calling both while detached replays both.
     */
    @Override
    public void loadVideoAd()
    {
        LoadVideoAdCommand loadVideoAdCommand
                = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Field-less command that repeats loadVideoAd.
     */
    public class LoadVideoAdCommand extends ViewCommand<SearchFeedView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Queues or forwards the request to show the block screen; it carries no data.
     */
    @Override
    public void showBlockScreen()
    {
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * Replays showBlockScreen on the next attached view.
     */
    public class ShowBlockScreenCommand extends ViewCommand<SearchFeedView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Same no-argument forwarding for the email screen.
     */
    @Override
    public void showEmailScreen()
    {
        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * Field-less command repeating showEmailScreen.
     */
    public class ShowEmailScreenCommand extends ViewCommand<SearchFeedView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Same no-argument forwarding for the approval screen.
     */
    @Override
    public void showApprovalScreen()
    {
        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Field-less command repeating showApprovalScreen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<SearchFeedView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Asks each attached view to refresh its fragments' data, with no arguments passed.
     */
    @Override
    public void updateFragmentsData()
    {
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Replays updateFragmentsData once.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<SearchFeedView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Same no-argument forwarding for the screen explaining the email requirement.
     */
    @Override
    public void showWhyEmailScreen()
    {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * Field-less command repeating showWhyEmailScreen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<SearchFeedView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Same no-argument forwarding for the parent permission explanation screen.
     */
    @Override
    public void showWhyParentPermissionScreen()
    {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Field-less command repeating showWhyParentPermissionScreen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SearchFeedView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Forwards the block-user screen request; it is queued separately from showBlockUserMessage
     * below.
     */
    @Override
    public void showBlockUserScreen()
    {
        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Field-less command repeating showBlockUserScreen.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<SearchFeedView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * No-argument call that shows the block-user message on each attached view, or queues it.
     */
    @Override
    public void showBlockUserMessage()
    {
        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Field-less command repeating showBlockUserMessage.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<SearchFeedView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Same no-argument forwarding for the payment screen.
     */
    @Override
    public void showMakePaymentScreen()
    {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * Field-less command repeating showMakePaymentScreen.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<SearchFeedView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * The parameter is named Message with a capital M, and that name is kept in the command field
     * below; the text is forwarded unchanged.
     */
    @Override
    public void onDeactivatedUser(String Message)
    {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        
        for (SearchFeedView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the text for one pending onDeactivatedUser call until a view can receive it.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<SearchFeedView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(SearchFeedView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
