/*
 * Buffers and relays the AdvertiseView calls a presenter makes, so they reach a screen even when
 * none is attached at that moment. Each interface method wraps its arguments in a matching
 * ViewCommand and hands it to viewCommands before anything else. It then forwards the call to
 * every attached view and reports the command as applied. The inner command classes carry those
 * arguments and replay the same call through apply when a view attaches later. All of them use
 * OneExecutionStateStrategy, so under Moxy each command is queued until a view receives it once
 * and is then dropped, not replayed on every attach.
 */
package com.belberex.socialnetwork.ui.advertise;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements AdvertiseView so presenter code calls it exactly as it would call a screen; the
 * inherited views collection holds the screens currently attached.
 */
public class AdvertiseView$$State extends MvpViewState<AdvertiseView> implements AdvertiseView {
    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        // beforeApply runs first so the strategy records the command whether or not a view is
        // attached right now.
        viewCommands.beforeApply(hideMessageCommand);

        // With no view attached the method stops here, so afterApply is never reached and the
        // command stays queued; it is applied when the next view attaches.
        if (hasNotView()) return;

        // Several views can be attached at once; each receives the call directly here, not through
        // the command's apply.
        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideMessage();
        }

        // Reached only after every attached view has run the method; under the one-execution
        // strategy this removes the command so a later attach does not repeat it.
        viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // The resource id is stored in the command so a view attaching later is shown the same
        // message rather than none.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(messageResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured at call time: if showProgress(true) and then showProgress(false)
        // both arrive while detached, both commands are queued and replayed in that order, ending
        // with progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // The String overload builds ShowMessage1Command, a different class from the int
        // overload's command, so each replays through its own showMessage.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(message);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void loadAd() {
        // Carries no argument; a loadAd issued while no view is attached is replayed once on the
        // next attach instead of being lost.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().loadAd();
        }

        viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        // Queued and replayed on its own, independent of any loadAd command issued before or after
        // it.
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().loadVideoAd();
        }

        viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showBlockScreen();
        }

        viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showEmailScreen();
        }

        viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showApprovalScreen();
        }

        viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().updateFragmentsData();
        }

        viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showWhyEmailScreen();
        }

        viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showBlockUserScreen();
        }

        viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showBlockUserMessage();
        }

        viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showMakePaymentScreen();
        }

        viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // The message string is kept on the command exactly as passed, null included, and handed
        // unchanged to each view.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        Iterator<AdvertiseView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onDeactivatedUser(Message);
        }

        viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Each command class binds one interface method to a tag and a strategy through the
     * ViewCommand constructor; its apply is what replays the call on a view that attaches after
     * the method was invoked.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<AdvertiseView> {
        /**
         * Final, so the queued value cannot change between the original call and its replay.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The tag is the interface method name; OneExecutionStateStrategy removes the command
            // after its first application.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    /**
     * Commands without arguments replay only the call itself; two calls made while detached queue
     * two separate instances, and the screen method then runs twice.
     */
    public class ShowMakePaymentScreenCommand extends ViewCommand<AdvertiseView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<AdvertiseView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<AdvertiseView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<AdvertiseView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<AdvertiseView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<AdvertiseView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<AdvertiseView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<AdvertiseView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<AdvertiseView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<AdvertiseView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<AdvertiseView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.loadAd();
        }
    }

    public class ShowMessage1Command extends ViewCommand<AdvertiseView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Uses the same showMessage tag as ShowMessageCommand; the class, not the tag, decides
            // which overload apply calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AdvertiseView> {
        /**
         * Holds the flag given to showProgress, so a replay restores exactly that visibility
         * rather than a fixed one.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AdvertiseView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    /**
     * apply calls the view directly with no checks, so whatever the view method does on an
     * ordinary call also happens when the command is replayed.
     */
    public class HideMessageCommand extends ViewCommand<AdvertiseView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertiseView mvpView) {
            mvpView.hideMessage();
        }
    }
}
