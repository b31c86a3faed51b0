/*
 * Records each call the presenter makes on a country-selection view as a command object and
 * forwards it to every attached view. Each interface method builds its command and hands it to the
 * inherited viewCommands queue. If views are attached, it then calls the same method on each one
 * and reports completion. Because every command uses OneExecutionStateStrategy, a call made while
 * no view is attached stays queued and is replayed through the command's apply() when a view
 * attaches. A command is dropped once it has run, so a later reattachment does not repeat it.
 */
package com.belberex.socialnetwork.ui.country;

import com.belberex.socialnetwork.network.response.countries.Countries;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the view the presenter talks to: the presenter calls these interface methods, while
 * views, hasNotView() and viewCommands come from MvpViewState.
 */
public class CountrySelectionView$$State extends MvpViewState<CountrySelectionView> implements CountrySelectionView
{
    /**
     * Captures one setCountriesData call so it can be replayed later, carrying both the argument
     * and the tag used by the strategy.
     */
    public class SetCountriesDataCommand extends ViewCommand<CountrySelectionView> {
        /**
         * Holds the exact list the caller passed, not a copy, so changes made to that list before
         * a replay show up in what the view receives.
         */
        public final List<Countries> data;

        SetCountriesDataCommand(List<Countries> data) {
            // The tag matches the method name, and OneExecutionStateStrategy queues this command
            // before delivery and removes it after it has run once.
            super("setCountriesData", OneExecutionStateStrategy.class);

            this.data = data;
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.setCountriesData(data);
        }
    }


    public class SaveCountryCommand extends ViewCommand<CountrySelectionView> {
        /**
         * Takes no argument, but each call still creates its own command, so two calls made while
         * detached are both queued and replayed twice.
         */
        SaveCountryCommand() {
            super("saveCountry", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.saveCountry();
        }
    }


    public class HideMessageCommand extends ViewCommand<CountrySelectionView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.hideMessage();
        }
    }


    public class ShowMessageCommand extends ViewCommand<CountrySelectionView> {
        /**
         * Stored by value, so a replay passes exactly the int that the original call received.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.messageResId = messageResId;
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


    public class ShowProgressCommand extends ViewCommand<CountrySelectionView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showProgress(show);
        }
    }


    /**
     * Replays the String overload of showMessage. The numeric suffix only separates it from
     * ShowMessageCommand, and both use the same "showMessage" tag.
     */
    public class ShowMessage1Command extends ViewCommand<CountrySelectionView> {
        public final String message;

        ShowMessage1Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            // A null message is stored and passed on unchanged, since nothing here checks it.
            mvpView.showMessage(message);
        }
    }


    /**
     * LoadAdCommand and the commands after it follow the same pattern: no arguments, one tag per
     * method, and apply() calling the matching view method.
     */
    public class LoadAdCommand extends ViewCommand<CountrySelectionView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.loadAd();
        }
    }


    public class LoadVideoAdCommand extends ViewCommand<CountrySelectionView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.loadVideoAd();
        }
    }


    public class ShowBlockScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showBlockScreen();
        }
    }


    public class ShowEmailScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showEmailScreen();
        }
    }


    public class ShowApprovalScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showApprovalScreen();
        }
    }


    public class UpdateFragmentsDataCommand extends ViewCommand<CountrySelectionView> {
        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.updateFragmentsData();
        }
    }


    public class ShowWhyEmailScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }


    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }


    public class ShowBlockUserScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }


    public class ShowBlockUserMessageCommand extends ViewCommand<CountrySelectionView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }


    public class ShowMakePaymentScreenCommand extends ViewCommand<CountrySelectionView> {
        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }


    public class OnDeactivatedUserCommand extends ViewCommand<CountrySelectionView> {
        /**
         * The field keeps the capitalised name of the interface parameter, and the string is
         * passed through to onDeactivatedUser unchanged on replay.
         */
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);

            this.Message = Message;
        }

        @Override
        public void apply(CountrySelectionView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }


    @Override
    public void setCountriesData(List<Countries> data) {
        SetCountriesDataCommand command = new SetCountriesDataCommand(data);
        // Queues the command before checking for views. If this came after the early return, a
        // call made with no view attached would be lost instead of replayed on attach.
        viewCommands.beforeApply(command);

        // With no view attached the method returns here and skips afterApply, so the command stays
        // queued for the next view that attaches.
        if(hasNotView()) return;

        // Delivers the call directly to every attached view rather than through apply(), using the
        // same argument.
        for(CountrySelectionView view : views) {
            view.setCountriesData(data);
        }

        // Runs only after all views have received the call, and under OneExecutionStateStrategy it
        // removes the command so a later reattach does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void saveCountry() {
        // Follows the same queue-then-deliver order as setCountriesData; saveCountry has no
        // argument to capture.
        SaveCountryCommand command = new SaveCountryCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.saveCountry();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void hideMessage() {
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.hideMessage();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMessage(int messageResId) {
        // Example: showMessage(5) with no view attached queues a ShowMessageCommand with
        // messageResId 5. When a view attaches, apply() calls showMessage(5) on it and the command
        // is then removed.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showProgress(boolean show) {
        // If showProgress(true) and then showProgress(false) are called while detached, both
        // commands stay queued and replay in that order, ending with showProgress(false).
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMessage(String message) {
        // Uses ShowMessage1Command so the String argument, not a resource id, is what gets
        // replayed.
        ShowMessage1Command command = new ShowMessage1Command(message);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void loadAd() {
        // Queued like the others, so an ad load requested while detached is triggered once when a
        // view attaches.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.loadVideoAd();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockScreen() {
        // Each screen-showing method from here on queues its own command, and several made while
        // detached all replay in call order.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showBlockScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showApprovalScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void updateFragmentsData() {
        // updateFragmentsData carries no data, so views receive only the call.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.updateFragmentsData();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showWhyEmailScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showWhyParentPermissionScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showBlockUserScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showBlockUserMessage();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.showMakePaymentScreen();
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void onDeactivatedUser(String Message) {
        // The Message string is both captured in the command and passed straight to attached
        // views, so replay and direct delivery see the same value.
        OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(CountrySelectionView view : views) {
            view.onDeactivatedUser(Message);
        }

        // Removes the command after delivery, in the same way as every other method in this class.
        viewCommands.afterApply(command);
    }

}
