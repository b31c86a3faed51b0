/*
 * Records every call made on the settings screen's view so the presenter can address a view that
 * may be detached. Each interface method wraps its arguments in a ViewCommand subclass and hands
 * it to the inherited viewCommands queue through beforeApply. It then forwards the call to every
 * attached view in views and finally calls afterApply. Every command uses
 * OneExecutionStateStrategy: under Moxy's rules a delivered command is dropped afterwards, while
 * one issued with no view attached stays queued and runs once on the next attach. Each nested
 * command's apply repeats the same call on the view it is given.
 */
package com.belberex.socialnetwork.ui.settings;

import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {




    @Override
    public void goToSplashActivity() {
        // A fresh command object is built on each call, so two calls in a row queue two separate
        // entries rather than merging into one.
        GoToSplashActivityCommand goToSplashActivityCommand = new GoToSplashActivityCommand();
        // Queuing comes before the view check so that a call made while no view is attached is
        // still kept in viewCommands and replayed on the next attach.
        viewCommands.beforeApply(goToSplashActivityCommand);

        // With no view attached the method returns here and skips afterApply, which leaves the
        // command pending; goToSplashActivity called during screen recreation therefore runs once
        // the new view attaches.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view, and each one receives the call in iteration
        // order.
        for (SettingsView view : views) {
            view.goToSplashActivity();
        }

        // afterApply runs only after delivery, letting OneExecutionStateStrategy remove the
        // command so that a later reattach does not repeat the navigation.
        viewCommands.afterApply(goToSplashActivityCommand);
    }

    /**
     * Replay form of goToSplashActivity, applied to a newly attached view when the command was
     * queued while detached.
     */
    public class GoToSplashActivityCommand extends ViewCommand<SettingsView> {
        GoToSplashActivityCommand() {
            // The tag mirrors the interface method name and the strategy mirrors the
            // @StateStrategyType annotation declared on SettingsView.
            super("goToSplashActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.goToSplashActivity();
        }
    }

    @Override
    public void setUserData(ProfileDto user) {
        // The profile is captured by reference, so changes made to the same object before a queued
        // replay are visible when the view finally receives it.
        SetUserDataCommand setUserDataCommand = new SetUserDataCommand(user);
        viewCommands.beforeApply(setUserDataCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setUserData(user);
        }

        viewCommands.afterApply(setUserDataCommand);
    }

    public class SetUserDataCommand extends ViewCommand<SettingsView> {
        /**
         * Public and final, so the queued value cannot be swapped after creation, although the
         * object it points to can still change.
         */
        public final ProfileDto user;

        SetUserDataCommand(ProfileDto user) {
            super("setUserData", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setUserData(user);
        }
    }

    @Override
    public void showLogoutDialog(String description) {
        // The text argument is stored in the command and handed back unchanged on replay; this
        // method does not check it for null.
        ShowLogoutDialogCommand showLogoutDialogCommand = new ShowLogoutDialogCommand(description);
        viewCommands.beforeApply(showLogoutDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showLogoutDialog(description);
        }

        viewCommands.afterApply(showLogoutDialogCommand);
    }

    public class ShowLogoutDialogCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the string given to showLogoutDialog; apply passes it on as-is.
         */
        public final String password;

        ShowLogoutDialogCommand(String password) {
            super("showLogoutDialog", OneExecutionStateStrategy.class);
            this.password = password;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showLogoutDialog(password);
        }
    }

    @Override
    public void showNeedParentMailDialog() {
        // A dialog requested while detached is shown once on reattach and, because the strategy
        // drops the command after delivery, not again on later reattaches.
        ShowNeedParentMailDialogCommand showNeedParentMailDialogCommand = new ShowNeedParentMailDialogCommand();
        viewCommands.beforeApply(showNeedParentMailDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showNeedParentMailDialog();
        }

        viewCommands.afterApply(showNeedParentMailDialogCommand);
    }

    /**
     * Carries no arguments, so replay depends only on the command still being in the queue.
     */
    public class ShowNeedParentMailDialogCommand extends ViewCommand<SettingsView> {
        ShowNeedParentMailDialogCommand() {
            super("showNeedParentMailDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showNeedParentMailDialog();
        }
    }

    @Override
    public void showNeedApprovalDialog() {
        ShowNeedApprovalDialogCommand showNeedApprovalDialogCommand = new ShowNeedApprovalDialogCommand();
        // Same queue-then-deliver order as the other dialog calls; the one-time strategy keeps a
        // rotation from reopening the dialog after it has already been delivered.
        viewCommands.beforeApply(showNeedApprovalDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showNeedApprovalDialog();
        }

        viewCommands.afterApply(showNeedApprovalDialogCommand);
    }

    public class ShowNeedApprovalDialogCommand extends ViewCommand<SettingsView> {
        ShowNeedApprovalDialogCommand() {
            super("showNeedApprovalDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showNeedApprovalDialog();
        }
    }

    @Override
    public void setUserAvatar(String avatarFileExternalId) {
        // The avatar id is stored and forwarded as given, null included; any lookup or loading it
        // triggers happens in the view.
        SetUserAvatarCommand setUserAvatarCommand = new SetUserAvatarCommand(avatarFileExternalId);
        viewCommands.beforeApply(setUserAvatarCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setUserAvatar(avatarFileExternalId);
        }

        viewCommands.afterApply(setUserAvatarCommand);
    }

    public class SetUserAvatarCommand extends ViewCommand<SettingsView> {
        /**
         * Keeps the id string exactly as passed to setUserAvatar, for use when a queued command is
         * replayed.
         */
        public final String avatarFileExternalId;

        SetUserAvatarCommand(String avatarFileExternalId) {
            super("setUserAvatar", OneExecutionStateStrategy.class);
            this.avatarFileExternalId = avatarFileExternalId;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setUserAvatar(avatarFileExternalId);
        }
    }

    @Override
    public void setUserGender(Gender gender) {
        // Gender is forwarded untouched, null included; interpretation of the value is left to the
        // view.
        SetUserGenderCommand setUserGenderCommand = new SetUserGenderCommand(gender);
        viewCommands.beforeApply(setUserGenderCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setUserGender(gender);
        }

        viewCommands.afterApply(setUserGenderCommand);
    }

    public class SetUserGenderCommand extends ViewCommand<SettingsView> {
        public final Gender gender;

        SetUserGenderCommand(Gender gender) {
            super("setUserGender", OneExecutionStateStrategy.class);
            this.gender = gender;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setUserGender(gender);
        }
    }

    @Override
    public void setUserEmail(String e_mail) {
        // The parameter e_mail and the command field email hold the same string; apply forwards
        // the field.
        SetUserEmailCommand setUserEmailCommand = new SetUserEmailCommand(e_mail);
        viewCommands.beforeApply(setUserEmailCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setUserEmail(e_mail);
        }

        viewCommands.afterApply(setUserEmailCommand);
    }

    public class SetUserEmailCommand extends ViewCommand<SettingsView> {
        public final String email;

        SetUserEmailCommand(String email) {
            super("setUserEmail", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setUserEmail(email);
        }
    }

    @Override
    public void onDataSaved() {
        // A save that completes while the view is gone is still reported, once, when a view
        // attaches again.
        OnDataSavedCommand onDataSavedCommand = new OnDataSavedCommand();
        viewCommands.beforeApply(onDataSavedCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.onDataSaved();
        }

        viewCommands.afterApply(onDataSavedCommand);
    }

    public class OnDataSavedCommand extends ViewCommand<SettingsView> {
        OnDataSavedCommand() {
            super("onDataSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.onDataSaved();
        }
    }

    @Override
    public void onRestorePurchase() {
        // Like onDataSaved, this completion signal survives detachment and reaches the next
        // attached view exactly once.
        OnRestorePurchaseCommand onRestorePurchaseCommand = new OnRestorePurchaseCommand();
        viewCommands.beforeApply(onRestorePurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.onRestorePurchase();
        }

        viewCommands.afterApply(onRestorePurchaseCommand);
    }

    public class OnRestorePurchaseCommand extends ViewCommand<SettingsView> {
        OnRestorePurchaseCommand() {
            super("onRestorePurchase", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.onRestorePurchase();
        }
    }

    @Override
    public void ownedProduct() {
        // Carries no product data; the view learns only that the event happened.
        OwnedProductCommand ownedProductCommand = new OwnedProductCommand();
        viewCommands.beforeApply(ownedProductCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.ownedProduct();
        }

        viewCommands.afterApply(ownedProductCommand);
    }

    public class OwnedProductCommand extends ViewCommand<SettingsView> {
        OwnedProductCommand() {
            super("ownedProduct", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.ownedProduct();
        }
    }

    @Override
    public void updateStatus(SubscriptionDetailsdto data) {
        // The subscription details are captured by reference, so a queued replay delivers the
        // object as it stands at replay time, not a snapshot.
        UpdateStatusCommand updateStatusCommand = new UpdateStatusCommand(data);
        viewCommands.beforeApply(updateStatusCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.updateStatus(data);
        }

        viewCommands.afterApply(updateStatusCommand);
    }

    public class UpdateStatusCommand extends ViewCommand<SettingsView> {
        /**
         * Public and final reference to the subscription details passed to updateStatus.
         */
        public final SubscriptionDetailsdto data;

        UpdateStatusCommand(SubscriptionDetailsdto data) {
            super("updateStatus", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.updateStatus(data);
        }
    }

    @Override
    public void setSchoolAdapter(List<School> schoolList) {
        // An empty list is queued and forwarded like any other; because only the reference is
        // kept, items the caller adds or removes before a queued replay appear in what the view
        // receives.
        SetSchoolAdapterCommand setSchoolAdapterCommand = new SetSchoolAdapterCommand(schoolList);
        viewCommands.beforeApply(setSchoolAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setSchoolAdapter(schoolList);
        }

        viewCommands.afterApply(setSchoolAdapterCommand);
    }

    public class SetSchoolAdapterCommand extends ViewCommand<SettingsView> {
        /**
         * Same list instance the caller passed to setSchoolAdapter; no copy is made.
         */
        public final List<School> schoolList;

        SetSchoolAdapterCommand(List<School> schoolList) {
            super("setSchoolAdapter", OneExecutionStateStrategy.class);
            this.schoolList = schoolList;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSchoolAdapter(schoolList);
        }
    }

    @Override
    public void hideMessage() {
        // hideMessage and showMessage are separate one-time commands, so when both are queued
        // while detached the view receives them in the order they were issued.
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    public class HideMessageCommand extends ViewCommand<SettingsView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.hideMessage();
        }
    }

    @Override
    public void showMessage(int messageResId) {
        // This overload carries an int id; the String overload below queues its own command under
        // the same tag.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<SettingsView> {
        /**
         * Integer id passed unchanged to the int showMessage overload on replay.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // With no view attached, showProgress(true) followed by showProgress(false) leaves two
        // commands queued, and on attach the view receives true and then false, in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<SettingsView> {
        /**
         * The flag given to showProgress, replayed as-is.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showMessage(String message) {
        // The String overload shares the tag showMessage with the int overload, but needs the
        // class name ShowMessage1Command because two nested classes cannot both be named
        // ShowMessageCommand.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessage1Command extends ViewCommand<SettingsView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Same tag as ShowMessageCommand; the strategy is the same one-time strategy, so the
            // shared tag does not make one overload replace the other.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void loadAd() {
        // A request issued while detached is queued, so the view still gets one loadAd call on
        // reattach.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    public class LoadAdCommand extends ViewCommand<SettingsView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void loadVideoAd() {
        // Queued and delivered independently of loadAd; if both are called, each produces its own
        // command.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    public class LoadVideoAdCommand extends ViewCommand<SettingsView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    @Override
    public void showBlockScreen() {
        // Screen-switching calls such as this one follow the same pattern, so a switch requested
        // while detached happens once when a view attaches.
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    public class ShowBlockScreenCommand extends ViewCommand<SettingsView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    @Override
    public void showEmailScreen() {
        // Same queue, check and deliver order as showBlockScreen; none of these calls take
        // arguments.
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    public class ShowEmailScreenCommand extends ViewCommand<SettingsView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    @Override
    public void showApprovalScreen() {
        // Issued while detached, this replays once on the next attach and is then removed.
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<SettingsView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    @Override
    public void updateFragmentsData() {
        // Carries no data, so the view must fetch or refresh whatever it updates itself.
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<SettingsView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    @Override
    public void showWhyEmailScreen() {
        // Queued and replayed once, like the other screen calls.
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<SettingsView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Delivered to every attached view; afterApply then clears it from the queue.
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SettingsView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    @Override
    public void showBlockUserScreen() {
        // Separate from showBlockScreen and showBlockUserMessage; each has its own command and
        // tag, so calling one never removes another from the queue.
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<SettingsView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    @Override
    public void showBlockUserMessage() {
        // A message request made while detached is still shown once on reattach.
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<SettingsView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    @Override
    public void showMakePaymentScreen() {
        // Follows the same pattern as the other argument-free screen calls.
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<SettingsView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The string is stored in the command's Message field and forwarded unchanged, null
        // included.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    public class OnDeactivatedUserCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the text passed to onDeactivatedUser, handed back unchanged when the command is
         * applied.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

}
