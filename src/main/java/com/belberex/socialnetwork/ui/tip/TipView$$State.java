/*
 * Stands between TipPresenter and any attached TipView, turning each view call into a command
 * object. Every method follows the same steps: build the command, hand it to
 * viewCommands.beforeApply, return if no view is attached, otherwise call the method on each
 * attached view, then pass the command to afterApply. Every command uses
 * OneExecutionStateStrategy, under which beforeApply queues the command and afterApply removes it.
 * A call made while no view is attached therefore stays queued, is applied when a view next
 * attaches, and is then dropped. A call that already reached views is never replayed.
 */
package com.belberex.socialnetwork.ui.tip;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TipView$$State extends MvpViewState<TipView> implements TipView {

    /**
     * This is the only call TipView declares itself, and TipPresenter.loadData sends it. The
     * resource id is stored in the command, so a replay after attach plays the same video.
     */
    @Override
    public void playAnimation(int resourceId) {
        PlayAnimationCommand command = new PlayAnimationCommand(resourceId);
        viewCommands.beforeApply(command);
        // The early return skips afterApply, which leaves the command queued for the next attach,
        // where it is delivered exactly once.
        if (hasNotView()) return;
        // views may hold more than one TipView; each one receives the call directly here, not
        // through the command object.
        for (TipView view : views) {
            view.playAnimation(resourceId);
        }
        // Removing the command at this point keeps a later attach from starting the video a second
        // time.
        viewCommands.afterApply(command);
    }

    /**
     * This is the replay form of playAnimation: the view state calls apply for a queued command
     * when a view attaches.
     */
    public class PlayAnimationCommand extends ViewCommand<TipView> {
        public final int resourceId;
        PlayAnimationCommand(int _resourceId){
            // The string names the command; the strategy class decides how the queue treats it.
            super("playAnimation", OneExecutionStateStrategy.class);
            this.resourceId = _resourceId;
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.playAnimation(resourceId);
        }
    }

    /**
     * Inherited from BaseView, this call carries no data, so its command records nothing beyond
     * the call itself.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.hideMessage();
        }
        viewCommands.afterApply(command);
    }

    public class HideMessageCommand extends ViewCommand<TipView> {
        HideMessageCommand(){
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The resource-id overload of showMessage; its command keeps the id so that a message queued
     * while detached still appears after attach.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<TipView> {
        public final int messageResId;
        ShowMessageCommand(int _messageRedId){
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = _messageRedId;
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * A showProgress(false) issued while detached is applied on attach and then discarded, like
     * every other command here.
     */
    @Override
    public void showProgress(boolean isVisible) {
        ShowProgressCommand command = new ShowProgressCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showProgress(isVisible);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<TipView> {
        public final boolean isVisible;
        ShowProgressCommand(boolean _isVisible){
            super("showProgress", OneExecutionStateStrategy.class);
            this.isVisible = _isVisible;
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showProgress(isVisible);
        }
    }

    /**
     * The String overload of showMessage. It needs its own command class, ShowMessage1Command,
     * because ShowMessageCommand already covers the int overload.
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<TipView> {
        public final String message;
        ShowMessage1Command(String _message){
            // This shares the name "showMessage" with the int variant, but each queued call is
            // still a separate command object holding its own argument.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = _message;
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * A no-argument call: the queued command simply repeats the call once a view attaches.
     */
    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.loadAd();
        }
        viewCommands.afterApply(command);
    }

    public class LoadAdCommand extends ViewCommand<TipView> {
        LoadAdCommand(){
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.loadVideoAd();
        }
        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<TipView> {
        LoadVideoAdCommand(){
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * This and the screen calls that follow take no arguments, so each command class holds only
     * its name and strategy.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showBlockScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockScreenCommand extends ViewCommand<TipView> {
        ShowBlockScreenCommand(){
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<TipView> {
        ShowEmailScreenCommand(){
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showApprovalScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<TipView> {
        ShowApprovalScreenCommand(){
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * This strategy does not merge commands. If this is fired several times while detached, each
     * call is queued separately, and all of them run on attach.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.updateFragmentsData();
        }
        viewCommands.afterApply(command);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<TipView> {
        UpdateFragmentsDataCommand(){
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Commands queued while detached replay in the order they were issued. For example,
     * showWhyEmailScreen followed by showWhyParentPermissionScreen reaches the view in that order.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showWhyEmailScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<TipView> {
        ShowWhyEmailScreenCommand(){
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showWhyParentPermissionScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<TipView> {
        ShowWhyParentPermissionScreenCommand(){
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Like every method here, this goes straight to attached views, or waits in the queue until a
     * view attaches.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showBlockUserScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<TipView> {
        ShowBlockUserScreenCommand(){
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showBlockUserMessage();
        }
        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<TipView> {
        ShowBlockUserMessageCommand(){
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * If queued while detached, it is delivered on the next attach and never again after that.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.showMakePaymentScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<TipView> {
        ShowMakePaymentScreenCommand(){
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Forwards the name argument; the command stores it in a field called Message and passes it
     * back unchanged on replay.
     */
    @Override
    public void onDeactivatedUser(String name) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(name);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TipView view : views) {
            view.onDeactivatedUser(name);
        }
        viewCommands.afterApply(command);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<TipView> {
        /**
         * The field is final, so a replay sees exactly the value passed in the original call.
         */
        public final String Message;
        OnDeactivatedUserCommand(String _message){
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = _message;
        }

        @Override
        public void apply(TipView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
