/*
 * Shows a child's notifications in a RecyclerView, grouped into time sections, and pages through
 * them. onCreateView binds the view, starts the first load and adds a scroll listener that asks
 * the presenter for more; each page comes back through setData. Page 0 builds headerList from
 * scratch, and later pages put items into the matching existing sections or add the sections that
 * are missing. Marking an item as read saves the mark through the presenter. When the save
 * succeeds, the list is cleared and reloaded from page 0, and a fresh adapter is attached.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PostNotificationFragment extends BaseFragment implements ChildAllNotificationAdapter.OnChildItemClickListener,PostNotificationView {


    /**
     * Assigned when ButterKnife.bind runs in onCreateView, so it is not usable before then.
     */
    @BindView(R.id.rvAllNotification)
    protected RecyclerView rvAllNotification;

    /**
     * Replaced by a new instance when requireReload is set, so the attached adapter may not be the
     * one created in onCreateView.
     */
    private ChildAllNotificationAdapter adapter;
    /**
     * Filled in by Moxy through the presenters binder, which gets the instance from
     * providePresenter.
     */
    @InjectPresenter
    public PostNotificationPresenter presenter;
    /**
     * Sections in display order; page 0 fills it, and later pages add items into the sections
     * already in it or add the sections they lack.
     */
    private List<TextHeader> headerList = new ArrayList<>();
    /**
     * Set once a read mark has been saved. The next setData attaches a new adapter over the
     * rebuilt headerList and clears the flag.
     */
    private  boolean requireReload=false;

    /**
     * The child id is stored in the fragment arguments under the key childid, so it survives the
     * fragment being recreated from those arguments. providePresenter reads it back.
     */
    public static PostNotificationFragment newInstance(long childId) {
        PostNotificationFragment fragment = new PostNotificationFragment();
        Bundle args = new Bundle();
        args.putLong("childid", childId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs an attached fragment, because it casts the application to ComponentBridge. It also
     * reads the childid argument that newInstance stores; Bundle.getLong returns 0 when the key is
     * absent.
     */
    @ProvidePresenter
    public PostNotificationPresenter providePresenter() {
        return new PostNotificationPresenter(((ComponentBridge)
                getActivity().getApplication()),
                getArguments()
                        .getLong("childid"));
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_notification, container, false);
        ButterKnife.bind(this, view);
        addScreen("Parent Posts Notification Screen");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAllNotification.setLayoutManager(layoutManager);
        // Starts the page-0 fetch, whose result arrives through setData.
        presenter.loadData();
        adapter = new ChildAllNotificationAdapter(getActivity(),headerList);
        adapter.setOnChildClickListener(this);
        rvAllNotification.setAdapter(adapter);
        // onLoadMore ignores its page and count arguments and leaves the page counting to the
        // presenter's loadMore.
        rvAllNotification.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMore();
            }
        });
        return view;
    }

    /**
     * Merges one page into headerList. Each ChildActivities element may carry any of five buckets,
     * and the loop keeps the last non-null list it sees for each bucket. For example, the elements
     * [{today:A}, {today:B, older:C}] leave today=B and older=C, so A is not shown.
     */
    @Override
    public void setData(List<ChildActivities> childActivitiesList) {
        List<ChildNotification> toDaychildList = null;
        List<ChildNotification> yesterDayChildList = null;
        List<ChildNotification> thisWeekChildList = null;
        List<ChildNotification> thisMonthChildList = null;
        List<ChildNotification> olderChildList = null;


        // Page 0 builds the sections from scratch; any later page adds items to sections that
        // already exist and adds the sections that are missing.
        if (presenter.currentPage == 0) {
            // On page 0, a null or empty list leaves both headerList and the adapter unchanged.
            if (childActivitiesList != null && childActivitiesList.size() > 0) {
                for (ChildActivities childActivities : childActivitiesList) {
                    if (childActivities.getToday() != null) {
                        toDaychildList = childActivities.getToday();
                    }
                    if (childActivities.getYesterday() != null) {
                        yesterDayChildList = childActivities.getYesterday();
                    }
                    if (childActivities.getThisWeek() != null) {
                        thisWeekChildList = childActivities.getThisWeek();
                    }
                    if (childActivities.getThisMonth() != null) {
                        thisMonthChildList = childActivities.getThisMonth();
                    }
                    if (childActivities.getOlderThenMonth() != null) {
                        olderChildList = childActivities.getOlderThenMonth();
                    }

                }

                // Sections are added in a fixed order: today, yesterday, this week, this month,
                // older. A bucket that never appeared gets no section, but an empty non-null list
                // still gets one.
                if (toDaychildList != null) {
                    headerList.add(new TextHeader(toDaychildList, getResources().getString(R.string.today)));
                }

                if (yesterDayChildList != null) {
                    headerList.add(new TextHeader(yesterDayChildList, getResources().getString(R.string.yesterday)));
                }

                if (thisWeekChildList != null) {
                    headerList.add(new TextHeader(thisWeekChildList, getResources().getString(R.string.this_week)));
                }

                if (thisMonthChildList != null) {
                    headerList.add(new TextHeader(thisMonthChildList, getResources().getString(R.string.this_month)));
                }

                // This label is a literal rather than a string resource, and the later-page branch
                // matches sections against the same literal.
                if (olderChildList != null)
                    headerList.add(new TextHeader(olderChildList, "Older Than Month"));

                // The adapter is told once, after every section has been added.
                adapter.notifyDataChanged(headerList);
            }

        }else {

            // Buckets are gathered the same way as on page 0: the last non-null list wins.
            for (ChildActivities childActivities : childActivitiesList) {
                if (childActivities.getToday() != null) {
                    toDaychildList = childActivities.getToday();
                }

                if (childActivities.getYesterday() != null) {
                    yesterDayChildList = childActivities.getYesterday();
                }

                if (childActivities.getThisWeek() != null) {
                    thisWeekChildList = childActivities.getThisWeek();
                }
                if (childActivities.getThisMonth() != null) {
                    thisMonthChildList = childActivities.getThisMonth();
                }
                if (childActivities.getOlderThenMonth() != null) {
                    olderChildList = childActivities.getOlderThenMonth();
                }

            }

                            // Sections are matched by label text; buckets without a section get
                            // one after this loop.
                            for (int i = 0; i < headerList.size(); i++) {
                                // Each section label is checked against all five literals, so a
                                // section takes items only from the bucket whose literal equals
                                // its label. Items go in one insertNewChild call each. For
                                // example, 3 today items and a Today section at index 0 make three
                                // insertNewChild(item, 0) calls.
                                if (headerList.get(i).getSectionText().equals("Today")) {
                                    if(toDaychildList != null) {
                                        for (int j = 0; j < toDaychildList.size(); j++) {
                                            adapter.insertNewChild(toDaychildList.get(j), i);
                                        }
                                    }
                                }
                                if (headerList.get(i).getSectionText().equals("Yesterday")) {
                                    if(yesterDayChildList != null) {
                                        for (int j = 0; j < yesterDayChildList.size(); j++) {
                                            adapter.insertNewChild(yesterDayChildList.get(j), i);
                                        }
                                    }
                                }

                                // The same insertion by section index as above, for the this-week
                                // bucket.
                                if (headerList.get(i).getSectionText().equals("This Week")) {
                                    if(thisWeekChildList != null) {
                                        for (int j = 0; j < thisWeekChildList.size(); j++) {
                                            adapter.insertNewChild(thisWeekChildList.get(j), i);
                                        }
                                    }
                                }
                                if (headerList.get(i).getSectionText().equals("This Month")) {
                                    if(thisMonthChildList != null) {
                                        for (int j = 0; j < thisMonthChildList.size(); j++) {
                                            adapter.insertNewChild(thisMonthChildList.get(j), i);
                                        }
                                    }
                                }
                                // The braces are left out here, so the if covers only the for loop
                                // below it.
                                if (headerList.get(i).getSectionText().equals("Older Than Month")) {
                                    if(olderChildList != null)
                                        for (int j = 0; j < olderChildList.size(); j++) {
                                            adapter.insertNewChild(olderChildList.get(j), i);
                                        }
                                }
                            }
            // All five buckets are passed, including ones already merged above. The adapter is
            // refreshed as a whole only when addMissingSections returns true.
            if (TextHeader.addMissingSections(headerList, getResources(), toDaychildList, yesterDayChildList, thisWeekChildList, thisMonthChildList, olderChildList)) {
                adapter.notifyDataChanged(headerList);
            }
        }

        // Reached after onViewStatusUpdated: the page-0 branch has just rebuilt headerList. A new
        // adapter is built over it and attached, and the flag is cleared so that later pages only
        // append.
        if(requireReload) {
            requireReload = false;
            adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
            adapter.setOnChildClickListener(this);
            rvAllNotification.setAdapter(adapter);
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }
    /**
     * This callback and the four below it do nothing, so any call to them leaves the list and
     * adapter as they are.
     */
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
    public void onItemClick(ChildNotification item) {
        // Opens post details for the notification's user id and content table id. The false flag
        // is passed through unchanged.
        startActivity(ChildPostDetailsActivity.getIntent(getActivity(), item.getUserId(), item.getContentTableId(),false));
    }

    @Override
    public void onItemReadClick(ChildNotification item) {

        // Sends read value 1 for this notification's id. The list changes only after the save
        // succeeds and onViewStatusUpdated runs.
        presenter.saveNotificationViewAction(1,item.getId());
    }

    /**
     * The message argument is ignored. requireReload and currentPage must be set before loadData
     * so that setData takes the page-0 branch over the emptied headerList and then attaches a
     * fresh adapter.
     */
    @Override
    public void onViewStatusUpdated(String s) {
        requireReload=true;
        presenter.currentPage=0;
        headerList.clear();
        presenter.loadData();
    }
}
