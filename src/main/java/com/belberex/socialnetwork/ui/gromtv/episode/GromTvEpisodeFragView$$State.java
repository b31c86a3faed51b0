/*
 * Sits between the presenter and the episode list view so that view calls can be issued whether or
 * not a fragment is currently attached. Each interface method wraps its call and arguments in a
 * nested command object, hands it to the inherited command queue, forwards it to every attached
 * view, and then lets the queue release it. Every command here uses OneExecutionStateStrategy, so
 * a call made while no view is attached waits in the queue and is replayed once on the next
 * attach, then removed. The nested command classes only capture arguments and re-issue the call,
 * while all ordering is kept by the queue.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy auto generated
 */
public class GromTvEpisodeFragView$$State extends MvpViewState<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> implements com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView {
    /**
     * Shows the sequence every method below repeats: build the command, queue it, deliver it live
     * if a view is present, then release it. Queuing before the attach check is what lets a call
     * made with no view survive until one attaches; moving the check above beforeApply would
     * silently drop such calls.
     */
    @Override
    public void setupAdapter() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetupAdapterCommand setupAdapterCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetupAdapterCommand();
        // The strategy appends the command to the end of the queue here, before any delivery, so
        // it is recorded even if the live delivery below is skipped.
        viewCommands.beforeApply(setupAdapterCommand);

        // With no view attached the method returns with the command still queued, and afterApply
        // is never reached, so the command stays waiting for replay on the next attach.
        if (hasNotView()) return;

        // Each attached view receives the same call with the same arguments, in the iteration
        // order of the inherited views collection.
        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.setupAdapter();
        }

        // Only after live delivery does the strategy remove the command from the queue, so a view
        // that attaches later does not receive this call a second time.
        viewCommands.afterApply(setupAdapterCommand);
    }

    /**
     * The list reference is stored in the command as it is; if no view is attached, the view later
     * receives this same list object on replay, including any changes made to it in the meantime.
     */
    @Override
    public void setData(java.util.List<EpisodeDto> data) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetDataCommand setDataCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void clearData() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ClearDataCommand clearDataCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void setSearchNotFound() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetSearchNotFoundCommand setSearchNotFoundCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetSearchNotFoundCommand();
        viewCommands.beforeApply(setSearchNotFoundCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.setSearchNotFound();
        }

        viewCommands.afterApply(setSearchNotFoundCommand);
    }

    @Override
    public void setDataIsEmpty() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetDataIsEmptyCommand setDataIsEmptyCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.SetDataIsEmptyCommand();
        viewCommands.beforeApply(setDataIsEmptyCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.setDataIsEmpty();
        }

        viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * The position is captured as a plain int at call time. Example: removeItem(2) issued while
     * detached and replayed after attach still passes 2, whatever the view's list holds by then.
     */
    @Override
    public void removeItem(int pos) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.RemoveItemCommand removeItemCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.RemoveItemCommand(pos);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.removeItem(pos);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    /**
     * The item and its position are captured together in one command, so a replay updates the same
     * index with the same item object.
     */
    @Override
    public void updateItem(EpisodeDto item, int pos) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.UpdateItemCommand updateItemCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.UpdateItemCommand(item, pos);
        viewCommands.beforeApply(updateItemCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.updateItem(item, pos);
        }

        viewCommands.afterApply(updateItemCommand);
    }

    @Override
    public void hideMessage() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.HideMessageCommand hideMessageCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * One of two showMessage overloads; this one carries an int resource id and is wrapped in
     * ShowMessageCommand.
     */
    @Override
    public void showMessage(int messageResId) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMessageCommand showMessageCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Example: showProgress(true) followed by showProgress(false), both made with no view
     * attached, leave two queued commands; on attach the view receives true and then false in that
     * order, both are then removed, and the last value applied is false.
     */
    @Override
    public void showProgress(boolean show) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowProgressCommand showProgressCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The String overload is wrapped in ShowMessage1Command, a class separate from the int
     * overload's ShowMessageCommand, since two nested classes cannot share one name.
     */
    @Override
    public void showMessage(java.lang.String message) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMessage1Command showMessageCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Like the screen calls below, a loadAd made while detached is not lost but runs once when a
     * view next attaches.
     */
    @Override
    public void loadAd() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.LoadAdCommand loadAdCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.LoadVideoAdCommand loadVideoAdCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Screen-switching calls such as this one carry no arguments, so the command only records that
     * the call happened.
     */
    @Override
    public void showBlockScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockScreenCommand showBlockScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowEmailScreenCommand showEmailScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Queued the same way as the other calls; if several are made while detached, each one is
     * replayed, not just the last.
     */
    @Override
    public void updateFragmentsData() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The message string is captured in the command under the parameter's own name Message and
     * passed unchanged on replay.
     */
    @Override
    public void onDeactivatedUser(java.lang.String Message) {
        com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView$$State.OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each nested command holds the arguments of one call and re-issues it in apply; the string
     * passed to super is the command's tag, and the strategy class decides how the queue adds and
     * removes it.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final java.lang.String Message;

        OnDeactivatedUserCommand(java.lang.String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        /**
         * apply is what the queue invokes when replaying to a newly attached view; live delivery
         * in the outer method calls the view directly and does not go through apply.
         */
        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Commands without arguments, like this one, only carry a tag and a strategy; apply simply
     * re-issues the call.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Tag and method name match exactly, as in every command here, so the tag identifies which
     * view method is replayed.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Replays updateFragmentsData with no arguments, once, on the next attach if it was queued
     * while detached.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Replays loadVideoAd; kept separate from LoadAdCommand so the two ad calls are queued and
     * removed independently.
     */
    public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Holds the String argument of the second showMessage overload.
     */
    public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final java.lang.String message;

        ShowMessage1Command(java.lang.String message) {
            // Shares the tag showMessage with ShowMessageCommand; the two overloads are told apart
            // by class and field, not by tag.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * show is final, so each queued progress command replays exactly the value given at its own
     * call.
     */
    public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * Holds the resource id of the int showMessage overload; the id is passed through untouched
     * and resolved only by the view.
     */
    public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Both fields are final and set once, so the replayed update always uses the values from the
     * original call.
     */
    public class UpdateItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final EpisodeDto item;
        public final int pos;

        UpdateItemCommand(EpisodeDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.updateItem(item, pos);
        }
    }

    /**
     * pos is stored as given; nothing here checks it against the size of the view's list.
     */
    public class RemoveItemCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.removeItem(pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * data is the caller's list object, not a copy, so apply passes that same reference to the
     * view.
     */
    public class SetDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        public final List<EpisodeDto> data;

        SetDataCommand(List<EpisodeDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.setData(data);
        }
    }

    /**
     * Replays setupAdapter with no arguments; like the others it is removed from the queue once it
     * has been applied.
     */
    public class SetupAdapterCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView> {
        SetupAdapterCommand() {
            super("setupAdapter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragView mvpView) {
            mvpView.setupAdapter();
        }
    }
}
