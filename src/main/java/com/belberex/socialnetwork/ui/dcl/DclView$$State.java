/*
 * Stands between DclPresenter and its attached DclView instances, turning each view call into a
 * command object kept in viewCommands. Every method follows the same order: build the command,
 * queue it with beforeApply, and return early if no view is attached. Otherwise it calls each
 * attached view directly and then calls afterApply. Every command uses OneExecutionStateStrategy,
 * so it stays queued only until it has reached a view once. Commands issued while no view is
 * attached are replayed when one attaches, and are dropped after that.
 */
package com.belberex.socialnetwork.ui.dcl;

import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the four DCL calls and the BaseView calls, so the presenter can call any of them
 * whether or not a view is attached.
 */
public class DclView$$State extends MvpViewState<DclView> implements DclView {
    @Override
    public void setQuestions(List<DclDto> data) {
        SetQuestionsCommand command = new SetQuestionsCommand(data);
        // Queuing before the view check is what lets a call made with no view attached survive
        // until a view attaches.
        viewCommands.beforeApply(command);

        // With no view attached the method ends here and afterApply is skipped, so the command
        // stays in the queue for replay.
        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.setQuestions(data);
        }

        // afterApply removes the command under its one-execution strategy once every attached view
        // has run it, so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }
    /**
     * Holds the list passed in by reference, so a list sent while detached is delivered as it
     * stands when a view attaches, including any later changes to it.
     */
    public class SetQuestionsCommand extends ViewCommand<DclView> {
        public final List<DclDto> data;

        SetQuestionsCommand(List<DclDto> data) {
            super("setQuestions", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.setQuestions(data);
        }
    }





    @Override
    public void onNextQuestion(List<DclQuestions> data) {
        OnNextQuestionCommand command = new OnNextQuestionCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.onNextQuestion(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the entries for a later replay when the answer response arrives while no view is
     * attached.
     */
    public class OnNextQuestionCommand extends ViewCommand<DclView> {
        public final List<DclQuestions> data;

        OnNextQuestionCommand(List<DclQuestions> data) {
            super("onNextQuestion", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.onNextQuestion(data);
        }
    }







    @Override
    public void onPassed() {
        OnPassedCommand command = new OnPassedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.onPassed();
        }

        viewCommands.afterApply(command);
    }
    /**
     * Holds no data, so replay simply repeats the call on the attaching view.
     */
    public class OnPassedCommand extends ViewCommand<DclView> {
        OnPassedCommand() {
            super("onPassed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.onPassed();
        }
    }








    @Override
    public void onFailed() {
        OnFailedCommand command = new OnFailedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.onFailed();
        }

        viewCommands.afterApply(command);
    }
    
    public class OnFailedCommand extends ViewCommand<DclView> {
        OnFailedCommand() {
            super("onFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.onFailed();
        }
    }

    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    public class HideMessageCommand extends ViewCommand<DclView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // Keeps the resource id as an int, so it is resolved to text only by the view that
        // receives it.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DclView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the flag so that each queued show or hide is replayed with its own value.
     */
    public class ShowProgressCommand extends ViewCommand<DclView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; the numeral in its class name keeps
     * the two overloads' command classes apart.
     */
    public class ShowMessage1Command extends ViewCommand<DclView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadAdCommand extends ViewCommand<DclView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Same no-data pattern as loadAd; a view attached at call time receives it immediately and
        // nothing stays queued.
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<DclView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockScreenCommand extends ViewCommand<DclView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<DclView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<DclView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<DclView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<DclView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DclView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<DclView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<DclView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<DclView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DclView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The public Message field keeps the text until the command runs on a view.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<DclView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(DclView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
