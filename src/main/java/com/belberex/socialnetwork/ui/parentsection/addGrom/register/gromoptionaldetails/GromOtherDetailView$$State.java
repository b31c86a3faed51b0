/*
 * Implements the view interface as a buffer between a presenter and its attached views. Each
 * interface method wraps its arguments in a command object and hands it to the inherited command
 * queue. It then forwards the call to every attached view and reports completion to the queue.
 * Every command here uses the one-execution strategy. A call made while no view is attached stays
 * queued and is replayed to the next view that attaches. A call that did reach attached views is
 * dropped from the queue afterwards. The nested command classes hold the captured arguments and
 * repeat the same call from apply.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call these methods in place of a real view. The views set and the viewCommands queue
 * used below are inherited from MvpViewState, which adds and removes views as they attach and
 * detach.
 */
public class GromOtherDetailView$$State extends MvpViewState<GromOtherDetailView> implements GromOtherDetailView {
    @Override
    public void dataValid() {
        // A new command object is built on every call, even with no view attached, because the
        // queue may have to keep it for a later replay.
        DataValidCommand dataValidCommand = new DataValidCommand();
        // beforeApply must run before any view is touched, so the strategy can enqueue the command
        // first. With the one-execution strategy, this is what keeps the call if no view is
        // present yet.
        this.viewCommands.beforeApply(dataValidCommand);

        // With no attached view the method returns here and skips afterApply. The command
        // therefore stays queued until a view attaches and it is replayed.
        if (hasNotView()) return;

        // Each attached view gets the same call, one after another, in the iteration order of the
        // inherited views collection.
        for (GromOtherDetailView view : this.views) {
            view.dataValid();
        }

        // afterApply lets the strategy remove the command now that it has run, so a view that
        // attaches later will not receive this call again.
        this.viewCommands.afterApply(dataValidCommand);
    }

    @Override
    public void setStateList(List<States> stateList) {
        // The command keeps the caller's list reference as given; the constructor below assigns it
        // without copying.
        SetStateListCommand setStateListCommand = new SetStateListCommand(stateList);
        this.viewCommands.beforeApply(setStateListCommand);

        // Same early return as in dataValid. A state list sent before any view exists is held and
        // delivered when a view attaches.
        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.setStateList(stateList);
        }

        this.viewCommands.afterApply(setStateListCommand);
    }

    @Override
    public void setCityList(List<Cities> cityList) {
        // The city list follows the same capture, enqueue, deliver and dequeue sequence as the
        // state list above.
        SetCityListCommand setCityListCommand = new SetCityListCommand(cityList);
        this.viewCommands.beforeApply(setCityListCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.setCityList(cityList);
        }

        this.viewCommands.afterApply(setCityListCommand);
    }

    @Override
    public void setSchoolList(java.util.List<String> schoolList) {
        // The list parameter is spelled with its full package name here, but it is the same
        // java.util.List as elsewhere in this class.
        SetSchoolListCommand setSchoolListCommand = new SetSchoolListCommand(schoolList);
        this.viewCommands.beforeApply(setSchoolListCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.setSchoolList(schoolList);
        }

        this.viewCommands.afterApply(setSchoolListCommand);
    }

    @Override
    public void setChildProfile(ProfileDto profileDto) {
        // A null profile is stored and forwarded unchanged; nothing in this class checks the
        // argument.
        SetChildProfileCommand setChildProfileCommand = new SetChildProfileCommand(profileDto);
        this.viewCommands.beforeApply(setChildProfileCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.setChildProfile(profileDto);
        }

        this.viewCommands.afterApply(setChildProfileCommand);
    }

    @Override
    public void hideMessage() {
        HideMessageCommand hideMessageCommand = new HideMessageCommand();
        this.viewCommands.beforeApply(hideMessageCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.hideMessage();
        }

        this.viewCommands.afterApply(hideMessageCommand);
    }

    @Override
    public void showMessage(int messageResId) {
        // This int overload is wrapped in ShowMessageCommand, while the String overload below uses
        // ShowMessage1Command. Both commands carry the tag "showMessage", so only the class tells
        // them apart in the queue.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is captured per call. If true and then false are sent while no view is
        // attached, both commands stay queued and replay in that order, ending with progress
        // hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        // Built from the String-carrying command class, unlike the int overload above, even though
        // the local variable has the same name.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void loadAd() {
        // The no-argument screen and ad methods from here on build commands with no fields.
        // Repeated calls made while no view is attached are each queued and each replayed.
        LoadAdCommand loadAdCommand = new LoadAdCommand();
        this.viewCommands.beforeApply(loadAdCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.loadAd();
        }

        this.viewCommands.afterApply(loadAdCommand);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(loadVideoAdCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.loadVideoAd();
        }

        this.viewCommands.afterApply(loadVideoAdCommand);
    }

    @Override
    public void showBlockScreen() {
        ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(showBlockScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showBlockScreen();
        }

        this.viewCommands.afterApply(showBlockScreenCommand);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(showEmailScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showEmailScreen();
        }

        this.viewCommands.afterApply(showEmailScreenCommand);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(showApprovalScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showApprovalScreen();
        }

        this.viewCommands.afterApply(showApprovalScreenCommand);
    }

    @Override
    public void updateFragmentsData() {
        UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(updateFragmentsDataCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.updateFragmentsData();
        }

        this.viewCommands.afterApply(updateFragmentsDataCommand);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(showWhyEmailScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showWhyEmailScreen();
        }

        this.viewCommands.afterApply(showWhyEmailScreenCommand);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showWhyParentPermissionScreen();
        }

        this.viewCommands.afterApply(showWhyParentPermissionScreenCommand);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(showBlockUserScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showBlockUserScreen();
        }

        this.viewCommands.afterApply(showBlockUserScreenCommand);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(showBlockUserMessageCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showBlockUserMessage();
        }

        this.viewCommands.afterApply(showBlockUserMessageCommand);
    }

    @Override
    public void showMakePaymentScreen() {
        ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(showMakePaymentScreenCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.showMakePaymentScreen();
        }

        this.viewCommands.afterApply(showMakePaymentScreenCommand);
    }

    @Override
    public void onDeactivatedUser(String Message) {
        // This is the only screen-level method in this group that carries an argument: the text
        // passed in is stored on the command for replay.
        OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(onDeactivatedUserCommand);

        if (hasNotView()) return;

        for (GromOtherDetailView view : this.views) {
            view.onDeactivatedUser(Message);
        }

        this.viewCommands.afterApply(onDeactivatedUserCommand);
    }

    /**
     * Command classes follow. Each passes its interface method name as tag and the one-execution
     * strategy to ViewCommand, keeps any arguments in final fields, and repeats the call in apply.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<GromOtherDetailView> {
        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            // The strategy class passed here is the one the queue consults for this command in
            // beforeApply and afterApply.
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.onDeactivatedUser(Message);
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowMakePaymentScreenCommand() {
            // Has no fields, so every queued instance replays identically.
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<GromOtherDetailView> {
        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<GromOtherDetailView> {
        UpdateFragmentsDataCommand() {
            // updateFragmentsData is queued like any other call. When it was issued with no view
            // attached, it reaches the view only on attach.
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<GromOtherDetailView> {
        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<GromOtherDetailView> {
        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class LoadAdCommand extends ViewCommand<GromOtherDetailView> {
        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.loadAd();
        }
    }

    /**
     * Carries the String overload of showMessage; its tag is the same as ShowMessageCommand's.
     */
    public class ShowMessage1Command extends ViewCommand<GromOtherDetailView> {
        public final String message;

        ShowMessage1Command(String message) {
            // Shares the "showMessage" tag with ShowMessageCommand below. A strategy that replaced
            // queued commands by tag would treat the two overloads as one.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GromOtherDetailView> {
        /**
         * Holds the flag exactly as passed. true and false produce separate commands rather than
         * one command being updated.
         */
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowMessageCommand extends ViewCommand<GromOtherDetailView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // The int is passed on to the view unchanged; this class does not resolve it.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    public class HideMessageCommand extends ViewCommand<GromOtherDetailView> {
        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class SetChildProfileCommand extends ViewCommand<GromOtherDetailView> {
        /**
         * Named childProfile, though the interface parameter is profileDto. It holds the same
         * object passed to setChildProfile.
         */
        public final ProfileDto childProfile;

        SetChildProfileCommand(ProfileDto childProfile) {
            super("setChildProfile", OneExecutionStateStrategy.class);
            this.childProfile = childProfile;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.setChildProfile(childProfile);
        }
    }

    public class SetSchoolListCommand extends ViewCommand<GromOtherDetailView> {
        /**
         * The reference is held as given, so changes the caller makes to the list before a queued
         * replay show up in what the view receives.
         */
        public final List<String> schoolList;

        SetSchoolListCommand(List<String> schoolList) {
            super("setSchoolList", OneExecutionStateStrategy.class);
            this.schoolList = schoolList;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.setSchoolList(schoolList);
        }
    }

    public class SetCityListCommand extends ViewCommand<GromOtherDetailView> {
        /**
         * Like the school list, the city list reference is kept without copying until apply runs.
         */
        public final List<Cities> cityList;

        SetCityListCommand(List<Cities> cityList) {
            super("setCityList", OneExecutionStateStrategy.class);
            this.cityList = cityList;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.setCityList(cityList);
        }
    }

    public class SetStateListCommand extends ViewCommand<GromOtherDetailView> {
        /**
         * The state list is held the same way and replays with whatever the list contains at
         * replay time.
         */
        public final List<States> stateList;

        SetStateListCommand(List<States> stateList) {
            super("setStateList", OneExecutionStateStrategy.class);
            this.stateList = stateList;
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.setStateList(stateList);
        }
    }

    /**
     * Has no fields. dataValid replays as a bare signal, carrying no detail about what was
     * checked.
     */
    public class DataValidCommand extends ViewCommand<GromOtherDetailView> {
        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GromOtherDetailView mvpView) {
            mvpView.dataValid();
        }
    }
}
