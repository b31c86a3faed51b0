/*
 * Records each call on the main screen's view interface as a command object and passes it on to
 * whatever views are attached at that moment, so a presenter can call these methods even while no
 * view is attached. Every method follows the same order. It builds the matching inner command and
 * hands it to the inherited viewCommands queue. It returns early if no view is attached. Otherwise
 * it calls the same method with the same argument on each attached view, then reports the command
 * as applied. Because every command uses Moxy's one-execution strategy, a command stays queued
 * until it has been applied once, so a call made while detached is replayed when a view attaches
 * and is then dropped.
 */
package com.belberex.socialnetwork.ui.main;

import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the same interface it wraps, so a presenter can hold it in place of a real view;
 * views (the attached views) and viewCommands (the pending queue) are both inherited from
 * MvpViewState.
 */
@SuppressWarnings("ALL")
public class MainView$$State extends MvpViewState<MainView> implements MainView {
    /**
     * beforeApply has to run before the hasNotView check: with the one-execution strategy it
     * appends the command to the queue, and that queued copy is what a view gets on attach if none
     * is attached now.
     */
    @Override
    public void setMessageCounter(int count) {
        SetMessageCounterCommand command = new SetMessageCounterCommand(count);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays queued; for example,
        // setMessageCounter(5) with no view attached leaves a SetMessageCounterCommand holding 5,
        // which is applied to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the original argument, not through the
        // command's apply, which would make the same call.
        for (MainView mvpView : views) {
            mvpView.setMessageCounter(count);
        }

        // afterApply takes the one-execution command off the queue again, so a view that attaches
        // later does not get an already delivered call a second time.
        viewCommands.afterApply(command);
    }

    /**
     * The peerId string is stored in the command's chatId field and reaches the view unchanged;
     * null is passed through without a check.
     */
    @Override
    public void onChatClicked(String peerId) {
        OnChatClickedCommand command = new OnChatClickedCommand(peerId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onChatClicked(peerId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Overload taking a plain int; its command has the same setNotificationsCounter tag as the
     * list overload's SetNotificationsCounter1Command, but each command's apply calls back its own
     * overload.
     */
    @Override
    public void setNotificationsCounter(int count) {
        SetNotificationsCounterCommand command = new SetNotificationsCounterCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.setNotificationsCounter(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * No-argument overload of onChatClicked; it uses OnChatClicked1Command so that a replay calls
     * the no-argument method, not the String one.
     */
    @Override
    public void onChatClicked() {
        OnChatClicked1Command command = new OnChatClicked1Command();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onChatClicked();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data, so a queued copy only repeats the call once on the view that attaches.
     */
    @Override
    public void onFriendsRequest() {
        OnFriendsRequestCommand command = new OnFriendsRequestCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onFriendsRequest();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The url string is kept in the command's avatarFileExternalId field and passed to the view as
     * is.
     */
    @Override
    public void setAvatar(String url) {
        SetAvatarCommand command = new SetAvatarCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.setAvatar(url);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the same list reference it is given, so whatever that list holds when a
     * queued command is finally applied is what the view receives.
     */
    @Override
    public void setNotificationsCounter(List<NotificationCount> countVideo) {
        SetNotificationsCounter1Command command = new SetNotificationsCounter1Command(countVideo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.setNotificationsCounter(countVideo);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The long argument is stored in the command's storyId field and handed back unchanged on
     * replay.
     */
    @Override
    public void onMyFeedClicked(long peerId) {
        OnMyFeedClickedCommand command = new OnMyFeedClickedCommand(peerId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onMyFeedClicked(peerId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The id is stored in the command's userId field; no range or sign check is made on the long.
     */
    @Override
    public void onProfileClicked(long peerId) {
        OnProfileClickedCommand command = new OnProfileClickedCommand(peerId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onProfileClicked(peerId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call made while detached queues its own command, so hide(true) followed by hide(false)
     * replays both in that order and leaves the view with false.
     */
    @Override
    public void setCounterNotificationHide(boolean hide) {
        SetCounterNotificationHideCommand command = new SetCounterNotificationHideCommand(hide);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.setCounterNotificationHide(hide);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The channel id passes through as a long with no range check, both on direct delivery and on
     * replay.
     */
    @Override
    public void onGromTvChannelNotificationClicked(long channelId) {
        OnGromTvChannelNotificationClickedCommand command = new OnGromTvChannelNotificationClickedCommand(channelId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onGromTvChannelNotificationClicked(channelId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The subscription object is held by reference in the command until a view has received it.
     */
    @Override
    public void updateSubscriptionData(Subscriptiondto data) {
        UpdateSubscriptionDataCommand command = new UpdateSubscriptionDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.updateSubscriptionData(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pushes the details object into the view like the other setters; nothing is returned to the
     * caller.
     */
    @Override
    public void getupdateStatus(SubscriptionDetailsdto data) {
        GetupdateStatusCommand command = new GetupdateStatusCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.getupdateStatus(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Navigation calls without arguments; if several are made while detached, all of them replay
     * in call order on attach, not just the last one.
     */
    @Override
    public void onOpenHomewall() {
        OnOpenHomewallCommand command = new OnOpenHomewallCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onOpenHomewall();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same pattern as onOpenHomewall: the command carries no data, and a detached call waits in
     * the queue until a view attaches.
     */
    @Override
    public void onOpenSearchAndDiscovery() {
        OnOpenSearchAndDiscoveryCommand command = new OnOpenSearchAndDiscoveryCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onOpenSearchAndDiscovery();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued like the other navigation calls and delivered once.
     */
    @Override
    public void onOpenGromTv() {
        OnOpenGromTvCommand command = new OnOpenGromTvCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onOpenGromTv();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The adFree argument is stored in the command's ads field and passed to the view unchanged.
     */
    @Override
    public void showAdvertise(Advertise adFree) {
        ShowAdvertiseCommand command = new ShowAdvertiseCommand(adFree);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showAdvertise(adFree);
        }

        viewCommands.afterApply(command);
    }

    /**
     * hideMessage and showMessage are queued independently, so a detached showMessage followed by
     * hideMessage replays both, the hide last.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Overload taking an int resource id; it has the same showMessage tag as the String overload,
     * but its command class calls the int version.
     */
    @Override
    public void showMessage(int messageRes) {
        ShowMessageCommand command = new ShowMessageCommand(messageRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showMessage(messageRes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A detached showProgress(true) and then showProgress(false) replay in that order, so the view
     * ends with progress hidden.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * String overload of showMessage, kept apart from the int one by ShowMessage1Command; null
     * text is passed through unchecked.
     */
    @Override
    public void showMessage(String messageText) {
        ShowMessage1Command command = new ShowMessage1Command(messageText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showMessage(messageText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * loadAd and loadVideoAd carry no data; each detached call is replayed once in call order.
     */
    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.loadAd();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The screen-switching calls from here on carry no data and follow the same queue-then-deliver
     * order.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A detached call is replayed on attach, so a view that attaches later still receives this
     * refresh once.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The Message string is stored in the command under the same name and reaches the view
     * unchanged.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView mvpView : views) {
            mvpView.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each inner command is a non-static class, so each instance keeps a reference to this state
     * object; its constructor is package-private, so only code in this package creates it.
     */
    public class SetMessageCounterCommand extends ViewCommand<MainView> {
        public final int counter;

        /**
         * The super call gives the tag string and the one-execution strategy class; the strategy
         * decides when the command enters and leaves the queue.
         */
        SetMessageCounterCommand(int counter) {
            super("setMessageCounter", OneExecutionStateStrategy.class);
            this.counter = counter;
        }

        /**
         * Called when the queue is reapplied to a newly attached view; it repeats the call with
         * the stored value.
         */
        @Override
        public void apply(MainView mvpView) {
            mvpView.setMessageCounter(counter);
        }
    }

    /**
     * Holds the peer id for the String overload of onChatClicked.
     */
    public class OnChatClickedCommand extends ViewCommand<MainView> {
        public final String chatId;

        OnChatClickedCommand(String chatId) {
            super("onChatClicked", OneExecutionStateStrategy.class);
            this.chatId = chatId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onChatClicked(chatId);
        }
    }

    /**
     * Int-counter command; its apply resolves to setNotificationsCounter(int) because counter is
     * an int.
     */
    public class SetNotificationsCounterCommand extends ViewCommand<MainView> {
        public final int counter;

        SetNotificationsCounterCommand(int counter) {
            super("setNotificationsCounter", OneExecutionStateStrategy.class);
            this.counter = counter;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setNotificationsCounter(counter);
        }
    }

    /**
     * Carries nothing and calls the no-argument overload on replay.
     */
    public class OnChatClicked1Command extends ViewCommand<MainView> {
        OnChatClicked1Command() {
            super("onChatClicked", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onChatClicked();
        }
    }

    public class OnFriendsRequestCommand extends ViewCommand<MainView> {
        OnFriendsRequestCommand() {
            super("onFriendsRequest", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onFriendsRequest();
        }
    }

    /**
     * Keeps the avatar string given to setAvatar.
     */
    public class SetAvatarCommand extends ViewCommand<MainView> {
        public final String avatarFileExternalId;

        SetAvatarCommand(String avatarFileExternalId) {
            super("setAvatar", OneExecutionStateStrategy.class);
            this.avatarFileExternalId = avatarFileExternalId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setAvatar(avatarFileExternalId);
        }
    }

    /**
     * List-based counterpart of SetNotificationsCounterCommand, with the same tag but calling the
     * List overload.
     */
    public class SetNotificationsCounter1Command extends ViewCommand<MainView> {
        public final List<NotificationCount> data;

        SetNotificationsCounter1Command(List<NotificationCount> data) {
            super("setNotificationsCounter", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setNotificationsCounter(data);
        }
    }

    /**
     * storyId holds the long passed to onMyFeedClicked.
     */
    public class OnMyFeedClickedCommand extends ViewCommand<MainView> {
        public final long storyId;

        OnMyFeedClickedCommand(long storyId) {
            super("onMyFeedClicked", OneExecutionStateStrategy.class);
            this.storyId = storyId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onMyFeedClicked(storyId);
        }
    }

    public class OnProfileClickedCommand extends ViewCommand<MainView> {
        public final long userId;

        OnProfileClickedCommand(long userId) {
            super("onProfileClicked", OneExecutionStateStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onProfileClicked(userId);
        }
    }

    /**
     * Replays the hide flag exactly as it was given.
     */
    public class SetCounterNotificationHideCommand extends ViewCommand<MainView> {
        public final boolean hideCounter;

        SetCounterNotificationHideCommand(boolean hideCounter) {
            super("setCounterNotificationHide", OneExecutionStateStrategy.class);
            this.hideCounter = hideCounter;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setCounterNotificationHide(hideCounter);
        }
    }

    public class OnGromTvChannelNotificationClickedCommand extends ViewCommand<MainView> {
        public final long channelId;

        OnGromTvChannelNotificationClickedCommand(long channelId) {
            super("onGromTvChannelNotificationClicked", OneExecutionStateStrategy.class);
            this.channelId = channelId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onGromTvChannelNotificationClicked(channelId);
        }
    }

    /**
     * data is final, so the command always replays the object it was built with.
     */
    public class UpdateSubscriptionDataCommand extends ViewCommand<MainView> {
        public final Subscriptiondto data;

        UpdateSubscriptionDataCommand(Subscriptiondto data) {
            super("updateSubscriptionData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateSubscriptionData(data);
        }
    }

    /**
     * Holds the details object for getupdateStatus.
     */
    public class GetupdateStatusCommand extends ViewCommand<MainView> {
        public final SubscriptionDetailsdto data;

        GetupdateStatusCommand(SubscriptionDetailsdto data) {
            super("getupdateStatus", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.getupdateStatus(data);
        }
    }

    public class OnOpenHomewallCommand extends ViewCommand<MainView> {
        OnOpenHomewallCommand() {
            super("onOpenHomewall", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onOpenHomewall();
        }
    }

    public class OnOpenSearchAndDiscoveryCommand extends ViewCommand<MainView> {
        OnOpenSearchAndDiscoveryCommand() {
            super("onOpenSearchAndDiscovery", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onOpenSearchAndDiscovery();
        }
    }

    public class OnOpenGromTvCommand extends ViewCommand<MainView> {
        OnOpenGromTvCommand() {
            super("onOpenGromTv", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onOpenGromTv();
        }
    }

    /**
     * Holds the advertise object given to showAdvertise.
     */
    public class ShowAdvertiseCommand extends ViewCommand<MainView> {
        public final Advertise ads;

        ShowAdvertiseCommand(Advertise ads) {
            super("showAdvertise", OneExecutionStateStrategy.class);
            this.ads = ads;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showAdvertise(ads);
        }
    }

    public class HideMessageCommand extends ViewCommand<MainView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Int variant of the showMessage command.
     */
    public class ShowMessageCommand extends ViewCommand<MainView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * String variant of the showMessage command, distinct from ShowMessageCommand only by class.
     */
    public class ShowMessage1Command extends ViewCommand<MainView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<MainView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<MainView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<MainView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<MainView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<MainView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<MainView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<MainView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<MainView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<MainView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<MainView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<MainView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Message is final and set once from the constructor argument.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<MainView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
