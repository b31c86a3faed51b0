/*
 * Stands between a presenter and any attached friend-request screens, turning each view call into
 * a command object that is both sent to the live views and given to the Moxy command queue. Every
 * method follows the same order: build the command, pass it to viewCommands.beforeApply so its
 * strategy can queue it, stop if no view is attached, call the method on each entry of views, then
 * call afterApply. Every command uses OneExecutionStateStrategy, so a call made while no view is
 * attached waits in the queue and runs once on the next attached view, while a call delivered to
 * live views is then dropped from the queue. The nested command classes hold each call's arguments
 * and replay them through apply.
 */
package com.belberex.socialnetwork.ui.friends.request;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements FriendRequestView itself, so a presenter can call this state object exactly as it
 * would call the screen; the views set and the viewCommands queue are inherited from MvpViewState.
 */
public class FriendRequestView$$State extends MvpViewState<FriendRequestView> implements FriendRequestView {

  /**
   * SetDataCommand keeps the same list reference that is passed here, so a queued command replays
   * whatever that list holds when it is applied, not a snapshot.
   */
  @Override
  public void setData(List<FriendDto> data) {
    SetDataCommand setDataCommand = new SetDataCommand(data);
    // beforeApply must run before the attachment check; otherwise a call made while no view is
    // attached would be lost instead of queued for the next view.
    viewCommands.beforeApply(setDataCommand);

    // Returning here skips afterApply, so the strategy is never told the command ran and leaves it
    // in the queue to be replayed once a view attaches.
    if (hasNotView()) return;

    // Every attached view gets the call directly, not through the command's apply.
    for (FriendRequestView view : views) {
      view.setData(data);
    }

    // afterApply runs only after all views have been updated; with OneExecutionStateStrategy it
    // removes the command so a view attaching later does not see it again.
    viewCommands.afterApply(setDataCommand);
  }

  @Override
  public void clearData() {
    ClearDataCommand clearDataCommand = new ClearDataCommand();
    viewCommands.beforeApply(clearDataCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.clearData();
    }

    viewCommands.afterApply(clearDataCommand);
  }

  @Override
  public void setSearchNotFound() {
    SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
    viewCommands.beforeApply(setSearchNotFoundCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.setSearchNotFound();
    }

    viewCommands.afterApply(setSearchNotFoundCommand);
  }

  @Override
  public void setDataIsEmpty() {
    SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
    viewCommands.beforeApply(setDataIsEmptyCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.setDataIsEmpty();
    }

    viewCommands.afterApply(setDataIsEmptyCommand);
  }

  @Override
  public void removeItem(int pos) {
    // pos is stored unchanged, and queued commands replay in call order, so two queued
    // removeItem(2) calls remove the items first at positions 2 and 3, because the second index is
    // applied to the already shortened list.
    RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
    viewCommands.beforeApply(removeItemCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.removeItem(pos);
    }

    viewCommands.afterApply(removeItemCommand);
  }

  @Override
  public void updateItem(FriendDto item, int pos) {
    // item and pos travel together in one command; pos is read against the view's list as it
    // stands when the command is applied, after any earlier queued removals.
    UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
    viewCommands.beforeApply(updateItemCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.updateItem(item, pos);
    }

    viewCommands.afterApply(updateItemCommand);
  }

  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int messageResId) {
    // The int overload of showMessage, wrapped in ShowMessageCommand; the String overload below
    // uses ShowMessage1Command.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // Each call is a separate command, so showProgress(true) then showProgress(false) with no view
    // attached queue both, and on attach the view shows and then hides progress, ending hidden.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    // ShowMessage1Command shares the tag "showMessage" with ShowMessageCommand, so the two
    // overloads can only be told apart by command class.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void loadAd() {
    // A new command is built on every call, so two loadAd calls made while no view is attached
    // queue two commands and the view runs loadAd twice when it attaches.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  @Override
  public void loadVideoAd() {
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  @Override
  public void showBlockScreen() {
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  @Override
  public void showEmailScreen() {
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  @Override
  public void updateFragmentsData() {
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // Message is captured as is, including null, and passed unchanged to each view and to any
    // later replay.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) return;

    for (FriendRequestView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  public class OnDeactivatedUserCommand extends ViewCommand<FriendRequestView> {
    /**
     * Holds the argument from the original call so a replay after attachment passes the same text
     * the presenter gave.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      // The first super argument is the command tag, here the view method's name; the second picks
      // the strategy class that the queue consults in beforeApply and afterApply.
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      // apply targets one view at a time, the one the queue is restoring, unlike the loop in
      // onDeactivatedUser that reaches every view at once.
      mvpView.onDeactivatedUser(Message);
    }
  }public class ShowMakePaymentScreenCommand extends ViewCommand<FriendRequestView> {
    /**
     * No arguments are stored, so every queued copy of this command replays identically.
     */
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }public class ShowBlockUserMessageCommand extends ViewCommand<FriendRequestView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }public class ShowBlockUserScreenCommand extends ViewCommand<FriendRequestView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }public class ShowWhyParentPermissionScreenCommand extends ViewCommand<FriendRequestView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }public class ShowWhyEmailScreenCommand extends ViewCommand<FriendRequestView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }public class UpdateFragmentsDataCommand extends ViewCommand<FriendRequestView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.updateFragmentsData();
    }
  }public class ShowApprovalScreenCommand extends ViewCommand<FriendRequestView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showApprovalScreen();
    }
  }public class ShowEmailScreenCommand extends ViewCommand<FriendRequestView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showEmailScreen();
    }
  }public class ShowBlockScreenCommand extends ViewCommand<FriendRequestView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showBlockScreen();
    }
  }public class LoadVideoAdCommand extends ViewCommand<FriendRequestView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.loadVideoAd();
    }
  }public class LoadAdCommand extends ViewCommand<FriendRequestView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.loadAd();
    }
  }public class ShowMessage1Command extends ViewCommand<FriendRequestView> {
    /**
     * The String argument for the showMessage overload, kept so a queued replay shows the same
     * text.
     */
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showMessage(message);
    }
  }public class ShowProgressCommand extends ViewCommand<FriendRequestView> {
    /**
     * The flag from the original call; replay passes the same boolean, so order between queued
     * commands decides the final progress state.
     */
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showProgress(show);
    }
  }public class ShowMessageCommand extends ViewCommand<FriendRequestView> {
    /**
     * The int passed to showMessage, kept unresolved; the view decides how to turn it into text
     * when apply runs.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }public class HideMessageCommand extends ViewCommand<FriendRequestView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.hideMessage();
    }
  }public class UpdateItemCommand extends ViewCommand<FriendRequestView> {
    /**
     * The list entry to show at pos, kept by reference as given.
     */
    public final FriendDto item;

    /**
     * Index paired with item; it is not checked against the view's list size here.
     */
    public final int pos;

    UpdateItemCommand(FriendDto item, int pos) {
      super("updateItem", OneExecutionStateStrategy.class);
      this.item = item;
      this.pos = pos;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.updateItem(item, pos);
    }
  }public class RemoveItemCommand extends ViewCommand<FriendRequestView> {
    /**
     * Index from the removeItem call, replayed as is without adjusting for other queued commands.
     */
    public final int pos;

    RemoveItemCommand(int pos) {
      super("removeItem", OneExecutionStateStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.removeItem(pos);
    }
  }public class SetDataIsEmptyCommand extends ViewCommand<FriendRequestView> {
    SetDataIsEmptyCommand() {
      super("setDataIsEmpty", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.setDataIsEmpty();
    }
  }public class SetSearchNotFoundCommand extends ViewCommand<FriendRequestView> {
    SetSearchNotFoundCommand() {
      super("setSearchNotFound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.setSearchNotFound();
    }
  }public class ClearDataCommand extends ViewCommand<FriendRequestView> {
    ClearDataCommand() {
      super("clearData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      mvpView.clearData();
    }
  }public class SetDataCommand extends ViewCommand<FriendRequestView> {
    /**
     * The same list object given to setData, so later changes to that list by its owner show up if
     * the command is replayed.
     */
    public final List<FriendDto> data;

    SetDataCommand(List<FriendDto> data) {
      super("setData", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(FriendRequestView mvpView) {
      // Replays setData on one attached view with the stored list.
      mvpView.setData(data);
    }
  }
}
