/*
 * Acts as the proxy between the presenter and its attached views. Each view method wraps its
 * arguments in a ViewCommand, records it in viewCommands, forwards the call to every attached
 * view, and then reports completion. Every command uses the one-execution strategy. A command
 * issued while no view is attached stays queued and is replayed once when a view attaches. A
 * command delivered to attached views is removed after it runs.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SignOutPermissionView$$State extends MvpViewState<SignOutPermissionView> implements SignOutPermissionView {
  /**
   * Worked case: the presenter's request succeeds while the activity is detached. The command is
   * recorded, the method returns early without afterApply, and the dialog appears once the
   * activity reattaches.
   */
  @Override
  public void showRequestMessage(String message) {
    ShowRequestMessageCommand showRequestMessageCommand = new ShowRequestMessageCommand(message);
    // Recording has to happen before the view check, or a call made with no view attached would be
    // lost.
    viewCommands.beforeApply(showRequestMessageCommand);

    // Returning here skips afterApply, which is what keeps the command pending for the next view
    // that attaches.
    if(hasNotView()) {
      return;
    }

    // views is the collection of currently attached views; each one receives the call directly.
    for(SignOutPermissionView view : views) {
      view.showRequestMessage(message);
    }

    // Under the one-execution strategy this removes the command from the queue, so it is not
    // replayed on the next attach.
    viewCommands.afterApply(showRequestMessageCommand);
  }

  @Override
  public void goToSplashActivity() {
    // If logout completes while no view is attached, the navigation is held until a view attaches,
    // not dropped.
    GoToSplashActivityCommand goToSplashActivityCommand = new GoToSplashActivityCommand();
    viewCommands.beforeApply(goToSplashActivityCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.goToSplashActivity();
    }

    viewCommands.afterApply(goToSplashActivityCommand);
  }

  /**
   * Methods from hideMessage onward come from the inherited view interface and are routed exactly
   * like the two screen-specific ones.
   */
  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int message) {
    // The int overload carries a resource id and uses its own command class, separate from the
    // String overload.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // Each showProgress value becomes its own command, so a pending true followed by a pending
    // false are both replayed, in that order, when a view attaches.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    // ShowMessage1Command wraps the String overload; it shares the "showMessage" tag with
    // ShowMessageCommand but keeps the text rather than an id.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void loadAd() {
    // Carries no arguments, so the command is only a deferred call; the same holds for the other
    // argument-free commands below.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  @Override
  public void loadVideoAd() {
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  @Override
  public void showBlockScreen() {
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  @Override
  public void showEmailScreen() {
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  @Override
  public void updateFragmentsData() {
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String error) {
    // The error text is captured in the command so a deferred delivery passes the same string.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(error);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if(hasNotView()) {
      return;
    }

    for(SignOutPermissionView view : views) {
      view.onDeactivatedUser(error);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Stores the message at creation so a replay after reattaching shows the same text.
   */
  public class ShowRequestMessageCommand extends ViewCommand<SignOutPermissionView> {
    public final String Message;

    ShowRequestMessageCommand(String message) {
      // The tag and strategy class go to ViewCommand, and the strategy decides how the queue
      // treats this command.
      super("showRequestMessage", OneExecutionStateStrategy.class);
      this.Message = message;
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showRequestMessage(Message);
    }
  }

  /**
   * Has no fields, so replaying it just repeats the navigation call.
   */
  public class GoToSplashActivityCommand extends ViewCommand<SignOutPermissionView> {
    GoToSplashActivityCommand() {
      super("goToSplashActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.goToSplashActivity();
    }
  }

  public class HideMessageCommand extends ViewCommand<SignOutPermissionView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.hideMessage();
    }
  }

  /**
   * Holds an int resource id, not text.
   */
  public class ShowMessageCommand extends ViewCommand<SignOutPermissionView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * Keeps the boolean so a replay restores the same progress state that was requested.
   */
  public class ShowProgressCommand extends ViewCommand<SignOutPermissionView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showProgress(show);
    }
  }

  /**
   * Its tag is the same as ShowMessageCommand's, so the tag alone does not tell the two overloads
   * apart.
   */
  public class ShowMessage1Command extends ViewCommand<SignOutPermissionView> {
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class LoadAdCommand extends ViewCommand<SignOutPermissionView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<SignOutPermissionView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<SignOutPermissionView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<SignOutPermissionView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<SignOutPermissionView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * Keeps the error string passed to onDeactivatedUser for delivery on replay.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<SignOutPermissionView> {
    public final String Message;

    OnDeactivatedUserCommand(String error) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = error;
    }

    @Override
    public void apply(SignOutPermissionView mvpView) {
      // Replays the deactivation notice with the stored error text.
      mvpView.onDeactivatedUser(Message);
    }
  }
}
