/*
 * Moxy view state that sits between GromTvChildFragPresenter and any attached GromTvChildFragView.
 * Each view method wraps its arguments in a command object, passes it to viewCommands, forwards
 * the call to every attached view, then tells the strategy the call has completed. Every command
 * uses OneExecutionStateStrategy. A command issued while no view is attached waits in the queue
 * and is delivered once on attach, and a command already delivered is not replayed. The inner
 * command classes hold the arguments and repeat the same view call when Moxy replays the queue.
 */
package com.belberex.socialnetwork.ui.gromtv;

import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * State for {@link GromTvChildFragView}
 */
public class GromTvChildFragView$$State extends MvpViewState<GromTvChildFragView> implements GromTvChildFragView {

    /**
     * Queues a SetupAdapterCommand holding page and contentItems, then delivers it to every
     * attached view. The presenter calls this once for each non-empty page it loads.
     */
    @Override
    public void setupAdapter(int page, List<ChannelDto> contentItems) {
        SetupAdapterCommand setupAdapterCommand
                = new SetupAdapterCommand(page, contentItems);
        // beforeApply lets OneExecutionStateStrategy add the command to the queue before any view
        // sees it, so the command is kept if no view is present.
        viewCommands.beforeApply(setupAdapterCommand);

        // With no view attached, the method stops here and the command stays queued. Moxy applies
        // it when a view attaches and only then removes it, so a page that arrives while the view
        // is detached is still shown once.
        if (hasNotView()) return;

        // Each attached view gets the call directly, not through the command object.
        for(GromTvChildFragView view : views) {
            view.setupAdapter(page, contentItems);
        }

        // afterApply lets the strategy drop the command now that the views have it, so a later
        // attach does not add the same page again.
        viewCommands.afterApply(setupAdapterCommand);
    }

    /**
     * Same queue-then-deliver steps with no arguments. The presenter sends this when the first
     * page comes back empty.
     */
    @Override
    public void setDataNotFound() {
        SetDataNotFoundCommand setDataNotFoundCommand
                = new SetDataNotFoundCommand();
        viewCommands.beforeApply(setDataNotFoundCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.setDataNotFound();
        }

        viewCommands.afterApply(setDataNotFoundCommand);
    }

    /**
     * The remaining overrides follow the same steps for the methods GromTvChildFragView inherits
     * from BaseView.
     */
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand
                = new HideMessageCommand();
        viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(hideMessageCommand);
    }

    /**
     * Integer overload of showMessage. The int is stored in the command and passed through
     * unchanged.
     */
    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Each call queues its own command. If true and then false are issued while detached, both are
     * replayed in order on attach, which leaves progress hidden.
     */
    @Override
    public void showProgress(boolean isLoading) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(isLoading);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showProgress(isLoading);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * String overload. It uses ShowMessage1Command so each showMessage signature has its own
     * command class, while both keep the tag "showMessage".
     */
    @Override
    public void showMessage(String message) {
        ShowMessage1Command showMessage1Command
                = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * An ad request issued while no view is attached runs once on the next attach.
     */
    @Override
    public void loadAd() {
        LoadAdCommand loadAdCommand
                = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    /**
     * Same pattern as loadAd, with its own command, so both ad requests can wait in the queue
     * together.
     */
    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand
                = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    /**
     * The screen commands from here on carry no data. Each one runs once, either now or on the
     * next attach.
     */
    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand
                = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand
                = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand
                = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    /**
     * Asks attached views to refresh their data. A request made while detached is delivered on
     * attach instead of being lost.
     */
    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand
                = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand
                = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand
                = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand
                = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand
                = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand
                = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    /**
     * The message text travels inside OnDeactivatedUserCommand, so a view that attaches later
     * still receives it.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        OnDeactivatedUserCommand onDeactivatedUserCommand
                = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for(GromTvChildFragView view : views) {
            view.onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Holds page and list for replay, and apply repeats the original setupAdapter call.
     */
    public class SetupAdapterCommand extends ViewCommand<GromTvChildFragView> {
        public final int page;
        /**
         * The list reference is stored as given. Changes the caller makes to that list before
         * replay are seen by the view.
         */
        public final List<ChannelDto> contentItems;

        SetupAdapterCommand(int page, List<ChannelDto> contentItems) {
            // The tag names the view method, and OneExecutionStateStrategy decides when the
            // command enters and leaves the queue.
            super("setupAdapter", OneExecutionStateStrategy.class);
            this.page = page;
            this.contentItems = contentItems;
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.setupAdapter(page, contentItems);
        }
    }

    /**
     * The argument-free commands below only repeat their view method in apply.
     */
    public class SetDataNotFoundCommand extends ViewCommand<GromTvChildFragView> {
        SetDataNotFoundCommand() {
            super("setDataNotFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.setDataNotFound();
        }
    }

    public class HideMessageCommand extends ViewCommand<GromTvChildFragView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.hideMessage();
        }
    }

    /**
     * Holds the int message for replay.
     */
    public class ShowMessageCommand extends ViewCommand<GromTvChildFragView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds the flag so replay restores exactly the progress state that was requested.
     */
    public class ShowProgressCommand extends ViewCommand<GromTvChildFragView> {
        public final boolean isLoading;

        ShowProgressCommand(boolean isLoading) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showProgress(isLoading);
        }
    }

    /**
     * The tag "showMessage" is shared with ShowMessageCommand. The class, not the tag, tells the
     * two overloads apart.
     */
    public class ShowMessage1Command extends ViewCommand<GromTvChildFragView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class LoadAdCommand extends ViewCommand<GromTvChildFragView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<GromTvChildFragView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromTvChildFragView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromTvChildFragView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvChildFragView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Holds the deactivation text given to onDeactivatedUser so replay passes the same text.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromTvChildFragView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(GromTvChildFragView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }
}
