/*
 * Stands between the presenter and the DclVideoView instances attached to it. Each call wraps its
 * arguments in a command and hands it to the command queue's beforeApply. It then forwards the
 * call to every attached view and finishes with afterApply. With no view attached it returns after
 * beforeApply, leaving the command queued. Every command uses OneExecutionStateStrategy, which in
 * Moxy keeps a command until it has run once and then drops it, so a call made while detached
 * reaches the next view that attaches.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implementing DclVideoView lets the presenter call view methods on this state as if it were a
 * real view.
 */
public class DclVideoView$$State extends MvpViewState<DclVideoView> implements DclVideoView {
  @Override
  public void setVideos(List<String> data) {
    // The command holds the same list reference, so a view that attaches later receives this data.
    SetVideosCommand setVideosCommand = new SetVideosCommand(data);
    // beforeApply runs before the view check so the command is queued even when nothing is
    // attached.
    viewCommands.beforeApply(setVideosCommand);
    // With no view, afterApply is skipped and the command stays queued to run once on the next
    // attach.
    if (hasNotView()) {
      return;
    }
    // Attached views get the call directly; the command's apply is used only when the queue
    // replays it.
    for(DclVideoView view : views) {
      view.setVideos(data);
    }
    // afterApply lets the one-shot strategy drop the command now that it has been delivered, so it
    // is not replayed later.
    viewCommands.afterApply(setVideosCommand);
  }

  @Override
  public void hideMessage() {
    // Each call makes a fresh command, so two calls while detached queue two commands, replayed in
    // order.
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.hideMessage();
    }
    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int messageResId) {
    // The resource id travels inside the command, so a replay shows the same message.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.showMessage(messageResId);
    }
    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // Turning progress on and then off while detached queues both commands; a late view sees them
    // in call order.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.showProgress(show);
    }
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    // The String overload has its own command class but shares the showMessage tag with the int
    // overload.
    ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessageCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.showMessage(message);
    }
    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void loadAd() {
    // Ad requests follow the same queue-then-forward path as every other call.
    LoadAdCommand loadAdCommand = new LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
      view.loadVideoAd();
    }
    viewCommands.afterApply(loadVideoAdCommand);
  }

  @Override
  public void showBlockScreen() {
    // Screen switches made while no view is attached are delivered once when one attaches.
    ShowBlockScreenCommand showBlockScreenCommand = new ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
      view.showApprovalScreen();
    }
    viewCommands.afterApply(showApprovalScreenCommand);
  }

  @Override
  public void updateFragmentsData() {
    // Forwarded to every attached view, so each view refreshes on the same call.
    UpdateFragmentsDataCommand updateFragmentsDataCommand = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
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
    for(DclVideoView view : views) {
      view.showBlockUserMessage();
    }
    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  @Override
  public void showMakePaymentScreen() {
    // As with the other screen calls, there are no arguments to store, only the call itself.
    ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.showMakePaymentScreen();
    }
    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The message is stored on the command so a view attaching later receives the same text.
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);
    if (hasNotView()) {
      return;
    }
    for(DclVideoView view : views) {
      view.onDeactivatedUser(Message);
    }
    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Each nested command stores its call's arguments and tags itself with the name of the method it
   * replays. Its apply repeats that call on one view when the queue replays it.
   */
  public class LoadAdCommand extends ViewCommand<DclVideoView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.loadAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<DclVideoView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class HideMessageCommand extends ViewCommand<DclVideoView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.hideMessage();
    }
  }

  public class OnDeactivatedUserCommand extends ViewCommand<DclVideoView> {
    /**
     * The field keeps the parameter's capitalised name. Being final, it replays the value captured
     * at call time.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<DclVideoView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowMessageCommand extends ViewCommand<DclVideoView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      // The showMessage tag here is shared with ShowMessage1Command.
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<DclVideoView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowMessage1Command extends ViewCommand<DclVideoView> {
    public final String message;

    ShowMessage1Command(String message) {
      // Same tag as the int overload, but it replays the String argument.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<DclVideoView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<DclVideoView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<DclVideoView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<DclVideoView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowProgressCommand extends ViewCommand<DclVideoView> {
    /**
     * The flag captured at call time, so a replay repeats the same on or off state.
     */
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<DclVideoView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<DclVideoView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<DclVideoView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DclVideoView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class SetVideosCommand extends ViewCommand<DclVideoView> {
    /**
     * The list given to setVideos, passed again unchanged on replay.
     */
    public final List<String> data;

    SetVideosCommand(List<String> data) {
      super("setVideos", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(DclVideoView mvpView) {
      // Used when the queue replays the command to a view that attached after the call.
      mvpView.setVideos(data);
    }
  }
}
