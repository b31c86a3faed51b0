/*
 * Sits between a presenter and any attached GromatarView screens as a Moxy view state. Each
 * interface call is wrapped in a small command object, handed to the shared viewCommands queue,
 * then forwarded to every attached view. Every command here is built with
 * OneExecutionStateStrategy: beforeApply records it, the early return on hasNotView leaves it
 * recorded when no view is attached, and afterApply drops it once the loop has delivered it. A
 * view that attaches later therefore receives each still-pending command once, through that
 * command's apply method, in the order the calls were made, and already delivered commands are not
 * replayed on a re-attach.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.graphics.drawable.Drawable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements GromatarView so a presenter can call it exactly as it would a real view. The views
 * set and the viewCommands queue come from MvpViewState, and every method below follows the same
 * record, check, forward, release sequence.
 */
public class GromatarView$$State extends MvpViewState<GromatarView> implements GromatarView {

  /**
   * Forwards the gender choice; if no view is attached, the isBoy value waits inside the command
   * until one attaches.
   */
  @Override public void checkGenderImage(boolean isBoy) {
    // The command is built before the view check so the value can still be replayed later, even
    // when nothing is listening now.
    GromatarView$$State.CheckGenderImageCommand checkGenderImageCommand = new GromatarView$$State.CheckGenderImageCommand(isBoy);
    // Records the command under its strategy first; with OneExecutionStateStrategy this appends it
    // to the pending list.
    viewCommands.beforeApply(checkGenderImageCommand);

    // With no attached view the method stops here and leaves the command pending, so a view that
    // attaches later gets it once through apply.
    if (hasNotView()) return;

    // Each attached view receives the same argument directly; the command object is not used for
    // this live delivery.
    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.checkGenderImage(isBoy);
    }

    // The command is released only after every view has been called; without this step, a view
    // attaching later would run it a second time.
    viewCommands.afterApply(checkGenderImageCommand);
  }

  /**
   * Same record, check, forward, release sequence as checkGenderImage, carrying the swipe flag.
   */
  @Override public void enableSwipeAnimation(boolean swipe) {
    GromatarView$$State.EnableSwipeAnimationCommand enableSwipeAnimationCommand = new GromatarView$$State.EnableSwipeAnimationCommand(swipe);
    viewCommands.beforeApply(enableSwipeAnimationCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.enableSwipeAnimation(swipe);
    }

    viewCommands.afterApply(enableSwipeAnimationCommand);
  }

  /**
   * The int is passed through untouched, with no range check in this class, so the receiving view
   * decides what each value means.
   */
  @Override public void setCancelVisibility(int visibility) {
    GromatarView$$State.SetCancelVisibilityCommand setCancelVisibilityCommand = new GromatarView$$State.SetCancelVisibilityCommand(visibility);
    viewCommands.beforeApply(setCancelVisibilityCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setCancelVisibility(visibility);
    }

    viewCommands.afterApply(setCancelVisibilityCommand);
  }

  /**
   * Example: checkSwipe(true) made while no view is attached is held; when a view attaches it
   * receives checkSwipe(true) once, and a later detach and re-attach does not repeat it.
   */
  @Override public void checkSwipe(boolean check) {
    GromatarView$$State.CheckSwipeCommand checkSwipeCommand = new GromatarView$$State.CheckSwipeCommand(check);
    viewCommands.beforeApply(checkSwipeCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.checkSwipe(check);
    }

    viewCommands.afterApply(checkSwipeCommand);
  }

  /**
   * The command stores the array reference, not a copy, so writes made to headArray after this
   * call but before replay are what a late-attaching view sees.
   */
  @Override public void setHeadRecyclerAdapter(int[] headArray) {
    GromatarView$$State.SetHeadRecyclerAdapterCommand setHeadRecyclerAdapterCommand = new GromatarView$$State.SetHeadRecyclerAdapterCommand(headArray);
    viewCommands.beforeApply(setHeadRecyclerAdapterCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setHeadRecyclerAdapter(headArray);
    }

    viewCommands.afterApply(setHeadRecyclerAdapterCommand);
  }

  /**
   * The headArray argument is forwarded to setEyesRecyclerAdapter and, like the head data, is kept
   * by reference until it is delivered.
   */
  @Override public void setEyesRecyclerAdapter(int[] headArray) {
    GromatarView$$State.SetEyesRecyclerAdapterCommand setEyesRecyclerAdapterCommand = new GromatarView$$State.SetEyesRecyclerAdapterCommand(headArray);
    viewCommands.beforeApply(setEyesRecyclerAdapterCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setEyesRecyclerAdapter(headArray);
    }

    viewCommands.afterApply(setEyesRecyclerAdapterCommand);
  }

  /**
   * Hair adapter data takes the same path; a null array is stored and forwarded as is, since this
   * class makes no check on it.
   */
  @Override public void setHairRecyclerAdapter(int[] headArray) {
    GromatarView$$State.SetHairRecyclerAdapterCommand setHairRecyclerAdapterCommand = new GromatarView$$State.SetHairRecyclerAdapterCommand(headArray);
    viewCommands.beforeApply(setHairRecyclerAdapterCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setHairRecyclerAdapter(headArray);
    }

    viewCommands.afterApply(setHairRecyclerAdapterCommand);
  }

  /**
   * The visibility flag is held in its command while no view is attached and is delivered once
   * when one attaches.
   */
  @Override public void setRecyclerVisibility(boolean isVisible) {
    GromatarView$$State.SetRecyclerVisibilityCommand setRecyclerVisibilityCommand = new GromatarView$$State.SetRecyclerVisibilityCommand(isVisible);
    viewCommands.beforeApply(setRecyclerVisibilityCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setRecyclerVisibility(isVisible);
    }

    viewCommands.afterApply(setRecyclerVisibilityCommand);
  }

  /**
   * While pending, the command holds the Drawable, so this state keeps it referenced until some
   * view has received it.
   */
  @Override public void setImage(Drawable drawable) {
    GromatarView$$State.SetImageCommand setImageCommand = new GromatarView$$State.SetImageCommand(drawable);
    viewCommands.beforeApply(setImageCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setImage(drawable);
    }

    viewCommands.afterApply(setImageCommand);
  }

  /**
   * A null or empty title is forwarded unchanged; this class adds no validation of its own.
   */
  @Override public void setGromatarPageTitle(String pageTitle) {
    GromatarView$$State.SetGromatarPageTitleCommand setGromatarPageTitleCommand = new GromatarView$$State.SetGromatarPageTitleCommand(pageTitle);
    viewCommands.beforeApply(setGromatarPageTitleCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setGromatarPageTitle(pageTitle);
    }

    viewCommands.afterApply(setGromatarPageTitleCommand);
  }

  /**
   * Because the command is one-shot, a navigation requested while no view is attached happens once
   * when a view attaches and does not happen again on later re-attaches.
   */
  @Override public void goToMainActivity() {
    GromatarView$$State.GoToMainActivityCommand goToMainActivityCommand = new GromatarView$$State.GoToMainActivityCommand();
    viewCommands.beforeApply(goToMainActivityCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.goToMainActivity();
    }

    viewCommands.afterApply(goToMainActivityCommand);
  }

  /**
   * Follows the same one-shot navigation behaviour as goToMainActivity.
   */
  @Override public void goToStartFollowingActivity() {
    GromatarView$$State.GoToStartFollowingActivityCommand goToStartFollowingActivityCommand = new GromatarView$$State.GoToStartFollowingActivityCommand();
    viewCommands.beforeApply(goToStartFollowingActivityCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.goToStartFollowingActivity();
    }

    viewCommands.afterApply(goToStartFollowingActivityCommand);
  }

  /**
   * The command stores isSuccess in its visibility field and passes it back to setGenderVisibility
   * on replay.
   */
  @Override public void setGenderVisibility(boolean isSuccess) {
    GromatarView$$State.SetGenderVisibilityCommand setGenderVisibilityCommand = new GromatarView$$State.SetGenderVisibilityCommand(isSuccess);
    viewCommands.beforeApply(setGenderVisibilityCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.setGenderVisibility(isSuccess);
    }

    viewCommands.afterApply(setGenderVisibilityCommand);
  }

  /**
   * Takes no argument, so the command only records that the call happened.
   */
  @Override public void onBoyHeadLoaded() {
    GromatarView$$State.OnBoyHeadLoadedCommand onBoyHeadLoadedCommand = new GromatarView$$State.OnBoyHeadLoadedCommand();
    viewCommands.beforeApply(onBoyHeadLoadedCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.onBoyHeadLoaded();
    }

    viewCommands.afterApply(onBoyHeadLoadedCommand);
  }

  /**
   * The gender string is carried inside the command so it can be replayed to a view that attaches
   * later.
   */
  @Override public void showTryAgainButton(String gender) {
    GromatarView$$State.ShowTryAgainButtonCommand showTryAgainButtonCommand = new GromatarView$$State.ShowTryAgainButtonCommand(gender);
    viewCommands.beforeApply(showTryAgainButtonCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showTryAgainButton(gender);
    }

    viewCommands.afterApply(showTryAgainButtonCommand);
  }

  /**
   * If hideMessage and showMessage are both called while no view is attached, both stay pending
   * and are replayed in call order, so whichever came last decides what the view ends up showing.
   */
  @Override public void hideMessage() {
    GromatarView$$State.HideMessageCommand hideMessageCommand = new GromatarView$$State.HideMessageCommand();
    viewCommands.beforeApply(hideMessageCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.hideMessage();
    }

    viewCommands.afterApply(hideMessageCommand);
  }

  /**
   * Forwards a message given as a resource id; the String overload further down uses its own
   * command class.
   */
  @Override public void showMessage(int messageResId) {
    GromatarView$$State.ShowMessageCommand showMessageCommand = new GromatarView$$State.ShowMessageCommand(messageResId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showMessage(messageResId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  /**
   * Example: showProgress(true) followed by showProgress(false) while detached leaves two pending
   * commands, which a newly attached view receives as true and then false.
   */
  @Override public void showProgress(boolean show) {
    GromatarView$$State.ShowProgressCommand showProgressCommand = new GromatarView$$State.ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  /**
   * Overload of showMessage for literal text; it builds a ShowMessage1Command, so the two
   * overloads produce distinct command types.
   */
  @Override public void showMessage(String message) {
    GromatarView$$State.ShowMessage1Command showMessage1Command = new GromatarView$$State.ShowMessage1Command(message);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  /**
   * A request made while detached is held and run once on attach, not repeated on every re-attach.
   */
  @Override public void loadAd() {
    GromatarView$$State.LoadAdCommand loadAdCommand = new GromatarView$$State.LoadAdCommand();
    viewCommands.beforeApply(loadAdCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.loadAd();
    }

    viewCommands.afterApply(loadAdCommand);
  }

  /**
   * The same one-shot handling as loadAd, through its own command class.
   */
  @Override public void loadVideoAd() {
    GromatarView$$State.LoadVideoAdCommand loadVideoAdCommand = new GromatarView$$State.LoadVideoAdCommand();
    viewCommands.beforeApply(loadVideoAdCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.loadVideoAd();
    }

    viewCommands.afterApply(loadVideoAdCommand);
  }

  /**
   * Screen requests such as this one stay pending while no view is attached and are dropped after
   * their first delivery.
   */
  @Override public void showBlockScreen() {
    GromatarView$$State.ShowBlockScreenCommand showBlockScreenCommand = new GromatarView$$State.ShowBlockScreenCommand();
    viewCommands.beforeApply(showBlockScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showBlockScreen();
    }

    viewCommands.afterApply(showBlockScreenCommand);
  }

  /**
   * Follows the same pending-then-dropped rule as showBlockScreen.
   */
  @Override public void showEmailScreen() {
    GromatarView$$State.ShowEmailScreenCommand showEmailScreenCommand = new GromatarView$$State.ShowEmailScreenCommand();
    viewCommands.beforeApply(showEmailScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showEmailScreen();
    }

    viewCommands.afterApply(showEmailScreenCommand);
  }

  @Override public void showApprovalScreen() {
    GromatarView$$State.ShowApprovalScreenCommand showApprovalScreenCommand = new GromatarView$$State.ShowApprovalScreenCommand();
    viewCommands.beforeApply(showApprovalScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showApprovalScreen();
    }

    viewCommands.afterApply(showApprovalScreenCommand);
  }

  /**
   * If several views are attached, each one gets updateFragmentsData in the iteration order of
   * views before the command is released.
   */
  @Override public void updateFragmentsData() {
    GromatarView$$State.UpdateFragmentsDataCommand updateFragmentsDataCommand = new GromatarView$$State.UpdateFragmentsDataCommand();
    viewCommands.beforeApply(updateFragmentsDataCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.updateFragmentsData();
    }

    viewCommands.afterApply(updateFragmentsDataCommand);
  }

  /**
   * Held while detached and delivered once, like the other screen requests.
   */
  @Override public void showWhyEmailScreen() {
    GromatarView$$State.ShowWhyEmailScreenCommand showWhyEmailScreenCommand = new GromatarView$$State.ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(showWhyEmailScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showWhyEmailScreen();
    }

    viewCommands.afterApply(showWhyEmailScreenCommand);
  }

  @Override public void showWhyParentPermissionScreen() {
    GromatarView$$State.ShowWhyParentPermissionScreenCommand showWhyParentPermissionScreenCommand = new GromatarView$$State.ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(showWhyParentPermissionScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showWhyParentPermissionScreen();
    }

    viewCommands.afterApply(showWhyParentPermissionScreenCommand);
  }

  /**
   * Held while detached and delivered once, like the other screen requests.
   */
  @Override public void showBlockUserScreen() {
    GromatarView$$State.ShowBlockUserScreenCommand showBlockUserScreenCommand = new GromatarView$$State.ShowBlockUserScreenCommand();
    viewCommands.beforeApply(showBlockUserScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showBlockUserScreen();
    }

    viewCommands.afterApply(showBlockUserScreenCommand);
  }

  @Override public void showBlockUserMessage() {
    GromatarView$$State.ShowBlockUserMessageCommand showBlockUserMessageCommand = new GromatarView$$State.ShowBlockUserMessageCommand();
    viewCommands.beforeApply(showBlockUserMessageCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showBlockUserMessage();
    }

    viewCommands.afterApply(showBlockUserMessageCommand);
  }

  /**
   * A payment screen request made while detached is delivered once, when the next view attaches.
   */
  @Override public void showMakePaymentScreen() {
    GromatarView$$State.ShowMakePaymentScreenCommand showMakePaymentScreenCommand = new GromatarView$$State.ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(showMakePaymentScreenCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.showMakePaymentScreen();
    }

    viewCommands.afterApply(showMakePaymentScreenCommand);
  }

  /**
   * The parameter name Message is used as it stands; the text is stored in the command's Message
   * field for replay.
   */
  @Override public void onDeactivatedUser(String Message) {
    GromatarView$$State.OnDeactivatedUserCommand onDeactivatedUserCommand = new GromatarView$$State.OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(onDeactivatedUserCommand);

    if (hasNotView()) return;

    for (com.belberex.socialnetwork.ui.gromatar.GromatarView view : views) {
      view.onDeactivatedUser(Message);
    }

    viewCommands.afterApply(onDeactivatedUserCommand);
  }

  /**
   * Command objects are what get replayed: each one stores the call's arguments in final fields,
   * and apply repeats the call on the view it is given. As non-static inner classes, they each
   * hold a reference to this state.
   */
  public class CheckGenderImageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean boy;

    CheckGenderImageCommand(boolean isBoy) {
      // The tag names the method, and the strategy class tells viewCommands how to queue and
      // release this command.
      super("checkGenderImage", OneExecutionStateStrategy.class);
      this.boy = isBoy;
    }

    /**
     * Runs when replaying to a view that attached after the original call; live delivery goes
     * through the loop in checkGenderImage instead.
     */
    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.checkGenderImage(boy);
    }
  }

  /**
   * Stores the swipe flag in enabled for replay.
   */
  public class EnableSwipeAnimationCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean enabled;

    EnableSwipeAnimationCommand(boolean swipe) {
      super("enableSwipeAnimation", OneExecutionStateStrategy.class);
      this.enabled = swipe;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.enableSwipeAnimation(enabled);
    }
  }

  public class SetCancelVisibilityCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    /**
     * The position field holds the visibility value given to the constructor, and apply forwards
     * that value.
     */
    public final int position;

    SetCancelVisibilityCommand(int visibility) {
      super("setCancelVisibility", OneExecutionStateStrategy.class);
      this.position = visibility;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setCancelVisibility(position);
    }
  }

  /**
   * CheckSwipeCommand also names its flag enabled and forwards it unchanged.
   */
  public class CheckSwipeCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean enabled;

    CheckSwipeCommand(boolean check) {
      super("checkSwipe", OneExecutionStateStrategy.class);
      this.enabled = check;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.checkSwipe(enabled);
    }
  }

  public class SetHeadRecyclerAdapterCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    /**
     * Refers to the same array object the caller passed; no copy is taken.
     */
    public final int[] colorsArray;

    SetHeadRecyclerAdapterCommand(int[] headArray) {
      super("setHeadRecyclerAdapter", OneExecutionStateStrategy.class);
      this.colorsArray = headArray;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setHeadRecyclerAdapter(colorsArray);
    }
  }

  /**
   * Like SetHeadRecyclerAdapterCommand, it keeps the caller's array in colorsArray and forwards it
   * to the eyes method.
   */
  public class SetEyesRecyclerAdapterCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final int[] colorsArray;

    SetEyesRecyclerAdapterCommand(int[] headArray) {
      super("setEyesRecyclerAdapter", OneExecutionStateStrategy.class);
      this.colorsArray = headArray;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setEyesRecyclerAdapter(colorsArray);
    }
  }

  public class SetHairRecyclerAdapterCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final int[] colorsArray;

    SetHairRecyclerAdapterCommand(int[] headArray) {
      super("setHairRecyclerAdapter", OneExecutionStateStrategy.class);
      this.colorsArray = headArray;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setHairRecyclerAdapter(colorsArray);
    }
  }

  /**
   * The field is named visibility but holds the isVisible boolean as given.
   */
  public class SetRecyclerVisibilityCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean visibility;

    SetRecyclerVisibilityCommand(boolean isVisible) {
      super("setRecyclerVisibility", OneExecutionStateStrategy.class);
      this.visibility = isVisible;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setRecyclerVisibility(visibility);
    }
  }

  public class SetImageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    /**
     * Keeps the Drawable alive for as long as the command stays pending.
     */
    public final Drawable drawable;

    SetImageCommand(Drawable drawable) {
      super("setImage", OneExecutionStateStrategy.class);
      this.drawable = drawable;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setImage(drawable);
    }
  }

  public class SetGromatarPageTitleCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final String title;

    SetGromatarPageTitleCommand(String pageTitle) {
      super("setGromatarPageTitle", OneExecutionStateStrategy.class);
      this.title = pageTitle;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setGromatarPageTitle(title);
    }
  }

  /**
   * Commands without arguments carry only their tag and strategy, so apply simply repeats the
   * call.
   */
  public class GoToMainActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    GoToMainActivityCommand() {
      super("goToMainActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.goToMainActivity();
    }
  }

  public class GoToStartFollowingActivityCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    GoToStartFollowingActivityCommand() {
      super("goToStartFollowingActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.goToStartFollowingActivity();
    }
  }

  /**
   * Holds the isSuccess flag under the name visibility.
   */
  public class SetGenderVisibilityCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean visibility;

    SetGenderVisibilityCommand(boolean isSuccess) {
      super("setGenderVisibility", OneExecutionStateStrategy.class);
      this.visibility = isSuccess;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.setGenderVisibility(visibility);
    }
  }

  /**
   * No state is stored; replay only signals the event again.
   */
  public class OnBoyHeadLoadedCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    OnBoyHeadLoadedCommand() {
      super("onBoyHeadLoaded", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.onBoyHeadLoaded();
    }
  }

  /**
   * The gender string may be null; it is stored and forwarded without checks.
   */
  public class ShowTryAgainButtonCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final String gender;

    ShowTryAgainButtonCommand(String gender) {
      super("showTryAgainButton", OneExecutionStateStrategy.class);
      this.gender = gender;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showTryAgainButton(gender);
    }
  }

  public class HideMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.hideMessage();
    }
  }

  public class ShowMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  /**
   * Replays the exact show flag that was passed, so the order of pending commands decides the
   * final progress state.
   */
  public class ShowProgressCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showProgress(show);
    }
  }

  /**
   * Shares the showMessage tag with ShowMessageCommand, so the tag alone does not tell the two
   * overloads apart; the class and its String field do.
   */
  public class ShowMessage1Command extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final String message;

    ShowMessage1Command(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Ad loading requests carry no data, only the fact that they were made.
   */
  public class LoadAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  /**
   * Replay only triggers updateFragmentsData on the view and carries no data.
   */
  public class UpdateFragmentsDataCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * The only command whose field is assigned without this, because the constructor parameter
   * _Message has a different name from the field Message.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<com.belberex.socialnetwork.ui.gromatar.GromatarView> {
    public final String Message;

    OnDeactivatedUserCommand(String _Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      Message = _Message;
    }

    @Override
    public void apply(com.belberex.socialnetwork.ui.gromatar.GromatarView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
