/*
 * Shows a paged, refreshable list of channels for one search query. newInstance puts the query in
 * the arguments, onCreate reads it back, and onViewCreated wires the RecyclerView, endless
 * scrolling, and swipe-to-refresh to the presenter's loadMore and refresh before starting
 * presenter.search. Results come back through the view state: clearData empties the adapter and
 * setData appends a batch. The adapter field outlives the view, so items persist across view
 * recreation.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.discovermore.adapter.DiscoverMoreChannelAdapter;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DiscoverChannelFragment extends BaseFragment implements DiscoverChannelView
        ,  DiscoverMoreChannelAdapter.onItemClickListener {

    private static final String EXTRA_KEY_SEARCH = "extra_key_search";

    /**
     * These views are bound in onCreateView and are null before ButterKnife.bind runs.
     */
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.rvChannelList)
    protected RecyclerView rvChannelList;
    @BindView(R.id.swChannelList)
    protected SwipeRefreshLayout swChannelList;

    /**
     * Filled by the binder's bind method with the instance created by providePresenter, so it is
     * set before onViewCreated uses it.
     */
    @InjectPresenter
    public DiscoverChannelPresenter presenter;

    private DiscoverMoreChannelAdapter adapter;
    private String query = "";

    /**
     * This is the only way shown to set the arguments Bundle; onCreate calls getArguments()
     * without a null check, so creating the fragment any other way would throw there.
     */
    public static DiscoverChannelFragment newInstance(String query) {

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_SEARCH, query);

        DiscoverChannelFragment fragment = new DiscoverChannelFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @ProvidePresenter
    public DiscoverChannelPresenter providePresenter() {
        // Requires the Application object to implement ComponentBridge, otherwise the cast throws
        // ClassCastException.
        return new DiscoverChannelPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null query passed to newInstance is stored and read back as null, which the title
        // check in onViewCreated handles.
        query = getArguments().getString(EXTRA_KEY_SEARCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_discover_channel, container, false);
        ButterKnife.bind(this, view);

        addScreen("Discover More Channel Screen");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvChannelList.setLayoutManager(manager);
        rvChannelList.setHasFixedSize(true);

        // When only the view is recreated, the existing adapter and its items are reused; a new
        // one is built only the first time, with this fragment as click listener.
        adapter = adapter != null ? adapter : new DiscoverMoreChannelAdapter(getActivity(), this);
        rvChannelList.setAdapter(adapter);

        // The page and item count supplied by the listener are ignored; the presenter keeps its
        // own page state.
        rvChannelList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.loadMore();
            }
        });

        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed title.
        if (TextUtils.isEmpty(query)) tvTitle.setText("Grom TV Channels");
        else tvTitle.setText(query);

        presenter.search(query);

        swChannelList.setColorSchemeResources(R.color.colorToolbar);
        swChannelList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
    }


    @Override
    public void setData(List<DiscoveryModel> data) {
        // Only the channels of the first DiscoveryModel are appended, so the list must hold at
        // least one element or get(0) throws IndexOutOfBoundsException.
        adapter.addAll(data.get(0).getChannels());
        // Stops the swipe spinner once data arrives after a pull-to-refresh.
        if (swChannelList.isRefreshing()) swChannelList.setRefreshing(false);
    }

    /**
     * This and the other empty callbacks leave the list untouched, so empty or not-found results
     * show no separate state.
     */
    @Override
    public void setDataIsEmpty() {}

    @Override
    public void setSearchNotFound() {}

    @Override
    public void clearData() {
        // Empties the adapter so that the following setData starts a fresh list instead of
        // appending.
        adapter.clearAndNotify();
    }

    @Override
    public void removeItem(int position) {}

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.DISCOVER_MORE_CHANNEL;
    }

    @Override
    public void onChannelClicked(long channelId) {
        onGromTvChannelClicked(channelId);
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void updateItem(DiscoveryModel item, int position) {}
}
