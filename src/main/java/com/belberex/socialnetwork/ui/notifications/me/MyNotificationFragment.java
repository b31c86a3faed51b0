/*
 * Shows the current user's "me" notifications as a sectioned list, along with a follow-request
 * counter and a banner about parent approval, as the view side of MeNotificationPresenter. When
 * the view is created it starts a network load for the stored profile id. On resume it asks for
 * counts and for cached data, and the presenter answers through setMeNotificationDataFromDB or
 * setMeNotificationData. Both callbacks merge the time buckets of the response into SectionHeader
 * rows for a new MeNotificationRecyclerViewAdapter, which reports taps back to this fragment.
 * Swipe-to-refresh drops the cached table and fetches again one second later. userId, isDatafromDb
 * and parentMessage are shared between these callbacks.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.notifications.approvals.adapter.SectionHeader;
import com.belberex.socialnetwork.ui.notifications.me.adapter.MeNotificationRecyclerViewAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MyNotificationFragment extends BaseFragment implements MeNotificationView, MeNotificationRecyclerViewAdapter.ViewClickListener {

    @BindView(R.id.rvMeList)
    protected RecyclerView rvMeList;
    @BindView(R.id.ftNoNotifications)
    protected FontTextView ftNoNotifications;
    @BindView(R.id.ivFollowRequestCount)
    protected FontTextView ivFollowRequestCount;
    @BindView(R.id.llParentView)
    protected LinearLayout llParentView;
    @BindView(R.id.swMeNotification)
    protected SwipeRefreshLayout swMeNotification;
    @BindView(R.id.rlFollowRequests)
    protected RelativeLayout rlFollowRequests;
    /**
     * MyNotificationFragment$$PresentersBinder assigns this field directly, so it must stay
     * accessible to that class.
     */
    @InjectPresenter
    public MeNotificationPresenter presenter;
    /**
     * These counts come from the first element of the latest setNotificationsCounter data, and
     * only friendRequestCount is shown.
     */
    int friendRequestCount= 0, commentsCount = 0, likesCount = 0;
    /**
     * This value is passed to showMessage when a verified user taps the banner, and it stays 0
     * until the presenter calls setParentMessage.
     */
    int parentMessage = 0;
    /**
     * The flag starts true, so the first onResume passes true to getMeNotificationFromDb. It is
     * set to false after cached data arrives, on a swipe refresh, or when a refresh completes, so
     * later resumes pass false.
     */
    boolean isDatafromDb = true;
    int userId;

    @ProvidePresenter
    public MeNotificationPresenter providePresenter() {
        // Requires the fragment to be attached, with an Application that implements
        // ComponentBridge; otherwise the cast or getActivity() fails.
        return new MeNotificationPresenter((ComponentBridge) getActivity().getApplication());
    }


    public static MyNotificationFragment newInstance() {
        return new MyNotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_notification, container, false);
        // The fields must be bound here, before onViewCreated uses rvMeList, llParentView and
        // swMeNotification.
        ButterKnife.bind(this, view);
        addScreenFragment("Notification me tab screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setMeRecyclerView();
        userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
        // A network fetch starts on every view creation, whatever the cache holds, passing the
        // literal "me" as the second argument.
        presenter.getMeNotification(userId, "me");
        // The banner is hidden for approved accounts and shown for every other account type.
        // onResume repeats this check, so a change made while away shows up.
        if(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved){
            llParentView.setVisibility(View.GONE);
        }else {
            llParentView.setVisibility(View.VISIBLE);
        }
        // Depending on presenter.isUserVerified(), Utils.condition chooses between showing
        // parentMessage and opening the payment screen.
        llParentView.setOnClickListener(view1 ->
                Utils.condition(presenter.isUserVerified(),
                        ()-> showMessage(parentMessage),
                        ()-> showMakePaymentScreen()));

        swMeNotification.setColorSchemeResources(R.color.colorToolbar);
        swMeNotification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list stays hidden until new data arrives, and setMeNotificationData shows it
                // again only if that data is non-empty.
                rvMeList.setVisibility(View.GONE);
                isDatafromDb = false;
                userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
                // The cached table is dropped first so the delayed fetch is not mixed with stale
                // cached rows. The fetch then runs about 1000 ms later on the looper of the thread
                // that created this Handler.
                presenter.dropMeNotificationTable();
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        presenter.getMeNotification(userId, "me");
                    } }, 1000);

            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // userId was already set in onViewCreated, which runs before onResume.
        presenter.getNotificationCount(userId);
        presenter.getMeNotificationFromDb(isDatafromDb);
        if(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved){
            llParentView.setVisibility(View.GONE);
        }else {
            llParentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getActivity() check skips the reload when the visibility hint arrives before the
        // fragment is attached.
        if(isVisibleToUser && getActivity() != null){
            presenter.getMeNotificationFromDb(true);
        }

    }

    @OnClick(R.id.rlFollowRequests)
    public void onFollowRequestsClicked(){
        onFriendsRequest();
    }

    private void setMeRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvMeList.setLayoutManager(manager);
        // Tells RecyclerView that content changes will not resize the RecyclerView itself.
        rvMeList.setHasFixedSize(true);

    }

    @Override
    public void setMeNotificationDataFromDB(List<GromNotifications> dataFromDB) {
        isDatafromDb = false;
        // An empty cache falls back to a network fetch, whose result comes through
        // setMeNotificationData. A non-empty cache is rendered directly.
        if(dataFromDB.size() == 0){
            userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
            presenter.getMeNotification(userId, "me");
        }else {
            setNotificationDatarfromDB(dataFromDB);
        }

    }
    private void setNotificationDatarfromDB(List<GromNotifications> dataFromDB){
        // Each bucket keeps the last non-null list found across all elements, so a later element's
        // today list replaces an earlier one. Sections are added in the fixed order today,
        // yesterday, this week, week ago, this month. Only null buckets are skipped, so an empty
        // non-null list still gets a header.
        List<ApprovalsMeNotificaiton> today = null, yesterday = null, week = null, weekago = null, month = null;
        for(GromNotifications notifications: dataFromDB){
            if(notifications.getToday() != null){
                today = notifications.getToday();
            }
            if(notifications.getYesterday() != null){
                yesterday = notifications.getYesterday();
            }
            if(notifications.getThisWeek() != null){
                week = notifications.getThisWeek();
            }
            if(notifications.getWeekAgo() != null){
                weekago = notifications.getWeekAgo();
            }
            if(notifications.getThisMonth() != null){
                month = notifications.getThisMonth();
            }
        }
        List<SectionHeader> list = new ArrayList<>();
        if(today != null){
            list.add(new SectionHeader(today, getResources().getString(R.string.today)));
        }
        if(yesterday != null){
            list.add(new SectionHeader(yesterday, getResources().getString(R.string.yesterday)));
        }
        if(week != null){
            list.add(new SectionHeader(week, getResources().getString(R.string.this_week)));
        }
        if(weekago != null){
            list.add(new SectionHeader(weekago, getResources().getString(R.string.week_ago)));
        }
        if(month != null){
            list.add(new SectionHeader(month, getResources().getString(R.string.this_month)));
        }

        rvMeList.setAdapter(null);

        // The fragment is registered as the listener so that row taps reach the ViewClickListener
        // methods at the end of this class.
        MeNotificationRecyclerViewAdapter adapter = new MeNotificationRecyclerViewAdapter(getActivity(), list);
        adapter.setListener(this);
        rvMeList.setAdapter(adapter);
        rvMeList.setVisibility(View.VISIBLE);
        ftNoNotifications.setVisibility(View.GONE);
    }


    @Override
    public void setMeNotificationData(List<GromNotifications> data) {
        List<ApprovalsMeNotificaiton> today = null, yesterday = null, week = null, weekago = null, month = null;
        // Stops the refresh spinner once the results of a swipe refresh arrive.
        if(swMeNotification.isRefreshing()){
            swMeNotification.setRefreshing(false);
            isDatafromDb = false;

        }

        // Null or empty data shows the "no notifications" text instead of the list. Otherwise
        // sections are built the same way as in setNotificationDatarfromDB.
        if(data != null && data.size() > 0){
            for(GromNotifications notifications: data){
                if(notifications.getToday() != null){
                    today = notifications.getToday();

                }
                if(notifications.getYesterday() != null){
                    yesterday = notifications.getYesterday();

                }
                if(notifications.getThisWeek() != null){
                    week = notifications.getThisWeek();

                }
                if(notifications.getWeekAgo() != null){
                    weekago = notifications.getWeekAgo();

                }
                if(notifications.getThisMonth() != null){
                    month = notifications.getThisMonth();

                }
            }
            List<SectionHeader> list = new ArrayList<>();
            if(today != null){
                list.add(new SectionHeader(today, getResources().getString(R.string.today)));
            }
            if(yesterday != null){
                list.add(new SectionHeader(yesterday, getResources().getString(R.string.yesterday)));
            }
            if(week != null){
                list.add(new SectionHeader(week, getResources().getString(R.string.this_week)));
            }
            if(weekago != null){
                list.add(new SectionHeader(weekago, getResources().getString(R.string.week_ago)));
            }
            if(month != null){
                list.add(new SectionHeader(month, getResources().getString(R.string.this_month)));
            }



            MeNotificationRecyclerViewAdapter adapter = new MeNotificationRecyclerViewAdapter(getActivity(), list);
            adapter.setListener(this);
            rvMeList.setAdapter(adapter);
            rvMeList.setVisibility(View.VISIBLE);
            ftNoNotifications.setVisibility(View.GONE);
        } else {
            rvMeList.setVisibility(View.GONE);
            ftNoNotifications.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNotificationsCounter(List<NotificationCount> data) {
        if(data != null){
            // Only the first element is read, so a non-null list must hold at least one entry.
            friendRequestCount = data.get(0).getFriendRequests();
            commentsCount = data.get(0).getComments();
            likesCount = data.get(0).getLikes();
            ivFollowRequestCount.setText(String.valueOf(friendRequestCount));
            // The count text is set in either case, but the follow-requests row is shown only for
            // a non-zero count; for example, 3 shows "3" with the row visible.
            if(friendRequestCount ==0){
                rlFollowRequests.setVisibility(View.GONE);
            }else {
                rlFollowRequests.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void setParentMessage(int message) {
        this.parentMessage = message;
    }

    /**
     * These view callbacks have empty bodies here, and this screen's list changes only through the
     * two setMeNotificationData callbacks above.
     */
    @Override
    public void clearData() {

    }

    @Override
    public void removeItem(int position) {

    }

    @Override
    public void updateItem(GromNotifications user, int position) {

    }

    @Override
    public void setData(List<GromNotifications> data) {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.ME_NOTIFICATIONS;
    }

    @Override
    public void onNotificationClicked(View view, int type) {
        // The tapped item's type is passed on so the presenter can mark it as viewed.
        presenter.makeViewedNotification(type);
    }

    @Override
    public void goToSinglePost(View view, int postId) {
        onPostNotificationClick(postId);
    }

    @Override
    public void goToUserProfile(View view, int profileId, int hasBlocked) {
        // Only a hasBlocked value of 0 opens the profile; any other value shows the blocked-user
        // message through the presenter's view state.
        if (hasBlocked == 0) {
            onProfileClicked(profileId, null, false);
        } else {
            presenter.getViewState().showBlockUserMessage();
        }
    }

    @Override
    public void goToFollowRequest(View view, int type) {
        // The type argument is ignored, and the tap leads to the same place as the follow-requests
        // row.
        onFriendsRequest();
    }

    @Override
    public void gotoGromTvChannel(View view, int id) {
        onGromTvChannelClicked(id);
    }

}
