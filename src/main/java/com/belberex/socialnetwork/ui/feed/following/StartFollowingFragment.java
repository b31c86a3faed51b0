/*
 * Shows a scrollable list of users to follow and forwards taps to StartFollowingPresenter, which
 * Moxy injects through provideStartFollowingPresenter. After the view is inflated and bound,
 * onViewCreated sets a vertical linear layout, a scroll listener that calls loadMore, and an
 * adapter that sends Follow taps back to this fragment through call. The first search runs only
 * while the adapter is empty. The view methods setData, clearData, removeItem and updateItem are
 * the ones that edit the adapter's rows.
 */
package com.belberex.socialnetwork.ui.feed.following;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.LinearEndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.feed.following.adapter.CelebritiesFollowingAdapter;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.ui.start_following.StartFollowingPresenter;
import com.belberex.socialnetwork.ui.start_following.StartFollowingView;
import com.belberex.socialnetwork.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class StartFollowingFragment extends BaseFragment implements StartFollowingView, Action1<FriendDto> {

    /**
     * Collects every list passed to setData; clearData does not empty it, so it can hold more than
     * the adapter shows.
     */
    private List<FriendDto> mFriendList = new ArrayList<>();

    @BindView(R.id.celebritiesrecyclerView)
    protected RecyclerView recyclerView;
    /**
     * Kept across view re-creation, because onViewCreated only builds a new adapter when this is
     * null.
     */
    private CelebritiesFollowingAdapter adapter;



    @InjectPresenter
    public StartFollowingPresenter presenter;

    @ProvidePresenter
    public StartFollowingPresenter provideStartFollowingPresenter() {
        // Casts the application to ComponentBridge, so the fragment must be attached to an
        // activity here; getActivity() returns null otherwise.
        return new StartFollowingPresenter((ComponentBridge) getActivity().getApplication());
    }

    public static StartFollowingFragment newInstance() {
        Bundle bundle = new Bundle();

        StartFollowingFragment fragment = new StartFollowingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FEED_CATEGORIES;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following_celebrities, container, false);
        ButterKnife.bind(this, view);
        addScreenFragment("Start following screen ");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Called back through onLoadMore when the listener asks for more rows; paging itself is
        // left to the presenter.
        recyclerView.addOnScrollListener(new LinearEndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                StartFollowingFragment.this.presenter.loadMore();
            }
        });


        if (adapter == null)
            adapter = new CelebritiesFollowingAdapter();
        // Taps on a row's Follow view come back to call(FriendDto) on this fragment.
        adapter.setOnClickListener(this);
        recyclerView.setAdapter(adapter);

        // Requests the initial search only for an empty adapter. After a view re-creation that
        // keeps a filled adapter, nothing is requested again.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.search("da"));
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void goToMainActivity() {
        onFollowingFeedsClicked(FeedsType.Recent);
    }


    /**
     * Appends instead of replacing, so each page from loadMore extends the list;
     * notifyDataSetChanged then redraws all rows.
     */
    @Override
    public void setData(List<FriendDto> list) {
        mFriendList.addAll(list);
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.tvGromTv)
    protected void onGromTvbuttonClicked() {
        onCategoryFeedsClicked(FeedsType.Recent);
    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void removeItem(int position) {
        adapter.removeChild(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the row at position by removing it and inserting data at the same index, which
     * leaves the other rows where they were.
     */
    @Override
    public void updateItem(FriendDto data, int position) {
        adapter.removeChild(position);
        adapter.add(position, data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isMainFragment() {
        return false;
    }


    /**
     * Follow tap handler: it passes the tapped user's id as text and 0 as the second argument to
     * the presenter.
     */
    @Override
    public void call(FriendDto friendDto) {
        presenter.saveFollowers(String.valueOf(friendDto.getId()), 0);
    }

}
