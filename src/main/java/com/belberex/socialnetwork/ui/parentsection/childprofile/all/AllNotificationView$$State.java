/*
 * Records and forwards every call made on the notification-list view, so a presenter can call it
 * whether or not a screen is attached. Each interface method wraps its arguments in a ViewCommand
 * subclass and hands it to the inherited viewCommands queue with beforeApply. It then calls the
 * same method on each attached view in views and finishes with afterApply. Every command here
 * names the one-execution strategy. Under it, a command issued while no view is attached stays
 * queued, is replayed to the next view that attaches, and is then dropped; one delivered live is
 * dropped at once. The inner command classes hold the captured arguments and replay them through
 * apply.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements AllNotificationView so it can stand in for the real view. The inherited views
 * collection and the viewCommands queue are the only state the methods below share.
 */
public class AllNotificationView$$State extends MvpViewState<AllNotificationView> implements AllNotificationView {

  @Override
  public void onViewStatusUpdated(String status) {
    // The command is built before the view check so the call can be kept even when nothing is
    // attached.
    OnViewStatusUpdatedCommand command = new OnViewStatusUpdatedCommand(status);
    // beforeApply must come first: it lets the strategy put the command in the queue, which is
    // what makes a later replay possible.
    viewCommands.beforeApply(command);

    // With no attached view the method returns before afterApply, so the command stays queued. For
    // example, a status pushed while the screen is detached reaches it once a view reattaches.
    if (hasNotView()) {
      return;
    }

    // Attached views get the call directly rather than through the command's apply, with the same
    // argument.
    for (AllNotificationView view : views) {
      view.onViewStatusUpdated(status);
    }

    // afterApply lets the strategy drop the command now that it has been delivered, so it is not
    // shown again on the next attach.
    viewCommands.afterApply(command);
  }

  @Override
  public void setData(List<ChildActivities> data) {
    // The list reference is stored as is, not copied here. If the caller changes that list before
    // a queued replay, the replay passes the changed list.
    SetDataCommand command = new SetDataCommand(data);
    viewCommands.beforeApply(command);

    // Same early return as above: a setData issued while detached is held until a view attaches.
    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.setData(data);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void clearData() {
    // Commands without arguments, like this one, still go through the queue, so a clear issued
    // while detached is replayed on attach.
    ClearDataCommand command = new ClearDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.clearData();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSearchNotFound() {
    SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.setSearchNotFound();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setDataIsEmpty() {
    SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.setDataIsEmpty();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void removeItem(int pos) {
    // pos is captured at call time. A queued removal replayed later uses that same index against
    // whatever list the attaching view holds by then.
    RemoveItemCommand command = new RemoveItemCommand(pos);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.removeItem(pos);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateItem(ChildActivities item, int pos) {
    // Both the item and its index are captured together, so a replay updates the same position
    // with the same object.
    UpdateItemCommand command = new UpdateItemCommand(item,pos);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.updateItem(item,pos);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideMessage() {
    HideMessageCommand command = new HideMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(int messageResId) {
    // Overload taking a resource id. It maps to ShowMessageCommand, while the String overload
    // further down maps to ShowMessage1Command.
    ShowMessageCommand command = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean active) {
    // Each call queues its own command. For example, true then false issued while detached are
    // both replayed, in that order, when a view attaches.
    ShowProgressCommand command = new ShowProgressCommand(active);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showProgress(active);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String message) {
    // String overload of showMessage. It is kept as a separate command class so the two argument
    // types replay through the matching overload.
    ShowMessage1Command command = new ShowMessage1Command(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadAd() {
    // Ad loading is queued like any other call: a loadAd issued while detached fires once on the
    // next attach.
    LoadAdCommand command = new LoadAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void loadVideoAd() {
    LoadVideoAdCommand command = new LoadVideoAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockScreen() {
    // Screen-switching calls are removed by afterApply after one delivery, so reattaching a view
    // does not open the same screen again.
    ShowBlockScreenCommand command = new ShowBlockScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmailScreen() {
    ShowEmailScreenCommand command = new ShowEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showApprovalScreen() {
    ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateFragmentsData() {
    UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Holds the status text in a field named message. apply passes it back as the status argument.
   */
  public class OnViewStatusUpdatedCommand extends ViewCommand<AllNotificationView> {

    public final String message;

    OnViewStatusUpdatedCommand(String status) {
      // The first argument is the tag naming the view method. The strategy class decides how the
      // queue keeps and removes this command.
      super("onViewStatusUpdated", OneExecutionStateStrategy.class);
      this.message = status;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.onViewStatusUpdated(message);
    }
  }

  /**
   * Replays setData with the list reference captured when the call was made.
   */
  public class SetDataCommand extends ViewCommand<AllNotificationView> {

    public final List<ChildActivities> data;

    SetDataCommand(List<ChildActivities> data) {
      super("setData", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.setData(data);
    }
  }

  /**
   * Carries no data; apply only repeats the call on the view it is given.
   */
  public class ClearDataCommand extends ViewCommand<AllNotificationView> {

    ClearDataCommand() {
      super("clearData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.clearData();
    }
  }

  public class SetSearchNotFoundCommand extends ViewCommand<AllNotificationView> {

    SetSearchNotFoundCommand() {
      super("setSearchNotFound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.setSearchNotFound();
    }
  }

  public class SetDataIsEmptyCommand extends ViewCommand<AllNotificationView> {

    SetDataIsEmptyCommand() {
      super("setDataIsEmpty", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.setDataIsEmpty();
    }
  }

  /**
   * Keeps the index exactly as passed. No range check happens here, so validity depends on the
   * receiving view's list at replay time.
   */
  public class RemoveItemCommand extends ViewCommand<AllNotificationView> {

    public final int pos;

    RemoveItemCommand(int pos) {
      super("removeItem", OneExecutionStateStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.removeItem(pos);
    }
  }

  /**
   * Stores the item and position as a pair. apply passes them back in the same order as
   * updateItem's parameters.
   */
  public class UpdateItemCommand extends ViewCommand<AllNotificationView> {

    public final ChildActivities item;
    public final int pos;

    UpdateItemCommand(ChildActivities item, int pos) {
      super("updateItem", OneExecutionStateStrategy.class);
      this.item = item;
      this.pos = pos;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.updateItem(item,pos);
    }
  }

  public class HideMessageCommand extends ViewCommand<AllNotificationView> {

    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.hideMessage();
    }
  }

  public class ShowMessageCommand extends ViewCommand<AllNotificationView> {

    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * The constructor parameter active is stored in the field show and passed back unchanged.
   */
  public class ShowProgressCommand extends ViewCommand<AllNotificationView> {

    public final boolean show;

    ShowProgressCommand(boolean active) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = active;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showProgress(show);
    }
  }

  /**
   * Second command for the overloaded showMessage. It carries a String rather than a resource id
   * and reuses the showMessage tag, so the class, not the tag, tells the two apart.
   */
  public class ShowMessage1Command extends ViewCommand<AllNotificationView> {

    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Replays loadAd with no arguments. The strategy removes it after its one delivery.
   */
  public class LoadAdCommand extends ViewCommand<AllNotificationView> {

    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<AllNotificationView> {

    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  /**
   * Like the other screen commands below, it has no fields and replays a single navigation call.
   */
  public class ShowBlockScreenCommand extends ViewCommand<AllNotificationView> {

    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<AllNotificationView> {

    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<AllNotificationView> {

    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  /**
   * Replays updateFragmentsData once. A call made while detached reaches only the first view that
   * attaches afterwards.
   */
  public class UpdateFragmentsDataCommand extends ViewCommand<AllNotificationView> {

    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<AllNotificationView> {

    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<AllNotificationView> {

    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<AllNotificationView> {

    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<AllNotificationView> {

    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  /**
   * Last of the no-argument commands. The same tag-and-strategy pattern as its neighbours applies.
   */
  public class ShowMakePaymentScreenCommand extends ViewCommand<AllNotificationView> {

    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * Follows the same queue-then-deliver order as the other methods. The parameter keeps the
   * capitalized name Message, which the command field reuses.
   */
  @Override
  public void onDeactivatedUser(String Message) {
    OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AllNotificationView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Carries the text given to onDeactivatedUser and replays it to the view once, under the
   * one-execution strategy.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<AllNotificationView> {

    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(AllNotificationView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }

}
