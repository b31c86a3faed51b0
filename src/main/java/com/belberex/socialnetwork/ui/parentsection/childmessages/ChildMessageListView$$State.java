/*
 * Records each call made on a ChildMessageListView and forwards it to every attached view, so that
 * calls made while no view is attached are not lost. Every public method follows one pattern: wrap
 * the arguments in a nested ViewCommand, pass it to viewCommands.beforeApply, stop if no view is
 * attached, otherwise call the same method on each view in views and then pass the command to
 * viewCommands.afterApply. Each command uses OneExecutionStateStrategy, which in Moxy queues a
 * command on beforeApply and removes it on afterApply. A call is therefore delivered once: at once
 * to attached views, or later when Moxy replays the queue to the next view that attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands are inherited from MvpViewState. views holds the attached views and
 * viewCommands holds the pending command queue. Each method below touches the queue before and
 * after the views, in that fixed order.
 */
public class ChildMessageListView$$State extends MvpViewState<ChildMessageListView> implements ChildMessageListView {

    /**
     * The command keeps the same ProfileDto reference it is given. A replay therefore delivers
     * whatever that object holds at replay time, not a snapshot.
     */
    @Override
    public void setChildProfile(ProfileDto childProfile) {
        SetChildProfileCommand command = new SetChildProfileCommand(childProfile);
        // The command is queued before the view check. When no view is attached, the early return
        // below leaves it in the queue for replay on the next attach.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when views is empty. Returning here skips afterApply, and skipping
        // afterApply is what keeps the command pending.
        if(this.hasNotView()) {
            return;
        }
        // The raw Iterator is why each element is cast. Every attached view receives the call, in
        // iteration order.
        Iterator viewIterator = this.views.iterator();
        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.setChildProfile(childProfile);
        }

        // With OneExecutionStateStrategy this removes the command from the queue. Once it has
        // reached the live views, a view attached later will not get it again.
        this.viewCommands.afterApply(command);
    }

    /**
     * SetDataCommand holds the caller's List by reference, so a delayed replay sees any changes
     * made to that list in the meantime.
     */
    @Override
    public void setData(List<Message> messages) {
        SetDataCommand command = new SetDataCommand(messages);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.setData(messages);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The username and id are captured in one command, so a replay restores both in a single
     * setGuestName call.
     */
    @Override
    public void setGuestName(String username, long id) {
        SetGuestNameCommand command = new SetGuestNameCommand(username, id);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.setGuestName(username, id);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * All three avatar values travel in one command. lastSeen is passed through unchanged as a
     * long.
     */
    @Override
    public void setGuestAvatar(String avatar, boolean isOnline, long lastSeen) {
        SetGuestAvatarCommand command = new SetGuestAvatarCommand(avatar, isOnline, lastSeen);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.setGuestAvatar(avatar, isOnline, lastSeen);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This command carries no fields. Like every command here it is delivered once and not kept as
     * lasting state.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.hideMessage();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is the int overload. The value arrives as titleId and is stored as messageResId in
     * ShowMessageCommand. The String overload below uses ShowMessage1Command. Both commands carry
     * the tag "showMessage", so the two overloads are told apart by command class, not by tag.
     */
    @Override
    public void showMessage(int titleId) {
        ShowMessageCommand command = new ShowMessageCommand(titleId);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showMessage(titleId);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * true and false use the same one-time command. A view that attaches after both were delivered
     * has neither replayed to it.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is the String overload of showMessage. See the int overload above for how the two are
     * told apart.
     */
    @Override
    public void showMessage(String errorString) {
        ShowMessage1Command command = new ShowMessage1Command(errorString);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showMessage(errorString);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * With no view attached, repeated calls queue separate LoadAdCommand instances. Each one is
     * replayed once, so the attaching view receives loadAd that many times.
     */
    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.loadAd();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same queue-or-forward pattern as loadAd. Repeated calls made with no view attached each
     * replay once.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.loadVideoAd();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This call is not deduplicated. With no view attached, each call queues its own command and
     * replays in call order.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showBlockScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * It follows the same pattern. The queue keeps this call's position relative to other pending
     * commands, so replay order matches call order.
     */
    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showEmailScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Delivered once, the same way as the other screen calls above.
     */
    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showApprovalScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Queued and replayed like the other parameterless calls; nothing is merged or skipped.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.updateFragmentsData();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same one-time delivery, replayed on attach if no view was present at call time.
     */
    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showWhyEmailScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same pattern as the screen calls above.
     */
    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showWhyParentPermissionScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same pattern as the other parameterless calls.
     */
    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showBlockUserScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * One-time delivery; a view attached after delivery does not receive it.
     */
    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showBlockUserMessage();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same pattern as the other screen calls.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.showMakePaymentScreen();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The text is stored in the command's Message field and is either delivered now or replayed
     * once on the next attach.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ChildMessageListView view = (ChildMessageListView)viewIterator.next();
            view.onDeactivatedUser(Message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each nested command stores its arguments in public final fields when it is created. apply
     * repeats the original call with those stored values.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChildMessageListView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag is the method name. OneExecutionStateStrategy tells Moxy to drop this
            // command after one delivery.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * Moxy calls this when it replays the queue to a newly attached view, so the view gets the
         * same call it would have received directly.
         */
        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

    /**
     * Holds no fields; apply just repeats the call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds no fields; replayed once like the rest.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<ChildMessageListView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Holds no fields; replayed once like the rest.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Holds no fields; apply repeats the call on the given view.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ChildMessageListView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ChildMessageListView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Each queued instance replays separately, so pending duplicates are not merged.
     */
    public class LoadVideoAdCommand extends ViewCommand<ChildMessageListView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<ChildMessageListView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * This command serves the String overload. Its tag is "showMessage", the same as
     * ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<ChildMessageListView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChildMessageListView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * This command serves the int overload. The value the caller passed as titleId is stored here
     * as messageResId.
     */
    public class ShowMessageCommand extends ViewCommand<ChildMessageListView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<ChildMessageListView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * The three fields mirror setGuestAvatar's parameters and are passed back in the same order.
     */
    public class SetGuestAvatarCommand extends ViewCommand<ChildMessageListView> {
        public final String avatar;
        public final boolean isOnline;
        public final long lastSeen;

        SetGuestAvatarCommand(String avatar, boolean isOnline, long lastSeen) {
            super("setGuestAvatar", OneExecutionStateStrategy.class);
            this.avatar = avatar;
            this.isOnline = isOnline;
            this.lastSeen = lastSeen;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.setGuestAvatar(this.avatar, this.isOnline, this.lastSeen);
        }
    }

    /**
     * It stores the username and id together so the replay restores both at once.
     */
    public class SetGuestNameCommand extends ViewCommand<ChildMessageListView> {
        public final String username;
        public final long id;

        SetGuestNameCommand(String username, long id) {
            super("setGuestName", OneExecutionStateStrategy.class);
            this.username = username;
            this.id = id;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.setGuestName(this.username, this.id);
        }
    }

    /**
     * It holds the caller's list reference, not a copy.
     */
    public class SetDataCommand extends ViewCommand<ChildMessageListView> {
        public final List<Message> messages;

        SetDataCommand(List<Message> messages) {
            super("setData", OneExecutionStateStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.setData(this.messages);
        }
    }

    /**
     * It holds the caller's ProfileDto reference, not a copy.
     */
    public class SetChildProfileCommand extends ViewCommand<ChildMessageListView> {
        public final ProfileDto childProfile;

        SetChildProfileCommand(ProfileDto childProfile) {
            super("setChildProfile", OneExecutionStateStrategy.class);
            this.childProfile = childProfile;
        }

        @Override
        public void apply(ChildMessageListView mvpView) {
            mvpView.setChildProfile(this.childProfile);
        }
    }
}
