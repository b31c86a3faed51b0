/*
 * Shows a parent the notifications of one child as a sectioned, endlessly scrolling list and opens
 * a screen when an item is tapped. The presenter fetches pages for the child id stored in the
 * arguments and calls back setData. The first page builds TextHeader sections (Today, Yesterday,
 * This Week, This Month, Older Than Month), and later pages append into them. Marking an item read
 * goes through the presenter, whose success callback onViewStatusUpdated resets paging, clears the
 * sections and reloads. The next setData then installs a fresh adapter.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;
import com.belberex.socialnetwork.network.response.parent.ChildNotification;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.parentsection.childpostdetails.ChildPostDetailsActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChildAllNotificationAdapter;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.TextHeader;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AllNotificationFragment extends BaseFragment implements AllNotificationView, ChildAllNotificationAdapter.OnChildItemClickListener {

    @InjectPresenter
    public AllNotificationPresenter presenter;

    @BindView(R.id.rvAllNotification)
    protected RecyclerView rvAllNotification;

    private ChildAllNotificationAdapter adapter;

    /**
     * Section headers in display order; setData appends to it and onViewStatusUpdated clears it
     * before a reload.
     */
    private List<TextHeader> headerList = new ArrayList<>();

    /**
     * The child id goes into the arguments bundle under "childid" so providePresenter can read it
     * back, also after the fragment is recreated.
     */
    public static AllNotificationFragment newInstance(long childid) {
        AllNotificationFragment instance = new AllNotificationFragment();
        final Bundle arg = new Bundle();
        arg.putLong("childid", childid);
        instance.setArguments(arg);
        return instance;
    }

    @ProvidePresenter
    public AllNotificationPresenter providePresenter() {
        // Needs the fragment attached, since it reads the activity's application as the
        // ComponentBridge and the "childid" argument set by newInstance.
        return new AllNotificationPresenter((ComponentBridge) getActivity().getApplication(), getArguments().getLong("childid"));
    }

    /**
     * Set by onViewStatusUpdated; when true, the next setData puts a new adapter over the rebuilt
     * headers and then resets the flag.
     */
    private boolean requireReload = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_notification, container, false);
        ButterKnife.bind(this, view);
        addScreen("Parent All Notification Screen");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAllNotification.setLayoutManager(layoutManager);
        presenter.loadData();
        adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
        rvAllNotification.setAdapter(adapter);

        // Each time the listener asks for more, the presenter fetches another page, whose result
        // comes back through setData, where presenter.currentPage chooses between building and
        // appending.
        rvAllNotification.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMore();
            }
        });

        // The fragment itself handles both item taps and read taps from the adapter.
        adapter.setOnChildClickListener(this);
        return view;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    /**
     * Buckets are gathered across all entries in data, and when several entries carry the same
     * bucket the last non-null list wins; for example entries [{today:A}, {today:B, older:C}] give
     * today=B and older=C.
     */
    @Override
    public void setData(List<ChildActivities> data) {
        // Page 0 builds the section headers. Later pages add children under headers that
        // already exist and add the headers they lack.
        if (presenter.currentPage == 0) {

            // A null or empty first page leaves the headers and adapter untouched.
            if (data != null && data.size() > 0) {

                List<ChildNotification> today = null, yesterday = null, this_week = null, this_month = null, older = null;
                for (ChildActivities response : data) {
                    if (response.getToday() != null)
                        today = response.getToday();

                    if (response.getYesterday() != null)
                        yesterday = response.getYesterday();

                    if (response.getThisWeek() != null)
                        this_week = response.getThisWeek();

                    if (response.getThisMonth() != null)
                        this_month = response.getThisMonth();

                    if (response.getOlderThenMonth() != null)
                        older = response.getOlderThenMonth();
                }


                // Headers are added in the fixed order Today, Yesterday, This Week, This Month,
                // Older Than Month, skipping buckets that stayed null, so a page with only
                // yesterday and older gives two sections.
                if (today != null)
                    headerList.add(new TextHeader(today, getResources().getString(R.string.today)));
                if (yesterday != null)
                    headerList.add(new TextHeader(yesterday, getResources().getString(R.string.yesterday)));
                if (this_week != null)
                    headerList.add(new TextHeader(this_week, getResources().getString(R.string.this_week)));
                if (this_month != null)
                    headerList.add(new TextHeader(this_month, getResources().getString(R.string.this_month)));
                if (older != null)
                    headerList.add(new TextHeader(older, "Older Than Month"));


                adapter.notifyDataChanged(headerList);
            }
        } else {


            List<ChildNotification> today = null, yesterday = null, this_week = null, this_month = null, older = null;
            for (ChildActivities response : data) {
                if (response.getToday() != null)
                    today = response.getToday();

                if (response.getYesterday() != null)
                    yesterday = response.getYesterday();

                if (response.getThisWeek() != null)
                    this_week = response.getThisWeek();

                if (response.getThisMonth() != null)
                    this_month = response.getThisMonth();

                if (response.getOlderThenMonth() != null)
                    older = response.getOlderThenMonth();
            }
            // Append the next page's items under the matching existing section headers; buckets
            // without a section get one after this loop.
            for (int i = 0; i < headerList.size(); i++) {
                // Section text is compared with fixed English labels, so a header receives
                // appended items only when its text equals one of them; each item is inserted in
                // page order under header index i.
                if (headerList.get(i).getSectionText().equals("Today")) {
                    if (today != null) {
                        for (int j = 0; j < today.size(); j++) {
                            adapter.insertNewChild(today.get(j), i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("Yesterday")) {
                    if (yesterday != null) {
                        for (int j = 0; j < yesterday.size(); j++) {
                            adapter.insertNewChild(yesterday.get(j), i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("This Week")) {
                    if (this_week != null) {
                        for (int j = 0; j < this_week.size(); j++) {
                            adapter.insertNewChild(this_week.get(j), i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("This Month")) {
                    if (this_month != null) {
                        for (int j = 0; j < this_month.size(); j++) {
                            adapter.insertNewChild(this_month.get(j), i);
                        }
                    }

                }
                if (headerList.get(i).getSectionText().equals("Older Than Month")) {
                    if (older != null) {
                        for (int j = 0; j < older.size(); j++) {
                            adapter.insertNewChild(older.get(j), i);
                        }
                    }
                }
            }
            // Only when addMissingSections reports a change is the adapter refreshed with the
            // whole header list; the per-item inserts above do not cause this refresh.
            if (TextHeader.addMissingSections(headerList, getResources(), today, yesterday, this_week, this_month, older)) {
                adapter.notifyDataChanged(headerList);
            }
        }
        // After a read-triggered reload the headers were cleared and rebuilt, so a new adapter is
        // created and attached instead of refreshing the old one, and the click listener has to be
        // set again on it.
        if(requireReload==true){
            requireReload=false;
            adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
            adapter.setOnChildClickListener(this);
            rvAllNotification.setAdapter(adapter);
        }

    }

    @Override
    public void clearData() {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void updateItem(ChildActivities item, int pos) {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the RecyclerView before the field is dropped, so the view
        // no longer refers to it.
        rvAllNotification.setAdapter(null);
        adapter = null;
        super.onDestroyView();
    }

    /**
     * Subtype is checked first: 11 opens parent approval, and 12 or 13 opens the subscription
     * screen. Otherwise type 1 opens post details for the notification's user id, and type 3 opens
     * them for the receiver user id, with the last flag true only for subtype 10. Any other type
     * does nothing.
     */
    @Override
    public void onItemClick(ChildNotification child) {
        Log.e("ChildView", "\u00cfD: " + child.getNotificationSubType());
        if (child.getNotificationSubType() == 11) {
            startActivity(ParentApprovalActivity.getIntent(getActivity()));
        } else if (child.getNotificationSubType() == 12 || child.getNotificationSubType() == 13) {
            startActivity(GromSubscriptionActivity.getIntent(getActivity()));
        } else {
            if (child.getNotificationType() == 1) {
                startActivity(ChildPostDetailsActivity.getIntent(getActivity(), child.getUserId(),
                        child.getContentTableId(), false
                ));

            } else if (child.getNotificationType() == 3) {

                if (child.getNotificationSubType() == 10) {
                    startActivity(ChildPostDetailsActivity.getIntent(getActivity(), child.getToReceiverUserId(),
                            child.getContentTableId(), true
                    ));

                } else {
                    startActivity(ChildPostDetailsActivity.getIntent(getActivity(), child.getToReceiverUserId(),
                            child.getContentTableId(), false
                    ));
                }


            }
        }
    }

    @Override
    public void onItemReadClick(ChildNotification child) {
        // Sends viewed value 1 for this notification id; the list reloads only when the save
        // succeeds, through onViewStatusUpdated.
        presenter.saveNotificationViewAction(1, child.getId());
    }

    /**
     * Paging goes back to 0 and the headers are cleared before loadData, so the next setData takes
     * the first-page path and builds sections from scratch; requireReload makes it also swap the
     * adapter.
     */
    @Override
    public void onViewStatusUpdated(String message) {
        requireReload = true;
        presenter.currentPage = 0;
        headerList.clear();
        presenter.loadData();
    }
}
