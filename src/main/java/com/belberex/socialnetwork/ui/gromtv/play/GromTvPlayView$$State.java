/*
 * Records each call a presenter makes on GromTvPlayView and forwards it to every attached view,
 * building on Moxy's MvpViewState. Each override wraps its arguments in a matching nested command
 * object and passes it to viewCommands.beforeApply. If at least one view is attached, it calls the
 * same method on each view and then calls viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy, so a command stays queued only until it has run once. A call made
 * with no view attached stays in the viewCommands queue, is delivered to the next view that
 * attaches, and is then dropped.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements GromTvPlayView so a presenter can call it exactly as it would a view. Every override
 * follows the same three steps, so each new interface method needs both a wrapper method here and
 * its own nested command class.
 */
public class GromTvPlayView$$State extends MvpViewState<GromTvPlayView> implements GromTvPlayView {

  @Override
  public void setupAdapter(List<EpisodeCommentDto> commnets) {
    SetupAdapterCommand command = new SetupAdapterCommand(commnets);
    // beforeApply comes before the view check on purpose: under OneExecutionStateStrategy it
    // queues the command, which lets a call made while the screen is detached still reach the view
    // later.
    viewCommands.beforeApply(command);

    // With no view attached, this return skips afterApply, so the queued command is not removed
    // and waits for the next view to attach.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the call in the iteration order of the views collection; with a
    // single attached view this is one call.
    for (GromTvPlayView view : views) {
      view.setupAdapter(commnets);
    }

    // afterApply removes the command from the queue now that it has run, so a later reattach does
    // not set up the comments adapter a second time.
    viewCommands.afterApply(command);
  }

  /**
   * Replay form of setupAdapter: the name given to super is the tag Moxy stores with the command,
   * and apply repeats the call on a view that attaches later.
   */
  public class SetupAdapterCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Holds the same list reference the presenter passed, not a copy, so any change made to that
     * list before a delayed replay is what the view receives.
     */
    public final List<EpisodeCommentDto> commnets;

    SetupAdapterCommand(List<EpisodeCommentDto> commnets) {
      super("setupAdapter", OneExecutionStateStrategy.class);
      this.commnets = commnets;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.setupAdapter(commnets);
    }
  }

  @Override
  public void onFollowResponse() {
    // This command has no arguments, so it only records that the follow response must reach a view
    // once.
    OnFollowResponseCommand command = new OnFollowResponseCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.onFollowResponse();
    }

    viewCommands.afterApply(command);
  }

  public class OnFollowResponseCommand extends ViewCommand<GromTvPlayView> {
    OnFollowResponseCommand() {
      super("onFollowResponse", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.onFollowResponse();
    }
  }

  @Override
  public void updateStatus(Subscriptiondto data) {
    // The Subscriptiondto is stored by reference. If several updates arrive while no view is
    // attached, each one is queued separately and all of them replay in call order, not just the
    // last.
    UpdateStatusCommand command = new UpdateStatusCommand(data);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.updateStatus(data);
    }

    viewCommands.afterApply(command);
  }

  public class UpdateStatusCommand extends ViewCommand<GromTvPlayView> {
    public final Subscriptiondto data;

    UpdateStatusCommand(Subscriptiondto data) {
      super("updateStatus", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.updateStatus(data);
    }
  }

  @Override
  public void setEpisodeList(int nextPage, List<EpisodeDto> episodelist) {
    // The nextPage argument is stored in the command field named page; for example,
    // setEpisodeList(3, list) replays as setEpisodeList(3, list) with the same list reference.
    SetEpisodeListCommand command = new SetEpisodeListCommand(nextPage, episodelist);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.setEpisodeList(nextPage, episodelist);
    }

    viewCommands.afterApply(command);
  }

  public class SetEpisodeListCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Holds the page value the caller passed as nextPage.
     */
    public final int page;
    public final List<EpisodeDto> episodelist;

    SetEpisodeListCommand(int page, List<EpisodeDto> episodelist) {
      super("setEpisodeList", OneExecutionStateStrategy.class);
      this.page = page;
      this.episodelist = episodelist;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.setEpisodeList(page, episodelist);
    }
  }

  @Override
  public void setData(List<EpisodeDto> data) {
    // The episode list is captured by reference, the same way as in the other list-carrying
    // commands.
    SetDataCommand command = new SetDataCommand(data);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.setData(data);
    }

    viewCommands.afterApply(command);
  }

  public class SetDataCommand extends ViewCommand<GromTvPlayView> {
    public final List<EpisodeDto> data;

    SetDataCommand(List<EpisodeDto> data) {
      super("setData", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.setData(data);
    }
  }

  @Override
  public void clearData() {
    // Queued commands replay in the order they were made. A clearData queued after setData while
    // no view is attached therefore runs after it, and the view ends up cleared.
    ClearDataCommand command = new ClearDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.clearData();
    }

    viewCommands.afterApply(command);
  }

  public class ClearDataCommand extends ViewCommand<GromTvPlayView> {
    ClearDataCommand() {
      super("clearData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.clearData();
    }
  }

  @Override
  public void setSearchNotFound() {
    // Has no arguments; the queued command alone records that the not-found state must be shown
    // once.
    SetSearchNotFoundCommand command = new SetSearchNotFoundCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.setSearchNotFound();
    }

    viewCommands.afterApply(command);
  }

  public class SetSearchNotFoundCommand extends ViewCommand<GromTvPlayView> {
    SetSearchNotFoundCommand() {
      super("setSearchNotFound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.setSearchNotFound();
    }
  }

  @Override
  public void setDataIsEmpty() {
    // Like setSearchNotFound, this carries no data and is delivered to a view exactly once.
    SetDataIsEmptyCommand command = new SetDataIsEmptyCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.setDataIsEmpty();
    }

    viewCommands.afterApply(command);
  }

  public class SetDataIsEmptyCommand extends ViewCommand<GromTvPlayView> {
    SetDataIsEmptyCommand() {
      super("setDataIsEmpty", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.setDataIsEmpty();
    }
  }

  @Override
  public void removeItem(int pos) {
    // The position is captured when the call is made. If the list changes before a delayed replay,
    // the stored pos is still applied unchanged.
    RemoveItemCommand command = new RemoveItemCommand(pos);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.removeItem(pos);
    }

    viewCommands.afterApply(command);
  }

  public class RemoveItemCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Index passed through to removeItem on each view that receives the command.
     */
    public final int pos;

    RemoveItemCommand(int pos) {
      super("removeItem", OneExecutionStateStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.removeItem(pos);
    }
  }

  @Override
  public void updateItem(EpisodeDto item, int pos) {
    // Both the item reference and its position are captured together, so a replay updates the same
    // position with the same object.
    UpdateItemCommand command = new UpdateItemCommand(item, pos);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.updateItem(item, pos);
    }

    viewCommands.afterApply(command);
  }

  public class UpdateItemCommand extends ViewCommand<GromTvPlayView> {
    public final EpisodeDto item;
    public final int pos;

    UpdateItemCommand(EpisodeDto item, int pos) {
      super("updateItem", OneExecutionStateStrategy.class);
      this.item = item;
      this.pos = pos;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.updateItem(item, pos);
    }
  }

  @Override
  public void hideMessage() {
    // Has no arguments. A hideMessage queued after a showMessage replays after it, so the message
    // ends up hidden.
    HideMessageCommand command = new HideMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(command);
  }

  public class HideMessageCommand extends ViewCommand<GromTvPlayView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.hideMessage();
    }
  }

  /**
   * This overload takes an int resource id and uses ShowMessageCommand. The String overload uses
   * ShowMessage1Command, because two nested classes cannot share one name.
   */
  @Override
  public void showMessage(int messageResId) {
    ShowMessageCommand command = new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(command);
  }

  public class ShowMessageCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Int resource id, stored as given and passed to showMessage(int) on replay.
     */
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  @Override
  public void showProgress(boolean show) {
    // Each call is its own command, so a show/hide pair queued while no view is attached replays
    // in order; for example, true then false leaves the progress indicator hidden.
    ShowProgressCommand command = new ShowProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Visibility flag that is passed unchanged to showProgress on each view that receives the
     * command.
     */
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showProgress(show);
    }
  }

  @Override
  public void showMessage(String message) {
    // The String overload of showMessage: the text is stored in ShowMessage1Command and sent
    // unchanged to each view.
    ShowMessage1Command command = new ShowMessage1Command(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  public class ShowMessage1Command extends ViewCommand<GromTvPlayView> {
    public final String message;

    ShowMessage1Command(String message) {
      // Uses the same showMessage tag as ShowMessageCommand. The command class decides which
      // overload apply calls, so the int and String forms never get mixed up.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void loadAd() {
    // Carries no data; the request reaches a view once, whether that view is attached now or
    // attaches later.
    LoadAdCommand command = new LoadAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(command);
  }

  public class LoadAdCommand extends ViewCommand<GromTvPlayView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.loadAd();
    }
  }

  @Override
  public void loadVideoAd() {
    // Follows the same once-only delivery as loadAd but calls loadVideoAd on the view.
    LoadVideoAdCommand command = new LoadVideoAdCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(command);
  }

  public class LoadVideoAdCommand extends ViewCommand<GromTvPlayView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  @Override
  public void showBlockScreen() {
    // A no-argument screen request that is queued while no view is attached and dropped after one
    // delivery.
    ShowBlockScreenCommand command = new ShowBlockScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowBlockScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  @Override
  public void showEmailScreen() {
    // Follows the same no-argument, single-delivery pattern as the other screen requests in this
    // class.
    ShowEmailScreenCommand command = new ShowEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowEmailScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  @Override
  public void showApprovalScreen() {
    // If other screen requests are queued alongside this one while detached, all of them replay in
    // call order.
    ShowApprovalScreenCommand command = new ShowApprovalScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowApprovalScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  @Override
  public void updateFragmentsData() {
    // Has no arguments; each attached view is asked once to refresh its fragment data.
    UpdateFragmentsDataCommand command = new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(command);
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<GromTvPlayView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  @Override
  public void showWhyEmailScreen() {
    // Another no-argument screen request that is delivered once and then removed from the queue.
    ShowWhyEmailScreenCommand command = new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  @Override
  public void showWhyParentPermissionScreen() {
    // Follows the same queue-then-forward pattern, with no arguments to capture.
    ShowWhyParentPermissionScreenCommand command = new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  @Override
  public void showBlockUserScreen() {
    // A no-argument request delivered once to each attached view, or to the next view that
    // attaches.
    ShowBlockUserScreenCommand command = new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  @Override
  public void showBlockUserMessage() {
    // Calls showBlockUserMessage on the view; it is kept apart from showBlockUserScreen as its own
    // command so each is queued and replayed separately.
    ShowBlockUserMessageCommand command = new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(command);
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<GromTvPlayView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  @Override
  public void showMakePaymentScreen() {
    // A no-argument request that reaches a view once, whether it is attached now or attaches
    // later.
    ShowMakePaymentScreenCommand command = new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(command);
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<GromTvPlayView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  @Override
  public void onDeactivatedUser(String Message) {
    // The text is stored in the field Message and passed unchanged to each view now, or to the
    // next view that attaches.
    OnDeactivatedUserCommand command = new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (GromTvPlayView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(command);
  }

  public class OnDeactivatedUserCommand extends ViewCommand<GromTvPlayView> {
    /**
     * Holds the message text by reference; a String cannot change, so a delayed replay always
     * shows the text the presenter passed.
     */
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(GromTvPlayView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
