/*
 * Shows one child's notifications grouped under date-section headers in a paged RecyclerView.
 * onCreateView binds the views, asks the presenter for the first page, builds the adapter over
 * headerList and adds a scroll listener that asks for further pages. The presenter answers through
 * setData, which builds headers on page 0 and adds rows under existing headers on later pages.
 * Marking a notification read goes through the presenter, and its success callback
 * onViewStatusUpdated restarts loading from page 0 with a fresh adapter. Tapping a row opens
 * ChildPostDetailsActivity.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CommentsNotificationFragment extends BaseFragment implements CommentsNotificationView, ChildAllNotificationAdapter.OnChildItemClickListener {
    @BindView(R.id.rvAllNotification)
    protected RecyclerView rvAllNotification;
    /**
     * Sections in display order; the adapter is built over this list, and onViewStatusUpdated
     * clears it before a reload.
     */
    private List<TextHeader> headerList = new ArrayList<>();
    private ChildAllNotificationAdapter adapter;
    /**
     * Set by onViewStatusUpdated and read and reset by the next setData, which then swaps in a new
     * adapter.
     */
    private boolean requireReload = false;

    /**
     * The id goes into the arguments under "childid", the key providePresenter reads back.
     */
    public static CommentsNotificationFragment newInstance(long childid) {

        Bundle args = new Bundle();
        args.putLong("childid", childid);

        CommentsNotificationFragment fragment = new CommentsNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectPresenter
    public CommentsNotificationPresenter presenter;

    @ProvidePresenter
    public CommentsNotificationPresenter providePresenter() {
        // Needs an attached fragment, since it uses getActivity(); the application must be a
        // ComponentBridge or the cast throws.
        return new CommentsNotificationPresenter((ComponentBridge) getActivity().getApplication(), getArguments().getLong("childid"));
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments_notification, container, false);
        ButterKnife.bind(this, view);
        addScreen("Parent Comments Notification Screen");
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAllNotification.setLayoutManager(manager);
        presenter.loadData();
        adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
        adapter.setOnChildClickListener(this);
        rvAllNotification.setAdapter(adapter);
        // Moxy calls loadMore whenever the list nears its end; the page argument is ignored
        // because the presenter keeps its own page count.
        rvAllNotification.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
               presenter.loadMore();
            }
        });
        return view;
    }

    @Override
    public void updateItem(ChildActivities item, int pos) {

    }

    @Override
    public void clearData() {

    }

    /**
     * On page 0 this creates headers in a fixed order: Today, Yesterday, This Week, This Month,
     * Older Than Month. On later pages it adds rows under the headers that already exist and
     * adds the headers that are missing. If several items carry the same section, the last
     * non-null list is used.
     */
    @Override
    public void setData(List<ChildActivities> data) {
        // Each bucket stays null unless some item carries that section; a null bucket gets no
        // header and no rows.
        List<ChildNotification> todayList=null;
        List<ChildNotification> yesterdayList=null;
        List<ChildNotification> thisWeekList=null;
        List<ChildNotification> thisMonthList=null;
        List<ChildNotification> olderList=null;

        // The presenter's page counter picks the branch; onViewStatusUpdated resets it to 0 so a
        // refresh rebuilds the headers from scratch.
        if (presenter.currentPage==0){
            // A null or empty first page leaves headerList unchanged and the adapter is not
            // notified.
            if (data!=null && data.size()>0){
                for (ChildActivities child:data){
                    if (child.getToday()!=null){
                        todayList=child.getToday();
                    }
                    if (child.getYesterday()!=null){
                        yesterdayList=child.getYesterday();
                    }
                    if (child.getThisWeek()!=null){
                        thisWeekList=child.getThisWeek();
                    }
                    if (child.getThisMonth()!=null){
                        thisMonthList=child.getThisMonth();
                    }
                    if (child.getOlderThenMonth()!=null){
                        olderList=child.getOlderThenMonth();
                    }
                }

                if (todayList!=null){
                    // Later pages find this header again by its section text, so the text set here
                    // decides where new rows go.
                    headerList.add(new TextHeader(todayList,getResources().getString(R.string.today)));
                }
                if (yesterdayList!=null){
                    headerList.add(new TextHeader(yesterdayList,getResources().getString(R.string.yesterday)));
                }
                if (thisWeekList!=null){
                    headerList.add(new TextHeader(thisWeekList,getResources().getString(R.string.this_week)));
                }
                if (thisMonthList!=null){
                    headerList.add(new TextHeader(thisMonthList,getResources().getString(R.string.this_month)));
                }
                if (olderList!=null){
                    headerList.add(new TextHeader(olderList,"Older Than Month"));
                }
                // One full refresh after all headers of the first page are in place.
                adapter.notifyDataChanged(headerList);
            }
        }else{
            // Unlike page 0, data is read without a null check, so later pages must deliver a
            // list.
            for (ChildActivities child : data) {
                if (child.getToday() != null) {
                    todayList = child.getToday();
                }
                if (child.getYesterday() != null) {
                    yesterdayList = child.getYesterday();
                }
                if (child.getThisWeek() != null) {
                    thisWeekList = child.getThisWeek();
                }
                if (child.getThisMonth() != null) {
                    thisMonthList = child.getThisMonth();
                }
                if (child.getOlderThenMonth() != null) {
                    olderList = child.getOlderThenMonth();
                }
            }
            // New rows go under headers already in headerList, matched by their section text.
            // The index i tells the adapter which header receives the row. Buckets without a
            // header get one after this loop.
            for (int i=0; i<headerList.size(); i++){

                // The five checks are independent and a header matches at most one text. Example:
                // headers [Today, This Week], and the page brings 3 today rows and 2 this-month
                // rows; the 3 go to header index 0, and This Month is left for addMissingSections.
                if (headerList.get(i).getSectionText().equals("Today")){
                    if (todayList!=null){
                        for (int j=0;j<todayList.size(); j++){
                            adapter.insertNewChild(todayList.get(j),i);
                        }
                    }

                }
                if (headerList.get(i).getSectionText().equals("Yesterday")){
                    if (yesterdayList!=null){
                        for (int j=0;j<yesterdayList.size(); j++){
                            adapter.insertNewChild(yesterdayList.get(j),i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("This Week")){
                    if (thisWeekList!=null){
                        for (int j=0;j<thisWeekList.size(); j++){
                            adapter.insertNewChild(thisWeekList.get(j),i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("This Month")){
                    if (thisMonthList!=null) {
                        for (int j = 0; j < thisMonthList.size(); j++) {
                            adapter.insertNewChild(thisMonthList.get(j), i);
                        }
                    }
                }
                if (headerList.get(i).getSectionText().equals("Older Than Month")){
                    if (olderList!=null) {
                        for (int j = 0; j < olderList.size(); j++) {
                            adapter.insertNewChild(olderList.get(j), i);
                        }
                    }
                }
            }
            // A full refresh happens only when addMissingSections returns true; otherwise the
            // insertNewChild calls above are the only update sent to the adapter.
            if (TextHeader.addMissingSections(headerList, getResources(), todayList, yesterdayList, thisWeekList, thisMonthList, olderList)) {
                adapter.notifyDataChanged(headerList);
            }
        }

        // Runs after the headers are built, so the new adapter sees the rebuilt list; the click
        // listener must be set again on each new adapter.
        if (requireReload) {
            requireReload = false;
            adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
            adapter.setOnChildClickListener(this);
            rvAllNotification.setAdapter(adapter);
        }

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void removeItem(int pos) {

    }
    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release it when the view is destroyed; the
        // fragment keeps headerList.
        rvAllNotification.setAdapter(null);
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(ChildNotification child) {
        // Subtype 10 passes true as the last flag of getIntent, every other subtype passes false;
        // both use the receiver user id and content table id.
        if (child.getNotificationSubType()==10){
            startActivity(ChildPostDetailsActivity.getIntent(getActivity(), child.getToReceiverUserId(), child.getContentTableId(), true));
        }else{
            startActivity(ChildPostDetailsActivity.getIntent(getActivity(), child.getToReceiverUserId(), child.getContentTableId(), false));
        }

    }

    @Override
    public void onItemReadClick(ChildNotification child) {
        // Sends 1 as the viewed flag for this notification's id; on success the presenter calls
        // onViewStatusUpdated.
        presenter.saveNotificationViewAction(1,child.getId());
    }

    @Override
    public void onViewStatusUpdated(String message) {
        // Order matters: the flag and page 0 must be set, and headerList cleared, before loadData
        // so the answering setData takes the first-page branch without duplicating headers. The
        // message argument is not used.
        requireReload = true;
        presenter.currentPage = 0;
        headerList.clear();
        presenter.loadData();
    }
}
