/*
 * Base class for the app's screen fragments, built on Moxy's MvpAppCompatFragment. onAttach casts
 * the host context to FragmentListener, NavigationListener and BaseView and keeps the three
 * references; onDetach sets them back to null. Message, progress and status-screen calls go to the
 * host through baseView, and navigation calls go through navigationListener. Every forward first
 * checks its reference for null, so calls made while detached do nothing. View creation and
 * destruction report the fragment type to fragmentListener, and addScreen records a Countly event
 * and may show a dialog asking the user to change a rejected username.
 */
package com.belberex.socialnetwork.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;
import com.belberex.socialnetwork.interfaces.OnBackPressListener;
import com.belberex.socialnetwork.interfaces.RefreshDataListener;
import com.belberex.socialnetwork.model.FriendsActionType;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentConsumer;
import com.belberex.socialnetwork.ui.FragmentListener;
import com.belberex.socialnetwork.ui.camera.RecordedVideo;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.ui.main.NavigationListener;
import com.belberex.socialnetwork.ui.profile.ChangeUserNameActivity;
import com.belberex.socialnetwork.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.Countly;

import moxy.MvpAppCompatFragment;


public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView, FragmentConsumer,
        OnBackPressListener ,RefreshDataListener {

    /**
     * The host activity seen as a BaseView. It is null before onAttach and after onDetach, which
     * is why every forwarding method checks it.
     */
    private BaseView baseView;
    private Context mctx;
    private FragmentListener fragmentListener;
    private NavigationListener navigationListener;
    CustomDialog dialog;


    /**
     * Holds the most recent username dialog, so showChangeUserNameDialog can see whether one is
     * already on screen and not open a second.
     */
    CustomDialog customDialog = null;
    /**
     * The same context is cast to all three interfaces, so the host activity must implement every
     * one of them. Any failed cast is rethrown as a ClassCastException, and super.onAttach then
     * never runs.
     */
    @Override
    public void onAttach(Context context) {
        try {
            fragmentListener = (FragmentListener) context;
            navigationListener = (NavigationListener) context;
            baseView = (BaseView) context;
            mctx = context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteraction, NavigationListener");
        }
        super.onAttach(context);
    }

    /**
     * Records a Countly event with count 1 named after the screen plus "_Android" (for example
     * "Feed" becomes "Feed_Android"), then checks for the username dialog. The fragment must be
     * attached, because getActivity() is dereferenced.
     */
    public void addScreen(String ScreenName){
        AppApplication app = (AppApplication)getActivity().getApplicationContext();
        Log.i("BaseFragment","Setting screen name: " + ScreenName);
        Countly.sharedInstance().recordEvent(ScreenName + "_Android", 1);

        showChangeUserNameDialog();
    }

    /**
     * Records the same Countly event as addScreen but never triggers the username dialog.
     */
    public void addScreenFragment(String ScreenName){
        AppApplication app = (AppApplication) getActivity().getApplicationContext();
        Countly.sharedInstance().recordEvent(ScreenName + "_Android", 1);

    }

    /**
     * Runs only when the stored change-username preference equals exactly 1; any other value
     * returns at once without building a dialog.
     */
    public void showChangeUserNameDialog(){
        Log.i("BaseFragment","dialog");
        if (!(((AppApplication)getActivity().getApplicationContext()).getPreferences().getChangeUserName()==1)) {
            return;
        }

        // A new dialog is built unless one is already showing, and replaces the previous reference
        // in customDialog.
        if (customDialog != null && customDialog.isShowing()) {
            return;
        }
        // requireContext() throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        customDialog = new CustomDialog(requireContext());
        // The dialog is not cancelable, so it is closed only through one of the two buttons added
        // below.
        customDialog.setCancelable(false);
        customDialog.setTitle(getString(R.string.rejected_username));
        customDialog.setTitleColor(R.color.colorBlack);
        customDialog.setMessage("The username you entered does not follow our policy and contains personal information/unacceptable content.");
        // The change button dismisses the dialog and then opens ChangeUserNameActivity. The
        // preference is not changed here, so a later addScreen shows the dialog again while the
        // value stays 1.
        customDialog.addButton(getString(R.string.change_username), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new CustomDialogCallback() {
            @Override
            public void onClick() {
                customDialog.dismiss();
                startActivity(new Intent(requireContext(), ChangeUserNameActivity.class));
            }
        });
        // Cancel only dismisses the dialog. The next addScreen call can show it again.
        customDialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
            customDialog.dismiss();
        });
        if (!customDialog.isShowing())
            customDialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Locks the host to sensor portrait each time this fragment creates a view. getActivity()
        // must be non-null here.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The fragment type is reported both here and again in onViewCreated, so a listener
        // receives onFragmentAdded twice per view creation, while onDestroyView sends one
        // onFragmentRemoved.
        if(fragmentListener != null)
            fragmentListener.onFragmentAdded(getFragmentType());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(fragmentListener != null)
            fragmentListener.onFragmentAdded(getFragmentType());
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does nothing by default. Subclasses override it to reload their content when asked through
     * RefreshDataListener.
     */
    @Override
    public void refreshData(){
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal is reported after super.onDestroyView(), so the listener hears of it only once
        // the view is torn down.
        if(fragmentListener != null)
            fragmentListener.onFragmentRemoved(getFragmentType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(int messageResId) {

        // Forwards to the host. If the fragment is detached, the message is dropped silently
        // instead of throwing.
        if(baseView != null)
            baseView.showMessage(messageResId);
    }

    @Override
    public void showMessage(String message) {

        if(baseView != null)
            baseView.showMessage(message);
    }

    @Override
    public void onDeactivatedUser(String Message) {

        if(baseView != null)
            baseView.onDeactivatedUser(Message);
    }

    @Override
    public void showBlockUserMessage() {
        if(baseView != null)
            baseView.showBlockUserMessage();
    }

    @Override
    public void showBlockUserScreen() {
        if(baseView != null)
            baseView.showBlockUserScreen();
    }

    @Override
    public void hideMessage(){
        if(baseView != null)
            baseView.hideMessage();
    }

    @Override
    public void showProgress(boolean show) {

        if(baseView != null)
            baseView.showProgress(show);
    }

    /**
     * From here on, each navigation helper passes its arguments unchanged to the host's
     * NavigationListener and does nothing when the fragment is detached.
     */
    protected void onProfileClicked(){

        if(navigationListener != null)
            navigationListener.onProfileClicked();
    }
    /**
     * This overload is public, unlike the protected no-argument version, so code outside
     * subclasses can open a profile with a preloaded post list.
     */
    public void onProfileClicked(long id, List<PostDto> posts, boolean fromFeed){

        if(navigationListener != null)
            navigationListener.onProfileClicked(id,posts,fromFeed);
    }
    protected void onCameraClicked(){

        if(navigationListener != null)
            navigationListener.onCameraClicked();
    }

    protected void onCameraClicked( ArrayList<RecordedVideo> videopath){

        if(navigationListener != null)
            navigationListener.onCameraClicked(videopath);
    }

    protected void onCameraClicked(long storyId){

        if(navigationListener != null)
            navigationListener.onCameraClicked(storyId);
    }


    protected void onChatClicked(){

        if(navigationListener != null)
            navigationListener.onChatClicked();
    }

    protected void onSearchDiscoverClicked(){
        if(navigationListener != null)
            navigationListener.onSearchDiscoverClicked();
    }

    protected void onAddChatClicked(){

        if(navigationListener != null)
            navigationListener.onAddChatClicked();
    }

    protected void onSettingsClicked(){

        if(navigationListener != null)
            navigationListener.onSettingsClicked();
    }

    /**
     * All eight values are passed through unchanged, in the same order, to the listener's
     * onVideoRecorded.
     */
    protected void onVideoRecorded(long videoTime, String videoPath , String coverPath, boolean isEdit, long postId, String AudioTitle, String OriginalVIdeoPath, ArrayList<RecordedVideo> videoList){

        if(navigationListener != null)
            navigationListener.onVideoRecorded(videoTime, videoPath, coverPath, isEdit, postId, AudioTitle,OriginalVIdeoPath, videoList);
    }

    /**
     * Calls onMyFollowersClicked on the listener, which is a different name from this method.
     */
    protected void onMyProfileFollowersClicked(long userId){

        if(navigationListener != null)
            navigationListener.onMyFollowersClicked(userId);
    }

    protected void onMyProfileFollowingClicked(long userId){

        if(navigationListener != null)
            navigationListener.onMyFollowingClicked(userId);
    }

    protected void onFriendsRequest(){

        if(navigationListener != null)
            navigationListener.onFriendsRequest();
    }

    protected void onNotificationsClicked(){

        if(navigationListener != null)
            navigationListener.onNotificationsClicked();
    }

    protected void onActionsCounterClicked(FriendsActionType type, long postId) {

        if(navigationListener != null)
            navigationListener.onActionsCounterClicked(type,postId);
    }

    protected void onSharePostClicked(SharePost sharePost){

        if(navigationListener != null)
            navigationListener.onSharePostClicked(sharePost);
    }

    protected void onShareChannelClicked(){

        if(navigationListener != null)
            navigationListener.onShareChannelClicked();
    }

    protected void onVideoEdited(long storyId, String filePath){

        if(navigationListener != null)
            navigationListener.onVideoEdited(storyId, filePath);
    }

    protected void onImageEditedToChat(String filePath){

        if(navigationListener != null)
            navigationListener.onImageEditedToChat(filePath);
    }

    protected void onVideoEditedToChat(String filePath){

        if(navigationListener != null)
            navigationListener.onVideoEditedToChat(filePath);
    }

    protected void onChatClicked(String conversationId){

        if(navigationListener != null)
            navigationListener.onChatClicked(conversationId);
    }

    protected void onChatClicked(String conversationId, SharePost sharePost){

        if(navigationListener != null)
            navigationListener.onChatClicked(conversationId, sharePost);
    }

    protected void onChatClicked(String conversationId, String filePath){

        if(navigationListener != null)
            navigationListener.onChatClicked(conversationId, filePath);
    }

    protected void onCategoryFeedsClicked(FeedsType feedsType){

        if(navigationListener != null)
            navigationListener.onCategoryFeedsClicked(feedsType);
    }

    protected void onFollowingFeedsClicked(FeedsType feedsType){

        if(navigationListener != null)
            navigationListener.onFollowingFeedsClicked(feedsType);
    }

    protected void onCelebrityListClicked(){

        if(navigationListener != null)
            navigationListener.onCelebrityListClicked();
    }

    /**
     * The post list, the selected position and the current page go together, so the receiving
     * screen can start at the tapped post. For example, position 3 on page 2 is passed on as is.
     */
    protected void onFriendFeedsClicked(long userid, List<PostDto> posts , int position , int CurrentPage){

        if(navigationListener != null)
            navigationListener.onFriendFeedClicked(userid,posts,position,CurrentPage);
    }

    protected void onSearchFeedsClicked(long userid, List<PostDto> posts , int position , int CurrentPage){

        if(navigationListener != null)
            navigationListener.onSearchFeedClicked(userid,posts,position,CurrentPage);
    }

    /**
     * GromTv navigation forwards are public, so adapters or other callers holding the fragment can
     * trigger them.
     */
    public void onGromTvChannelProfileClicked(ChannelDto channelDto){

        if(navigationListener != null)
            navigationListener.onGromTvChannelProfileClicked(channelDto);
    }

    public void onGromTvClicked(){

        if(navigationListener != null)
            navigationListener.onGromTvClicked();
    }

    public void onGromTvSeasonClicked(SeasonDto season){

        if(navigationListener != null)
            navigationListener.onGromTvSeasonClicked(season);
    }

    /**
     * Two overloads share this name: one opens a season's episode list at a position, and the
     * other takes only a channel id.
     */
    public void onGromTvEpisodeClicked(int position, long seasonid, List<EpisodeDto> episode,String seasonName){

        if(navigationListener != null)
            navigationListener.onGromTvEpisodeClicked(position,seasonid, episode,seasonName);
    }

    public void onGromTvEpisodeClicked(long channelid){

        if(navigationListener != null)
            navigationListener.onGromTvEpisodeClicked(channelid);
    }

    protected void onFindFriendClicked(){
        if(navigationListener != null)
            navigationListener.onFindFriendClicked();
    }

    /**
     * Gives the host's unread-message count, or 0 when detached. A caller cannot tell a real zero
     * from a detached fragment.
     */
    protected int getMessageCounter(){

        if(navigationListener != null)
            return navigationListener.getMessageCounter();
        return 0;
    }

    public void onDiscoverMoreUserClicked(String txt) {
        if(navigationListener != null)
            navigationListener.onDiscoverMoreUserClicked(txt);
    }

    public void onDiscoverMoreEpisodeClicked(String txt) {
        if(navigationListener != null)
            navigationListener.onDiscoverMoreEpisodeClicked(txt);
    }

    public void onDiscoverMoreChannelClicked(String txt) {
        if(navigationListener != null)
            navigationListener.onDiscoverMoreChannelClicked(txt);
    }

    public void onDiscoverMorePostClicked(String txt) {
        if(navigationListener != null)
            navigationListener.onDiscoverMorePostClicked(txt);
    }

    /**
     * Carries the category id, category name, search text and hashtag through to the listener
     * without checking them.
     */
    public void onDiscoverMorePostClicked(long catId, String CatName,String txt, String hastag) {
        if(navigationListener != null)
            navigationListener.onDiscoverMorePostClicked(catId,CatName,txt,hastag);
    }

    public void onParentSettingClicked() {

        if(navigationListener != null)
            navigationListener.onParentSettingClicked();
    }

    /**
     * Status-screen and ad requests below are handed to the host BaseView, in the same way as
     * showMessage.
     */
    @Override
    public void showBlockScreen() {

        if(baseView != null)
            baseView.showBlockScreen();
    }

    @Override
    public void showEmailScreen() {
        if(baseView != null)
            baseView.showEmailScreen();
    }

    @Override
    public void showWhyEmailScreen() {
        if(baseView != null)
            baseView.showWhyEmailScreen();
    }

    @Override
    public void showWhyParentPermissionScreen() {
        if(baseView != null)
            baseView.showWhyParentPermissionScreen();
    }

    @Override
    public void showApprovalScreen() {
        if(baseView != null)
            baseView.showApprovalScreen();
    }

    @Override
    public void showMakePaymentScreen() {
        if(baseView != null)
            baseView.showMakePaymentScreen();
    }

    @Override
    public void loadAd() {
        if(baseView != null)
            baseView.loadAd();
    }

    @Override
    public void loadVideoAd() {
        if(baseView != null)
            baseView.loadVideoAd();
    }

    /**
     * Forwards to the host, which decides which fragments to refresh.
     */
    @Override
    public void updateFragmentsData() {

        if(baseView != null)
            baseView.updateFragmentsData();
    }

    protected void onPostUploadClicked(boolean isEdit, long postid){

        if(navigationListener != null)
            navigationListener.onPostUploadClicked(isEdit, postid);
    }

    /**
     * Forwards to onPostNotificationClicked on the listener; the name differs from this method's.
     */
    protected void onPostNotificationClick(long postId) {
        if(navigationListener != null)
            navigationListener.onPostNotificationClicked(postId);
    }

    protected void showParentNotifyScreen() {

        if(navigationListener != null)
            navigationListener.showParentNotifyScreen();
    }

    protected void onGromTvChannelClicked(long channelId) {
        if(navigationListener != null)
            navigationListener.onGromTvChannelClicked(channelId);
    }

    public void onGromTvSeasonItemClicked(long seasonId) {
        if(navigationListener != null)
            navigationListener.onGromTvSeasonItemClicked(seasonId);
    }

    public void onGromTvEpisodeItemClicked(long episodeId) {
        if(navigationListener != null)
            navigationListener.onGromTvEpisodeItemClicked(episodeId);
    }

    /**
     * False when the profile has no control settings; profileDto itself must not be null. The
     * three checks below follow the same rule for their own setting.
     */
    public boolean isCommentsAllowed(ProfileDto profileDto){
        return profileDto.getControlSettings() != null && profileDto.getControlSettings().isCommentingAllowed();
    }
    public boolean isFunnyFaceAllowed(ProfileDto profileDto){
        return profileDto.getControlSettings() != null && profileDto.getControlSettings().isFunnyFaceAllowed();
    }
    public boolean isPublicPostAllowed(ProfileDto profileDto){
        return profileDto.getControlSettings() != null && profileDto.getControlSettings().isPublicPostAllowed();
    }
    public boolean isDirectMessagingAllowed(ProfileDto profileDto){
        return profileDto.getControlSettings() != null && profileDto.getControlSettings().isDmAllowed();
    }

    /**
     * Back navigation is allowed by default. Subclasses return false to block it.
     */
    @Override
    public boolean isBackAllowed(){
        return true;
    }

    /**
     * Marks this as a non-main fragment by default; main screens override it to return true.
     */
    @Override
    public boolean isMainFragment(){
        return false;
    }

    /**
     * Hands back handling to the host activity's onBackPressed through Utils.let.
     */
    @Override
    public void onBackPressed(){
        Utils.let(getActivity(), ComponentActivity::onBackPressed);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing these turns every forwarding method into a no-op after detach. mctx and
        // customDialog are not cleared here.
        fragmentListener = null;
        navigationListener = null;
        baseView = null;
    }
}
