/*
 * Records every view call a presenter makes as a command object and forwards it to all attached
 * views, so calls made while no view is attached are not lost. Each public method builds its
 * command, passes it to viewCommands.beforeApply, returns early when no view is attached, and
 * otherwise calls the same method on each view before calling afterApply. Every command uses
 * OneExecutionStateStrategy, under which Moxy queues the command in beforeApply and drops it in
 * afterApply. Each call therefore reaches a view once: immediately if one is attached, or on
 * replay when one next attaches.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so the presenter calls this object as if it were the view;
 * the views set and the viewCommands queue are inherited from MvpViewState.
 */
public class GromTvEpisodeChildFragView$$State extends MvpViewState<GromTvEpisodeChildFragView> implements GromTvEpisodeChildFragView {
  @Override
  public void setupAdapter() {
    SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand();
    // beforeApply must run before the hasNotView check so that the command is queued even when it
    // cannot be delivered yet.
    viewCommands.beforeApply(setupAdapterCommand);

    // hasNotView is true when no view is attached; returning here skips afterApply, so the command
    // stays queued until a view attaches and Moxy replays it.
    if (hasNotView()) {
      return;
    }

    // With two views attached, setupAdapter runs twice, once on each view, before the command is
    // released.
    for (GromTvEpisodeChildFragView view : views) {
      view.setupAdapter();
    }

    // afterApply removes the delivered command from the queue, so a view that attaches later does
    // not receive it a second time.
    viewCommands.afterApply(setupAdapterCommand);
  }

  @Override
  public void setData(List<EpisodeDto> data) {
    SetDataCommand setDataCommand = new SetDataCommand(data);
    viewCommands.beforeApply(setDataCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.setData(data);
    }

    viewCommands.afterApply(setDataCommand);
  }

  @Override
  public void clearData() {
    ClearDataCommand clearDataCommand = new ClearDataCommand();
    viewCommands.beforeApply(clearDataCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.clearData();
    }

    viewCommands.afterApply(clearDataCommand);
  }

  @Override
  public void setSearchNotFound() {
    SetSearchNotFoundCommand setSearchNotFoundCommand = new SetSearchNotFoundCommand();
    viewCommands.beforeApply(setSearchNotFoundCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.setSearchNotFound();
    }

    viewCommands.afterApply(setSearchNotFoundCommand);
  }

  @Override
  public void setDataIsEmpty() {
    SetDataIsEmptyCommand setDataIsEmptyCommand = new SetDataIsEmptyCommand();
    viewCommands.beforeApply(setDataIsEmptyCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.setDataIsEmpty();
    }

    viewCommands.afterApply(setDataIsEmptyCommand);
  }

  @Override
  public void removeItem(int pos) {
    RemoveItemCommand removeItemCommand = new RemoveItemCommand(pos);
    viewCommands.beforeApply(removeItemCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.removeItem(pos);
    }

    viewCommands.afterApply(removeItemCommand);
  }

  @Override
  public void updateItem(EpisodeDto item, int pos) {
    UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, pos);
    viewCommands.beforeApply(updateItemCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.updateItem(item, pos);
    }

    viewCommands.afterApply(updateItemCommand);
  }

  @Override
  public void hideMessage() {
    HideMessageCommand hideMessageCommand = new HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  @Override
  public void showMessage(int messageResId) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showMessage(String message) {
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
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

    for (GromTvEpisodeChildFragView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  @Override
  public void onDeactivatedUser(String Message) {
    OnDeactivatedUserCommand onDeactivatedUserCommand = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) {
      return;
    }

    for (GromTvEpisodeChildFragView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Every command passes its method's name as the tag and a strategy class to the ViewCommand
   * constructor; the strategy decides how long the command stays queued.
   */
  public class SetupAdapterCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    SetupAdapterCommand() {
      super("setupAdapter", OneExecutionStateStrategy.class);
    }

    /**
     * Moxy calls apply when replaying queued commands to a newly attached view; apply only invokes
     * the view method and leaves removal from the queue to afterApply.
     */
    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.setupAdapter();
    }
  }

  /**
   * The payload is a public final field, set once in the constructor, so a replay always delivers
   * the value captured at call time.
   */
  public class SetDataCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final List<EpisodeDto> data;

    SetDataCommand(List<EpisodeDto> data) {
      super("setData", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.setData(data);
    }
  }

  public class ClearDataCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ClearDataCommand() {
      super("clearData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.clearData();
    }
  }

  public class SetSearchNotFoundCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    SetSearchNotFoundCommand() {
      super("setSearchNotFound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.setSearchNotFound();
    }
  }

  public class SetDataIsEmptyCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    SetDataIsEmptyCommand() {
      super("setDataIsEmpty", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.setDataIsEmpty();
    }
  }

  /**
   * pos is fixed when the command is built, so a replay removes the position that was current
   * then, even if the list changed since.
   */
  public class RemoveItemCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final int pos;

    RemoveItemCommand(int pos) {
      super("removeItem", OneExecutionStateStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.removeItem(pos);
    }
  }

  /**
   * Holds two payload fields; apply passes them back in the same item, pos order the view method
   * declares.
   */
  public class UpdateItemCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final EpisodeDto item;

    public final int pos;

    UpdateItemCommand(EpisodeDto item, int pos) {
      super("updateItem", OneExecutionStateStrategy.class);
      this.item = item;
      this.pos = pos;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.updateItem(item, pos);
    }
  }

  public class HideMessageCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.hideMessage();
    }
  }

  public class ShowMessageCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * One instance is created per showProgress call, so each queued value is kept separately rather
   * than overwriting an earlier one.
   */
  public class ShowProgressCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showProgress(show);
    }
  }

  /**
   * Shares the showMessage tag with ShowMessageCommand; OneExecutionStateStrategy adds and removes
   * each exact command object, so the shared tag does not make one replace the other.
   */
  public class ShowMessage1Command extends ViewCommand<GromTvEpisodeChildFragView> {
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class LoadAdCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * apply hands the stored Message string to onDeactivatedUser exactly as it was captured.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<GromTvEpisodeChildFragView> {
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(GromTvEpisodeChildFragView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
