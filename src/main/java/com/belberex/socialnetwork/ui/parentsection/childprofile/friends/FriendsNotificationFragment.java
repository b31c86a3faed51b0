/*
 * Shows a child's notifications grouped into Today, Yesterday, This Week, This Month and older
 * sections with endless paging, plus a friend search that swaps the notification list for a friend
 * list. onCreateView wires the views, starts loading through the presenter and listens for scroll,
 * focus, text and close events, and the presenter answers through setData and
 * onFriendsListFetched. headerList is the shared section model: page 0 builds it, later pages
 * merge into it, and marking an item read clears it and reloads from page 0 under a new adapter.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;
import com.belberex.socialnetwork.network.response.parent.ChildNotification;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChildAllNotificationAdapter;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChildFriendsAdapter;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.TextHeader;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.view.EditTextDispatched;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FriendsNotificationFragment extends BaseFragment implements FriendsNotificationView, ChildAllNotificationAdapter.OnChildItemClickListener {

    /**
     * Assigned by FriendsNotificationFragment$$PresentersBinder with the instance from
     * providePresenter, so it must not become private.
     */
    @InjectPresenter
    public FriendsNotificationPresenter presenter;

    private ChildAllNotificationAdapter adapter;
    private ChildFriendsAdapter friendsAdapter;

    @BindView(R.id.rvAllNotification)
    protected RecyclerView rvAllNotification;
    @BindView(R.id.rvFindFriends)
    protected RecyclerView rvFindFriends;
    /**
     * The same list object is handed to every adapter made here; setData mutates it in place and
     * onViewStatusUpdated clears it.
     */
    private List<TextHeader> headerList = new ArrayList<>();
    /**
     * Set by onViewStatusUpdated and consumed by the next setData, which then attaches a fresh
     * adapter.
     */
    private boolean requireReload = false;
    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;
    @BindView(R.id.ivClose)
    protected ImageView ivClose;
    private List<FriendDto> allFriends = new ArrayList<>();

    /**
     * The id is stored under "childid", the key that providePresenter and both friend-list
     * requests read back from the arguments.
     */
    public static FriendsNotificationFragment newInstance(long childid) {

        FriendsNotificationFragment fragment = new FriendsNotificationFragment();
        Bundle args = new Bundle();
        args.putLong("childid", childid);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public FriendsNotificationPresenter providePresenter() {

        // The application must implement ComponentBridge, and the arguments must come from
        // newInstance for childid to be present.
        ComponentBridge componentBridge = (ComponentBridge) getActivity().getApplication();
        return new FriendsNotificationPresenter(componentBridge, getArguments().getLong("childid"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_friends_notification, container, false);
        ButterKnife.bind(this, rootView);

        addScreen("Parent Friends Notification Screen");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAllNotification.setLayoutManager(manager);
        presenter.loadData();
        adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
        adapter.setOnChildClickListener(this);
        rvAllNotification.setAdapter(adapter);
        // The page and count arguments are not used here; the presenter keeps track of which page
        // to fetch.
        rvAllNotification.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                presenter.loadMore();
            }
        });

        // An empty search string fetches the unfiltered friend list up front, so the list is
        // filled before anything is typed.
        presenter.getFriendList(getArguments().getLong("childid"), "");
        // Clearing the text last fires afterTextChanged, which requests the unfiltered friend list
        // again for the next search.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvAllNotification.setVisibility(View.VISIBLE);
                rvFindFriends.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(tvSearch);
                tvSearch.clearFocus();
                tvSearch.setText("");
            }
        });
        // Losing focus does nothing, so only the close button brings the notification list back.
        tvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rvAllNotification.setVisibility(View.GONE);
                    rvFindFriends.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so typing "ann" sends three requests, for "a", "an" and "ann";
            // setText("") from the close button sends one with "".
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getFriendList(getArguments().getLong("childid"), s.toString());

            }
        });
        return rootView;
    }

    @Override
    public void clearData() {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    /**
     * Each ChildActivities element may carry any of the five groups; when several elements carry
     * the same group, the last non-null one is kept.
     */
    @Override
    public void setData(List<ChildActivities> data) {

        List<ChildNotification> today = null, yesterday = null, thisWeek = null, thisMonth = null, olderThanMonth = null;
        // On page 0 the sections are built in fixed order from today to older; a null or empty
        // page adds nothing and leaves the adapter untouched.
        if (presenter.currentPage == 0) {
            if (data != null && data.size() > 0) {
                for (ChildActivities childActivities : data) {

                    if (childActivities.getToday() != null)
                        today = childActivities.getToday();
                    if (childActivities.getYesterday() != null)
                        yesterday = childActivities.getYesterday();
                    if (childActivities.getThisWeek() != null)
                        thisWeek = childActivities.getThisWeek();
                    if (childActivities.getThisMonth() != null)
                        thisMonth = childActivities.getThisMonth();
                    if (childActivities.getOlderThenMonth() != null)
                        olderThanMonth = childActivities.getOlderThenMonth();

                }
                // Absent groups get no header, so headerList can hold fewer than five entries, and
                // the index j used below is a position in this list, not a fixed section number.
                if (today != null)
                    headerList.add(new TextHeader(today, getResources().getString(R.string.today)));
                if (yesterday != null)
                    headerList.add(new TextHeader(yesterday, getResources().getString(R.string.yesterday)));
                if (thisWeek != null)
                    headerList.add(new TextHeader(thisWeek, getResources().getString(R.string.this_week)));
                if (thisMonth != null)
                    headerList.add(new TextHeader(thisMonth, getResources().getString(R.string.this_month)));
                // A literal rather than a string resource, so the later-page match on "Older Than
                // Month" does not depend on the locale.
                if (olderThanMonth != null)
                    headerList.add(new TextHeader(olderThanMonth, "Older Than Month"));
                adapter.notifyDataChanged(headerList);
            }
        } else {

            for (ChildActivities childActivities : data) {

                if (childActivities.getToday() != null)
                    today = childActivities.getToday();
                if (childActivities.getYesterday() != null)
                    yesterday = childActivities.getYesterday();
                if (childActivities.getThisWeek() != null)
                    thisWeek = childActivities.getThisWeek();
                if (childActivities.getThisMonth() != null)
                    thisMonth = childActivities.getThisMonth();
                if (childActivities.getOlderThenMonth() != null)
                    olderThanMonth = childActivities.getOlderThenMonth();

            }

            // Append the next page's items to the matching existing sections
            for (int j = 0; j < headerList.size(); j++) {
                // Matching uses English literals, so items are appended only while the string
                // resources used on page 0 resolve to exactly these texts. A section missing on
                // page 0 gets its header after this loop.
                if (headerList.get(j).getSectionText().equals("Today") && today != null) {
                    // For example, if the first section is Today and this page has two Today
                    // items, insertNewChild is called twice with j = 0, in page order.
                    for (int i = 0; i < today.size(); i++) {

                        adapter.insertNewChild(today.get(i), j);
                    }
                }
                if (headerList.get(j).getSectionText().equals("Yesterday") && yesterday != null) {
                    for (int i = 0; i < yesterday.size(); i++) {

                        adapter.insertNewChild(yesterday.get(i), j);
                    }
                }
                if (headerList.get(j).getSectionText().equals("This Week") && thisWeek != null) {
                    for (int i = 0; i < thisWeek.size(); i++) {

                        adapter.insertNewChild(thisWeek.get(i), j);
                    }
                }
                if (headerList.get(j).getSectionText().equals("This Month") && thisMonth != null) {
                    for (int i = 0; i < thisMonth.size(); i++) {

                        adapter.insertNewChild(thisMonth.get(i), j);
                    }
                }
                if (headerList.get(j).getSectionText().equals("Older Than Month") && olderThanMonth != null) {
                    for (int i = 0; i < olderThanMonth.size(); i++) {

                        adapter.insertNewChild(olderThanMonth.get(i), j);
                    }
                }
            }
            // The whole list is pushed to the adapter only when a header was added; items merged
            // into existing sections already went through insertNewChild.
            if (TextHeader.addMissingSections(headerList, getResources(), today, yesterday, thisWeek, thisMonth, olderThanMonth)) {
                adapter.notifyDataChanged(headerList);
            }
        }
        // Because onViewStatusUpdated reset the page to 0, this runs after the page-0 path, and
        // the new adapter shows the rebuilt sections.
        if (requireReload) {
            requireReload = false;
            adapter = new ChildAllNotificationAdapter(getActivity(), headerList);
            adapter.setOnChildClickListener(this);
            rvAllNotification.setAdapter(adapter);
        }

    }

    @Override
    public void updateItem(ChildActivities item, int pos) {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    /**
     * Detaching lets the RecyclerView drop the adapter, which holds this fragment as its click
     * listener; the next onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        rvAllNotification.setAdapter(null);
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(ChildNotification child) {
    }

    /**
     * Flag 1 marks the notification viewed; the saved result returns through onViewStatusUpdated.
     */
    @Override
    public void onItemReadClick(ChildNotification child) {
        presenter.saveNotificationViewAction(1, child.getId());
    }

    /**
     * Resetting currentPage and emptying headerList sends the next setData down its page-0 path;
     * requireReload then swaps in a new adapter. The response text is not shown.
     */
    @Override
    public void onViewStatusUpdated(String response) {

        requireReload = true;
        presenter.currentPage = 0;
        headerList.clear();
        presenter.loadData();
    }

    /**
     * Each result replaces the friend adapter rather than updating the existing one.
     */
    @Override
    public void onFriendsListFetched(List<FriendDto> friendDtoList) {

        friendsAdapter = new ChildFriendsAdapter(getActivity(), friendDtoList);
        rvFindFriends.setAdapter(friendsAdapter);

    }
}
