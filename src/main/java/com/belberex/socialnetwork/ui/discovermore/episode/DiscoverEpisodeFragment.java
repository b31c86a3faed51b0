/*
 * Shows a two-column, endlessly scrolling grid of episodes that match a search text passed in
 * through newInstance. The fragment reads the text in onCreate and hands it to its presenter in
 * onViewCreated. After that it only reacts: scrolling near the end asks the presenter for more,
 * and a pull-to-refresh empties the grid and asks for a reload. The presenter pushes pages back
 * through setData, which appends them. Episode clicks and the back icon are passed on to the base
 * fragment.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.belberex.socialnetwork.ui.discovermore.adapter.DiscoverMoreEpisodeAdapter;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DiscoverEpisodeFragment extends BaseFragment implements DiscoverEpisodeView,
        DiscoverMoreEpisodeAdapter.onItemClickListener {
    /**
     * Bundle key shared by newInstance, which writes the search text, and onCreate, which reads it
     * back.
     */
    private static final String EXTRA_KEY_SEARCH = "extra_key_search";

    @InjectPresenter
    public DiscoverEpisodePresenter presenter;

    @BindView(R.id.rvEpisodeList)
    protected RecyclerView rvEpisodeList;
    @BindView(R.id.swEpisodeList)
    protected SwipeRefreshLayout swEpisodeList;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    private DiscoverMoreEpisodeAdapter adapter;
    /**
     * Replaced in onCreate by the argument value, which may be null; the title check and the
     * search call both receive whatever was stored.
     */
    private String query = "";

    /**
     * Keeps the text in the arguments rather than in a field, so the system can rebuild the
     * fragment with the same search after destroying it.
     */
    public static DiscoverEpisodeFragment newInstance(String search) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_SEARCH, search);
        DiscoverEpisodeFragment fragment = new DiscoverEpisodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @ProvidePresenter
    public DiscoverEpisodePresenter providePresenter() {
        // Needs the fragment to be attached and the application to implement ComponentBridge;
        // otherwise getActivity or the cast fails here.
        return new DiscoverEpisodePresenter((((ComponentBridge) getActivity().getApplication())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to exist, so the fragment must be created through newInstance and not
        // through the bare constructor.
        query = getArguments().getString(EXTRA_KEY_SEARCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_episode, container, false);
        // Must run before onViewCreated touches any bound view, or those fields are still null.
        ButterKnife.bind(this, view);
        addScreen("Discover More Episode Screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvEpisodeList.setLayoutManager(gridLayoutManager);
        rvEpisodeList.setHasFixedSize(true);
        // Keeps the existing adapter when only the view is rebuilt, for example on return from the
        // back stack, so the rows already loaded stay visible.
        adapter = adapter == null ? new DiscoverMoreEpisodeAdapter(getActivity(), this) : adapter;
        rvEpisodeList.setAdapter(adapter);
        rvEpisodeList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Page counting lives in the presenter, so the listener's page and count arguments
                // are not needed here.
                presenter.loadMore();
            }
        });

        // A null or empty search shows a fixed default title; any other text is shown as the title
        // exactly as given.
        if(TextUtils.isEmpty(query))
            tvTitle.setText("Grom TV Episodes");
        else tvTitle.setText(query);

        // Hands the query to the presenter, which keeps it for later loadMore and refresh
        // requests.
        presenter.search(query);

        swEpisodeList.setColorSchemeResources(R.color.colorToolbar);
        swEpisodeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the grid first, so the reloaded first page replaces the old rows instead
                // of being added after them.
                adapter.clearAndNotify();
                presenter.refresh();
            }
        });
    }

    @Override
    public void setData(List<DiscoveryModel> data) {
        // Appends, so each new page extends the list; only the episodes of the first
        // DiscoveryModel are shown, and the refresh spinner is stopped once a page arrives.
        adapter.addAll(data.get(0).getEpisodes());
        if (swEpisodeList.isRefreshing()) {
            swEpisodeList.setRefreshing(false);
        }
    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void updateItem(DiscoveryModel item, int pos) {

    }

    @Override
    public FragmentType getFragmentType() {
        // Identifies this screen to the base fragment.
        return FragmentType.DISCOVER_MORE_EPISODE;
    }

    @Override
    public void onEpisodeClicked(long episodeid) {
        // Passes the episode id to the base fragment's shared episode handler.
        onGromTvEpisodeItemClicked(episodeid);
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked(View view) {
        // The back icon behaves like the system back action.
        onBackPressed();
    }

}
