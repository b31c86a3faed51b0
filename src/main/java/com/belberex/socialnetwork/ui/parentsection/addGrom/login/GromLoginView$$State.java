/*
 * Stands between a presenter and any attached login-screen views. Each view method records a
 * command object, forwards the call to every attached view, and then clears the record once it has
 * been delivered. Every method uses the two pieces of state inherited from MvpViewState, the
 * attached views and the viewCommands queue, always in the same order: beforeApply, the no-view
 * check, the loop over views, then afterApply. Each nested command class captures one call's
 * arguments and can replay that call through apply. Every command uses OneExecutionStateStrategy,
 * so a call made while no view is attached waits in the queue, is delivered once when a view
 * attaches, and is then dropped.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Implements the same view interface the presenter talks to, so the presenter can call it as if it
 * were the screen itself; views and viewCommands come from MvpViewState and are shared by every
 * method below.
 */
public class GromLoginView$$State extends MvpViewState<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView> implements com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView
{
  /**
   * Each override below follows this pattern: the command is built first, so it exists even when
   * no view is attached to receive the call.
   */
  @Override
  public void goToParentHomeActivity(long childid)
  {
    // The long argument is copied into the command, so a later replay passes the same child id as
    // the live call.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.GoToParentHomeActivityCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.GoToParentHomeActivityCommand(childid);
    // Under OneExecutionStateStrategy this appends the command to the queue. It must run before
    // the view check, or a call made with no view attached would be lost instead of waiting.
    viewCommands.beforeApply(command);
    // With no attached view the method returns here and the command stays queued; when a view
    // later attaches, MvpViewState replays it to that view and then removes it.
    if(hasNotView())
      return;

    // Delivers the call live to every attached view, not just one; with two views attached, each
    // gets its own call with the same id.
    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.goToParentHomeActivity(childid);
    }

    // Removes the just-delivered command from the queue, so a view that detaches and reattaches
    // does not navigate a second time; without this step the command would replay on every attach.
    viewCommands.afterApply(command);
  }

  @Override
  public void goToAlreadyConnectedActivity(String username)
  {
    // The username is held by the command for replay, and whatever value arrives, null included,
    // is passed on unchanged to each view.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.GoToAlreadyConnectedActivityCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.GoToAlreadyConnectedActivityCommand(username);
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.goToAlreadyConnectedActivity(username);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSubscriptionCancelDialog()
  {
    // Takes no arguments, so the command only records that the dialog was requested; two calls
    // made while detached leave two queued commands, and the dialog call reaches the view twice on
    // attach.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowSubscriptionCancelDialogCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowSubscriptionCancelDialogCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showSubscriptionCancelDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideMessage()
  {
    // Queued like the show calls, so a hide issued while detached is replayed after any message
    // commands queued before it, in call order.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.HideMessageCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.HideMessageCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.hideMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(int messageResId)
  {
    // Resource-id overload of showMessage; it gets its own command class, ShowMessageCommand, kept
    // apart from the String overload's ShowMessage1Command.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMessageCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMessageCommand(messageResId);
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean show)
  {
    // True and false use the same command class and every call is queued separately, so nothing
    // collapses: showProgress(true) then showProgress(false) while detached replays true and then
    // false on attach, ending on false.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowProgressCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowProgressCommand(show);
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String message)
  {
    // String overload; the message, null included, is stored and forwarded exactly as received.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMessage1Command command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMessage1Command(message);
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadAd()
  {
    // Each ad load request is one-shot: queued if no view is attached, delivered once, then
    // cleared, so a reattached view does not load the same ad again.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.LoadAdCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.LoadAdCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.loadAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadVideoAd()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.LoadVideoAdCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.LoadVideoAdCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.loadVideoAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockScreen()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showBlockScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmailScreen()
  {
    // Screen switches like this one follow the same one-shot rule, so rotating or reattaching a
    // view does not reopen a screen that was already shown.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowEmailScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowEmailScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showApprovalScreen()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowApprovalScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowApprovalScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateFragmentsData()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.UpdateFragmentsDataCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.UpdateFragmentsDataCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyEmailScreen()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowWhyEmailScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyParentPermissionScreen()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowWhyParentPermissionScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserScreen()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockUserScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockUserScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserMessage()
  {
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockUserMessageCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowBlockUserMessageCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMakePaymentScreen()
  {
    // If a payment screen is requested while detached and another screen request follows, both
    // wait in the queue and replay in the order they were called.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMakePaymentScreenCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onDeactivatedUser(String Message)
  {
    // The parameter keeps its capitalised name, Message, and the command stores it in a field of
    // the same name.
    com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.OnDeactivatedUserCommand command = new com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView$$State.OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(command);
    if(hasNotView())
      return;

    for (com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView view : views)
    {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Command classes are inner, non-static classes, so each instance is tied to this state object.
   * Each one holds the arguments of a single call, and apply re-invokes that call on a given view.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    public final String Message;

    OnDeactivatedUserCommand(String Message)
    {
      // The first argument is the command's tag and the second selects the strategy;
      // OneExecutionStateStrategy removes the exact instance after delivery rather than matching
      // on the tag.
      super("onDeactivatedUser", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      // Used by the replay on attach; it passes the stored field, so the view receives the value
      // from the original call, not a fresh one.
      mvpView.onDeactivatedUser(Message);
    }
  }


  /**
   * Argument-free commands like this one carry no fields, and their constructor only sets the tag
   * and the strategy.
   */
  public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowMakePaymentScreenCommand()
    {
      super("showMakePaymentScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showMakePaymentScreen();
    }
  }


  public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowBlockUserMessageCommand()
    {
      super("showBlockUserMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showBlockUserMessage();
    }
  }


  public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowBlockUserScreenCommand()
    {
      super("showBlockUserScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showBlockUserScreen();
    }
  }


  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowWhyParentPermissionScreenCommand()
    {
      super("showWhyParentPermissionScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showWhyParentPermissionScreen();
    }
  }


  public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowWhyEmailScreenCommand()
    {
      super("showWhyEmailScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showWhyEmailScreen();
    }
  }


  public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    UpdateFragmentsDataCommand()
    {
      super("updateFragmentsData", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.updateFragmentsData();
    }
  }


  public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowApprovalScreenCommand()
    {
      super("showApprovalScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showApprovalScreen();
    }
  }


  public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowEmailScreenCommand()
    {
      super("showEmailScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showEmailScreen();
    }
  }


  public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowBlockScreenCommand()
    {
      super("showBlockScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showBlockScreen();
    }
  }


  /**
   * Kept apart from LoadAdCommand by its own class and tag, so queued video and plain ad requests
   * replay as separate calls.
   */
  public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    LoadVideoAdCommand()
    {
      super("loadVideoAd", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.loadVideoAd();
    }
  }


  public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    LoadAdCommand()
    {
      super("loadAd", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.loadAd();
    }
  }


  /**
   * The numbered name separates this String overload's command from ShowMessageCommand, since both
   * view methods are named showMessage.
   */
  public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    public final String message;

    ShowMessage1Command(String message)
    {
      // Shares the tag showMessage with ShowMessageCommand. Under this strategy a shared tag
      // neither merges nor replaces queued commands, so both kinds can wait in the queue together.
      super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showMessage(message);
    }
  }


  public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    /**
     * Stored as given, so the value applied on replay matches the original call, whether true or
     * false.
     */
    public final boolean show;

    ShowProgressCommand(boolean show)
    {
      super("showProgress", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showProgress(show);
    }
  }


  public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    /**
     * The int is forwarded untouched, and turning it into text is left to the view.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId)
    {
      super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showMessage(messageResId);
    }
  }


  /**
   * Like every command here it is removed right after delivery, so a hide replayed on attach does
   * not repeat on later attaches.
   */
  public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    HideMessageCommand()
    {
      super("hideMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.hideMessage();
    }
  }


  public class ShowSubscriptionCancelDialogCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    ShowSubscriptionCancelDialogCommand()
    {
      super("showSubscriptionCancelDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.showSubscriptionCancelDialog();
    }
  }


  /**
   * Carries one username per call, so two queued calls with different names replay both names in
   * order rather than keeping only the latest.
   */
  public class GoToAlreadyConnectedActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    public final String username;

    GoToAlreadyConnectedActivityCommand(String username)
    {
      super("goToAlreadyConnectedActivity", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.username = username;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      mvpView.goToAlreadyConnectedActivity(username);
    }
  }


  /**
   * The only command here carrying a long; the value is held in childid and reused unchanged on
   * replay.
   */
  public class GoToParentHomeActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView>
  {
    public final long childid;

    GoToParentHomeActivityCommand(long childid)
    {
      // The tag matches the method name, and the child id travels with the command, so navigation
      // on replay targets the same child as the live call.
      super("goToParentHomeActivity", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.childid = childid;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginView mvpView)
    {
      // Final step of the replay path: the state calls apply on a newly attached view, and this
      // forwards the stored id to it.
      mvpView.goToParentHomeActivity(childid);
    }
  }
}
