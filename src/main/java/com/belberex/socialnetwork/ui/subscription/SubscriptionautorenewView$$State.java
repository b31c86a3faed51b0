/*
 * Stands between the presenter and its attached views, turning each view method call into a
 * command object. Every method follows the same order: build the command, give it to
 * viewCommands.beforeApply, stop if no view is attached, otherwise call the method on each
 * attached view, and finally call afterApply. All commands use OneExecutionStateStrategy, under
 * which Moxy keeps a command queued from beforeApply until afterApply. A call made while no view
 * is attached is therefore replayed once when a view attaches, and a call delivered directly is
 * not replayed again. Each command keeps its arguments in final fields so a replay passes the same
 * values.
 */
package com.belberex.socialnetwork.ui.subscription;

import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SubscriptionautorenewView$$State extends MvpViewState<SubscriptionautorenewView> implements SubscriptionautorenewView {

  /**
   * Carries the subscription data so that a replay on attach hands the view the same object the
   * presenter delivered.
   */
  public class UpdateSubscriptionDataCommand extends ViewCommand<SubscriptionautorenewView> {
    public final Subscriptiondto data;

    UpdateSubscriptionDataCommand(Subscriptiondto data) {
      // The strategy class decides how long viewCommands keeps this command; the tag names the
      // view method it reproduces.
      super("updateSubscriptionData", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.updateSubscriptionData(data);
    }
  }

  /**
   * A null argument is stored and forwarded as is; this class makes no check on it.
   */
  public void updateSubscriptionData(Subscriptiondto data) {
    UpdateSubscriptionDataCommand updateSubscriptionDataCommand = new UpdateSubscriptionDataCommand(data);
    // Queued before the view check, so the command survives when no view is attached and is
    // delivered later.
    viewCommands.beforeApply(updateSubscriptionDataCommand);

    // With no view attached, returning here skips afterApply, which leaves the command pending for
    // the next view that attaches.
    if (hasNotView()) {
      return;
    }

    // Each attached view receives the call directly rather than through apply, and all of them see
    // the same data object.
    for (SubscriptionautorenewView view : views) {
      view.updateSubscriptionData(data);
    }

    // Under OneExecutionStateStrategy this removes the command, so a view attached later does not
    // receive this update a second time.
    viewCommands.afterApply(updateSubscriptionDataCommand);
  }

  /**
   * Takes no arguments, so every instance replays the same way. Two calls made while detached
   * queue two commands, and each is replayed once.
   */
  public class OwnedProductCommand extends ViewCommand<SubscriptionautorenewView> {
    OwnedProductCommand() {
      super("ownedProduct", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.ownedProduct();
    }
  }

  /**
   * Reached from approveUser after approval succeeds; it queues and delivers in the same order as
   * every other method here.
   */
  public void ownedProduct() {
    OwnedProductCommand ownedProductCommand = new OwnedProductCommand();
    viewCommands.beforeApply(ownedProductCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.ownedProduct();
    }

    viewCommands.afterApply(ownedProductCommand);
  }

  /**
   * Holds no state; replay simply calls onUpdatePurchaseStatus on the attached view.
   */
  public class OnUpdatePurchaseStatusCommand extends ViewCommand<SubscriptionautorenewView> {
    OnUpdatePurchaseStatusCommand() {
      super("onUpdatePurchaseStatus", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.onUpdatePurchaseStatus();
    }
  }

  public void onUpdatePurchaseStatus() {
    OnUpdatePurchaseStatusCommand onUpdatePurchaseStatusCommand = new OnUpdatePurchaseStatusCommand();
    viewCommands.beforeApply(onUpdatePurchaseStatusCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.onUpdatePurchaseStatus();
    }

    viewCommands.afterApply(onUpdatePurchaseStatusCommand);
  }

  /**
   * Holds the details fetched by getSubscriptionDetails, so a screen that is detached when they
   * arrive still receives them when it attaches.
   */
  public class GetupdateStatusCommand extends ViewCommand<SubscriptionautorenewView> {
    public final SubscriptionDetailsdto data;

    GetupdateStatusCommand(SubscriptionDetailsdto data) {
      super("getupdateStatus", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.getupdateStatus(data);
    }
  }

  /**
   * While detached, each successful fetch queues its own command, so several results can replay in
   * the order they arrived.
   */
  public void getupdateStatus(SubscriptionDetailsdto data) {
    GetupdateStatusCommand getupdateStatusCommand = new GetupdateStatusCommand(data);
    viewCommands.beforeApply(getupdateStatusCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.getupdateStatus(data);
    }

    viewCommands.afterApply(getupdateStatusCommand);
  }

  /**
   * This command and the ones after it serve methods the view gets through BaseView rather than
   * declaring itself; they follow the same pattern.
   */
  public class HideMessageCommand extends ViewCommand<SubscriptionautorenewView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.hideMessage();
    }
  }

  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  /**
   * Keeps a resource id as an int; the String overload further down uses a separate command class
   * with the same showMessage tag.
   */
  public class ShowMessageCommand extends ViewCommand<SubscriptionautorenewView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * Java picks this overload for an int argument and showMessage(String) for text, so the two
   * overloads queue different command types.
   */
  public void showMessage(int messageResId) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  /**
   * The presenter raises and lowers progress with separate calls, so a detached screen can queue
   * several of these. For example, addSubscriptionUser queues true, true, then false, and on
   * attach they replay in that order, ending on false.
   */
  public class ShowProgressCommand extends ViewCommand<SubscriptionautorenewView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  /**
   * Needs a name distinct from ShowMessageCommand, which already exists in this class, although
   * both use the showMessage tag; this one holds text.
   */
  public class ShowMessage1Command extends ViewCommand<SubscriptionautorenewView> {
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Called by approveUser's onError with the server's message; a null message is forwarded
   * unchanged.
   */
  public void showMessage(String message) {
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  /**
   * Carries no data; replay only calls loadAd on the attached view.
   */
  public class LoadAdCommand extends ViewCommand<SubscriptionautorenewView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.loadAd();
    }
  }

  public void loadAd() {
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  /**
   * Same shape as LoadAdCommand, calling loadVideoAd on replay.
   */
  public class LoadVideoAdCommand extends ViewCommand<SubscriptionautorenewView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public void loadVideoAd() {
    LoadVideoAdCommand loadVideoAdCommand = new LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  /**
   * This command and the screen-switching commands after it (block, email, approval, payment and
   * the why screens) carry no data and only name the view method to call on apply.
   */
  public class ShowBlockScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public void showBlockScreen() {
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  public class ShowEmailScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public void showEmailScreen() {
    ShowEmailScreenCommand showEmailScreenCommand = new ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  public class ShowApprovalScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public void showApprovalScreen() {
    ShowApprovalScreenCommand showApprovalScreenCommand = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  /**
   * Carries no data; on replay it asks the view to refresh its fragments through
   * updateFragmentsData.
   */
  public class UpdateFragmentsDataCommand extends ViewCommand<SubscriptionautorenewView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public void updateFragmentsData() {
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public void showWhyEmailScreen() {
    ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public void showWhyParentPermissionScreen() {
    ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public void showBlockUserScreen() {
    ShowBlockUserScreenCommand showBlockUserScreenCommand = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public void showBlockUserMessage() {
    ShowBlockUserMessageCommand showBlockUserMessageCommand = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<SubscriptionautorenewView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  public void showMakePaymentScreen() {
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  /**
   * Unlike the other screen commands, this one carries a String, which a replay passes unchanged
   * to onDeactivatedUser.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<SubscriptionautorenewView> {
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(SubscriptionautorenewView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }

  /**
   * Follows the same order as the rest: queue, return if detached, deliver to each view, then drop
   * the command.
   */
  public void onDeactivatedUser(String Message) {
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) {
      return;
    }

    for (SubscriptionautorenewView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }
}
