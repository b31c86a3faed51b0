/*
 * Lets a presenter call post upload screen methods whether or not a view is attached, by buffering
 * each call as a command and replaying it later. Every override follows the same order: it wraps
 * its arguments in a command, hands it to the shared viewCommands queue, forwards the call to each
 * attached view, then reports it applied. Every command here uses the one-execution strategy.
 * Under it, beforeApply adds the command to the queue and afterApply removes it. A call made while
 * no view is attached stays queued and runs once when a view attaches, and a call delivered live
 * leaves nothing behind.
 */
package com.belberex.socialnetwork.ui.post_upload;

import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Both views and viewCommands are inherited from MvpViewState and shared by every method below.
 * Each method must keep the order beforeApply, early return, view loop, afterApply, or commands
 * are lost or replayed twice.
 */
public class PostUploadView$$State extends MvpViewState<PostUploadView> implements PostUploadView {
    @Override
    public void setVideoUri(String uri) {
        SetVideoUriCommand setVideoUriCommand = new SetVideoUriCommand(uri);
        // The command is queued before the view check so it survives the early return below.
        // Without this call, a URI set while the screen is detached would never reach it.
        viewCommands.beforeApply(setVideoUriCommand);

        // With no attached view the method stops here and skips afterApply, so the queued command
        // waits and is replayed when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same uri; with two views attached, setVideoUri runs on
        // each of them once.
        for (PostUploadView view: views) {
            view.setVideoUri(uri);
        }

        // Under the one-execution strategy this removes the command, so a view attaching later
        // does not see the URI again.
        viewCommands.afterApply(setVideoUriCommand);
    }

    @Override
    public void goToHomeFeed() {
        GoToHomeFeedCommand goToHomeFeedCommand = new GoToHomeFeedCommand();
        viewCommands.beforeApply(goToHomeFeedCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.goToHomeFeed();
        }

        viewCommands.afterApply(goToHomeFeedCommand);
    }

    @Override
    public void onSaveDraft() {
        OnSaveDraftCommand onSaveDraftCommand = new OnSaveDraftCommand();
        // Same queue-then-dispatch order as setVideoUri; a save event raised while detached is
        // delivered once on the next attach.
        viewCommands.beforeApply(onSaveDraftCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.onSaveDraft();
        }

        viewCommands.afterApply(onSaveDraftCommand);
    }

    @Override
    public void onDraftCount(int countPost) {
        // countPost is captured by value in the command. A replayed event shows the count at the
        // time of the call, for example 3, even if drafts changed before the view attached.
        OnDraftCountCommand onDraftCountCommand = new OnDraftCountCommand(countPost);
        viewCommands.beforeApply(onDraftCountCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.onDraftCount(countPost);
        }

        viewCommands.afterApply(onDraftCountCommand);
    }

    @Override
    public void getDraftByid(List<PostDto> getDrafts) {
        // The command stores the list reference it is given, not a copy, so changes made to that
        // list before replay are what the view receives.
        GetDraftByidCommand getDraftByidCommand = new GetDraftByidCommand(getDrafts);
        viewCommands.beforeApply(getDraftByidCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.getDraftByid(getDrafts);
        }

        viewCommands.afterApply(getDraftByidCommand);
    }

    @Override
    public void setSafetyMessage(String safetyMessage) {
        // A safety message set while detached is held in SetSafetyMessageCommand under its field
        // str until a view attaches.
        SetSafetyMessageCommand setSafetyMessageCommand = new SetSafetyMessageCommand(safetyMessage);
        viewCommands.beforeApply(setSafetyMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.setSafetyMessage(safetyMessage);
        }

        viewCommands.afterApply(setSafetyMessageCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int redId) {
        // redId is forwarded unchanged and kept in ShowMessageCommand as messageResId for replay.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(redId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.showMessage(redId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Once delivered live, show is not remembered, so a view that attaches afterwards starts
        // without this progress state unless showProgress is called again.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload uses ShowMessage1Command so it gets a class of its own, separate
        // from the int overload, though both commands carry the tag showMessage.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        // Ad loading is queued like any other call, so an ad request made while detached fires
        // once when a view attaches.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        // Same pattern as loadAd; the video ad request is replayed at most once.
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        // Screen switches are queued too; a block screen requested while detached opens on the
        // next attach and not again after that.
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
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

        for (PostUploadView view: views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        // If several screen commands pile up while detached, they wait in the queue in call order
        // and are replayed in that order.
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        // A data refresh requested while detached is delivered once on attach rather than dropped.
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view: views) {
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

        for (PostUploadView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        // Same queue-then-dispatch order as the other screen commands; the explanation screen
        // opens once per call.
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view : views) {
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

        for (PostUploadView view : views) {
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

        for (PostUploadView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        // A payment screen request made while no view is attached waits for the next attach.
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The parameter Message is passed through unchanged and kept in the command field of the
        // same name.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (PostUploadView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Carries the message captured at call time, so a replay after the view attaches passes the
     * same text.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<PostUploadView> {
        public final String Message;
        OnDeactivatedUserCommand(String Message) {
            // The tag and strategy class given to super tell the queue how to store this command
            // and when to remove it.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * apply is what the queue calls on replay, so it must make the same view call as the
         * matching override above.
         */
        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * A command with no arguments; replay only repeats the call itself.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<PostUploadView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    public class ShowBlockUserMessageCommand extends ViewCommand<PostUploadView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<PostUploadView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Its tag must match the view method it replays so the queue handles it under the right name.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<PostUploadView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<PostUploadView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<PostUploadView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<PostUploadView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<PostUploadView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Like the other screen commands it holds no data, so its replay does the same thing whenever
     * it runs.
     */
    public class ShowBlockScreenCommand extends ViewCommand<PostUploadView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<PostUploadView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<PostUploadView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; only the class and field type tell the
     * String and int overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<PostUploadView> {
        public final String message;
        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds the show flag from the call, so a replay passes true or false exactly as it was
     * requested.
     */
    public class ShowProgressCommand extends ViewCommand<PostUploadView> {
        public final boolean show;
        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * messageResId is the int passed to showMessage(int), held until replay.
     */
    public class ShowMessageCommand extends ViewCommand<PostUploadView> {
        public final int messageResId;
        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<PostUploadView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The field str holds the safety message passed to the constructor.
     */
    public class SetSafetyMessageCommand extends ViewCommand<PostUploadView> {
        public final String str;
        SetSafetyMessageCommand(String message) {
            super("setSafetyMessage", OneExecutionStateStrategy.class);
            this.str = message;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.setSafetyMessage(str);
        }
    }

    /**
     * Keeps the same list object given to getDraftByid and hands it to the view on replay.
     */
    public class GetDraftByidCommand extends ViewCommand<PostUploadView> {
        public final List<PostDto> drafts;
        GetDraftByidCommand(List<PostDto> drafts) {
            super("getDraftByid", OneExecutionStateStrategy.class);
            this.drafts = drafts;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.getDraftByid(drafts);
        }
    }

    /**
     * count holds the countPost value from onDraftCount, fixed at the time of the call.
     */
    public class OnDraftCountCommand extends ViewCommand<PostUploadView> {
        public final int count;
        OnDraftCountCommand(int count) {
            super("onDraftCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.onDraftCount(count);
        }
    }

    /**
     * A command with no arguments; replay fires onSaveDraft once.
     */
    public class OnSaveDraftCommand extends ViewCommand<PostUploadView> {
        OnSaveDraftCommand() {
            super("onSaveDraft", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.onSaveDraft();
        }
    }

    /**
     * Navigation home is replayed at most once, since afterApply removes it after delivery.
     */
    public class GoToHomeFeedCommand extends ViewCommand<PostUploadView> {
        GoToHomeFeedCommand() {
            super("goToHomeFeed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.goToHomeFeed();
        }
    }

    /**
     * The field string holds the uri passed to setVideoUri and is what apply forwards.
     */
    public class SetVideoUriCommand extends ViewCommand<PostUploadView> {
        public final String string;
        SetVideoUriCommand(String uri) {
            super("setVideoUri", OneExecutionStateStrategy.class);
            this.string = uri;
        }

        @Override
        public void apply(PostUploadView mvpView) {
            mvpView.setVideoUri(string);
        }
    }
}
