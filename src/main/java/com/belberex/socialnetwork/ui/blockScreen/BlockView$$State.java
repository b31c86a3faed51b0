/*
 * Stands between BlockPresenter and its attached views: each view method wraps the call in a
 * command object, records it, and then forwards the call to every attached view. Every command
 * uses OneExecutionStateStrategy, so a command is held while no view is attached, replayed through
 * its apply method when a view attaches, and dropped once delivered. Every method follows one
 * fixed order: build the command, call beforeApply, return early if no view is attached, loop over
 * the views, call afterApply.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands are inherited from MvpViewState; BlockView declares no methods itself, so
 * every override here implements a method from BaseView or its supertypes.
 */
public class BlockView$$State extends MvpViewState<com.belberex.socialnetwork.ui.blockScreen.BlockView> implements com.belberex.socialnetwork.ui.blockScreen.BlockView {

  @Override
  public void hideMessage() {
    // Each call creates a new command: calling hideMessage twice while no view is attached queues
    // two commands, and the next view to attach receives two hideMessage calls.
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    // Recording comes before the view check so that a call made while no view is attached is not
    // lost.
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) {
      // Returning here skips afterApply, and that is what keeps the command queued for the next
      // view to attach.
      return;
    }

    // Live delivery calls the view directly; the command's apply is used only when the queue is
    // replayed.
    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.hideMessage();
    }

    // Under this strategy afterApply removes the command, so a view that attaches later does not
    // receive it again. If a view's method throws inside the loop, this line is not reached and
    // the command stays queued.
    viewCommands.afterApply(hideMessageCommand);
  }

  /**
   * Inner commands hold a reference to this state object; their package-private constructors keep
   * creation inside this package.
   */
  public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    HideMessageCommand() {
      // The first argument is the command's tag; the strategy class decides how beforeApply and
      // afterApply change the queue.
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.hideMessage();
    }
  }

  @Override
  public void showMessage(int messageResId) {
    // The resource id is captured in the command, so a replay passes the same id the presenter
    // gave.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    /**
     * Final, so the queued command replays exactly the value given at call time.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  @Override
  public void showProgress(boolean show) {
    // Example: showProgress(true) then showProgress(false) while no view is attached queue two
    // commands; on attach the view gets true, then false, and ends with progress hidden.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      // Replay passes the stored flag back through the same view method that live delivery uses.
      mvpView.showProgress(show);
    }
  }

  @Override
  public void showMessage(String message) {
    // The String overload gets its own command class, ShowMessage1Command, because
    // ShowMessageCommand already serves the int overload.
    ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    public final String message;

    ShowMessage1Command(String message) {
      // Shares the tag showMessage with ShowMessageCommand; this strategy adds and removes
      // commands by instance, so the two overloads never replace each other in the queue.
      super("showMessage", OneExecutionStateStrategy.class);
      // A null message is stored and passed on unchanged.
      this.message = message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void loadAd() {
    // loadAd and loadVideoAd are separate commands, so queuing one does not cancel the other; both
    // replay in call order.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.loadAd();
    }
  }

  @Override
  public void loadVideoAd() {
    // Delivered to every attached view in the loop, so with two views attached each receives
    // loadVideoAd.
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  @Override
  public void showBlockScreen() {
    // Screen commands do not cancel each other: showBlockScreen followed by showEmailScreen while
    // no view is attached replays both calls, in that order, so the last one called is the last
    // one the view handles.
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  @Override
  public void showEmailScreen() {
    // Like the other screen commands, it goes to all attached views, not only the first.
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  @Override
  public void showApprovalScreen() {
    // With no view attached, calling this several times queues one command per call.
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  @Override
  public void updateFragmentsData() {
    // Carries no data; what gets refreshed is left to the view's implementation.
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  /**
   * Replay happens when a view attaches, so queued commands reach it before any calls made
   * afterwards.
   */
  public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  @Override
  public void showWhyParentPermissionScreen() {
    // The queue holds this command until a view attaches, however long that takes; nothing here
    // expires it.
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      // Each attached view handles the call separately; the state does not check what the view
      // does with it.
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.showMakePaymentScreen();
    }

    // afterApply runs once after the whole loop, not once per view, because one queued command
    // stands for all views.
    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The parameter name Message is kept as declared; its value is stored in the command and
    // forwarded unchanged, null included.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) {
      return;
    }

    for(com.belberex.socialnetwork.ui.blockScreen.BlockView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.blockScreen.BlockView> {
    /**
     * Public and final, so it can be read from the queued command but not changed before replay.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.blockScreen.BlockView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
