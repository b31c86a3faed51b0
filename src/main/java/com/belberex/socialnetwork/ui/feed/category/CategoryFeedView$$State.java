/*
 * Relays each presenter call on CategoryFeedView to every attached view, and keeps calls that
 * could not be delivered so that a view attaching later still receives them. Every override wraps
 * its arguments in a matching ViewCommand and passes it to viewCommands.beforeApply. It then
 * returns early when hasNotView() is true; otherwise it calls the same method on each entry of
 * views and finally calls viewCommands.afterApply. All commands use OneExecutionStateStrategy.
 * Under Moxy, a command delivered to an attached view is dropped from the queue after afterApply,
 * while one raised with no view stays queued and is applied once when a view attaches. The nested
 * command classes hold the captured arguments and repeat the call in apply.
 */
package com.belberex.socialnetwork.ui.feed.category;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends MvpViewState for the views collection and the viewCommands queue it uses, and implements
 * CategoryFeedView so a presenter can call it in place of the real view.
 */
public class CategoryFeedView$$State extends MvpViewState<CategoryFeedView> implements CategoryFeedView {

    @Override
    public void increaseStoryLikeCounter(int pos) {
        // The command captures pos at call time, so a replay after a view attaches uses the
        // position the presenter passed, even if the list has shifted since.
        IncreaseStoryLikeCounterCommand increaseStoryLikeCounterCommand = new IncreaseStoryLikeCounterCommand(pos);
        // beforeApply has to run before the view check: under OneExecutionStateStrategy it
        // enqueues the command, and that queue entry is what lets a call made with no view
        // attached reach a view that attaches later.
        viewCommands.beforeApply(increaseStoryLikeCounterCommand);

        // With no view attached, the command stays queued and afterApply is skipped. For example,
        // with pos 3 and no view, the next view to attach receives increaseStoryLikeCounter(3)
        // once when its state is restored.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same call in turn. If one view throws, the loop stops
        // before afterApply, so the command is left in the queue.
        for (CategoryFeedView view : views) {
           view.increaseStoryLikeCounter(pos);
        }

        // Under this strategy afterApply removes the command from the queue, so a view that
        // detaches and reattaches does not see the counter raised a second time.
        viewCommands.afterApply(increaseStoryLikeCounterCommand);
    }

    /**
     * Follows the same flow as increaseStoryLikeCounter. An increase and a decrease for the same
     * pos raised while no view is attached are both queued and replayed in that order, so on the
     * view they cancel out.
     */
    @Override
    public void decreaseStoryLikeCounter(int pos) {
        DecreaseStoryLikeCounterCommand decreaseStoryLikeCounterCommand = new DecreaseStoryLikeCounterCommand(pos);
        viewCommands.beforeApply(decreaseStoryLikeCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.decreaseStoryLikeCounter(pos);
        }

        viewCommands.afterApply(decreaseStoryLikeCounterCommand);
    }

    /**
     * Same queue-then-deliver flow, carrying the position in IncreaseStoryReportCounterCommand.
     */
    @Override
    public void increaseStoryReportCounter(int pos) {
        IncreaseStoryReportCounterCommand increaseStoryReportCounterCommand= new IncreaseStoryReportCounterCommand(pos);
        viewCommands.beforeApply(increaseStoryReportCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.increaseStoryReportCounter(pos);
        }

        viewCommands.afterApply(increaseStoryReportCounterCommand);
    }

    /**
     * Same flow, carrying the position in IncreaseShareReportCounterCommand.
     */
    @Override
    public void increaseShareReportCounter(int pos) {
        IncreaseShareReportCounterCommand increaseShareReportCounterCommand= new IncreaseShareReportCounterCommand(pos);
        viewCommands.beforeApply(increaseShareReportCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.increaseShareReportCounter(pos);
        }

        viewCommands.afterApply(increaseShareReportCounterCommand);
    }



    /**
     * Each call is queued as its own entry. If enable false and then enable true are raised with
     * no view, both replay in order and the view ends up enabled.
     */
    @Override
    public void enableControlView(boolean enable) {
        EnableControlViewCommand enableControlViewCommand = new EnableControlViewCommand(enable);
        viewCommands.beforeApply(enableControlViewCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.enableControlView(enable);
        }

        viewCommands.afterApply(enableControlViewCommand);
    }

    /**
     * The command keeps the caller's list reference with no copy. Any change the caller makes to
     * that list before a queued replay is what the view receives, and a null list is passed on
     * unchanged.
     */
    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {
        OnCommentLoadedCommand OnCommentLoadedCommand = new OnCommentLoadedCommand(commentModelList);
        viewCommands.beforeApply(OnCommentLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.OnCommentLoaded(commentModelList);
        }

        viewCommands.afterApply(OnCommentLoadedCommand);
    }

    /**
     * Same flow for the comment counter at pos. Each call adds one queued entry, so two calls made
     * with no view raise the counter twice on replay.
     */
    @Override
    public void increaseCommentCounter(int pos) {
        IncreaseCommentCounterCommand increaseCommentCounterCommand = new IncreaseCommentCounterCommand(pos);
        viewCommands.beforeApply(increaseCommentCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.increaseCommentCounter(pos);
        }

        viewCommands.afterApply(increaseCommentCounterCommand);
    }

    /**
     * data is stored by reference in SetDataCommand and handed to each view as is. Nothing here
     * filters, copies or checks it for null.
     */
    @Override
    public void setData(List<PostDto> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Queued entries replay in the order they were raised. With no view, a clearData raised after
     * a setData replays after it, so the attaching view sees the list set and then cleared.
     */
    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Takes no arguments; the command only records that the call happened so it can be replayed
     * once.
     */
    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Same argument-free flow as setSearchNotFound, through SetDataIsEmptyCommand.
     */
    @Override
    public void setDataIsEmpty() {
        SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * Each queued removeItem keeps its own pos with no adjustment for earlier removals. For
     * example, two calls with pos 0 each replay with 0.
     */
    @Override
    public void removeItem(int pos) {
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * item and pos travel together in one command, so a replay always pairs the same post with the
     * position it was raised for.
     */
    @Override
    public void updateItem(PostDto item, int pos) {
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    /**
     * A hide raised with no view is queued like a show, so a replay runs the show and hide calls
     * in the order they were raised.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * messageResId is passed through unchanged; turning it into text is left to the view.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * This overload is wrapped in ShowMessage1Command, a different class from ShowMessageCommand,
     * so calls with a resource id and calls with a String can sit in the queue side by side.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Same argument-free flow through LoadAdCommand; a call raised with no view makes the
     * attaching view load once.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Same flow as loadAd, through LoadVideoAdCommand.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Each screen method below follows the same argument-free flow. A screen request raised while
     * detached is shown once when a view attaches, and it is not shown again on later reattaches.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Same argument-free flow through UpdateFragmentsDataCommand.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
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

        for (CategoryFeedView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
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

        for (CategoryFeedView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The parameter named Message is stored in the command and replayed unchanged, null included.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoryFeedView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Keeps Message so apply can repeat the call for a view that attaches after the queued
     * request.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<CategoryFeedView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // super records the tag and the strategy class that the queue reads. Every command
            // here passes OneExecutionStateStrategy, which is what the @StateStrategyType
            // annotations in CategoryFeedView request for its own methods.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * apply is what the queue invokes during replay. It makes the same call the direct loop in
         * onDeactivatedUser makes.
         */
        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Has no fields because showMakePaymentScreen takes no arguments; replaying it needs only the
     * command's type.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<CategoryFeedView> {


        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Argument-free like the other screen commands; its tag matches its method name exactly.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<CategoryFeedView> {


        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<CategoryFeedView> {


        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Screen command with no state; apply simply repeats showBlockScreen on the view being
     * restored.
     */
    public class ShowBlockScreenCommand extends ViewCommand<CategoryFeedView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * The tag "loadVideoAd" is distinct from "loadAd", matching the two separate view methods.
     */
    public class LoadVideoAdCommand extends ViewCommand<CategoryFeedView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<CategoryFeedView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand. The two overloads are told apart by
     * command class and field type, String here and int there.
     */
    public class ShowMessage1Command extends ViewCommand<CategoryFeedView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * show true and show false are queued as separate entries. With no view, showProgress(true)
     * followed by showProgress(false) replays both, and the view ends up with progress hidden.
     */
    public class ShowProgressCommand extends ViewCommand<CategoryFeedView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Holds the int resource id form of showMessage; see ShowMessage1Command for the String form.
     */
    public class ShowMessageCommand extends ViewCommand<CategoryFeedView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<CategoryFeedView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The final fields fix item and pos when the command is built, so a later replay cannot see a
     * different pairing.
     */
    public class UpdateItemCommand extends ViewCommand<CategoryFeedView> {
        public final PostDto item;
        public final int pos;

        UpdateItemCommand(PostDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * pos is the only state, and it is replayed exactly as it was passed to removeItem.
     */
    public class RemoveItemCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<CategoryFeedView> {

        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<CategoryFeedView> {

        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<CategoryFeedView> {

        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Holds the list reference passed to setData; apply gives the view that same object.
     */
    public class SetDataCommand extends ViewCommand<CategoryFeedView> {
        public final List<PostDto> data;

        SetDataCommand(List<PostDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.setData(data);
        }
    }



    public class IncreaseCommentCounterCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        IncreaseCommentCounterCommand(int pos) {
            super("increaseCommentCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.increaseCommentCounter(pos);
        }
    }

    /**
     * The tag "OnCommentLoaded" keeps the capital O of the method name it mirrors.
     */
    public class OnCommentLoadedCommand extends ViewCommand<CategoryFeedView> {
        public final List<CommentModel> commentModelList;

        OnCommentLoadedCommand(List<CommentModel> commentModelList) {
            super("OnCommentLoaded", OneExecutionStateStrategy.class);
            this.commentModelList = commentModelList;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.OnCommentLoaded(commentModelList);
        }
    }

    /**
     * enable is captured per call, so each queued entry replays its own value rather than the
     * latest one.
     */
    public class EnableControlViewCommand extends ViewCommand<CategoryFeedView> {
        public final boolean enable;

        EnableControlViewCommand(boolean enable) {
            super("enableControlView", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.enableControlView(enable);
        }
    }

    public class IncreaseShareReportCounterCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        IncreaseShareReportCounterCommand(int pos) {
            super("increaseShareReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.increaseShareReportCounter(pos);
        }
    }

    public class IncreaseStoryReportCounterCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        IncreaseStoryReportCounterCommand(int pos) {
            super("increaseStoryReportCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.increaseStoryReportCounter(pos);
        }
    }

    public class DecreaseStoryLikeCounterCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        DecreaseStoryLikeCounterCommand(int pos) {
            super("decreaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.decreaseStoryLikeCounter(pos);
        }
    }

    /**
     * Pairs with DecreaseStoryLikeCounterCommand. Each holds only pos, and the two replay in the
     * order their calls were raised.
     */
    public class IncreaseStoryLikeCounterCommand extends ViewCommand<CategoryFeedView> {
        public final int pos;

        IncreaseStoryLikeCounterCommand(int pos) {
            super("increaseStoryLikeCounter", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(CategoryFeedView mvpView) {
            mvpView.increaseStoryLikeCounter(pos);
        }
    }
}
