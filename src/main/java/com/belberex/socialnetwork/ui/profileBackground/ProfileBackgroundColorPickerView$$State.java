/*
 * Stands between the presenter and the real screens for ProfileBackgroundColorPickerView. Each
 * interface method wraps its arguments in a command object, registers it with the viewCommands
 * queue, then calls the same method on every attached view before telling the queue the command
 * was applied. Every command uses OneExecutionStateStrategy: one issued while no view is attached
 * stays queued and is replayed through its apply method to the next view that attaches, then
 * dropped. One delivered to attached views is removed at once. Only saveProfileBackgroundColor
 * comes from this screen's own interface; the rest are BaseView methods.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileBackgroundColorPickerView$$State extends MvpViewState<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> implements com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView {
  @Override
  public void saveProfileBackgroundColor() {
    SaveProfileBackgroundColorCommand saveProfileBackgroundColorCommand = new SaveProfileBackgroundColorCommand();
    // beforeApply must come first, because it queues the command so that it survives for later
    // replay if no view is attached.
    viewCommands.beforeApply(saveProfileBackgroundColorCommand);

    // With no view attached the method returns here, leaving the command queued; afterApply is
    // skipped, so the command is not removed.
    if(hasNotView()) {
        return;
    }

    // Each attached view is called directly here; the apply method below is used only when the
    // queue replays the command.
    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.saveProfileBackgroundColor();
    }

    // Under the one-execution strategy this removes the command again, so views attaching later do
    // not receive a second save.
    viewCommands.afterApply(saveProfileBackgroundColorCommand);
  }

  /**
   * Carries no arguments; the tag string names the view method it replays.
   */
  public class SaveProfileBackgroundColorCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    SaveProfileBackgroundColorCommand() {
      super("saveProfileBackgroundColor", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      // Invoked when the queue replays this command to a view that attached after the call was
      // made.
      mvpView.saveProfileBackgroundColor();
    }
  }

  @Override
  public void hideMessage() {
    // Takes no arguments, so the command holds no data; it follows the same queue-then-dispatch
    // order as saveProfileBackgroundColor.
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.hideMessage();
    }
  }

  @Override
  public void showMessage(int messageResId) {
    // The resource id is captured in the command, so a replay passes the same value the presenter
    // sent.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    /**
     * Final, so a queued command cannot change between issue and replay.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  @Override
  public void showProgress(boolean show) {
    // The flag is stored as given. If true and then false are issued while detached, both stay
    // queued and the next view receives showProgress(true) then showProgress(false), because
    // one-execution commands are not merged.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showProgress(show);
    }
  }

  @Override
  public void showMessage(String message) {
    // The String overload needs its own command class, ShowMessage1Command, since
    // ShowMessageCommand already belongs to the int overload.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    public final String message;

    ShowMessage1Command(String message) {
      // Shares the tag "showMessage" with ShowMessageCommand; the one-execution strategy adds and
      // removes commands by instance, not by tag, so the two never replace each other.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void loadAd() {
    // No data travels with this command; once any attached view has received it, it is gone from
    // the queue.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.loadAd();
    }
  }

  @Override
  public void loadVideoAd() {
    // Calls made while detached are each kept. For example, three calls with no view attached
    // produce three loadVideoAd invocations on the next view that attaches.
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  @Override
  public void showBlockScreen() {
    // A screen change requested while no view is attached, for instance while the activity is
    // being recreated, still reaches the next attached view once.
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  @Override
  public void showEmailScreen() {
    // Same pattern: queued, sent to each attached view, then removed, so a view that attaches
    // later does not open the email screen again.
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  @Override
  public void showApprovalScreen() {
    // With several views attached, each receives the call in the iteration order of views before
    // the command is removed.
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  @Override
  public void updateFragmentsData() {
    // Queued like the others; if the call arrives while detached, the next view that attaches
    // receives it once and may refresh its data then.
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  @Override
  public void showWhyEmailScreen() {
    // Takes no arguments; replay through ShowWhyEmailScreenCommand.apply produces the same call as
    // direct dispatch.
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  @Override
  public void showWhyParentPermissionScreen() {
    // Kept in the queue only while no view is attached; afterApply drops it as soon as attached
    // views have been called.
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  @Override
  public void showBlockUserScreen() {
    // Differs from showBlockScreen only in the view method called; the two commands are separate
    // instances and are never merged.
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  @Override
  public void showBlockUserMessage() {
    // Like every argument-free command here, a new instance is created per call, so duplicate
    // calls are delivered as duplicates.
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  @Override
  public void showMakePaymentScreen() {
    // Sent to every attached view in one pass; if none is attached, it waits in the queue for the
    // next view.
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The parameter keeps its capitalized name Message, and the command stores it unchanged for
    // replay.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if(hasNotView()) {
        return;
    }

    for(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView view : views) {
           view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView> {
    /**
     * Final, holding exactly the string passed to onDeactivatedUser, including null if null was
     * passed.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView mvpView) {
      // Replays the deactivation notice to a view that attached after the call, then the queue
      // drops it.
      mvpView.onDeactivatedUser(Message);
    }
  }
}
