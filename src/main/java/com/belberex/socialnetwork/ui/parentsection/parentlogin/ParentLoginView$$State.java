/*
 * Moxy view state for the login screen. The presenter calls these ParentLoginView methods on this
 * object, which wraps each call in a command, lets the command's strategy record it in
 * viewCommands, forwards the call to every attached view and then lets the strategy react again.
 * Every command here uses OneExecutionStateStrategy, so a call made while no view is attached
 * stays queued and is replayed once to the next view that attaches. A call that reached the views
 * is dropped afterwards. Nested classes hold one command's arguments and replay the call through
 * apply.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Class implements initial ViewState for the {@link ParentLoginView}.
 */
@SuppressWarnings({"RedundantCast", "unchecked"})
public class ParentLoginView$$State extends MvpViewState<ParentLoginView> implements ParentLoginView {

  /**
   * Arguments for command {@link #goToParentHomeActivity} of view {@link ParentLoginView}
   */
  public class GoToParentHomeActivityCommand extends ViewCommand<ParentLoginView> {
    GoToParentHomeActivityCommand() {
      // The first argument is the tag the strategy uses to identify the command; nothing else is
      // stored, so a replay simply calls the view method.
      super("goToParentHomeActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // Replay path: apply runs when a queued command is delivered to a newly attached view.
      mvpView.goToParentHomeActivity();
    }
  }

  /**
   * Arguments for command {@link #hideMessage} of view {@link ParentLoginView}
   */
  public class HideMessageCommand extends ViewCommand<ParentLoginView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.hideMessage();
    }
  }

  /**
   * Arguments for commands with name "showMessage" of view {@link ParentLoginView}
   */
  public class ShowMessageCommand extends ViewCommand<ParentLoginView> {
    /**
     * Kept so a later replay shows the same string resource as the original call.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      // Shares the "showMessage" tag with ShowMessage1Command; the two differ only in carrying an
      // int resource id or a String.
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // Replays through the int overload of showMessage.
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * Arguments for commands with name "showProgress" of view {@link ParentLoginView}
   */
  public class ShowProgressCommand extends ViewCommand<ParentLoginView> {
    /**
     * Holds the flag passed by the presenter; loginParent passes true when its request is
     * subscribed.
     */
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // Replays the stored flag, so a view attached later gets the same progress request.
      mvpView.showProgress(show);
    }
  }

  /**
   * Arguments for commands with name "showMessage" of view {@link ParentLoginView}
   */
  public class ShowMessage1Command extends ViewCommand<ParentLoginView> {
    /**
     * Holds the String overload of showMessage; the numeric suffix keeps its class name distinct
     * from ShowMessageCommand.
     */
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // Replays through the String overload, keeping the two showMessage forms separate.
      mvpView.showMessage(message);
    }
  }

  /**
   * Arguments for command {@link #loadAd} of view {@link ParentLoginView}
   */
  public class LoadAdCommand extends ViewCommand<ParentLoginView> {
    /**
     * Like the other argument-free commands below, it only records the call, and apply invokes the
     * matching view method on the view passed in.
     */
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.loadAd();
    }
  }

  /**
   * Arguments for command {@link #loadVideoAd} of view {@link ParentLoginView}
   */
  public class LoadVideoAdCommand extends ViewCommand<ParentLoginView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  /**
   * Arguments for command {@link #showBlockScreen} of view {@link ParentLoginView}
   */
  public class ShowBlockScreenCommand extends ViewCommand<ParentLoginView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // showBlockScreen and the other screen commands come from BaseView or its supertypes, since
      // ParentLoginView itself adds only goToParentHomeActivity.
      mvpView.showBlockScreen();
    }
  }

  /**
   * Arguments for command {@link #showEmailScreen} of view {@link ParentLoginView}
   */
  public class ShowEmailScreenCommand extends ViewCommand<ParentLoginView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  /**
   * Arguments for command {@link #showApprovalScreen} of view {@link ParentLoginView}
   */
  public class ShowApprovalScreenCommand extends ViewCommand<ParentLoginView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  /**
   * Arguments for command {@link #updateFragmentsData} of view {@link ParentLoginView}
   */
  public class UpdateFragmentsDataCommand extends ViewCommand<ParentLoginView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      // updateFragmentsData, like the rest, runs once only; a view attached after a delivered call
      // will not see it.
      mvpView.updateFragmentsData();
    }
  }

  /**
   * Arguments for command {@link #showWhyEmailScreen} of view {@link ParentLoginView}
   */
  public class ShowWhyEmailScreenCommand extends ViewCommand<ParentLoginView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  /**
   * Arguments for command {@link #showWhyParentPermissionScreen} of view {@link ParentLoginView}
   */
  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentLoginView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  /**
   * Arguments for command {@link #showBlockUserScreen} of view {@link ParentLoginView}
   */
  public class ShowBlockUserScreenCommand extends ViewCommand<ParentLoginView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  /**
   * Arguments for command {@link #showBlockUserMessage} of view {@link ParentLoginView}
   */
  public class ShowBlockUserMessageCommand extends ViewCommand<ParentLoginView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  /**
   * Arguments for command {@link #showMakePaymentScreen} of view {@link ParentLoginView}
   */
  public class ShowMakePaymentScreenCommand extends ViewCommand<ParentLoginView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * Arguments for commands with name "onDeactivatedUser" of view {@link ParentLoginView}
   */
  public class OnDeactivatedUserCommand extends ViewCommand<ParentLoginView> {
    /**
     * The field keeps the name Message from the onDeactivatedUser parameter and is captured for
     * replay.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(ParentLoginView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }

  @Override
  public void goToParentHomeActivity() {
    GoToParentHomeActivityCommand command = new GoToParentHomeActivityCommand();
    // beforeApply runs first, so the command is queued even when no view is attached and the next
    // line returns.
    viewCommands.beforeApply(command);

    // With no views, the command waits in the queue and is applied when a view attaches.
    if (hasNotView()) return;

    // views holds every currently attached view; each one receives the call directly rather than
    // through apply.
    for (ParentLoginView view : views) {
        view.goToParentHomeActivity();
    }

    // afterApply lets the one-execution strategy remove the command, so it is not replayed to a
    // view attached later.
    viewCommands.afterApply(command);
  }

  @Override
  public void hideMessage() {
    HideMessageCommand command = new HideMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.hideMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(int messageResId) {
    // messageResId comes from the presenter, for example R.string.sign_in_password_error when the
    // trimmed password is empty.
    ShowMessageCommand command = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showMessage(messageResId);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand command = new ShowProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    // true and false calls become separate commands, each queued or removed on its own by the
    // strategy.
    for (ParentLoginView view : views) {
        view.showProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String message) {
    // Built for the String overload; validateData uses it for the email errors such as "Enter your
    // email".
    ShowMessage1Command command = new ShowMessage1Command(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadAd() {
    LoadAdCommand command = new LoadAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.loadAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadVideoAd() {
    // The dispatch methods from here down follow the same four steps with no arguments; only the
    // view method differs.
    LoadVideoAdCommand command = new LoadVideoAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.loadVideoAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockScreen() {
    ShowBlockScreenCommand command = new ShowBlockScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showBlockScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmailScreen() {
    // If several views are attached, each one receives the call, because the loop does not stop
    // after the first.
    ShowEmailScreenCommand command = new ShowEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showApprovalScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateFragmentsData() {
    UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.updateFragmentsData();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showWhyEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showBlockUserScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showBlockUserMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.showMakePaymentScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The message is captured in the command before dispatch, so a queued replay passes the same
    // text.
    OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ParentLoginView view : views) {
        view.onDeactivatedUser(Message);
    }

    // Reached only when views were attached; the early return above leaves the command queued
    // instead.
    viewCommands.afterApply(command);
  }
}
