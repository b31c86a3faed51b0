/*
 * Buffers presenter calls to the parent home screen and forwards them to its views. Each interface
 * method wraps its arguments in a command object and passes it to the shared viewCommands queue
 * through beforeApply. It then calls the same method on every attached view and reports the
 * command through afterApply. Every command uses OneExecutionStateStrategy. A call made while no
 * view is attached stays queued for the next view, and a call delivered to live views is removed
 * from the queue so it never repeats. The nested command classes hold the arguments and replay
 * them in apply.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sits between the presenter and its views. The inherited views set holds the attached views, and
 * viewCommands holds pending commands. Every method here shares both, and the queue replays
 * commands in the order the methods were called.
 */
public class ParentHomeView$$State extends MvpViewState<ParentHomeView> implements ParentHomeView {

    @Override
    public void setChildList(List<ProfileDto> childList) {
        // The list reference is stored, not copied. Changes made to childList before a queued
        // command is replayed therefore reach the view.
        SetChildListCommand setChildListCommand = new SetChildListCommand(childList);
        // beforeApply has to run before the no-view check, because it is what puts the command in
        // the queue; otherwise a call made with no view attached would be lost.
        viewCommands.beforeApply(setChildListCommand);

        // Returning here skips afterApply, so the command stays queued. Example:
        // setChildList(kids) with no view attached leaves one SetChildListCommand queued. When a
        // view attaches, its apply calls view.setChildList(kids), and the strategy then removes
        // it.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly, not through apply. With two views attached,
        // each gets the same list once.
        for (ParentHomeView view : views) {
            view.setChildList(childList);
        }

        // afterApply lets OneExecutionStateStrategy remove the command it queued in beforeApply. A
        // view attached later therefore does not receive this list again.
        viewCommands.afterApply(setChildListCommand);
    }

    @Override
    public void setRequestList(List<ParentRequest> parentRequestList) {
        // Follows the same queue-then-deliver sequence as setChildList. The request list is held
        // by reference until the command is delivered or replayed.
        SetRequestListCommand setRequestListCommand = new SetRequestListCommand(parentRequestList);
        viewCommands.beforeApply(setRequestListCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.setRequestList(parentRequestList);
        }

        viewCommands.afterApply(setRequestListCommand);
    }

    @Override
    public void hideMessage() {
        // Each call creates a fresh command instance, even with no arguments. Two hideMessage
        // calls made with no view attached queue two commands, and the view is told to hide twice
        // on attach.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // messageResId is stored as a plain int and passed to showMessage(int) unchanged; no check
        // is made on it here.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Queued commands are not merged. showProgress(true) followed by showProgress(false) with
        // no view attached both replay in that order, so the view ends with progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload gets its own command class, ShowMessage1Command, which keeps it
        // apart from the int version's ShowMessageCommand.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // A call with no attached view is deferred rather than dropped, so loadAd runs on the next
        // view that attaches.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        // With several views attached, each one refreshes its fragments here, and the queue is
        // then cleared of this command.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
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

        for (ParentHomeView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // Message keeps the parameter's capitalised name. It is stored in the command field of the
        // same name and passed unchanged to every attached view.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (ParentHomeView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command class pairs a method tag with OneExecutionStateStrategy. apply is what the
     * queue calls to replay the stored call on a view that is attaching.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ParentHomeView> {
        /**
         * Final, so a queued command always replays the argument it was built with.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag names the view method. OneExecutionStateStrategy adds and removes the exact
            // command instance and does not look at the tag.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Commands without arguments still need their own classes, because apply must call one
     * specific view method.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ParentHomeView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ParentHomeView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ParentHomeView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentHomeView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ParentHomeView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ParentHomeView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ParentHomeView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ParentHomeView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ParentHomeView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ParentHomeView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<ParentHomeView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessage1Command extends ViewCommand<ParentHomeView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the tag showMessage with ShowMessageCommand. Both can sit in the queue
            // together because the strategy matches instances, not tags.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ParentHomeView> {
        /**
         * The flag is a primitive copied at construction, so the queued command keeps the value
         * from the moment of the call.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ParentHomeView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<ParentHomeView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class SetRequestListCommand extends ViewCommand<ParentHomeView> {
        /**
         * Refers to the caller's list. If the caller clears it before a replay, the view receives
         * the cleared list.
         */
        public final List<ParentRequest> parentRequestList;

        SetRequestListCommand(List<ParentRequest> parentRequestList) {
            super("setRequestList", OneExecutionStateStrategy.class);
            this.parentRequestList = parentRequestList;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            mvpView.setRequestList(parentRequestList);
        }
    }

    public class SetChildListCommand extends ViewCommand<ParentHomeView> {
        public final List<ProfileDto> childList;

        SetChildListCommand(List<ProfileDto> childList) {
            super("setChildList", OneExecutionStateStrategy.class);
            this.childList = childList;

        }

        @Override
        public void apply(ParentHomeView mvpView) {
            // Reached only on replay, when the command was still queued as a view attached; the
            // stored list goes to that view.
            mvpView.setChildList(childList);
        }
    }
}
