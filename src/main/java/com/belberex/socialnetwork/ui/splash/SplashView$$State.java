/*
 * Records and forwards each SplashView call a presenter makes. Each method wraps its arguments in
 * a ViewCommand and hands it to the inherited viewCommands queue. If a view is attached, it then
 * calls the same method on every attached view and tells the queue the command was applied. All
 * commands use Moxy's OneExecutionStateStrategy, which keeps a command queued only until it has
 * run once. A call made while no view is attached is therefore held, then replayed through the
 * command's apply method when a view attaches. Each nested command class keeps one call's
 * arguments in final fields.
 */
package com.belberex.socialnetwork.ui.splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Both views (the attached SplashView instances) and viewCommands (the pending command queue) are
 * inherited from MvpViewState; every method below reads them and keeps no state of its own.
 */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

  @Override
  public void goToMainActivity() {
    // A fresh command is built on every call, so two calls in a row give two separate queue
    // entries rather than one updated entry.
    GoToMainActivityCommand goToMainActivityCommand = new GoToMainActivityCommand();
    // Queuing happens before the attached-view check so that the command survives when nothing is
    // attached and can be replayed on the next attach.
    viewCommands.beforeApply(goToMainActivityCommand);

    // Returning here skips afterApply on purpose: the command stays in the queue and runs once
    // when a view attaches, after which the strategy drops it.
    if (hasNotView()) {
      return;
    }

    // More than one view can be attached at once, so each of them receives the navigation call;
    // with none attached the loop is never reached.
    for (SplashView view : views) {
      view.goToMainActivity();
    }

    // Runs only after every attached view has been called; under the one-execution strategy this
    // removes the command, so re-attaching later does not navigate a second time.
    viewCommands.afterApply(goToMainActivityCommand);
  }

  @Override
  public void goToStartFollowingActivity() {
    GoToStartFollowingActivityCommand goToStartFollowingActivityCommand = new GoToStartFollowingActivityCommand();
    viewCommands.beforeApply(goToStartFollowingActivityCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.goToStartFollowingActivity();
    }

    viewCommands.afterApply(goToStartFollowingActivityCommand);
  }

  @Override
  public void goToGromatarActivity() {
    GoToGromatarActivityCommand goToGromatarActivityCommand = new GoToGromatarActivityCommand();
    viewCommands.beforeApply(goToGromatarActivityCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.goToGromatarActivity();
    }

    viewCommands.afterApply(goToGromatarActivityCommand);
  }

  @Override
  public void goToWelcomeActivity() {
    GoToWelcomeActivityCommand goToWelcomeActivityCommand = new GoToWelcomeActivityCommand();
    viewCommands.beforeApply(goToWelcomeActivityCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.goToWelcomeActivity();
    }

    viewCommands.afterApply(goToWelcomeActivityCommand);
  }

  @Override
  public void showAssetsProgress(int progress) {
    // The progress value is captured in the command, so a replay delivers this call's value; three
    // calls while detached, say 10, 40 and 90, stay queued and replay in that order.
    ShowAssetsProgressCommand showAssetsProgressCommand = new ShowAssetsProgressCommand(progress);
    viewCommands.beforeApply(showAssetsProgressCommand);

    // Same ordering rule as every method here: no attached view means the command is kept and the
    // loop and afterApply are both skipped.
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showAssetsProgress(progress);
    }

    viewCommands.afterApply(showAssetsProgressCommand);
  }

  @Override
  public void showTryAgainButton() {
    ShowTryAgainButtonCommand showTryAgainButtonCommand = new ShowTryAgainButtonCommand();
    viewCommands.beforeApply(showTryAgainButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showTryAgainButton();
    }

    viewCommands.afterApply(showTryAgainButtonCommand);
  }

  @Override
  public void playAnimation() {
    PlayAnimationCommand playAnimationCommand = new PlayAnimationCommand();
    viewCommands.beforeApply(playAnimationCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.playAnimation();
    }

    viewCommands.afterApply(playAnimationCommand);
  }

  @Override
  public void goRedirection(String lastArticleId) {
    // lastArticleId is passed through unchanged, null included; the command stores the same
    // reference for a later replay.
    GoRedirectionCommand goRedirectionCommand = new GoRedirectionCommand(lastArticleId);
    viewCommands.beforeApply(goRedirectionCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.goRedirection(lastArticleId);
    }

    viewCommands.afterApply(goRedirectionCommand);
  }

  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int messageResId) {
    // This overload takes an int resource id, while the String overload further down has its own
    // command class; both reach the view as showMessage.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // The flag is stored as given, so a queued true and a later queued false both replay, in the
    // order they were made.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    // ShowMessage1Command is the String counterpart of ShowMessageCommand; the suffix is there
    // because two nested classes cannot share one name.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void loadAd() {
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  @Override
  public void loadVideoAd() {
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  @Override
  public void showBlockScreen() {
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  @Override
  public void showEmailScreen() {
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  @Override
  public void updateFragmentsData() {
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The parameter keeps its capitalised name Message, and the command field below copies that
    // name.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Each command class pairs a tag with OneExecutionStateStrategy and re-issues its call in apply;
   * the constructor is package-private, so only this state class builds them.
   */
  public class GoToMainActivityCommand extends ViewCommand<SplashView> {
    GoToMainActivityCommand() {
      // The tag is the view method's name, and the strategy class tells the queue when to add and
      // when to drop this command.
      super("goToMainActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      // Called by Moxy when a queued command is replayed onto a newly attached view, not on the
      // direct path above, which calls the views itself.
      mvpView.goToMainActivity();
    }
  }

  public class GoToStartFollowingActivityCommand extends ViewCommand<SplashView> {
    GoToStartFollowingActivityCommand() {
      super("goToStartFollowingActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.goToStartFollowingActivity();
    }
  }

  public class GoToGromatarActivityCommand extends ViewCommand<SplashView> {
    GoToGromatarActivityCommand() {
      super("goToGromatarActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.goToGromatarActivity();
    }
  }

  public class GoToWelcomeActivityCommand extends ViewCommand<SplashView> {
    GoToWelcomeActivityCommand() {
      super("goToWelcomeActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.goToWelcomeActivity();
    }
  }

  public class ShowAssetsProgressCommand extends ViewCommand<SplashView> {
    /**
     * Final so the replayed value cannot differ from the value passed to showAssetsProgress.
     */
    public final int progress;

    ShowAssetsProgressCommand(int progress) {
      super("showAssetsProgress", OneExecutionStateStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showAssetsProgress(progress);
    }
  }

  public class ShowTryAgainButtonCommand extends ViewCommand<SplashView> {
    ShowTryAgainButtonCommand() {
      super("showTryAgainButton", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showTryAgainButton();
    }
  }

  public class PlayAnimationCommand extends ViewCommand<SplashView> {
    PlayAnimationCommand() {
      super("playAnimation", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.playAnimation();
    }
  }

  public class GoRedirectionCommand extends ViewCommand<SplashView> {
    /**
     * Holds the argument of goRedirection for replay; SplashView names that parameter route.
     */
    public final String lastArticleId;

    GoRedirectionCommand(String lastArticleId) {
      super("goRedirection", OneExecutionStateStrategy.class);
      this.lastArticleId = lastArticleId;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.goRedirection(lastArticleId);
    }
  }

  public class HideMessageCommand extends ViewCommand<SplashView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.hideMessage();
    }
  }

  public class ShowMessageCommand extends ViewCommand<SplashView> {
    /**
     * Integer resource id kept exactly as received.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  public class ShowProgressCommand extends ViewCommand<SplashView> {
    /**
     * Public and final, so the queued visibility flag can be read but not changed.
     */
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public class ShowMessage1Command extends ViewCommand<SplashView> {
    public final String message;

    ShowMessage1Command(String message) {
      // The tag matches ShowMessageCommand's, since both overloads share one method name; only the
      // class and field type differ.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class LoadAdCommand extends ViewCommand<SplashView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<SplashView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<SplashView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<SplashView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<SplashView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<SplashView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<SplashView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SplashView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<SplashView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<SplashView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<SplashView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  public class OnDeactivatedUserCommand extends ViewCommand<SplashView> {
    /**
     * Keeps the deactivation text for replay under the same capitalised name the view method uses.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(SplashView mvpView) {
      // Replays onDeactivatedUser with the stored text once, when a view attaches after the call
      // was queued.
      mvpView.onDeactivatedUser(Message);
    }
  }
}
