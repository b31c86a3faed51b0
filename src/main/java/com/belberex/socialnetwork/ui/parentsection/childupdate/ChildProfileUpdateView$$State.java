/*
 * Buffers the calls a presenter makes on a ChildProfileUpdateView so they reach whichever views
 * are attached, or wait until one attaches. Each interface method wraps its arguments in a
 * matching ViewCommand and passes it to the inherited viewCommands queue before delivery. It then
 * forwards the call to every view in the inherited views collection and reports completion to the
 * queue afterwards. Every command here is built with OneExecutionStateStrategy. A command issued
 * while no view is attached therefore stays queued and is replayed once through its apply method
 * when a view attaches, while a command that was delivered is dropped.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of a live view, while views attach and detach through the
 * MvpViewState base. That base owns both the views collection and the viewCommands queue that
 * every method below relies on.
 */
public class ChildProfileUpdateView$$State extends MvpViewState<ChildProfileUpdateView> implements ChildProfileUpdateView {

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        // The command stores the reference it is given, not a copy, so changes made to the same
        // ProfileDto object before a replay are visible when the command is finally applied.
        SetChildProfileCommand command = new SetChildProfileCommand(childProfile);
        // Queuing has to come before the view check: OneExecutionStateStrategy adds the command
        // here, so when no view is attached the early return below leaves it waiting for the next
        // attach.
        this.viewCommands.beforeApply(command);

        // With no attached views nothing is delivered and afterApply is skipped, and skipping it
        // is what keeps the command queued for later.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the same call directly; with two views attached, both get
        // this profile before the command is released once below.
        for(ChildProfileUpdateView view: this.views) {
            view.setChildProfile(childProfile);
        }
        // Signals that delivery finished; under OneExecutionStateStrategy the command is removed
        // here, so a view that attaches afterwards does not receive the same profile a second
        // time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void dataValid() {
        // The command carries no data, so a replay only repeats the signal itself; the queue,
        // check, deliver and release order matches setChildProfile.
        DataValidCommand command = new DataValidCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.dataValid();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setStateList(List<States> stateList) {
        // The list is neither checked nor copied here, so an empty or null list reaches the views
        // exactly as the presenter passed it, now or on replay.
        SetStateListCommand command = new SetStateListCommand(stateList);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.setStateList(stateList);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setCityList(List<Cities> cityList) {
        // Follows the same queue, early return when detached, deliver to each view, then release
        // sequence as setStateList, with the city list reference captured for a possible replay.
        SetCityListCommand command = new SetCityListCommand(cityList);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.setCityList(cityList);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setSchoolList(List<String> schoolList) {
        // School entries travel as plain strings; the command keeps the list reference so a view
        // attaching later receives the same list object.
        SetSchoolListCommand command = new SetSchoolListCommand(schoolList);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.setSchoolList(schoolList);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // hideMessage and the showMessage calls are queued as separate commands, so if both happen
        // while detached they are replayed in the order the presenter made them.
        HideMessageCommand command = new HideMessageCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.hideMessage();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // The int is passed through untouched; turning it into visible text is left to each view.
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showMessage(messageResId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Each call captures its own boolean, so calling showProgress(true) and then
        // showProgress(false) while detached queues two commands that replay in that order and
        // leave progress hidden.
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showProgress(show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Uses ShowMessage1Command because showMessage is overloaded and the int variant already
        // uses the ShowMessageCommand name.
        ShowMessage1Command command = new ShowMessage1Command(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadAd() {
        // Ad loading goes through the same queue path and carries no data, so a replay simply asks
        // the view to load again.
        LoadAdCommand command = new LoadAdCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.loadAd();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadVideoAd() {
        LoadVideoAdCommand command = new LoadVideoAdCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.loadVideoAd();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockScreen() {
        // Screen switches such as this one are one-shot commands too: a view attaching after
        // delivery does not reopen the screen.
        ShowBlockScreenCommand command = new ShowBlockScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showBlockScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showEmailScreen() {
        ShowEmailScreenCommand command = new ShowEmailScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showEmailScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showApprovalScreen() {
        ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showApprovalScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateFragmentsData() {
        // Carries no data; the refresh signal is queued when detached and replayed once on attach
        // like every other command here.
        UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.updateFragmentsData();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWhyEmailScreen() {
        ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showWhyEmailScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWhyParentPermissionScreen() {
        // Same queue, check, deliver and release sequence as the other screen commands, with
        // nothing captured.
        ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showWhyParentPermissionScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserScreen() {
        ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showBlockUserScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBlockUserMessage() {
        ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showBlockUserMessage();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMakePaymentScreen() {

        // The call is forwarded without arguments and follows the same one-shot delivery as the
        // other screen commands.
        ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.showMakePaymentScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeactivatedUser(String Message) {

        // The parameter keeps its capitalised name, Message; the string is captured as is and
        // replayed unchanged to a view that attaches later.
        OnDeactivatedUserCommand
                command = new OnDeactivatedUserCommand(Message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(ChildProfileUpdateView view: this.views) {
            view.onDeactivatedUser(Message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Lets a view that was not attached when the presenter called setChildProfile receive that
     * call later, with the profile stored in its field.
     */
    public class SetChildProfileCommand extends ViewCommand<ChildProfileUpdateView> {

        public final ProfileDto childProfile;

        SetChildProfileCommand(ProfileDto childProfile) {
            // The tag names the view method, and the strategy class decides how long the command
            // stays in the queue.
            super("setChildProfile", OneExecutionStateStrategy.class);
            this.childProfile = childProfile;
        }

        /**
         * Invoked when the queue is replayed onto an attaching view, so it uses the stored
         * argument rather than any newer presenter data.
         */
        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.setChildProfile(this.childProfile);
        }
    }

    public class DataValidCommand extends ViewCommand<ChildProfileUpdateView> {

        DataValidCommand() {
            super("dataValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.dataValid();
        }
    }

    /**
     * Holds the state list for replay, in the same form as SetChildProfileCommand.
     */
    public class SetStateListCommand extends ViewCommand<ChildProfileUpdateView> {

        public final List<States> stateList;

        SetStateListCommand(List<States> stateList) {
            super("setStateList", OneExecutionStateStrategy.class);
            this.stateList = stateList;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.setStateList(this.stateList);
        }
    }

    public class SetCityListCommand extends ViewCommand<ChildProfileUpdateView> {

        public final List<Cities> cityList;

        SetCityListCommand(List<Cities> cityList) {
            super("setCityList", OneExecutionStateStrategy.class);
            this.cityList = cityList;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.setCityList(this.cityList);
        }
    }

    /**
     * Same shape as the state and city commands, storing the school name list.
     */
    public class SetSchoolListCommand extends ViewCommand<ChildProfileUpdateView> {

        public final List<String> schoolList;

        SetSchoolListCommand(List<String> schoolList) {
            super("setSchoolList", OneExecutionStateStrategy.class);
            this.schoolList = schoolList;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.setSchoolList(this.schoolList);
        }
    }

    public class HideMessageCommand extends ViewCommand<ChildProfileUpdateView> {

        HideMessageCommand() {
            super("hideMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.hideMessage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ChildProfileUpdateView> {

        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showMessage(this.messageResId);
        }
    }

    /**
     * The stored flag is final, so each queued progress change replays with the value it had when
     * issued.
     */
    public class ShowProgressCommand extends ViewCommand<ChildProfileUpdateView> {

        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showProgress(this.show);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ChildProfileUpdateView> {

        public final String message;

        ShowMessage1Command(String message) {
            // Shares the showMessage tag with ShowMessageCommand; the class, not the tag, decides
            // which overload apply calls.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class LoadAdCommand extends ViewCommand<ChildProfileUpdateView> {

        LoadAdCommand() {
            super("loadAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.loadAd();
        }
    }

    public class LoadVideoAdCommand extends ViewCommand<ChildProfileUpdateView> {

        LoadVideoAdCommand() {
            super("loadVideoAd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.loadVideoAd();
        }
    }

    public class ShowBlockScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowBlockScreenCommand() {
            super("showBlockScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showBlockScreen();
        }
    }

    public class ShowEmailScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowEmailScreenCommand() {
            super("showEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showEmailScreen();
        }
    }

    public class ShowApprovalScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowApprovalScreenCommand() {
            super("showApprovalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showApprovalScreen();
        }
    }

    public class UpdateFragmentsDataCommand extends ViewCommand<ChildProfileUpdateView> {

        UpdateFragmentsDataCommand() {
            super("updateFragmentsData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.updateFragmentsData();
        }
    }

    public class ShowWhyEmailScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowWhyEmailScreenCommand() {
            super("showWhyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showWhyEmailScreen();
        }
    }

    public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowWhyParentPermissionScreenCommand() {
            super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showWhyParentPermissionScreen();
        }
    }

    public class ShowBlockUserScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowBlockUserScreenCommand() {
            super("showBlockUserScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showBlockUserScreen();
        }
    }

    public class ShowBlockUserMessageCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowBlockUserMessageCommand() {
            super("showBlockUserMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showBlockUserMessage();
        }
    }

    public class ShowMakePaymentScreenCommand extends ViewCommand<ChildProfileUpdateView> {

        ShowMakePaymentScreenCommand() {
            super("showMakePaymentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.showMakePaymentScreen();
        }
    }

    /**
     * Final command in the set; it replays onDeactivatedUser with the stored message string.
     */
    public class OnDeactivatedUserCommand extends ViewCommand<ChildProfileUpdateView> {

        public final String Message;

        OnDeactivatedUserCommand(String Message) {
            super("onDeactivatedUser", OneExecutionStateStrategy.class);
            this.Message = Message;
        }

        @Override
        public void apply(ChildProfileUpdateView mvpView) {
            mvpView.onDeactivatedUser(this.Message);
        }
    }

}
