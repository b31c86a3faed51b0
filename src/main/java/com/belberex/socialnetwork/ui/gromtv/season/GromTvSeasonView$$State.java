/*
 * Records each call made on the season screen's view as a command object and forwards it to every
 * attached view, so calls made while no view is attached are kept. Each interface method builds
 * its command and hands it to viewCommands.beforeApply. It then returns early if no view is
 * attached; otherwise it calls the same method on every view in views and finishes with
 * viewCommands.afterApply. Every command is registered with OneExecutionStateStrategy, under which
 * Moxy queues the command in beforeApply and drops it in afterApply. A command therefore runs
 * once: at once if views exist, or later when a view attaches and the queue is replayed through
 * apply.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can call it as if it were the real view
 * while it routes each call through the command queue.
 */
public class GromTvSeasonView$$State extends MvpViewState<GromTvSeasonView> implements GromTvSeasonView {


    @Override
    public void setupAdapter(List<EpisodeDto> episodeDtos) {
        SetupAdapterCommand command = new SetupAdapterCommand(episodeDtos);
        // This must come before the view check, because it is what queues the command; a call made
        // with no view attached is then kept for replay rather than dropped.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply is skipped, so nothing
        // removes the queued command.
        if (hasNotView()) return;

        // Every attached view receives the same list reference; the list is neither copied nor
        // checked for null or emptiness here.
        for (GromTvSeasonView view : views) {
            view.setupAdapter(episodeDtos);
        }

        // Runs only after all views have been updated, and under the one-execution strategy it
        // removes the command, so a view attaching later does not get the adapter set up a second
        // time.
        viewCommands.afterApply(command);
    }


    @Override
    public void setSeasonData(SeasonDto seasonData) {
        // The command holds the SeasonDto reference, so if the caller changes that object before a
        // queued command is replayed, the view sees the changed state.
        SetSeasonDataCommand command = new SetSeasonDataCommand(seasonData);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.setSeasonData(seasonData);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void hideMessage() {
        // Commands with no arguments go through the same queue, so a hide requested while detached
        // is still delivered to the next attached view.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMessage(int messageResId) {
        // The int overload and the String overload of showMessage are stored as different command
        // classes but under the same tag string.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showProgress(boolean show) {
        // For example, showProgress(true) then showProgress(false) while detached queues two
        // commands, and on attach the view is told true and then false, in call order.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMessage(String message) {
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void loadAd() {
        // An ad load requested while no view is attached is not lost; it fires once, when the next
        // view attaches.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockScreen() {
        // Screen-switching calls like this one queue up like any other, so several requested while
        // detached are all replayed, in order, on attach.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void updateFragmentsData() {
        // A refresh requested while detached is replayed once on attach, not once per earlier call
        // skipped.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void onDeactivatedUser(String Message) {
        // The message string is passed through unchanged to each view and, if queued, to the view
        // replayed later.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GromTvSeasonView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Replayable form of onDeactivatedUser; the public final field keeps the argument for when
     * apply runs after a view attaches.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromTvSeasonView> {

        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The first argument is the tag Moxy uses to identify the command, and the second
            // selects the strategy class that decides how it is queued and removed.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }


    /**
     * Each parameterless command below has the same shape: a fixed tag matching its method name,
     * the one-execution strategy, and an apply that calls that one method.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    public class ShowBlockUserMessageCommand extends ViewCommand<GromTvSeasonView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }


    public class ShowBlockUserScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }


    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }


    public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }


    public class UpdateFragmentsDataCommand extends ViewCommand<GromTvSeasonView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.updateFragmentsData();
        }
    }


    public class ShowApprovalScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showApprovalScreen();
        }
    }


    public class ShowEmailScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showEmailScreen();
        }
    }


    public class ShowBlockScreenCommand extends ViewCommand<GromTvSeasonView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showBlockScreen();
        }
    }


    public class LoadVideoAdCommand extends ViewCommand<GromTvSeasonView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.loadVideoAd();
        }
    }


    public class LoadAdCommand extends ViewCommand<GromTvSeasonView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.loadAd();
        }
    }


    /**
     * Stores the argument of the String overload of showMessage; its tag is the same showMessage
     * string that ShowMessageCommand uses, so the tag alone does not tell the two overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<GromTvSeasonView> {

        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showMessage(message);
        }
    }


    public class ShowProgressCommand extends ViewCommand<GromTvSeasonView> {

        /**
         * Keeps the requested on or off value, so a replayed call restores exactly what the
         * presenter asked for.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showProgress(show);
        }
    }


    public class ShowMessageCommand extends ViewCommand<GromTvSeasonView> {

        /**
         * An int identifier for the message, passed to the view unchanged and without any range
         * check.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    public class HideMessageCommand extends ViewCommand<GromTvSeasonView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.hideMessage();
        }
    }


    public class SetSeasonDataCommand extends ViewCommand<GromTvSeasonView> {

        public final SeasonDto seasonData;

        SetSeasonDataCommand(SeasonDto seasonData) {
            super("setSeasonData", OneExecutionStateStrategy.class);
            this.seasonData = seasonData;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.setSeasonData(seasonData);
        }
    }


    public class SetupAdapterCommand extends ViewCommand<GromTvSeasonView> {

        /**
         * Holds the caller's list reference, not a copy, so a replayed adapter setup sees any
         * changes made to that list after the call.
         */
        public final List<EpisodeDto> episodeDtos;

        SetupAdapterCommand(List<EpisodeDto> episodeDtos) {
            super("setupAdapter", OneExecutionStateStrategy.class);
            this.episodeDtos = episodeDtos;
        }


        @Override
        public void apply(GromTvSeasonView mvpView) {
            mvpView.setupAdapter(episodeDtos);
        }
    }
}
