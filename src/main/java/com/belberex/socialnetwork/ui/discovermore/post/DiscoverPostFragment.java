/*
 * Shows a two-column, endlessly scrolling grid of discovered posts, either for a free-text search
 * or for a category, depending on the arguments given to newInstance. Moxy calls providePresenter,
 * which builds a search presenter when the search argument is non-empty and a category presenter
 * otherwise. onViewCreated then starts loading, and the presenter pushes results back through
 * setData and clearData. Scrolling to the end asks for the next page, while pull-to-refresh
 * restarts the presenter and empties the adapter. Taps on posts and avatars go to
 * onSearchFeedsClicked and onProfileClicked.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.discovermore.adapter.DiscoverMorePostAdapter;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DiscoverPostFragment extends BaseFragment implements DiscoverPostView, DiscoverMorePostAdapter.onItemClickListener {

    @BindView(R.id.rvPostList)
    protected RecyclerView rvPostList;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.swPostList)
    protected SwipeRefreshLayout swPostList;

    private final static String EXTRA_KEY_SEARCH = "extra_key_search";
    private final static String EXTRA_KEY_CATEGORY = "extra_key_category";
    private final static String EXTRA_KEY_CATEGORYID = "extra_key_category_id";
    private final static String EXTRA_KEY_HASTAG = "extra_key_hastag";


    private DiscoverMorePostAdapter adapter;
    /**
     * query starts as "", but onCreate overwrites it with the argument, which is null for the
     * category factory. TextUtils.isEmpty treats null and "" the same.
     */
    private String query = "", categoryname, hastag;
    private long categoryid;

    @InjectPresenter
    public DiscoverPostPresenter presenter;

    public static DiscoverPostFragment newInstance(String search) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_SEARCH, search);
        DiscoverPostFragment fragment = new DiscoverPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * name is stored under the search key. A non-empty name therefore makes providePresenter build
     * the plain search presenter and ignore the category id.
     */
    public static DiscoverPostFragment newInstance(long categoryid, String categoryname, String name, String hastag) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_KEY_CATEGORYID, categoryid);
        args.putString(EXTRA_KEY_CATEGORY, categoryname);
        args.putString(EXTRA_KEY_SEARCH, name);
        args.putString(EXTRA_KEY_HASTAG, hastag);

        DiscoverPostFragment fragment = new DiscoverPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = getArguments().getString(EXTRA_KEY_SEARCH);
        categoryname = getArguments().getString(EXTRA_KEY_CATEGORY);
        categoryid = getArguments().getLong(EXTRA_KEY_CATEGORYID);
        hastag = getArguments().getString(EXTRA_KEY_HASTAG);
    }

    @ProvidePresenter
    public DiscoverPostPresenter providePresenter() {

        String search = getArguments().getString(EXTRA_KEY_SEARCH);
        categoryname = getArguments().getString(EXTRA_KEY_CATEGORY);
        categoryid = getArguments().getLong(EXTRA_KEY_CATEGORYID);
        hastag = getArguments().getString(EXTRA_KEY_HASTAG);
        // The choice depends only on the search argument. For example, newInstance(5, "Art", "",
        // "#art") has an empty name, so this builds a category presenter for id 5 and name "Art"
        // with a null query.
        if (!TextUtils.isEmpty(search)){
            return new DiscoverPostPresenter(((ComponentBridge) this.getActivity().getApplication()), search);}
        else {
            return new DiscoverCategoryPostPresenter(((ComponentBridge) this.getActivity().getApplication()), categoryid, categoryname, null);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_post, container, false);
        ButterKnife.bind(this, view);
        addScreen("Discover More Post Screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid has a span count of 2, so posts sit two per row.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);

        rvPostList.setLayoutManager(grid);
        rvPostList.setHasFixedSize(true);
        // An existing adapter is kept when the view is rebuilt on the same fragment instance, so
        // items already loaded are not lost.
        adapter = adapter == null ? new DiscoverMorePostAdapter(this.getActivity(), this) : adapter;
        rvPostList.setAdapter(adapter);

        // The listener's page and count are ignored. The presenter tracks its own current page.
        rvPostList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.loadMore();
            }
        });

        // This uses the same null-or-empty test as providePresenter. The category path calls
        // loadData and shows the hashtag as the title, while the search path calls search(query)
        // and shows the query.
        if (TextUtils.isEmpty(query)) {
            presenter.loadData();
            tvTitle.setText(hastag);
        } else {
            presenter.search(query);
            tvTitle.setText(query);
        }

        swPostList.setColorSchemeResources(R.color.colorToolbar);
        swPostList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter restarts first, then the adapter is emptied so the reloaded first
                // page is not appended after the old items.
                presenter.refresh();
                adapter.clearAndNotify();
            }
        });
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.DISCOVER_MORE_POST;
    }

    @Override
    public void setData(List<DiscoveryModel> data) {
        // data must hold at least one element, because get(0) is called. Only the first model's
        // posts are appended, and any further elements are not read.
        adapter.addAll(data.get(0).getPosts());
        // This stops the pull-to-refresh spinner once the first page after a refresh arrives.
        if (swPostList.isRefreshing())
            swPostList.setRefreshing(false);

    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void updateItem(DiscoveryModel data, int pos) {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void onFeedClicked(View v, long userid, List<PostDto> postList, int position, int currentpage) {
        // The post list, position and current page are passed through so the target screen can
        // open at the tapped post.
        onSearchFeedsClicked(userid, postList, position, currentpage);
    }

    @Override
    public void onAvtarClicked(View v, long userid, PostDto postDto) {

    }

    @Override
    public void onAvtarClicked(View v, long userid) {
        // Opens the user's profile, passing null and false as the extra arguments.
        onProfileClicked(userid, null, false);
    }

    @Override
    public void setSearchNotFound() {

    }

    @OnClick({R.id.ivBack})
    protected void onBackClicked(View v) {
        // The back arrow behaves like the system back action.
        onBackPressed();
    }
}
