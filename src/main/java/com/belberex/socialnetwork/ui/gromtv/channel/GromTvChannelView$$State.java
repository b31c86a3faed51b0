/*
 * Sits between the channel presenter and its views. Each view method builds a command object,
 * hands it to the viewCommands queue and, if any view is attached, runs the call on each one.
 * Every command here uses OneExecutionStateStrategy. Under it, a command issued while no view is
 * attached stays queued and is replayed when a view attaches, while a command delivered at once is
 * dropped from the queue after it runs. Each inner command class captures its call's arguments so
 * that a replay passes the same values. Presenters reach these methods through getViewState rather
 * than calling views directly.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements GromTvChannelView, including the list methods from BaseListView, so the presenter can
 * treat it as an ordinary view; views and viewCommands are inherited from MvpViewState.
 */
public class GromTvChannelView$$State extends MvpViewState<GromTvChannelView> implements GromTvChannelView {
    /**
     * Confirms a successful follow; the presenter calls it from the success handler in
     * channelFollow.
     */
    public void onFollowResponse() {
        // The command is built before the view check so that it can be queued even when no view is
        // present.
        GromTvChannelView$$State.OnFollowResponseCommand onFollowResponseCommand = new GromTvChannelView$$State.OnFollowResponseCommand();
        // beforeApply must come first, because under OneExecutionStateStrategy it adds the command
        // to the queue, which is what lets a detached screen receive it later.
        this.viewCommands.beforeApply(onFollowResponseCommand);
        // With no view attached, the method returns before afterApply, so the command stays queued
        // until a view takes it.
        if(this.hasNotView()) {
            return;
        }
        // Each attached view gets the call directly rather than through the command's apply
        // method; the effect is the same.
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.onFollowResponse();
        }

        // afterApply lets the strategy remove the command now that the views have it, so
        // reattaching does not repeat it.
        this.viewCommands.afterApply(onFollowResponseCommand);
    }

    /**
     * Carries the single channel picked by loadChannelsForYou; the command stores the same
     * reference, so a replay shows that same object.
     */
    public void setChannelData(ChannelDto channelData) {
        GromTvChannelView$$State.SetChannelDataCommand setChannelDataCommand = new GromTvChannelView$$State.SetChannelDataCommand(channelData);
        this.viewCommands.beforeApply(setChannelDataCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.setChannelData(channelData);
        }

        this.viewCommands.afterApply(setChannelDataCommand);
    }

    /**
     * Delivers a page of episodes; the queued command keeps the list reference rather than a copy,
     * so any change made to that list before replay is what the view sees.
     */
    public void setData(List<EpisodeDto> data) {
        GromTvChannelView$$State.SetDataCommand setDataCommand = new GromTvChannelView$$State.SetDataCommand(data);
        this.viewCommands.beforeApply(setDataCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.setData(data);
        }

        this.viewCommands.afterApply(setDataCommand);
    }

    /**
     * Clears the episode list on each view, or queues the clear until one attaches.
     */
    public void clearData() {
        GromTvChannelView$$State.ClearDataCommand clearDataCommand = new GromTvChannelView$$State.ClearDataCommand();
        this.viewCommands.beforeApply(clearDataCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.clearData();
        }

        this.viewCommands.afterApply(clearDataCommand);
    }

    /**
     * Follows the same forward-or-queue steps, with no argument to capture.
     */
    public void setSearchNotFound() {
        GromTvChannelView$$State.SetSearchNotFoundCommand setSearchNotFoundCommand = new GromTvChannelView$$State.SetSearchNotFoundCommand();
        this.viewCommands.beforeApply(setSearchNotFoundCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.setSearchNotFound();
        }

        this.viewCommands.afterApply(setSearchNotFoundCommand);
    }

    /**
     * Reports an empty list, and is queued like the other calls when no view is attached.
     */
    public void setDataIsEmpty() {
        GromTvChannelView$$State.SetDataIsEmptyCommand setDataIsEmptyCommand = new GromTvChannelView$$State.SetDataIsEmptyCommand();
        this.viewCommands.beforeApply(setDataIsEmptyCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.setDataIsEmpty();
        }

        this.viewCommands.afterApply(setDataIsEmptyCommand);
    }

    /**
     * The position is captured as an int and forwarded unchecked, so a replayed removal targets
     * the index as it was when issued.
     */
    public void removeItem(int pos) {
        GromTvChannelView$$State.RemoveItemCommand removeItemCommand = new GromTvChannelView$$State.RemoveItemCommand(pos);
        this.viewCommands.beforeApply(removeItemCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.removeItem(pos);
        }

        this.viewCommands.afterApply(removeItemCommand);
    }

    /**
     * Both the episode and its position are captured for replay; neither is checked here.
     */
    public void updateItem(EpisodeDto item, int pos) {
        GromTvChannelView$$State.UpdateItemCommand updateItemCommand = new GromTvChannelView$$State.UpdateItemCommand(item, pos);
        this.viewCommands.beforeApply(updateItemCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.updateItem(item, pos);
        }

        this.viewCommands.afterApply(updateItemCommand);
    }

    /**
     * Takes no argument, so the command only records that the call happened.
     */
    public void hideMessage() {
        GromTvChannelView$$State.HideMessageCommand hideMessageCommand = new GromTvChannelView$$State.HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.hideMessage();
        }

        this.viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Resource-id overload of showMessage. It has its own command class, ShowMessageCommand,
     * separate from the string overload.
     */
    public void showMessage(int messageResId) {
        GromTvChannelView$$State.ShowMessageCommand showMessageCommand = new GromTvChannelView$$State.ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The presenter calls this with true before a request and false on success. Each call is its
     * own command, so a detached screen replays both in order; true then false ends with progress
     * hidden.
     */
    public void showProgress(boolean show) {
        GromTvChannelView$$State.ShowProgressCommand showProgressCommand = new GromTvChannelView$$State.ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showProgress(show);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * String overload of showMessage, backed by ShowMessage1Command; both overloads give the queue
     * the same name, "showMessage".
     */
    public void showMessage(String message) {
        GromTvChannelView$$State.ShowMessage1Command showMessageCommand = new GromTvChannelView$$State.ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Takes no argument; forwarded at once or queued like the rest.
     */
    public void loadAd() {
        GromTvChannelView$$State.LoadAdCommand loadAdCommand = new GromTvChannelView$$State.LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.loadAd();
        }

        this.viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Same pattern as loadAd, with its own command class.
     */
    public void loadVideoAd() {
        GromTvChannelView$$State.LoadVideoAdCommand loadVideoAdCommand = new GromTvChannelView$$State.LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.loadVideoAd();
        }

        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * Queued when no view is attached and replayed when one appears.
     */
    public void showBlockScreen() {
        GromTvChannelView$$State.ShowBlockScreenCommand showBlockScreenCommand = new GromTvChannelView$$State.ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showBlockScreen();
        }

        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    /**
     * Same single-delivery behaviour as the other screen switches in this class.
     */
    public void showEmailScreen() {
        GromTvChannelView$$State.ShowEmailScreenCommand showEmailScreenCommand = new GromTvChannelView$$State.ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showEmailScreen();
        }

        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    /**
     * No arguments; forwarded at once or kept until a view attaches.
     */
    public void showApprovalScreen() {
        GromTvChannelView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new GromTvChannelView$$State.ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showApprovalScreen();
        }

        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * The command carries no data, so a replay only repeats the call itself.
     */
    public void updateFragmentsData() {
        GromTvChannelView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new GromTvChannelView$$State.UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.updateFragmentsData();
        }

        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    /**
     * Same forward-or-queue steps, with nothing to capture.
     */
    public void showWhyEmailScreen() {
        GromTvChannelView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new GromTvChannelView$$State.ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showWhyEmailScreen();
        }

        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    /**
     * Queued under its own command class when no view is present.
     */
    public void showWhyParentPermissionScreen() {
        GromTvChannelView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new GromTvChannelView$$State.ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showWhyParentPermissionScreen();
        }

        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    /**
     * Delivered once, either now or at the next attach.
     */
    public void showBlockUserScreen() {
        GromTvChannelView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new GromTvChannelView$$State.ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showBlockUserScreen();
        }

        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    /**
     * No arguments; handled by ShowBlockUserMessageCommand when replayed.
     */
    public void showBlockUserMessage() {
        GromTvChannelView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new GromTvChannelView$$State.ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showBlockUserMessage();
        }

        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    /**
     * Same single-delivery steps as the other screen switches.
     */
    public void showMakePaymentScreen() {
        GromTvChannelView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new GromTvChannelView$$State.ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.showMakePaymentScreen();
        }

        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The message string is captured in OnDeactivatedUserCommand and passed unchanged to each
     * view, now or on replay.
     */
    public void onDeactivatedUser(String Message) {
        GromTvChannelView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new GromTvChannelView$$State.OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);
        if(this.hasNotView()) {
            return;
        }
        Iterator<GromTvChannelView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            GromTvChannelView view = iterator.next();
            view.onDeactivatedUser(Message);
        }

        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command class pairs a method name with OneExecutionStateStrategy and repeats its call
     * through apply; this one takes no arguments.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowMakePaymentScreenCommand() {
            // The queue uses this name and strategy class to identify and handle the command.
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        /**
         * Runs during replay, when a view attaches and finds the command still queued.
         */
        public void apply(GromTvChannelView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Argument-free command, replayed through apply like the rest.
     */
    public class ShowBlockUserMessageCommand extends ViewCommand<GromTvChannelView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    /**
     * Same shape as the other argument-free commands.
     */
    public class ShowBlockUserScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class UpdateFragmentsDataCommand extends ViewCommand<GromTvChannelView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class ShowApprovalScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class ShowEmailScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class ShowBlockScreenCommand extends ViewCommand<GromTvChannelView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class LoadVideoAdCommand extends ViewCommand<GromTvChannelView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    /**
     * Argument-free command replayed once.
     */
    public class LoadAdCommand extends ViewCommand<GromTvChannelView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Its class name differs from ShowMessageCommand, yet the name it passes to super is the same
     * "showMessage".
     */
    public class ShowMessage1Command extends ViewCommand<GromTvChannelView> {
        /**
         * Final, so the replayed call uses the text given when the command was issued.
         */
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * Keeps the flag from showProgress so a replay shows or hides progress as requested.
     */
    public class ShowProgressCommand extends ViewCommand<GromTvChannelView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    /**
     * Command for the int overload of showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<GromTvChannelView> {
        /**
         * The int given to showMessage, replayed unchanged.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<GromTvChannelView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Replays updateItem with both captured values, in the same argument order.
     */
    public class UpdateItemCommand extends ViewCommand<GromTvChannelView> {
        public final EpisodeDto item;
        /**
         * The index supplied by the caller; it is not checked against the list size.
         */
        public final int pos;

        UpdateItemCommand(EpisodeDto item, int pos) {
            super("updateItem", OneExecutionStateStrategy.class);
            this.item = item;
            this.pos = pos;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.updateItem(this.item, this.pos);
        }
    }

    /**
     * Replays removeItem with the captured index.
     */
    public class RemoveItemCommand extends ViewCommand<GromTvChannelView> {
        public final int pos;

        RemoveItemCommand(int pos) {
            super("removeItem", OneExecutionStateStrategy.class);
            this.pos = pos;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.removeItem(this.pos);
        }
    }

    public class SetDataIsEmptyCommand extends ViewCommand<GromTvChannelView> {
        SetDataIsEmptyCommand() {
            super("setDataIsEmpty", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.setDataIsEmpty();
        }
    }

    public class SetSearchNotFoundCommand extends ViewCommand<GromTvChannelView> {
        SetSearchNotFoundCommand() {
            super("setSearchNotFound", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.setSearchNotFound();
        }
    }

    public class ClearDataCommand extends ViewCommand<GromTvChannelView> {
        ClearDataCommand() {
            super("clearData", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.clearData();
        }
    }

    /**
     * Holds the list reference itself, since the constructor assigns it directly.
     */
    public class SetDataCommand extends ViewCommand<GromTvChannelView> {
        public final List<EpisodeDto> data;

        SetDataCommand(List<EpisodeDto> data) {
            super("setData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.setData(this.data);
        }
    }

    /**
     * Replays setChannelData with the captured ChannelDto.
     */
    public class SetChannelDataCommand extends ViewCommand<GromTvChannelView> {
        public final ChannelDto channelData;

        SetChannelDataCommand(ChannelDto channelData) {
            super("setChannelData", OneExecutionStateStrategy.class);
            this.channelData = channelData;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.setChannelData(this.channelData);
        }
    }

    /**
     * Replays the follow confirmation; once delivered it leaves the queue, so a recreated screen
     * does not show it again.
     */
    public class OnFollowResponseCommand extends ViewCommand<GromTvChannelView> {
        OnFollowResponseCommand() {
            super("onFollowResponse", OneExecutionStateStrategy.class);
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.onFollowResponse();
        }
    }

    /**
     * The field keeps the capitalised name of the view method's parameter, Message.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromTvChannelView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        public void apply(GromTvChannelView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }
}
