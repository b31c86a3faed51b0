/*
 * Records each NotifyParentView call as a Moxy ViewCommand and delivers it to every attached view.
 * All methods follow the same order: build the command, pass it to viewCommands.beforeApply,
 * return if no view is attached, otherwise call the method on each view and then pass the command
 * to afterApply. Every command uses OneExecutionStateStrategy, so a command sent while no view is
 * attached waits in the queue and runs once when a view attaches, while a command delivered right
 * away is removed after delivery. Commands with arguments keep them in final fields so that a
 * delayed run uses the same values.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands between NotifyParentPresenter and attached NotifyParentView instances. Every call is
 * recorded as a command, forwarded to each attached view, and kept for views that attach later.
 */
public class NotifyParentView$$State extends MvpViewState<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> implements com.belberex.socialnetwork.ui.notify_parent.NotifyParentView {

  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached.
    viewCommands.beforeApply(hideMessageCommand);

    // Returning here skips afterApply and leaves the command queued for the next view that
    // attaches.
    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.hideMessage();
    }

    // afterApply lets the one-execution strategy drop the delivered command, so a view that
    // attaches later does not run it again.
    viewCommands.afterApply(hideMessageCommand);
  }

  public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    HideMessageCommand() {
      // The string is the command's tag; the strategy class decides how the queue treats the
      // command.
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      // apply runs when a queued command is replayed to a view that attaches later.
      mvpView.hideMessage();
    }
  }

  @Override
  public void showMessage(int messageResId) {
    // The resource id is stored in the command, so a delayed run shows the same message.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  @Override
  public void showProgress(boolean show) {
    // Each call queues its own command, so showProgress(true) followed by showProgress(false)
    // while detached replays both, in that order, when a view attaches.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showProgress(show);
    }
  }

  @Override
  public void showMessage(String message) {
    // Named ShowMessage1Command because showMessage is overloaded; it shares the tag "showMessage"
    // with the resource-id version, but as a separate class it replays with the string argument.
    ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    public final String message;

    ShowMessage1Command(String message) {
      // Same tag as ShowMessageCommand; only the class and the stored argument tell the two apart.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void loadAd() {
    // Carries no arguments, but every call still adds a command, so two loadAd calls while
    // detached replay two loads.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.loadAd();
    }
  }

  @Override
  public void loadVideoAd() {
    // Follows the same queue-then-deliver order as loadAd, with a command of its own type.
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  @Override
  public void showBlockScreen() {
    // A block-screen request made with no view attached is not lost; it is shown once when a view
    // attaches.
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  @Override
  public void showEmailScreen() {
    // Carries no arguments; the command's type is all that apply needs.
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  @Override
  public void showApprovalScreen() {
    // Like the other screen requests, this is delivered once to the views attached now, or to the
    // first view to attach.
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  @Override
  public void updateFragmentsData() {
    // Queued like the other commands, so a refresh requested while no view is attached still
    // reaches the next view, exactly once.
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  @Override
  public void showWhyEmailScreen() {
    // Carries no arguments; the command alone tells apply which screen to show.
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  @Override
  public void showWhyParentPermissionScreen() {
    // Follows the same order as every other method: queue, return if detached, deliver, then
    // release.
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  @Override
  public void showBlockUserScreen() {
    // Each call creates a new command, so repeated calls while detached queue repeated screen
    // requests.
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  @Override
  public void showBlockUserMessage() {
    // Carries no arguments, and the strategy delivers it once, as with the other messages.
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  @Override
  public void showMakePaymentScreen() {
    // Queued with OneExecutionStateStrategy like the other commands, so the payment screen opens
    // once per call.
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The parameter is named Message with a capital letter; the command stores it under the same
    // name and replays it unchanged.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.notify_parent.NotifyParentView> {
    /**
     * Final, so a delayed run passes exactly the text given at call time.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.notify_parent.NotifyParentView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
