/*
 * Records each call made on the friends-notification view as a command object and forwards it to
 * whichever views are attached, so calls made while no view is attached are not lost. Each
 * interface method builds its command and hands it to the Moxy command queue through beforeApply.
 * It returns early when no view is attached; otherwise it invokes the same method on every
 * attached view and then calls afterApply. Every command uses OneExecutionStateStrategy, so the
 * queue keeps a command only until it has been delivered once. Commands queued while no view is
 * attached are replayed, in call order, when a view next attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the view object a presenter talks to. It implements FriendsNotificationView itself and
 * inherits the set of attached views, the viewCommands queue and hasNotView from MvpViewState. The
 * nested command classes are inner, non-static classes, so each command instance also holds a
 * reference to this state object for as long as it stays queued.
 */
public class FriendsNotificationView$$State extends MvpViewState<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView> implements com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView
{

    /**
     * Delivers a status string to the view. The four steps below (build the command, queue it,
     * check for a view, deliver and unqueue) are repeated unchanged by every method of this class,
     * so a change to their order here should be mirrored in all of them.
     */
    @Override
    public void onViewStatusUpdated(String status)
    {
        // The command captures the argument at call time, because if no view is attached it is
        // this command object, not the current call, that later reaches the view.
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnViewStatusUpdatedCommand onViewStatusUpdatedCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnViewStatusUpdatedCommand(status);
        // Queuing must come before the view check. With OneExecutionStateStrategy, beforeApply
        // adds the command to the pending state, so a call made while the view is detached is
        // replayed on the next attach instead of being dropped.
        viewCommands.beforeApply(onViewStatusUpdatedCommand);

        // hasNotView is true when no view is attached. Returning here leaves the command pending
        // and skips afterApply, which is what makes the later replay happen.
        if (hasNotView()) return;

        // Each attached view receives the call directly rather than through the queue. With two
        // attached views the view method runs twice, yet afterApply below still runs only once.
        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.onViewStatusUpdated(status);
        }

        // afterApply removes the delivered command from the pending state, so it is not replayed
        // again on a later attach. If a view method throws, this line is not reached and the
        // command stays pending, to be replayed on the next attach.
        viewCommands.afterApply(onViewStatusUpdatedCommand);
    }

    /**
     * Passes the fetched friends list on. The list reference is stored as is in the command, so if
     * the caller changes the list before a detached view reattaches, the replayed call sees the
     * changed contents.
     */
    @Override
    public void onFriendsListFetched(List<FriendDto> dtos)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnFriendsListFetchedCommand onFriendsListFetchedCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnFriendsListFetchedCommand(dtos);
        viewCommands.beforeApply(onFriendsListFetchedCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.onFriendsListFetched(dtos);
        }

        viewCommands.afterApply(onFriendsListFetchedCommand);
    }

    /**
     * Sets the list contents, a method inherited from the list-view interface. The data list is
     * kept by reference in the command until it has been delivered once.
     */
    @Override
    public void setData(List<ChildActivities> data)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetDataCommand setDataCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Queued commands are not merged or cancelled against each other. For example, setData
     * followed by clearData, both made while detached, replays both on attach, in that order, so
     * the view ends with cleared data.
     */
    @Override
    public void clearData()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ClearDataCommand clearDataCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Shows the no-search-result state. The command carries no arguments, so replay depends only
     * on its position in the queue.
     */
    @Override
    public void setSearchNotFound()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetSearchNotFoundCommand setSearchNotFoundCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Shows the empty-data state. As with every call here, a call while detached waits in the
     * queue rather than being applied immediately.
     */
    @Override
    public void setDataIsEmpty()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetDataIsEmptyCommand setDataIsEmptyCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * The position is captured at call time and replayed unchanged, so it refers to the list as
     * left by any earlier queued commands. For example, setData with three items and then
     * removeItem(1), both made while detached, reach the view in that order on attach, leaving it
     * with two items.
     */
    @Override
    public void removeItem(int pos)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.RemoveItemCommand removeItemCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * The item and its position are captured together in one command, so on replay the view
     * receives both values from the same call.
     */
    @Override
    public void updateItem(ChildActivities data, int pos)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.UpdateItemCommand updateItemCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.UpdateItemCommand(data, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.updateItem(data, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    /**
     * Hides the message. A hideMessage queued after a showMessage while detached is replayed after
     * it, so the message is shown and then hidden on attach.
     */
    @Override
    public void hideMessage()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.HideMessageCommand hideMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Overload taking a message resource id. It uses ShowMessageCommand, while the String overload
     * below uses ShowMessage1Command, so on replay each command calls back the same overload that
     * was originally invoked.
     */
    @Override
    public void showMessage(int messageResId)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMessageCommand showMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * A progress toggle made while detached is replayed once on attach. Because this strategy
     * keeps every pending command, showProgress(true) followed by showProgress(false) both replay,
     * in order, rather than only the last value.
     */
    @Override
    public void showProgress(boolean state)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowProgressCommand showProgressCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowProgressCommand(state);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showProgress(state);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * String overload of showMessage. Its command class carries a numeric suffix only to keep it
     * apart from the resource-id overload's command.
     */
    @Override
    public void showMessage(String message)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMessage1Command showMessage1Command
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Triggers an ad load on the view. Like the other argument-free methods, its command holds no
     * state and differs only in which view method it calls back.
     */
    @Override
    public void loadAd()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.LoadAdCommand loadAdCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Triggers a video ad load. A call made while detached is deferred until a view attaches, not
     * skipped.
     */
    @Override
    public void loadVideoAd()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.LoadVideoAdCommand loadVideoAdCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * The screen-showing methods from here on take no arguments. Each follows the same queue,
     * check and deliver sequence, and each screen request made while detached is shown once when a
     * view attaches.
     */
    @Override
    public void showBlockScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockScreenCommand showBlockScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * Requests the email screen. The call is queued first, so it reaches a view that attaches
     * later.
     */
    @Override
    public void showEmailScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowEmailScreenCommand showEmailScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * Requests the approval screen, using the same one-delivery queueing as the other screen
     * methods.
     */
    @Override
    public void showApprovalScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowApprovalScreenCommand showApprovalScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Asks the view to refresh its fragments' data. Repeated calls while detached are all kept and
     * replayed one after another.
     */
    @Override
    public void updateFragmentsData()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Requests the screen that explains the email requirement.
     */
    @Override
    public void showWhyEmailScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * Requests the screen that explains parent permission. A call while detached is held until
     * attach like every other command.
     */
    @Override
    public void showWhyParentPermissionScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Requests the block-user screen.
     */
    @Override
    public void showBlockUserScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * Shows the block-user message. Its command has no payload, unlike the message overloads
     * above.
     */
    @Override
    public void showBlockUserMessage()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Requests the payment screen. It is delivered once, then dropped from the queue by
     * afterApply.
     */
    @Override
    public void showMakePaymentScreen()
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The parameter name Message is capitalised here, and that same name is used for the field in
     * OnDeactivatedUserCommand.
     */
    @Override
    public void onDeactivatedUser(String Message)
    {
        com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand
                = new com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView view : views)
        {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds the message for onDeactivatedUser until it is delivered. Like every command here, it
     * is created only by the matching method above, since its constructor is package-private.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * Final and set once in the constructor, so a replayed call passes exactly the value given
         * in the original call.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message)
        {
            // The first argument is the command's tag. OneExecutionStateStrategy adds and removes
            // commands by the command object itself, so the tag plays no part in queueing here.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Argument-free command for the payment screen. Its apply simply repeats the call on the given
     * view.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowMakePaymentScreenCommand()
        {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Argument-free command for the block-user message.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowBlockUserMessageCommand()
        {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Argument-free command for the block-user screen.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowBlockUserScreenCommand()
        {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Argument-free command for the parent-permission explanation screen.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowWhyParentPermissionScreenCommand()
        {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Argument-free command for the email explanation screen.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowWhyEmailScreenCommand()
        {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Argument-free command for the fragment data refresh.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        UpdateFragmentsDataCommand()
        {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Argument-free command for the approval screen.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowApprovalScreenCommand()
        {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Argument-free command for the email screen.
     */
    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowEmailScreenCommand()
        {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Argument-free command for the block screen.
     */
    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ShowBlockScreenCommand()
        {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Argument-free command for the video ad load.
     */
    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        LoadVideoAdCommand()
        {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Argument-free command for the ad load.
     */
    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        LoadAdCommand()
        {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.loadAd();
        }
    }

    /**
     * Command for the String overload of showMessage. It shares the tag showMessage with
     * ShowMessageCommand; the two are told apart by class, and this one's apply calls the String
     * overload.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * Holds the text message given to showMessage(String).
         */
        public final String message;

        ShowMessage1Command(String message)
        {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showMessage(message);
        }
    }

    /**
     * Command for showProgress, replaying the boolean given at call time.
     */
    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The field is named show but holds the state argument of showProgress.
         */
        public final boolean show;

        ShowProgressCommand(boolean show)
        {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showProgress(show);
        }
    }

    /**
     * Command for the resource-id overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * Holds the int passed as messageResId. apply passes it back to the int overload, so the
         * call does not resolve to the String one.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId)
        {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        HideMessageCommand()
        {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.hideMessage();
        }
    }

    /**
     * Command pairing an item with its list position for updateItem.
     */
    public class UpdateItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The item passed to updateItem, stored by reference.
         */
        public final ChildActivities item;

        /**
         * The position passed to updateItem, replayed unchanged even if earlier queued commands
         * changed the list.
         */
        public final int pos;

        UpdateItemCommand(ChildActivities item, int pos)
        {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * Command for removeItem, carrying only the position.
     */
    public class RemoveItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The position passed to removeItem, as given at call time.
         */
        public final int pos;

        RemoveItemCommand(int pos)
        {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Argument-free command for the empty-data state.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        SetDataIsEmptyCommand()
        {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * Argument-free command for the no-search-result state.
     */
    public class SetSearchNotFoundCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        SetSearchNotFoundCommand()
        {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.setSearchNotFound();
        }
    }

    /**
     * Argument-free command for clearing the list.
     */
    public class ClearDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        ClearDataCommand()
        {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.clearData();
        }
    }

    /**
     * Command carrying the full list for setData.
     */
    public class SetDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The same list object passed to setData, so later changes by the caller are visible on
         * replay.
         */
        public final List<ChildActivities> data;

        SetDataCommand(List<ChildActivities> data)
        {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.setData(data);
        }
    }

    /**
     * Command carrying the fetched friends list.
     */
    public class OnFriendsListFetchedCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The field is named data but holds the dtos list passed to onFriendsListFetched, stored
         * by reference.
         */
        public final List<FriendDto> data;

        OnFriendsListFetchedCommand(List<FriendDto> data)
        {
            super("onFriendsListFetched", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.onFriendsListFetched(data);
        }
    }

    /**
     * Command carrying the status string for onViewStatusUpdated.
     */
    public class OnViewStatusUpdatedCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView>
    {
        /**
         * The field is named message but holds the status argument of onViewStatusUpdated.
         */
        public final String message;

        OnViewStatusUpdatedCommand(String message)
        {
            super("onViewStatusUpdated", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationView mvpView)
        {
            mvpView.onViewStatusUpdated(message);
        }
    }
}
