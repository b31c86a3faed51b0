/*
 * Shows approval notifications in a swipe-to-refresh list, grouped under Today, Yesterday, This
 * week, Week ago and This month headers. On resume, or when the tab becomes visible, it asks the
 * presenter for cached rows. If the cache returns an empty list, it requests the approvals from
 * the server for the current profile id. A non-empty cached list is rendered through
 * setApprovalsNotificationData, which builds SectionHeader groups and installs a new
 * NotificationRecyclerViewAdapter. A pull-to-refresh hides the list, asks the presenter to drop
 * the cached table and fetches again one second later.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.notifications.approvals.adapter.NotificationRecyclerViewAdapter;
import com.belberex.socialnetwork.ui.notifications.approvals.adapter.SectionHeader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ApprovalsNotificationFragment extends BaseFragment implements ApprovalsNotificationView, NotificationRecyclerViewAdapter.ViewClickListener {
    @InjectPresenter
    public ApprovalsNotificationPresenter presenter;
    @BindView(R.id.rvApprovalsList)
    protected RecyclerView rvApprovalsList;
    @BindView(R.id.ftNoNotifications)
    protected FontTextView ftNoNotifications;
    @BindView(R.id.swApprovalNotification)
    protected SwipeRefreshLayout swApprovalNotification;
    /**
     * This flag is passed to the presenter in onResume. It starts true, and each refresh, cache
     * delivery or refreshing render here sets it false, so resumes after any of those pass false.
     */
    boolean isDatafromDb =true;
    /**
     * This is replaced with a new adapter on every render rather than updated in place.
     */
    NotificationRecyclerViewAdapter adapterRecycler;

    @ProvidePresenter
    public ApprovalsNotificationPresenter providePresenter() {
        // The application must implement ComponentBridge, and the fragment must be attached
        // because getActivity is dereferenced.
        return new ApprovalsNotificationPresenter((ComponentBridge) getActivity().getApplication());
    }

    public static ApprovalsNotificationFragment newInstance() {
        return new ApprovalsNotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_notification, container, false);
        // Binding must come before setApprovalsRecyclerView and the refresh listener, which use
        // the bound views.
        ButterKnife.bind(this, view);
        addScreenFragment("Notification approvals tab screen");
        setApprovalsRecyclerView();
        swApprovalNotification.setColorSchemeResources(R.color.colorToolbar);

        swApprovalNotification.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The list stays hidden until new data arrive;
                        // setApprovalsNotificationData then shows either the list or the empty
                        // text.
                        rvApprovalsList.setVisibility(View.GONE);
                        isDatafromDb =false;
                        // The id is read and narrowed to int before the table is dropped, and the
                        // delayed task captures it.
                        int userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
                        presenter.dropApprovalNotificationTable();
                        // The fetch waits 1000 ms on a Handler for the current thread's Looper,
                        // the main thread here, after the drop request.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                isDatafromDb =false;
                                presenter.getApprovalsNotification(userId, "approval");
                            }
                        }, 1000);
                    }
                }
        );
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The activity check skips the load when the hint arrives before the fragment is attached;
        // when the tab is shown while attached, the cache is read with true.
        if (isVisibleToUser && getActivity() != null)
            presenter.getApprovalNotificationFromDb(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getComponentBridge().getPreferences().getProfile().getId();
        presenter.getApprovalNotificationFromDb(isDatafromDb);
    }

    private void setApprovalsRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvApprovalsList.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list view's own
        // size.
        rvApprovalsList.setHasFixedSize(true);
    }


    @Override
    public void setApprovalsNotificationDataFromDB(List<GromNotifications> list) {
        // The flag is cleared first, so the next onResume passes false whatever the cache held.
        isDatafromDb =false;
        // An empty cache falls through to a server request: for example, profile id 42 requests
        // approvals for 42 with the type approval.
        if(list.size()==0){
             int userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
            presenter.getApprovalsNotification(userId, "approval");
        }else{
            setApprovalsNotificationData(list);
        }
    }

    private void setNotificationDataFromdatabse(List<GromNotifications> list) {
        List<ApprovalsMeNotificaiton> todayList = null;
        List<ApprovalsMeNotificaiton> yesterdayList = null;
        List<ApprovalsMeNotificaiton> thisWeekList = null;
        List<ApprovalsMeNotificaiton> weeksAgoList = null;
        List<ApprovalsMeNotificaiton> thisMonthList = null;

        for (GromNotifications notification : list) {
            if (notification.getToday() != null) {
                todayList = notification.getToday();
            }
            if (notification.getYesterday() != null) {
                yesterdayList = notification.getYesterday();
            }
            if (notification.getThisWeek() != null) {
                thisWeekList = notification.getThisWeek();
            }
            if (notification.getWeekAgo() != null) {
                weeksAgoList = notification.getWeekAgo();
            }
            if (notification.getThisMonth() != null) {
                thisMonthList = notification.getThisMonth();
            }
        }
        List<SectionHeader> sectionTot = new ArrayList<>();

        if (todayList != null) {
            SectionHeader sectionData = new SectionHeader(todayList, getResources().getString(R.string.today));

            sectionTot.add(sectionData);
        }

        if (yesterdayList != null) {
            SectionHeader sectionData = new SectionHeader(yesterdayList, getResources().getString(R.string.yesterday));

            sectionTot.add(sectionData);
        }

        if (thisWeekList != null) {
            SectionHeader sectionData = new SectionHeader(thisWeekList, getResources().getString(R.string.this_week));

            sectionTot.add(sectionData);
        }

        if (weeksAgoList != null) {
            SectionHeader sectionData = new SectionHeader(weeksAgoList, getResources().getString(R.string.week_ago));

            sectionTot.add(sectionData);
        }
        if (thisMonthList != null) {

            SectionHeader sectionData = new SectionHeader(thisMonthList, getResources().getString(R.string.this_month));

            sectionTot.add(sectionData);
        }

        rvApprovalsList.setAdapter(null);
        adapterRecycler =
                new NotificationRecyclerViewAdapter(getActivity(), sectionTot);
        adapterRecycler.setListener(this);
        rvApprovalsList.setAdapter(adapterRecycler);
        ftNoNotifications.setVisibility(View.GONE);
        rvApprovalsList.setVisibility(View.VISIBLE);
    }


    @Override
    public void setApprovalsNotificationData(List<GromNotifications> list) {
        // Ending a pending refresh here stops the spinner that onRefresh started.
        if (swApprovalNotification.isRefreshing()){
            swApprovalNotification.setRefreshing(false);
            isDatafromDb =false;
        }
        if (list != null && list.size() > 0) {
            List<ApprovalsMeNotificaiton> todayList = null;
            List<ApprovalsMeNotificaiton> yesterdayList = null;
            List<ApprovalsMeNotificaiton> thisWeekList = null;
            List<ApprovalsMeNotificaiton> weeksAgoList = null;
            List<ApprovalsMeNotificaiton> thisMonthList = null;

            // When several items carry the same bucket, the last non-null list wins, so each
            // header appears at most once.
            for (GromNotifications notification : list) {
                if (notification.getToday() != null) {
                    todayList = notification.getToday();
                }
                if (notification.getYesterday() != null) {
                    yesterdayList = notification.getYesterday();
                }
                if (notification.getThisWeek() != null) {
                    thisWeekList = notification.getThisWeek();
                }
                if (notification.getWeekAgo() != null) {
                    weeksAgoList = notification.getWeekAgo();
                }
                if (notification.getThisMonth() != null) {
                    thisMonthList = notification.getThisMonth();
                }
            }
            // Headers go in the fixed order Today, Yesterday, This week, Week ago, This month. A
            // null bucket is skipped, but an empty non-null list still gets its header; items with
            // only today and thisMonth give two sections.
            List<SectionHeader> sectionTot = new ArrayList<>();

            if (todayList != null) {
                SectionHeader sectionData = new SectionHeader(todayList, getResources().getString(R.string.today));

                sectionTot.add(sectionData);
            }

            if (yesterdayList != null) {
                SectionHeader sectionData = new SectionHeader(yesterdayList, getResources().getString(R.string.yesterday));

                sectionTot.add(sectionData);
            }

            if (thisWeekList != null) {
                SectionHeader sectionData = new SectionHeader(thisWeekList, getResources().getString(R.string.this_week));

                sectionTot.add(sectionData);
            }

            if (weeksAgoList != null) {
                SectionHeader sectionData = new SectionHeader(weeksAgoList, getResources().getString(R.string.week_ago));

                sectionTot.add(sectionData);
            }
            if (thisMonthList != null) {

                SectionHeader sectionData = new SectionHeader(thisMonthList, getResources().getString(R.string.this_month));

                sectionTot.add(sectionData);
            }

            // A fresh adapter replaces the old one on each call and gets this fragment as its
            // click listener.
            adapterRecycler =
                    new NotificationRecyclerViewAdapter(getActivity(), sectionTot);
            adapterRecycler.setListener(this);
            rvApprovalsList.setAdapter(adapterRecycler);
            ftNoNotifications.setVisibility(View.GONE);
            rvApprovalsList.setVisibility(View.VISIBLE);
        } else {
            ftNoNotifications.setVisibility(View.VISIBLE);
            rvApprovalsList.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.APPROVALS_NOTIFICATIONS;
    }

    /**
     * setData, setSearchNotFound, updateItem, removeItem, setDataIsEmpty and clearData have empty
     * bodies, so those view calls change nothing here.
     */
    @Override
    public void setData(List<GromNotifications> list) {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void updateItem(GromNotifications list, int position) {

    }

    @Override
    public void removeItem(int position) {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void goToSinglePost(View view, int postId) {
        // Post taps from the adapter go to the BaseFragment handler with the post id; the view
        // argument is not used.
        onPostNotificationClick(postId);
    }

    @Override
    public void clearData() {

    }
}
