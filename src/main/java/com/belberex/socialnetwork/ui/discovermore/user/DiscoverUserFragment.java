/*
 * Shows a paged list of users found by a search string, or a popular list when the string is
 * empty. onCreate reads the query from the arguments, and onViewCreated sets up the list, titles
 * and listeners before calling presenter.search. The presenter answers through the
 * DiscoverUserView methods: setData appends rows and setFollowUnFollow updates one row. Reaching
 * the end of the list asks for the next page, and pull-to-refresh restarts loading and empties the
 * adapter.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.discovermore.adapter.DiscoverMoreUserAdapter;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DiscoverUserFragment extends BaseFragment implements DiscoverUserView,
        DiscoverMoreUserAdapter.onItemClickListener {

    @InjectPresenter
    public DiscoverUserPresenter presenter;

    @BindView(R.id.rvUserList)
    protected RecyclerView rvUserList;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvCategoryName)
    protected TextView tvCategoryName;
    @BindView(R.id.swUserList)
    protected SwipeRefreshLayout swUserList;

    /**
     * Argument key under which newInstance stores the search text for onCreate to read back.
     */
    private static final String EXTRA_KEY_SEARCH = "extra_key_search";
    private DiscoverMoreUserAdapter adapter;
    /**
     * Empty means no search, and the titles then show the popular list text. onCreate overwrites
     * this from the arguments and may set it to null; TextUtils.isEmpty treats null as empty too.
     */
    private String query = "";

    /**
     * Use this instead of the constructor so the search text is kept in the fragment arguments,
     * where onCreate expects it.
     */
    public static DiscoverUserFragment newInstance(String search) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_SEARCH, search);
        DiscoverUserFragment fragment = new DiscoverUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as newInstance does; otherwise getArguments returns null.
        query = getArguments().getString(EXTRA_KEY_SEARCH);
    }

    @ProvidePresenter
    public DiscoverUserPresenter providePresenter() {
        // The application object must implement ComponentBridge or this cast fails; the presenter
        // reaches the data model through it.
        return new DiscoverUserPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discover_user, container, false);
        ButterKnife.bind(this, rootView);
        addScreen("Discover More User Screen");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvUserList.setLayoutManager(llm);
        rvUserList.setHasFixedSize(true);

        // The adapter outlives a rebuilt view, so rows already loaded stay when onViewCreated runs
        // again for the same fragment.
        if (adapter == null) {
            adapter = new DiscoverMoreUserAdapter(getActivity(), this);
        }
        rvUserList.setAdapter(adapter);
        // The page and count the listener passes in are ignored; the presenter keeps its own
        // paging position and fetches the next page.
        rvUserList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.loadMore();
            }
        });

        if(TextUtils.isEmpty(query)){
            tvTitle.setText("Popular Groms");
            tvCategoryName.setText("Popular Groms");
        } else {
            tvTitle.setText(query);
            tvCategoryName.setText("Groms");
        }

        // Starts loading for the query; the presenter reports back through the view methods below,
        // such as setData.
        presenter.search(query);

        swUserList.setColorSchemeResources(R.color.colorToolbar);
        swUserList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
                // Clearing right away removes the stale rows while the fresh first page loads.
                adapter.clearAndNotify();
            }
        });

    }

    @Override
    public void setData(List<DiscoveryModel> list) {
        // The list needs at least one DiscoveryModel. Only the first entry's users are used, and
        // they are appended, so each page adds to the rows already shown.
        adapter.addAll(list.get(0).getUsers());
        // Stops the spinner once data arrives after a pull-to-refresh.
        if (swUserList.isRefreshing()) {
            swUserList.setRefreshing(false);
        }
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void updateItem(DiscoveryModel discoveryModel, int pos) {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.DISCOVER_MORE_USER;
    }

    @Override
    public void onUserAvatarClicked(long userId) {
        onProfileClicked(userId,null,false);
    }

    @Override
    public void onButtonActionClicked(ProfileDto userItem, int position) {
        // A request is sent only when the row's status reads "Follow", ignoring case; "Following"
        // or "Pending" do nothing here. The two zeros are passed on as isStartFollowingGromScreen
        // and isUnfollow.
        if(userItem.getFriendStatus().equalsIgnoreCase("Follow"))
            presenter.saveFollowUnfollow(String.valueOf(userItem.getId()),0,0,position);

    }

    @Override
    public void setFollowUnFollow(int position, String status) {
        // The holder is null when the row is off screen; then only the stored status changes,
        // and the label follows it when the row is bound again.
        if(status.equalsIgnoreCase("1")){
            adapter.getDataItem(position).setFriendStatus("Following");
        } else if(status.equalsIgnoreCase("2")) {
            adapter.getDataItem(position).setFriendStatus("Pending");
        }
        RecyclerView.ViewHolder holder = rvUserList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            FontTextView ivStatus = holder.itemView.findViewById(R.id.ivStatus);
            if(status.equalsIgnoreCase("1")){
                ivStatus.setText("Following");
                ivStatus.setBackgroundResource(R.drawable.round_button_black_transparent);
            } else if(status.equalsIgnoreCase("2")) {
                ivStatus.setText("Requested");
                ivStatus.setBackgroundResource(R.drawable.round_button_purple);
            }

        }
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked(View view) {
        onBackPressed();
    }

}
