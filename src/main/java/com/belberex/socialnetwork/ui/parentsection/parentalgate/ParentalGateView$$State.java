/*
 * Records each call made on the parental gate view as a command object and forwards it to every
 * attached view. Each public method follows the same steps. It builds its command and hands it to
 * viewCommands.beforeApply. If no view is attached, it returns at once. Otherwise it calls the
 * same method on each view in views and then reports the command through afterApply. Every command
 * uses OneExecutionStateStrategy, so under Moxy's rules a call made while detached stays queued,
 * is replayed once when a view attaches, and is then dropped.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * ParentalGateView declares no methods itself, so every override here comes from BaseView. Any
 * method added to the view interface must also be implemented here, following the same command
 * pattern.
 */
public class ParentalGateView$$State extends MvpViewState<ParentalGateView> implements ParentalGateView {
  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    // The command is queued before the view check, so it is kept even when nothing is attached to
    // receive it yet.
    viewCommands.beforeApply(hideMessageCommand);

    // With no attached view the method stops here and afterApply is skipped, so the one-execution
    // command stays queued for replay on attach.
    if (hasNotView())
      return;

    // views can hold more than one attached view, and each one receives the call.
    for (ParentalGateView view : views) {
      view.hideMessage();
    }

    // afterApply lets the strategy remove the command now that it has run, so a later attach does
    // not repeat it.
    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int messageResId) {
    // The resource id is stored on the command so a replay passes the same value.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // The flag is stored, not toggled. For example, showProgress(true) then showProgress(false)
    // while detached queues both, and they replay in that order, leaving progress hidden.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    // The String overload has its own class, ShowMessage1Command, because ShowMessageCommand
    // already holds the int overload.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void loadAd() {
    // A queued loadAd is delivered once to the first view that attaches, even if it was called
    // while the screen was detached.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  @Override
  public void loadVideoAd() {
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  @Override
  public void showBlockScreen() {
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  @Override
  public void showEmailScreen() {
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  @Override
  public void updateFragmentsData() {
    // Like the others, a queued update reaches the view exactly once after it attaches, then is
    // removed.
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The text is kept on the command so a queued call replays with the same argument.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView())
      return;

    for (ParentalGateView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Command classes are inner classes of this state object, and their constructors are
   * package-private, so only code in this package can create them.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<ParentalGateView> {
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      // The first argument is the command's tag. OneExecutionStateStrategy keeps the command only
      // until apply has run once.
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }


    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<ParentalGateView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<ParentalGateView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<ParentalGateView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ParentalGateView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<ParentalGateView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<ParentalGateView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<ParentalGateView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<ParentalGateView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<ParentalGateView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<ParentalGateView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class LoadAdCommand extends ViewCommand<ParentalGateView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.loadAd();
    }
  }

  public class ShowMessage1Command extends ViewCommand<ParentalGateView> {
    public final String message;

    ShowMessage1Command(String message) {
      // This command uses the same tag as ShowMessageCommand, so a strategy matching commands by
      // tag would treat the two overloads as one.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }


    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowProgressCommand extends ViewCommand<ParentalGateView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      // The captured boolean is final, so a replay always uses the value given when the call was
      // made.
      this.show = show;
    }


    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public class ShowMessageCommand extends ViewCommand<ParentalGateView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      // The int is passed through unchanged, and the view resolves it as a message resource.
      this.messageResId = messageResId;
    }


    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  public class HideMessageCommand extends ViewCommand<ParentalGateView> {
    HideMessageCommand() {
      // Commands without arguments carry only their tag and strategy, and apply calls the matching
      // no-argument view method.
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ParentalGateView mvpView) {
      mvpView.hideMessage();
    }
  }
}
