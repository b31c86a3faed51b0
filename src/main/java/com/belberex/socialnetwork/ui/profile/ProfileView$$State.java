/*
 * Passes profile screen updates to every attached ProfileView and holds them for views that are
 * not attached yet. Each public method wraps its arguments in a ViewCommand, hands it to the
 * shared viewCommands queue through beforeApply, then, only if at least one view is attached,
 * calls the same method on each view and reports completion through afterApply. Every command here
 * uses Moxy's one-execution strategy. So a command stays queued while no view is present, is
 * replayed when one attaches, and is then dropped rather than replayed on later reattachment.
 */
package com.belberex.socialnetwork.ui.profile;

import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in as the ProfileView that a caller talks to. views and viewCommands come from
 * MvpViewState, and nothing in this class adds to or removes from the views set.
 */
public class ProfileView$$State extends MvpViewState<ProfileView>implements ProfileView{
  /**
   * Every method in this class follows this pattern. For example, setUserDatatest(p) with no view
   * attached queues one command and returns, and a view that attaches later receives
   * setUserDatatest(p) once.
   */
  public void setUserDatatest(ProfileDto data){
    SetUserDatatestCommand command=new SetUserDatatestCommand(data);
    // beforeApply must run before the view check so the strategy records the command even when
    // nobody is attached. Moving it below the return would lose updates sent while the screen is
    // detached.
    viewCommands.beforeApply(command);
    // The early return skips afterApply, which leaves the command in the queue for replay instead
    // of removing it.
    if(hasNotView()){
      return;
    }
    // With several views attached, each receives the same argument objects, in the set's iteration
    // order.
    for(ProfileView view : views){
      view.setUserDatatest(data);
    }
    // Under the one-execution strategy afterApply removes the command again, so a view attaching
    // afterwards does not get this update a second time.
    viewCommands.afterApply(command);
  }

  public void setUserPoststest(List<PostDto> data){
    // The command stores the list reference as given, so any change made to that list before a
    // queued command is replayed is what the view sees.
    SetUserPoststestCommand command=new SetUserPoststestCommand(data);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserPoststest(data);
    }
    viewCommands.afterApply(command);
  }

  public void setUserDrafts(List<PostDto> drafts){
    SetUserDraftsCommand command=new SetUserDraftsCommand(drafts);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserDrafts(drafts);
    }
    viewCommands.afterApply(command);
  }

  public void setUserPostdelete(List<PostDto> data){
    SetUserPostdeleteCommand command=new SetUserPostdeleteCommand(data);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserPostdelete(data);
    }
    viewCommands.afterApply(command);
  }

  public void setUserDataDelete(ProfileDto data){
    SetUserDataDeleteCommand command=new SetUserDataDeleteCommand(data);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserDataDelete(data);
    }
    viewCommands.afterApply(command);
  }

  public void setUserDataREfreshed(ProfileDto profileDto){
    SetUserDataREfreshedCommand command=new SetUserDataREfreshedCommand(profileDto);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserDataREfreshed(profileDto);
    }
    viewCommands.afterApply(command);
  }

  /**
   * A null or empty list is forwarded as is, since no method here checks its arguments.
   */
  public void setUserDatafromdb(List<ProfileDto> list){
    SetUserDatafromdbCommand command=new SetUserDatafromdbCommand(list);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserDatafromdb(list);
    }
    viewCommands.afterApply(command);
  }

  /**
   * The only method carrying UserPost items rather than PostDto or ProfileDto, so it has its own
   * command class with a differently typed field.
   */
  public void setUserPostfromdb(List<UserPost> list){
    SetUserPostfromdbCommand command=new SetUserPostfromdbCommand(list);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserPostfromdb(list);
    }
    viewCommands.afterApply(command);
  }

  public void setUserPostsRefreshed(List<PostDto> list){
    SetUserPostsRefreshedCommand command=new SetUserPostsRefreshedCommand(list);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.setUserPostsRefreshed(list);
    }
    viewCommands.afterApply(command);
  }

  public void hideMessage(){
    HideMessageCommand command=new HideMessageCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.hideMessage();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Takes a resource id. The String overload below goes through a separate command class, so both
   * forms can sit in the queue at once.
   */
  public void showMessage(int messageResId){
    ShowMessageCommand command=new ShowMessageCommand(messageResId);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showMessage(messageResId);
    }
    viewCommands.afterApply(command);
  }

  /**
   * showProgress(true) followed by showProgress(false) while detached leaves both queued, and they
   * replay in that order, because the one-execution strategy removes a command only after it has
   * been applied.
   */
  public void showProgress(boolean show){
    ShowProgressCommand command=new ShowProgressCommand(show);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showProgress(show);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Uses ShowMessage1Command because ShowMessageCommand already belongs to the int overload,
   * though both carry the "showMessage" tag.
   */
  public void showMessage(String message){
    ShowMessage1Command command=new ShowMessage1Command(message);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showMessage(message);
    }
    viewCommands.afterApply(command);
  }

  public void loadAd(){
    LoadAdCommand command=new LoadAdCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.loadAd();
    }
    viewCommands.afterApply(command);
  }

  public void loadVideoAd(){
    LoadVideoAdCommand command=new LoadVideoAdCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.loadVideoAd();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Screen switches use the same queueing, so a view that attaches well after the call still
   * receives it once.
   */
  public void showBlockScreen(){
    ShowBlockScreenCommand command=new ShowBlockScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showBlockScreen();
    }
    viewCommands.afterApply(command);
  }

  public void showEmailScreen(){
    ShowEmailScreenCommand command=new ShowEmailScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showEmailScreen();
    }
    viewCommands.afterApply(command);
  }

  public void showApprovalScreen(){
    ShowApprovalScreenCommand command=new ShowApprovalScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showApprovalScreen();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Carries no data; a view attaching later gets the call once, in its place in the queue among
   * the other pending commands.
   */
  public void updateFragmentsData(){
    UpdateFragmentsDataCommand command=new UpdateFragmentsDataCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.updateFragmentsData();
    }
    viewCommands.afterApply(command);
  }

  public void showWhyEmailScreen(){
    ShowWhyEmailScreenCommand command=new ShowWhyEmailScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showWhyEmailScreen();
    }
    viewCommands.afterApply(command);
  }

  public void showWhyParentPermissionScreen(){
    ShowWhyParentPermissionScreenCommand command=new ShowWhyParentPermissionScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showWhyParentPermissionScreen();
    }
    viewCommands.afterApply(command);
  }

  public void showBlockUserScreen(){
    ShowBlockUserScreenCommand command=new ShowBlockUserScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showBlockUserScreen();
    }
    viewCommands.afterApply(command);
  }

  public void showBlockUserMessage(){
    ShowBlockUserMessageCommand command=new ShowBlockUserMessageCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showBlockUserMessage();
    }
    viewCommands.afterApply(command);
  }

  public void showMakePaymentScreen(){
    ShowMakePaymentScreenCommand command=new ShowMakePaymentScreenCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.showMakePaymentScreen();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Forwards the text unchanged to every attached view, or queues it like the others while
   * detached.
   */
  public void onDeactivatedUser(String Message){
    OnDeactivatedUserCommand command=new OnDeactivatedUserCommand(Message);
    viewCommands.beforeApply(command);
    if(hasNotView()){
      return;
    }
    for(ProfileView view : views){
      view.onDeactivatedUser(Message);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Holds one setUserDatatest call. The constructor fixes its tag and strategy, the field keeps
   * the argument, and apply repeats the call on whichever view the queue replays it to.
   */
  public class SetUserDatatestCommand extends ViewCommand<ProfileView>{
    public final ProfileDto data;

    SetUserDatatestCommand(ProfileDto data) {
      // The tag string matches the method name, and the strategy class passed here is what the
      // queue consults when adding and removing this command.
      super("setUserDatatest", OneExecutionStateStrategy.class);
      this.data = data;
    }

    /**
     * The queue calls apply on replay. On direct delivery the outer method calls the view itself,
     * and apply is not used.
     */
    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserDatatest(data);
    }
  }

  public class SetUserPoststestCommand extends ViewCommand<ProfileView>{
    public final List<PostDto> data;

    SetUserPoststestCommand(List<PostDto> data) {
      super("setUserPoststest", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserPoststest(data);
    }
  }

  public class SetUserDraftsCommand extends ViewCommand<ProfileView>{
    public final List<PostDto> drafts;

    SetUserDraftsCommand(List<PostDto> drafts) {
      super("setUserDrafts", OneExecutionStateStrategy.class);
      this.drafts = drafts;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserDrafts(drafts);
    }
  }

  public class SetUserPostdeleteCommand extends ViewCommand<ProfileView>{
    public final List<PostDto> data;

    SetUserPostdeleteCommand(List<PostDto> data) {
      super("setUserPostdelete", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserPostdelete(data);
    }
  }

  public class SetUserDataDeleteCommand extends ViewCommand<ProfileView>{
    public final ProfileDto data;

    SetUserDataDeleteCommand(ProfileDto data) {
      super("setUserDataDelete", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserDataDelete(data);
    }
  }

  public class SetUserDataREfreshedCommand extends ViewCommand<ProfileView>{
    public final ProfileDto profileDto;

    SetUserDataREfreshedCommand(ProfileDto profileDto) {
      super("setUserDataREfreshed", OneExecutionStateStrategy.class);
      this.profileDto = profileDto;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserDataREfreshed(profileDto);
    }
  }

  /**
   * Keeps the ProfileDto list by reference, like the other list-carrying commands.
   */
  public class SetUserDatafromdbCommand extends ViewCommand<ProfileView>{
    public final List<ProfileDto> list;

    SetUserDatafromdbCommand(List<ProfileDto> list) {
      super("setUserDatafromdb", OneExecutionStateStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserDatafromdb(list);
    }
  }

  public class SetUserPostfromdbCommand extends ViewCommand<ProfileView>{
    public final List<UserPost> list;

    SetUserPostfromdbCommand(List<UserPost> list) {
      super("setUserPostfromdb", OneExecutionStateStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserPostfromdb(list);
    }
  }

  public class SetUserPostsRefreshedCommand extends ViewCommand<ProfileView>{
    public final List<PostDto> list;

    SetUserPostsRefreshedCommand(List<PostDto> list) {
      super("setUserPostsRefreshed", OneExecutionStateStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setUserPostsRefreshed(list);
    }
  }

  /**
   * Commands without arguments still get a new instance per call, so two hideMessage calls while
   * detached queue two entries.
   */
  public class HideMessageCommand extends ViewCommand<ProfileView>{
    HideMessageCommand() {
      super("hideMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.hideMessage();
    }
  }

  /**
   * Holds a plain int, so the replayed value cannot change after queuing, unlike the list-carrying
   * commands above.
   */
  public class ShowMessageCommand extends ViewCommand<ProfileView>{
    public final int messageResId;

    ShowMessageCommand(int messageResId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showMessage(messageResId);
    }
  }

  public class ShowProgressCommand extends ViewCommand<ProfileView>{
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public class ShowMessage1Command extends ViewCommand<ProfileView>{
    public final String message;

    ShowMessage1Command(String message) {
      // Shares its tag with ShowMessageCommand. The one-execution strategy adds and removes
      // commands by instance, so the shared tag does not make one replace the other.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class LoadAdCommand extends ViewCommand<ProfileView>{
    LoadAdCommand() {
      super("loadAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.loadAd();
    }
  }

  public class LoadVideoAdCommand extends ViewCommand<ProfileView>{
    LoadVideoAdCommand() {
      super("loadVideoAd", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.loadVideoAd();
    }
  }

  public class ShowBlockScreenCommand extends ViewCommand<ProfileView>{
    ShowBlockScreenCommand() {
      super("showBlockScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showBlockScreen();
    }
  }

  public class ShowEmailScreenCommand extends ViewCommand<ProfileView>{
    ShowEmailScreenCommand() {
      super("showEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showEmailScreen();
    }
  }

  public class ShowApprovalScreenCommand extends ViewCommand<ProfileView>{
    ShowApprovalScreenCommand() {
      super("showApprovalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showApprovalScreen();
    }
  }

  public class UpdateFragmentsDataCommand extends ViewCommand<ProfileView>{
    UpdateFragmentsDataCommand() {
      super("updateFragmentsData", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.updateFragmentsData();
    }
  }

  public class ShowWhyEmailScreenCommand extends ViewCommand<ProfileView>{
    ShowWhyEmailScreenCommand() {
      super("showWhyEmailScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showWhyEmailScreen();
    }
  }

  public class ShowWhyParentPermissionScreenCommand extends ViewCommand<ProfileView>{
    ShowWhyParentPermissionScreenCommand() {
      super("showWhyParentPermissionScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showWhyParentPermissionScreen();
    }
  }

  public class ShowBlockUserScreenCommand extends ViewCommand<ProfileView>{
    ShowBlockUserScreenCommand() {
      super("showBlockUserScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showBlockUserScreen();
    }
  }

  public class ShowBlockUserMessageCommand extends ViewCommand<ProfileView>{
    ShowBlockUserMessageCommand() {
      super("showBlockUserMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showBlockUserMessage();
    }
  }

  public class ShowMakePaymentScreenCommand extends ViewCommand<ProfileView>{
    ShowMakePaymentScreenCommand() {
      super("showMakePaymentScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showMakePaymentScreen();
    }
  }

  /**
   * The String is kept as given, so a null message is queued and replayed as null.
   */
  public class OnDeactivatedUserCommand extends ViewCommand<ProfileView>{
    public final String Message;

    OnDeactivatedUserCommand(String Message) {
      super("onDeactivatedUser", OneExecutionStateStrategy.class);
      this.Message = Message;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.onDeactivatedUser(Message);
    }
  }
}
