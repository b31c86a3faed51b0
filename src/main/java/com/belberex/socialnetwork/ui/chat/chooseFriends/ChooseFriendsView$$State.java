/*
 * Stands in for a ChooseFriendsView and turns each view call into a Moxy command object that can
 * be delivered now or replayed later. Every interface method follows the same path. It builds its
 * command and passes it to viewCommands.beforeApply. If no view is attached it returns; otherwise
 * it calls the same method on each attached view and then calls viewCommands.afterApply. All
 * commands use OneExecutionStateStrategy, so a command queued while detached runs once when a view
 * next attaches. A command already delivered to live views is removed from the queue and is not
 * shown again.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue come from MvpViewState and are shared by every
 * method below. Callers talk to this object instead of the real view, so it must implement every
 * ChooseFriendsView method.
 */
public class ChooseFriendsView$$State extends MvpViewState<com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView> implements com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView
{
    /**
     * Queued form of onDeactivatedUser. Its only state is the message text, kept in a public final
     * field so a replay passes the same string that was given at call time.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChooseFriendsView>
    {
        public final String Message;

        OnDeactivatedUserCommand(String Message)
        {
            // The tag string names the command for strategies that group by tag.
            // OneExecutionStateStrategy instead adds and removes this exact command instance.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            // Reached only through replay on attach. The live path in onDeactivatedUser calls the
            // views directly and never goes through apply.
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Has no arguments to carry, so separate instances differ only by identity. That identity is
     * what the strategy uses to remove the delivered one from the queue.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowMakePaymentScreenCommand()
        {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Each call made while detached becomes its own queue entry. On attach the view receives every
     * queued showBlockUserMessage, in the order they were issued.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowBlockUserMessageCommand()
        {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Carries no data; replaying it just repeats the showBlockUserScreen call on the newly
     * attached view.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowBlockUserScreenCommand()
        {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Like the other no-argument commands, it exists so that showWhyParentPermissionScreen can
     * wait in the queue until a view is attached.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowWhyParentPermissionScreenCommand()
        {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Queued form of showWhyEmailScreen, with no payload; the tag matches the method name.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowWhyEmailScreenCommand()
        {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Holds nothing, so a replayed updateFragmentsData acts on whatever data the view holds once
     * earlier queued commands have run.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<ChooseFriendsView>
    {
        UpdateFragmentsDataCommand()
        {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Queued form of showApprovalScreen. If called twice while detached, the approval screen
     * request is replayed twice.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowApprovalScreenCommand()
        {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Queued form of showEmailScreen, replayed once on the next attach if no view was present at
     * call time.
     */
    public class ShowEmailScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowEmailScreenCommand()
        {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Queued form of showBlockScreen, with no arguments to store.
     */
    public class ShowBlockScreenCommand extends ViewCommand<ChooseFriendsView>
    {
        ShowBlockScreenCommand()
        {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Lets a loadVideoAd request made while detached still reach the view once, after it attaches.
     */
    public class LoadVideoAdCommand extends ViewCommand<ChooseFriendsView>
    {
        LoadVideoAdCommand()
        {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Same queuing as LoadVideoAdCommand, but for loadAd; the two are independent queue entries.
     */
    public class LoadAdCommand extends ViewCommand<ChooseFriendsView>
    {
        LoadAdCommand()
        {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.loadAd();
        }
    }

    /**
     * Carries the String overload of showMessage. The "1" in the class name only keeps it apart
     * from ShowMessageCommand, and both use the tag "showMessage". That shared tag has no effect
     * here, because the one-execution strategy never looks at tags.
     */
    public class ShowMessage1Command extends ViewCommand<ChooseFriendsView>
    {
        public final String message;

        ShowMessage1Command(String message)
        {
            // Same tag as ShowMessageCommand, and both stay in the queue side by side when issued
            // while detached.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showMessage(message);
        }
    }

    /**
     * Stores the flag so the replay calls showProgress with the value given at call time. For
     * example, queued true then false are both applied in that order on attach, leaving progress
     * hidden.
     */
    public class ShowProgressCommand extends ViewCommand<ChooseFriendsView>
    {
        public final boolean show;

        ShowProgressCommand(boolean show)
        {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showProgress(show);
        }
    }

    /**
     * Int overload of showMessage, which keeps a resource id rather than text; the view resolves
     * it when applied.
     */
    public class ShowMessageCommand extends ViewCommand<ChooseFriendsView>
    {
        public final int messageResId;

        ShowMessageCommand(int messageResId)
        {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * Queued form of hideMessage. A queued showMessage followed by a queued hideMessage replays as
     * show then hide.
     */
    public class HideMessageCommand extends ViewCommand<ChooseFriendsView>
    {
        HideMessageCommand()
        {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.hideMessage();
        }
    }

    /**
     * Keeps both the item and its position, so the replay passes the pair exactly as given.
     */
    public class UpdateItemCommand extends ViewCommand<ChooseFriendsView>
    {
        public final FriendDto item;

        public final int pos;

        /**
         * The item reference is stored as given, so a replay uses that object in whatever state it
         * is in at replay time.
         */
        UpdateItemCommand(FriendDto item, int pos)
        {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * Stores only the position; which row this removes at replay depends on the list as earlier
     * queued commands left it.
     */
    public class RemoveItemCommand extends ViewCommand<ChooseFriendsView>
    {
        public final int pos;

        RemoveItemCommand(int pos)
        {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.removeItem(pos);
        }
    }

    /**
     * Queued form of setDataIsEmpty, with no payload.
     */
    public class SetDataIsEmptyCommand extends ViewCommand<ChooseFriendsView>
    {
        SetDataIsEmptyCommand()
        {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.setDataIsEmpty();
        }
    }

    /**
     * Queued form of setSearchNotFound, with no payload.
     */
    public class SetSearchNotFoundCommand extends ViewCommand<ChooseFriendsView>
    {
        SetSearchNotFoundCommand()
        {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.setSearchNotFound();
        }
    }

    /**
     * Queued form of clearData. Replayed in queue order, so a clearData issued after setData while
     * detached clears that data again on attach.
     */
    public class ClearDataCommand extends ViewCommand<ChooseFriendsView>
    {
        ClearDataCommand()
        {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.clearData();
        }
    }

    /**
     * Wraps the friend list for later delivery.
     */
    public class SetDataCommand extends ViewCommand<ChooseFriendsView>
    {
        public final java.util.List<FriendDto> data;

        SetDataCommand(java.util.List<FriendDto> data)
        {
            super("setData", OneExecutionStateStrategy.class);
            // Keeps the caller's list reference, not a snapshot, so changes made to that list
            // before a replay are seen by the view.
            this.data = data;
        }

        @Override
        public void apply(ChooseFriendsView mvpView)
        {
            mvpView.setData(data);
        }
    }

    /**
     * Worked case: with no view attached, beforeApply queues the command, hasNotView is true, and
     * the method returns. On attach the list reaches the view once. With two views attached, both
     * get the same list, then afterApply removes the command.
     */
    @Override
    public void setData(java.util.List<FriendDto> data)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetDataCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetDataCommand(data);
        // Must come before the view check: otherwise a call made while detached would be dropped
        // instead of saved for replay.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply on purpose, so the command stays queued until a view
        // attaches.
        if (hasNotView())
        {
            return;
        }

        // Delivers straight to each attached view instead of through SetDataCommand.apply.
        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.setData(data);
        }

        // Removes the command now that it has been delivered, so a later reattach does not set the
        // same data again.
        viewCommands.afterApply(command);
    }

    /**
     * Follows the same queue-then-deliver steps as setData.
     */
    @Override
    public void clearData()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ClearDataCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ClearDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.clearData();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Gives the caller no result, so there is no sign of whether any view received the call or it
     * was only queued.
     */
    @Override
    public void setSearchNotFound()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetSearchNotFoundCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetSearchNotFoundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same flow as clearData; an empty-state call made while detached shows on the next attach.
     */
    @Override
    public void setDataIsEmpty()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetDataIsEmptyCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.SetDataIsEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The position is captured at call time and is not checked against any list here; range
     * handling is left to the views.
     */
    @Override
    public void removeItem(int pos)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.RemoveItemCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.RemoveItemCommand(pos);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.removeItem(pos);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Item and position are forwarded unchanged to every attached view, in the views collection's
     * iteration order.
     */
    @Override
    public void updateItem(FriendDto item, int pos)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.UpdateItemCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.UpdateItemCommand(item, pos);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pairs with the showMessage overloads; because they share one queue, order between them is
     * kept on replay.
     */
    @Override
    public void hideMessage()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.HideMessageCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Overload resolution picks this method for an int argument and the String version for text.
     * Each overload builds its own command type.
     */
    @Override
    public void showMessage(int messageResId)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMessageCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call is a separate command, so several toggles made while detached all replay rather
     * than only the last.
     */
    @Override
    public void showProgress(boolean show)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowProgressCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Routes to ShowMessage1Command, not ShowMessageCommand, even though both carry the tag
     * "showMessage".
     */
    @Override
    public void showMessage(String message)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMessage1Command command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * With no view attached, the ad load is deferred until attach instead of being skipped.
     */
    @Override
    public void loadAd()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.LoadAdCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same deferral as loadAd, with its own command type, so the two never replace each other.
     */
    @Override
    public void loadVideoAd()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.LoadVideoAdCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued if detached, otherwise shown on every attached view at once.
     */
    @Override
    public void showBlockScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the shared flow; afterApply runs only when at least one view was present.
     */
    @Override
    public void showEmailScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowEmailScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * If no view is attached the approval screen request waits for the next attach.
     */
    @Override
    public void showApprovalScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowApprovalScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards the refresh to each attached view; with none attached it is queued for a single
     * replay.
     */
    @Override
    public void updateFragmentsData()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.UpdateFragmentsDataCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same deliver-or-queue flow as showEmailScreen, with its own command type.
     */
    @Override
    public void showWhyEmailScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowWhyEmailScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * No arguments, so the replay is identical to a live call.
     */
    @Override
    public void showWhyParentPermissionScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowWhyParentPermissionScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept apart from showBlockScreen and showBlockUserMessage; each has its own command and queue
     * entry.
     */
    @Override
    public void showBlockUserScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockUserScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Multiple calls made while detached each produce a queued command, so the message can appear
     * more than once on attach.
     */
    @Override
    public void showBlockUserMessage()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockUserMessageCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued when detached, so the payment screen request still reaches the view after it
     * attaches.
     */
    @Override
    public void showMakePaymentScreen()
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMakePaymentScreenCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The only String-carrying method besides showMessage. Message goes unchanged to the command
     * and to each view.
     */
    @Override
    public void onDeactivatedUser(String Message)
    {
        com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.OnDeactivatedUserCommand command = new com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsView view : views)
        {
            view.onDeactivatedUser(Message);
        }

        // Removing the delivered command here is what makes its execution one-time across later
        // reattaches.
        viewCommands.afterApply(command);
    }
}
