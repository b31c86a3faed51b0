/*
 * Buffers and forwards calls meant for a UserFeedView, so that a presenter can drive the feed
 * screen whether or not a view is attached. Each method here wraps its arguments in a matching
 * command object and passes it to viewCommands.beforeApply. Only when at least one view is present
 * does it then call the same method on each attached view, followed by afterApply. Every command
 * uses OneExecutionStateStrategy, so a command queued while no view is attached is replayed once
 * to the next view that attaches and then removed. The shared state is the inherited views set and
 * the viewCommands queue, and the record, check, deliver, release order in each method keeps
 * commands from being lost or delivered twice.
 */
package com.belberex.socialnetwork.ui.feed.user;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Pairs one forwarding method with one nested command class per view call. The two showMessage
 * overloads get separate command classes, ShowMessageCommand and ShowMessage1Command, because one
 * carries an int and the other a String.
 */
public class UserFeedView$$State extends MvpViewState<UserFeedView> implements UserFeedView {

    @Override
    public void increaseStoryLikeCounter(int pos) {
        // The command is built before any view check so that a call made with no view attached can
        // still be recorded.
        IncreaseStoryLikeCounterCommand increaseStoryLikeCounterCommand = new IncreaseStoryLikeCounterCommand(pos);
        // beforeApply has to run first. Under the one-execution strategy it appends the command to
        // the queue, and that queue entry is the only record kept if the method returns early
        // below.
        viewCommands.beforeApply(increaseStoryLikeCounterCommand);

        // With no view, the method returns and the command stays queued for replay when a view
        // attaches. For example, two calls with pos 3 made while detached replay as two separate
        // increments on position 3.
        if (hasNotView()) {
            return;
        }

        // Live delivery calls each attached view directly, once per view; the command object
        // itself is not used on this path.
        for (UserFeedView view : views) {
            view.increaseStoryLikeCounter(pos);
        }

        // afterApply removes the command from the queue once every attached view has had it. A
        // view attaching later therefore does not see this like again; without this step the
        // increment would be replayed and the count doubled.
        viewCommands.afterApply(increaseStoryLikeCounterCommand);
    }

    @Override
    public void decreaseStoryLikeCounter(int pos) {
        // Queued independently of increases. A like then an unlike made while no view is attached
        // replay as an increment then a decrement in call order, leaving the counter where it
        // started.
        DecreaseStoryLikeCounterCommand decreaseStoryLikeCounterCommand = new DecreaseStoryLikeCounterCommand(pos);
        viewCommands.beforeApply(decreaseStoryLikeCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.decreaseStoryLikeCounter(pos);
        }

        viewCommands.afterApply(decreaseStoryLikeCounterCommand);
    }

    @Override
    public void increaseStoryReportCounter(int pos) {
        IncreaseStoryReportCounterCommand increaseStoryReportCounterCommand = new IncreaseStoryReportCounterCommand(pos);
        viewCommands.beforeApply(increaseStoryReportCounterCommand);

        // Same early exit as the other methods: an increment made while detached is kept for
        // replay rather than dropped.
        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.increaseStoryReportCounter(pos);
        }

        viewCommands.afterApply(increaseStoryReportCounterCommand);
    }

    @Override
    public void increaseShareReportCounter(int pos) {
        // Carries only a position, not an amount. Repeated calls therefore queue repeated
        // commands, each replaying as one increment.
        IncreaseShareReportCounterCommand increaseShareReportCounterCommand = new IncreaseShareReportCounterCommand(pos);
        viewCommands.beforeApply(increaseShareReportCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.increaseShareReportCounter(pos);
        }

        viewCommands.afterApply(increaseShareReportCounterCommand);
    }

    @Override
    public void enableControlView(boolean enable) {
        // Each call is queued on its own. enableControlView(false) then enableControlView(true)
        // while detached replays both in order, leaving true as the last value applied.
        EnableControlViewCommand enableControlViewCommand = new EnableControlViewCommand(enable);
        viewCommands.beforeApply(enableControlViewCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.enableControlView(enable);
        }

        viewCommands.afterApply(enableControlViewCommand);
    }

    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {
        // The command keeps the same list reference it was given. If the caller changes that list
        // before a view attaches, the replay delivers the changed contents.
        OnCommentLoadedCommand OnCommentLoadedCommand = new OnCommentLoadedCommand(commentModelList);
        viewCommands.beforeApply(OnCommentLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.OnCommentLoaded(commentModelList);
        }

        viewCommands.afterApply(OnCommentLoadedCommand);
    }

    @Override
    public void increaseCommentCounter(int pos) {
        // Follows the same queue-then-deliver pattern as the story counters; the position is
        // passed through unchanged.
        IncreaseCommentCounterCommand increaseCommentCounterCommand = new IncreaseCommentCounterCommand(pos);
        viewCommands.beforeApply(increaseCommentCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.increaseCommentCounter(pos);
        }

        viewCommands.afterApply(increaseCommentCounterCommand);
    }

    @Override
    public void setData(List<PostDto> data) {
        // As with the comment list, the queued command holds the caller's list object rather than
        // a snapshot of it.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void clearData() {
        // Queued in call order alongside setData. setData then clearData while detached replays as
        // a fill followed by a clear, so the view ends up empty.
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void setSearchNotFound() {
        // Takes no arguments, so every queued instance replays identically. Three calls made while
        // detached replay three times.
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        // Queued together with setData and clearData in one call-ordered sequence. Whichever of
        // these was called last while detached is the last one a newly attached view receives.
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    @Override
    public void removeItem(int pos) {
        // pos is stored and replayed unchanged. Queued removals are not adjusted for positions
        // that earlier queued removals may have shifted.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void updateItem(PostDto item, int pos) {
        // The item reference and its position are captured together, so a replay hands the same
        // object and slot to the view.
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        // Queued and replayed in order with the showMessage calls. A showMessage followed by
        // hideMessage while detached replays as a show then a hide.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // Resource-id overload. Its command shares the tag showMessage with the String overload's
        // command. Under the one-execution strategy this does not matter, since a command is
        // removed by instance and not by tag.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // showProgress(true) then showProgress(false) while detached replays both, so the view
        // briefly receives true before settling on false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload needs ShowMessage1Command because ShowMessageCommand already holds
        // an int. The local variable name is scoped to this method, so it does not clash with the
        // one in the int overload.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        // No arguments are captured; a queued loadAd replays once on the next attach and is then
        // released by afterApply.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Same one-shot handling as loadAd, kept as a distinct command so the two ad requests
        // replay in their own call order.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        // Screen requests are one-shot as well. A request made while detached is delivered once to
        // the next attaching view and is not repeated on later attaches.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        // Queued independently of the other screen requests; if several are made while detached,
        // the attaching view receives all of them in call order.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        // Follows the same pattern as the other screen requests.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // Delivered to every attached view in the loop, with no argument to vary between them.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Queued in call order with showWhyEmailScreen and the other screen requests.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        // A message request rather than a screen, but queued and released the same way.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        // Delivered once per attached view, and then released so it is not replayed.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The String argument is stored in the command, so a deactivation notice raised while
        // detached reaches the next view with its text intact.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (UserFeedView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Records one increaseStoryLikeCounter call. The tag string and strategy class passed to the
     * superclass tell the view state how to queue it, and apply replays the stored pos onto a
     * view.
     */
    public class IncreaseStoryLikeCounterCommand extends ViewCommand<UserFeedView> {
        /**
         * final, so the replay uses exactly the position captured at call time.
         */
        public final int pos;

        IncreaseStoryLikeCounterCommand(int pos) {
            super("increaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            // Runs only when queued commands are replayed to an attaching view; live delivery goes
            // straight through the forwarding method.
            mvpView.increaseStoryLikeCounter(pos);
        }
    }

    public class DecreaseStoryLikeCounterCommand extends ViewCommand<UserFeedView> {
        /**
         * Kept separate from the increase command's field, so a queued like and unlike each carry
         * their own position.
         */
        public final int pos;

        DecreaseStoryLikeCounterCommand(int pos) {
            super("decreaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.decreaseStoryLikeCounter(pos);
        }
    }

    public class IncreaseStoryReportCounterCommand extends ViewCommand<UserFeedView> {
        /**
         * Position captured when the report counter was raised, replayed as-is.
         */
        public final int pos;

        IncreaseStoryReportCounterCommand(int pos) {
            super("increaseStoryReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.increaseStoryReportCounter(pos);
        }
    }

    public class IncreaseShareReportCounterCommand extends ViewCommand<UserFeedView> {
        /**
         * Position of the item whose share counter is raised, replayed unchanged.
         */
        public final int pos;

        IncreaseShareReportCounterCommand(int pos) {
            super("increaseShareReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.increaseShareReportCounter(pos);
        }
    }

    public class EnableControlViewCommand extends ViewCommand<UserFeedView> {
        /**
         * The boolean captured at call time; the replay applies this value rather than any later
         * one.
         */
        public final boolean enable;

        EnableControlViewCommand(boolean enable) {
            super("enableControlView", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.enableControlView(enable);
        }
    }

    public class OnCommentLoadedCommand extends ViewCommand<UserFeedView> {
        /**
         * Holds the caller's list reference, not a copy.
         */
        public final List<CommentModel> commentModelList;

        OnCommentLoadedCommand(List<CommentModel> commentModelList) {
            // The tag matches the interface method's name exactly, including the capital O.
            super("OnCommentLoaded", OneExecutionStateStrategy.class);
            this.commentModelList = commentModelList;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.OnCommentLoaded(commentModelList);
        }
    }

    public class IncreaseCommentCounterCommand extends ViewCommand<UserFeedView> {
        /**
         * Position passed on to increaseCommentCounter when replayed.
         */
        public final int pos;

        IncreaseCommentCounterCommand(int pos) {
            super("increaseCommentCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.increaseCommentCounter(pos);
        }
    }

    public class SetDataCommand extends ViewCommand<UserFeedView> {
        /**
         * Holds the caller's list reference, so a replay sees whatever that list contains at
         * replay time.
         */
        public final List<PostDto> data;

        SetDataCommand(List<PostDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.setData(data);
        }
    }

    public class ClearDataCommand extends ViewCommand<UserFeedView> {
        /**
         * Has no fields because clearData takes no arguments, so every instance replays the same
         * way.
         */
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.clearData();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<UserFeedView> {
        /**
         * Fieldless like ClearDataCommand; only its tag and strategy distinguish it.
         */
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<UserFeedView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class RemoveItemCommand extends ViewCommand<UserFeedView> {
        /**
         * Index removed on replay; it is not rechecked against the view's current list size here.
         */
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class UpdateItemCommand extends ViewCommand<UserFeedView> {
        public final PostDto item;
        public final int pos;

        UpdateItemCommand(PostDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            // apply passes item and pos in the same order as the interface method.
            mvpView.updateItem(item, pos);
        }
    }

    public class HideMessageCommand extends ViewCommand<UserFeedView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<UserFeedView> {
        /**
         * Resource id that selects the int overload of showMessage on replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<UserFeedView> {
        /**
         * Replays the exact visibility flag given at call time.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<UserFeedView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Tagged showMessage like ShowMessageCommand. Replay still reaches the String overload
            // because the message field is typed String.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<UserFeedView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<UserFeedView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Carries nothing but its tag, so each queued instance opens the block screen once.
     */
    public class ShowBlockScreenCommand extends ViewCommand<UserFeedView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<UserFeedView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<UserFeedView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Fieldless command; replaying it just repeats the updateFragmentsData call.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<UserFeedView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<UserFeedView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Replays showWhyParentPermissionScreen once on the next attach.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<UserFeedView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<UserFeedView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<UserFeedView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Like the other screen commands, it is removed after one replay.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<UserFeedView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<UserFeedView> {
        /**
         * Field named Message to match the parameter of onDeactivatedUser; it is handed back
         * unchanged in apply.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(UserFeedView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
