/*
 * Stands in for GromNotificationView between a presenter and its screens. Every view method is
 * captured as a small command object holding the call's arguments, passed straight to every
 * attached view, and kept in the inherited viewCommands queue when no view is attached. Each
 * command uses OneExecutionStateStrategy, which in Moxy appends the command before delivery and
 * removes that same command after delivery. So a call made while detached waits in the queue and
 * is replayed once, in call order, to the next view that attaches. Every public method follows the
 * same four steps: build, beforeApply, deliver or bail out, afterApply.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import com.belberex.socialnetwork.network.response.notifications.GromNotifications;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself so the presenter can call it like a real screen; views and
 * viewCommands come from MvpViewState and are the only state the methods below share.
 */
public class GromNotificationView$$State extends MvpViewState<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> implements com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView {
    /**
     * Carries one goToSingleFeedFragment call so it can be replayed later; the strategy class
     * given to super decides how the queue treats it.
     */
    public class GoToSingleFeedFragmentCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        /**
         * Post id captured at call time and replayed unchanged: a call with 42 while detached
         * later reaches the attaching view as goToSingleFeedFragment(42).
         */
        public final long postid;


        GoToSingleFeedFragmentCommand(long postid) {
            // The tag is the view method name and the strategy class is fixed per command; both
            // are read by the inherited queue, not by this class.
            super("goToSingleFeedFragment", OneExecutionStateStrategy.class);
            this.postid = postid;
        }

        /**
         * Invoked when the queued command is replayed to a newly attached view; live delivery in
         * goToSingleFeedFragment calls each view directly rather than through apply.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.goToSingleFeedFragment(postid);
        }
    }



    @Override
    public void goToSingleFeedFragment(long postid) {
        GoToSingleFeedFragmentCommand command = new GoToSingleFeedFragmentCommand(postid);
        // Queues the command first, so it is recorded even if no view exists yet; without this,
        // calls made while the screen is detached would be lost.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which is what leaves the command in the queue for
        // replay; with one or more views attached, delivery continues below.
        if (hasNotView()) return;

        // Every attached view gets the call with the same argument, in the iteration order of the
        // views collection.
        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.goToSingleFeedFragment(postid);
        }

        // Removes this exact command from the queue after live delivery, so a view attaching later
        // does not navigate a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Carries one setData call; the list is stored as the same reference the presenter passed, not
     * a copy, so later changes to that list are what replay delivers.
     */
    public class SetDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final List<GromNotifications> data;


        SetDataCommand(List<GromNotifications> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.setData(data);
        }
    }



    @Override
    public void setData(List<GromNotifications> data) {
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        // With no view attached, the whole list stays referenced by the queued command until a
        // view attaches and the command is replayed and removed.
        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds no arguments, yet each clearData call still creates its own command, so two calls
     * while detached queue two entries and both are replayed.
     */
    public class ClearDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.clearData();
        }
    }



    /**
     * Queue order matters here: clearData then setData(list) while detached are replayed in that
     * same order, so the attaching view receives clearData first and setData second.
     */
    @Override
    public void clearData() {
        ClearDataCommand command = new ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    public class SetSearchNotFoundCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.setSearchNotFound();
        }
    }



    @Override
    public void setSearchNotFound() {
        SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    public class SetDataIsEmptyCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }



    @Override
    public void setDataIsEmpty() {
        // setDataIsEmpty and setData are separate commands, so calling both while detached replays
        // each one, in the order they were called.
        SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries an item position for removeItem; the index is stored and replayed as given, without
     * any check in this class.
     */
    public class RemoveItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final int pos;


        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.removeItem(pos);
        }
    }



    @Override
    public void removeItem(int pos) {
        // Queued removals keep their original indices: removeItem(3) then removeItem(1) while
        // detached replay as 3 then 1 against whatever list the attaching view holds at that
        // moment.
        RemoveItemCommand command = new RemoveItemCommand(pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pairs the replacement item with its position so both arrive together on replay, passed as
     * item then pos as the view method expects.
     */
    public class UpdateItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final GromNotifications item;

        public final int pos;


        UpdateItemCommand(GromNotifications item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }



    @Override
    public void updateItem(GromNotifications item, int pos) {
        // The item reference and position are fixed when this call is made; a later updateItem for
        // the same position queues a second command rather than replacing this one.
        UpdateItemCommand command = new UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays hideMessage; paired calls such as showMessage then hideMessage keep their relative
     * order in the queue.
     */
    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.hideMessage();
        }
    }



    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries a message given as an int resource id, the first of two showMessage overloads this
     * class handles.
     */
    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final int messageResId;


        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }



    @Override
    public void showMessage(int messageResId) {
        // A resource-id call queues a ShowMessageCommand, while the String overload further down
        // queues ShowMessage1Command; the two stay separate queue entries.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the show flag; true and false calls are separate commands, not a toggle of one
     * stored value.
     */
    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final boolean show;


        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showProgress(show);
        }
    }



    @Override
    public void showProgress(boolean show) {
        // Example: showProgress(true) then showProgress(false) while detached leave two queued
        // commands, replayed true then false, so the attaching view ends with the false call.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the String overload of showMessage; the 1 suffix only keeps its class name apart
     * from ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final String message;


        ShowMessage1Command(String message) {
            // Uses the same tag as ShowMessageCommand; this strategy removes the specific command
            // object after delivery, so the shared tag does not make one overload displace the
            // other.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showMessage(message);
        }
    }



    @Override
    public void showMessage(String message) {
        // Same steps as the int overload; a null message is simply stored and forwarded as is,
        // since nothing here checks it.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.loadAd();
        }
    }



    /**
     * A detached loadAd call is kept and replayed once when a view attaches; after a live call it
     * is removed, so reattaching does not repeat it.
     */
    @Override
    public void loadAd() {
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.loadVideoAd();
        }
    }



    /**
     * Works like loadAd but for loadVideoAd; the two are independent queue entries.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showBlockScreen();
        }
    }



    /**
     * Each screen-switch call from here down, such as showBlockScreen or showEmailScreen, is
     * queued separately; calling two while detached replays both in call order.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showEmailScreen();
        }
    }



    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showApprovalScreen();
        }
    }



    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.updateFragmentsData();
        }
    }



    /**
     * No data travels with this command, so nothing is fixed at call time; only the fact that
     * updateFragmentsData was called is queued.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }



    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }



    @Override
    public void showWhyParentPermissionScreen() {
        // Each argument-free command is a fresh object per call, which is what lets the strategy
        // remove exactly the one just delivered.
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A separate command from ShowBlockUserMessageCommand below, with its own tag, so screen and
     * message calls are queued and replayed independently.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }



    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }



    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {


        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }



    /**
     * With two views attached, both receive showMakePaymentScreen before the single command is
     * removed from the queue.
     */
    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the Message string passed to onDeactivatedUser; the capitalised field name matches
     * the parameter name.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView> {
        public final String Message;


        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }



    @Override
    public void onDeactivatedUser(String Message) {
        // The string is captured as given and handed unchanged to each view, or held in the queue
        // for replay.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationView view : views) {
            view.onDeactivatedUser(Message);
        }

        // The last step of the pattern: dropping the delivered command means this call is not
        // replayed to views that attach later.
        viewCommands.afterApply(command);
    }
}
