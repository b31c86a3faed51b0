/*
 * Runs a screen for finding users. It asks the presenter for an initial list and turns typed text
 * into debounced, paged user searches. Search results build up in dynamicList and are shown as one
 * section after a header row, while staticList keeps the initial list so it can be shown again
 * when the text is cleared. Paging is driven by the scroll listener and controlled by isLoading,
 * isApiCallRequired and pageindex. Each search callback checks searchGeneration, so replies for
 * older text are dropped. Row taps go to the presenter for follow, unfollow or unblock, or show a
 * block message.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.friends.find_friends.adapter.FindFriendsRecyclerAdapter;
import com.belberex.socialnetwork.ui.friends.find_friends.adapter.SectionHeader;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FindFriendsFragment extends BaseFragment implements FindFriendsViewNew, FindFriendsRecyclerAdapter.ViewClickListener {

    /**
     * True while a next-page request is in flight; the scroll listener starts no new page until a
     * callback or a text change clears it.
     */
    boolean isLoading = false;

    @InjectPresenter
    public FindFriendsPresenterNew presenter;
    @BindView(R.id.rlFindFriends)
    protected RelativeLayout rlFindFriends;
    @BindView(R.id.rvFindFriends)
    protected RecyclerView rvFindFriends;
    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    LinearLayoutManager linearLayoutManager;
    FindFriendsRecyclerAdapter adapterRecycler;
    String searchTxt;
    /**
     * Holds the list from setStaticListData so that clearing the search box can show it again
     * without a new request.
     */
    List<FindFriends> staticList = new ArrayList<>();
    /**
     * Every result page so far for the current text, in order; cleared on each keystroke and
     * appended to by the first page and by loadMore.
     */
    List<FindFriends> dynamicList = new ArrayList<>();
    List<SectionHeader> searchsections = new ArrayList<>();

    /**
     * The last page requested for the current text: reset to 0 on each keystroke, raised by
     * loadMore and lowered again if that page fails.
     */
    int pageindex = 0;
    /**
     * Raised once per text change; callbacks capture it and ignore their reply when it has moved
     * on, so a slow reply for old text cannot append to the new list.
     */
    int searchGeneration = 0;
    /**
     * Set false when a page comes back empty, which stops further paging until the text changes
     * again.
     */
    boolean isApiCallRequired = true;
    Runnable runnable;
    Handler handler = new Handler();

    public static FindFriendsFragment newInstance() {
        Bundle args = new Bundle();
        FindFriendsFragment fragment = new FindFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public FindFriendsPresenterNew providePresenter() {
        // The application object must implement ComponentBridge, or this cast throws
        // ClassCastException when Moxy asks for the presenter.
        return new FindFriendsPresenterNew((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_firends, container, false);
        ButterKnife.bind(this, view);
        addScreen("Find Friends Screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.colorStatusBar(getActivity(), R.color.find_friend_status_bar);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                0xff1f96e3,
                0xff00edf6
        });
        gradientDrawable.setCornerRadius(0f);
        rlFindFriends.setBackgroundDrawable(gradientDrawable);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFindFriends.setLayoutManager(linearLayoutManager);
        rvFindFriends.setHasFixedSize(true);


        presenter.getFindFriendsList(0);

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Every keystroke first resets paging: the pending search is cancelled, results
                // are dropped, and paging restarts at page 0 with loading cleared and paging
                // enabled again.
                isApiCallRequired = true;
                handler.removeCallbacks(runnable);
                dynamicList.clear();
                pageindex = 0;
                isLoading = false;
                final int generation = ++searchGeneration;

                // Debounce: search only after typing pauses
                runnable = new Runnable() {
                    public void run() {

                        // Non-empty text triggers a page-0 search; empty text shows the stored
                        // initial list again by passing staticList to setFindFriendsData.
                        if (!TextUtils.isEmpty(s) && !s.equals("")) {
                            searchTxt = s.toString();
                            Log.e("alex.....", searchTxt);
                            presenter.getUsers(searchTxt, 0, new ListCallbackWrapper<List<FindFriends>>(presenter.getViewState()){
                                @Override
                                protected void onSuccess(BaseResponse<List<FindFriends>> data) {
                                    // Drops a reply whose text was overtaken. For example, a
                                    // search for "ab" fires with generation 1, then typing "c"
                                    // makes it 2, so a late reply for "ab" sees 1 != 2 and
                                    // returns.
                                    if (generation != searchGeneration) return;
                                    Log.e("",data.getData().toString());
                                    setSearchData(data.getData());


                                }

                            });
                        } else {
                            setFindFriendsData(staticList);
                        }

                    }
                };
                // The search runs only after 700 ms with no further change, because each change
                // first removes the previous runnable.
                handler.postDelayed(runnable, 700);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initScrollListener();

    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }


    @Override
    public void setFindFriendsData(List<FindFriends> list) {
        List<SectionHeader> sections = new ArrayList<>();
        // Builds a fresh adapter with a single titled section, which puts one header row before
        // the items.
        sections.add(new SectionHeader(list, requireContext().getResources().getString(R.string.suggested_grom)));

        adapterRecycler = new FindFriendsRecyclerAdapter(getActivity(), sections, rvFindFriends);
        adapterRecycler.setViewClickListener(this);
        rvFindFriends.setAdapter(adapterRecycler);

    }

    @Override
    public void setStaticListData(List<FindFriends> list) {
        // Replaces rather than appends, so repeated deliveries leave only the latest list.
        if(staticList.size()>0){
            staticList.clear();
        }

        staticList.addAll(list);

    }

    @Override
    public void setFollowUnFollow(int childPosition, String gromStatus) {

        // +1 skips the section header row
        RecyclerView.ViewHolder staffViewHolder = rvFindFriends.findViewHolderForAdapterPosition(childPosition+1);
        // findViewHolderForAdapterPosition returns null when the row is not laid out, for example
        // when it is scrolled off screen, and then no button is changed.
        if(staffViewHolder != null) {
            FontTextView followTv = staffViewHolder.itemView.findViewById(R.id.tvFollowFollowingRequest);
                // Status "1" shows Following and "2" shows Requested; any other value leaves the
                // button text and background unchanged.
                if(gromStatus.equalsIgnoreCase("1")) {
                    followTv.setText("Following");
                    followTv.setBackgroundResource(R.drawable.round_button_black_transparent);
                }else if (gromStatus.equalsIgnoreCase("2")){
                    followTv.setText("Requested");
                    followTv.setBackgroundResource(R.drawable.round_button_purple);
                }
        }

    }

    @Override
    public void onUnblock(int childPosition) {

        // Acts only while search results are shown; childPosition indexes dynamicList directly,
        // because the header offset applies to adapter positions, not to list indices.
        if(dynamicList != null && dynamicList.size() > 0){
            dynamicList.get(childPosition).setAlreadyBlocked(0);
            List<SectionHeader> sections = new ArrayList<>();
            sections.add(new SectionHeader(dynamicList,"FIND GROMS"));
            adapterRecycler.notifyDataChanged(sections);
        }

    }

    public void setSearchData(List<FindFriends> searchList) {

        if (dynamicList != null) {

            List<SectionHeader> sections = new ArrayList<>();

            // Appends to dynamicList, which the text listener has already cleared, so for a first
            // page the list ends up equal to that page.
            dynamicList.addAll(searchList);

            sections.add(new SectionHeader(dynamicList, "FIND GROMS"));

            adapterRecycler.notifyDataChanged(sections);


            adapterRecycler = new FindFriendsRecyclerAdapter(getActivity(), sections, rvFindFriends);
            adapterRecycler.setViewClickListener(this);
            rvFindFriends.setAdapter(adapterRecycler);

        }


    }

    private void initScrollListener() {

        rvFindFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                if (!isLoading) {
                    int lastCompletelyVisibleItemPosition;
                    // With the header at adapter position 0, list item i sits at position i + 1,
                    // so the last of 20 loaded results is at position 20, equal to
                    // dynamicList.size(); when it is fully on screen, the next page is requested.
                    if (linearLayoutManager != null && (lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()) == dynamicList.size()) {
                        // Load the next page once the last item is reached
                        if(isApiCallRequired) {
                            loadMore(lastCompletelyVisibleItemPosition, linearLayoutManager);
                            // Set right after the asynchronous request starts; cleared in the
                            // callback once a page arrives or fails.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMore(int lastCompletelyVisibleItemPosition, LinearLayoutManager linearLayoutManager) {
        // Raised before the request, so page 0 from the text listener is followed by pages 1, 2
        // and so on.
        ++pageindex;
        // Captures the generation without raising it, since paging continues the same search
        // rather than starting a new one.
        final int generation = searchGeneration;
        presenter.getUsers(searchTxt, pageindex, new ListCallbackWrapper<List<FindFriends>>(presenter.getViewState()){
            @Override
            protected void onSuccess(BaseResponse<List<FindFriends>> data) {
                if (generation != searchGeneration) return;
                // An empty page marks the end of the results: paging stops until the text changes,
                // and the list is left as it is.
                if(data.getData().size() == 0){
                    isApiCallRequired = false;
                    isLoading = false;
                }else {
                    Log.e("", data.getData().toString());
                    isLoading = false;

                    List<SectionHeader> sections = new ArrayList<>();
                    dynamicList.addAll(data.getData());
                    sections.add(new SectionHeader(dynamicList, null));
                    // The new adapter holds the whole accumulated list and would show it from the
                    // top, so scrolling back to the row that triggered the load keeps the user's
                    // place.
                    adapterRecycler = new FindFriendsRecyclerAdapter(getActivity(), sections, rvFindFriends);
                    rvFindFriends.setAdapter(adapterRecycler);
                    adapterRecycler.setViewClickListener(FindFriendsFragment.this);
                    linearLayoutManager.scrollToPosition(lastCompletelyVisibleItemPosition);

                }
            }

            @Override
            protected void onError(BaseResponse<List<FindFriends>> response) {
                super.onError(response);
                // A failed page is asked for again on the next scroll.
                if (generation == searchGeneration) {
                    // Undone only while the search is still current, because a later keystroke has
                    // already reset pageindex to 0 and cleared isLoading.
                    --pageindex;
                    isLoading = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation == searchGeneration) {
                    --pageindex;
                    isLoading = false;
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a debounced search that is still waiting, so it cannot run against the views and
        // adapter of a destroyed view.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FRIEND_FIND;
    }

    @Override
    public void onAvtarClicked(View v, int userId, FindFriends findFriends) {
        // A nonzero hasBlocked shows the block message instead of opening the profile.
        if (findFriends.getHasBlocked()==0) {
            onProfileClicked(userId,null,false);

        }else {
            this.presenter.getViewState().showBlockUserMessage();
        }
    }

    @Override
    public void onActionCliked(View v, int friendId, int isStartFollowingGromScreen, int alreadyFollowing, int childPosition, FindFriends findFriends) {
        // Uses the same hasBlocked check as avatar taps; when it passes, a row with alreadyBlocked
        // 1 is unblocked, and any other row goes to saveFollowUnfollow with its follow flags.
        if (findFriends.getHasBlocked()==0) {
            if (findFriends.getAlreadyBlocked()==1)
                this.presenter.unblockUser(findFriends.getId(),childPosition,findFriends);
            else
            this.presenter.saveFollowUnfollow(String.valueOf(friendId), isStartFollowingGromScreen, alreadyFollowing, childPosition);
        }else {
            this.presenter.getViewState().showBlockUserMessage();
        }
    }
}
