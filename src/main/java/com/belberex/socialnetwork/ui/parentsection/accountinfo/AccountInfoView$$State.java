/*
 * Sits between a presenter and its AccountInfoView screens. Each interface call is wrapped in a
 * command object that holds its arguments, registered with the inherited viewCommands queue,
 * passed to every attached view, and then reported as applied. Every command here uses
 * OneExecutionStateStrategy. Under Moxy's usual handling, a call made while no view is attached
 * therefore stays queued and is replayed once through the command's apply when a view attaches,
 * while a call that was delivered live is dropped from the queue. Every method keeps the same
 * order: beforeApply, the hasNotView check, the view loop, then afterApply.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import android.graphics.Bitmap;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccountInfoView$$State extends MvpViewState<AccountInfoView> implements AccountInfoView {

    @Override
    public void setAvatarFileName(String fileName, Bitmap avatar) {
        // The command is built before any view check so the arguments are kept even when no view
        // is listening. For example, an avatar set while the screen is detached is held with its
        // Bitmap until replay.
        SetAvatarFileNameCommand setAvatarFileNameCommand = new SetAvatarFileNameCommand(fileName, avatar);
        // Registering first lets the strategy queue the command. If this call were moved below the
        // early return, calls made with no attached view would be lost.
        viewCommands.beforeApply(setAvatarFileNameCommand);

        // With no attached view the method stops here and skips afterApply, which leaves the
        // command queued for the next attach.
        if (hasNotView()) return;

        // The call goes to each attached view in turn, so with two views both receive the same
        // fileName and avatar.
        for (AccountInfoView view : views) {
            view.setAvatarFileName(fileName, avatar);
        }

        // This runs only after live delivery, which lets the one-shot strategy remove the command
        // so a later attach does not repeat it.
        viewCommands.afterApply(setAvatarFileNameCommand);
    }

    @Override
    public void onProfileUpdate(String message) {
        OnProfileUpdateCommand onProfileUpdateCommand = new OnProfileUpdateCommand(message);
        // Same sequence as setAvatarFileName, with the message string stored in the command for
        // replay.
        viewCommands.beforeApply(onProfileUpdateCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            // message is passed on unchanged, including null, because nothing checks it on this
            // path.
            view.onProfileUpdate(message);
        }

        viewCommands.afterApply(onProfileUpdateCommand);
    }

    @Override
    public void hideMessage() {
        // Commands without arguments still go through the queue so that the call itself survives a
        // detached period.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageRes) {
        // messageRes is an int resource id. It is kept in ShowMessageCommand so the same id
        // reaches a view that attaches later.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageRes);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showMessage(messageRes);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Both true and false are queued, so a request to hide progress made while detached is
        // replayed just like a request to show it.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload of showMessage has its own command class, because ShowMessageCommand
        // already holds the int variant.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        // Like every method here, this goes through beforeApply before the view check, so the
        // request is queued when no view is present.
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        // If several screen commands are issued while detached, each stays queued on its own and
        // they are replayed when a view attaches.
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        // The call goes to each attached view; with none attached it waits in the queue instead.
        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {

        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        // Same order as the other methods; only the command type differs.
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(message);
        // The message is stored in the command field Message so a replayed call sees the same
        // text.
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (AccountInfoView view : views) {
            // Each attached view gets the same message string.
            view.onDeactivatedUser(message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the avatar arguments until replay. The Bitmap reference is stored as given and is kept
     * for as long as the command stays queued.
     */
    public class SetAvatarFileNameCommand extends ViewCommand<AccountInfoView> {
        public final String Filename;
        public final Bitmap avatar;

        SetAvatarFileNameCommand(String fileName, Bitmap avatar) {
            // The tag names the view method, and the strategy class tells the queue how to treat
            // the command on register and after delivery.
            super("setAvatarFileName", OneExecutionStateStrategy.class);
            this.Filename = fileName;
            this.avatar = avatar;
        }

        /**
         * The queue calls apply on replay, and it repeats the original interface call with the
         * stored values.
         */
        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.setAvatarFileName(Filename, avatar);
        }
    }

    public class OnProfileUpdateCommand extends ViewCommand<AccountInfoView> {
        public final String Message;

        OnProfileUpdateCommand(String message) {
            // Uses the same one-shot strategy as the interface annotation on onProfileUpdate, so
            // each update is delivered once.
            super("onProfileUpdate", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.onProfileUpdate(Message);
        }
    }

    public class HideMessageCommand extends ViewCommand<AccountInfoView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<AccountInfoView> {
        /**
         * The field stays final so the replayed call uses exactly the id given at creation.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AccountInfoView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Holds the String form of showMessage for replay, separate from the int form.
     */
    public class ShowMessage1Command extends ViewCommand<AccountInfoView> {
        public final String message;

        ShowMessage1Command(String message) {
            // This shares the tag showMessage with ShowMessageCommand. The two are told apart by
            // class and by which overload apply calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Carries no data, so replay only repeats the bare call.
     */
    public class LoadAdCommand extends ViewCommand<AccountInfoView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Like LoadAdCommand, it has no fields and only repeats the call on replay.
     */
    public class LoadVideoAdCommand extends ViewCommand<AccountInfoView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<AccountInfoView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<AccountInfoView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<AccountInfoView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * The argument-free commands from here on differ only in tag and in the view method that apply
     * calls.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<AccountInfoView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<AccountInfoView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<AccountInfoView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<AccountInfoView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<AccountInfoView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<AccountInfoView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class OnDeactivatedUserCommand extends ViewCommand<AccountInfoView> {
        public final String Message;

        OnDeactivatedUserCommand(String message) {
            // Tag and strategy follow the same pattern as OnProfileUpdateCommand, which also
            // carries a single message string.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = message;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            // Replays onDeactivatedUser with the stored Message, unchanged from the original call.
            mvpView.onDeactivatedUser(Message);
        }
    }

}
