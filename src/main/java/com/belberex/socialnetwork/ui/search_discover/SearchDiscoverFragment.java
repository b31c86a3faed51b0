/*
 * Runs a search-and-discover screen that switches one area between three views: a discovery grid
 * fed by the presenter, a search-history list shown when the search box gains focus, and tabbed
 * result lists for episodes, channels, posts and users shown after the keyboard search action. The
 * presenter answers through the SearchDiscoverView callbacks (setData, onSearchClicked, the
 * on*Search methods), and each callback swaps visibility and fills its adapter. Typing only stores
 * the text in query; a search starts from the keyboard action, a tag tap, a history tap or the
 * close button. isSearchVisible and the result list's visibility decide what onViewCreated and
 * pull-to-refresh rebuild.
 */
package com.belberex.socialnetwork.ui.search_discover;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeActivity;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.ReportDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.search_discovery.PostAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.search_discover.adapter.DiscoverChannelAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.DiscoverEpisodeAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.DiscoverUserAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.DiscoverVideoAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.PopulerTagAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.SearchHistoryAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.VDiscoveryDataAdapter;
import com.belberex.socialnetwork.ui.search_discover.adapter.VDiscoveryDataViewHolder;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class SearchDiscoverFragment extends BaseFragment implements SearchDiscoverView, VDiscoveryDataAdapter.OnFeedClickClickListener, VDiscoveryDataAdapter.OnLoadMoreCategory, Action1<SearchHistoryDto>, PopulerTagAdapter.onTagClickListner {
    /**
     * Backs rvDiscoveryList; its items must stay index-aligned with mItems, because the span
     * lookup built in setData reads item types from mItems.
     */
    private VDiscoveryDataAdapter adapter;

    private KeyboardUtils keyboardUtils;

    /**
     * Assigned by the presenters binder, which is why it is public; the instance comes from
     * providePresenter.
     */
    @InjectPresenter
     public SearchDiscoverPresenter presenter;

    @BindView(R.id.swlFeeds)
    protected SwipeRefreshLayout swlFeeds;

    @BindView(R.id.rvDiscoveryList)
    protected RecyclerView rvDiscoveryList;

    @BindView(R.id.ivGromTv)
    protected ImageView ivGromTv;

    @BindView(R.id.rvTagList)
    protected RecyclerView rvTagList;

    @BindView(R.id.rvHistoryList)
    protected RecyclerView rvHistoryList;

    @BindView(R.id.ivClose)
    protected ImageView ivClose;

    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;

    @BindView(R.id.ftNoSearchFound)
    protected FontTextView ftNoSearchFound;

    @BindView(R.id.ftNoSearchHistoryFound)
    protected FontTextView ftNoSearchHistoryFound;

    @BindView(R.id.llSearchTabs)
    protected LinearLayout llSearchTabs;

    @BindView(R.id.tvTabGrom)
    protected FontTextView tvTabGrom;

    @BindView(R.id.tvTabChannel)
    protected FontTextView tvTabChannel;

    @BindView(R.id.tvTabEpisode)
    protected FontTextView tvTabEpisode;

    @BindView(R.id.tvTabPost)
    protected FontTextView tvTabPost;

    @BindView(R.id.rvResultList)
    protected RecyclerView rvResultList;

    @BindView(R.id.llSearch)
    protected LinearLayout llSearch;

    private SearchHistoryAdapter historyAdapter;

    /**
     * Page indices sent with each tab's search call; when a result arrives with page 0 and no
     * items, the not-found text is shown instead of appending.
     */
    private int mEpisodeCurrentPage = 0;
    private int mPostsCurrentPage = 0;
    private int mChannelsCurrentPage = 0;
    private int mGromsCurrentPage = 0;
    private DiscoverEpisodeAdapter mEpisodeAdapter;
    private DiscoverVideoAdapter mPostAdapter;
    private DiscoverChannelAdapter mChannelAdapter;
    private DiscoverUserAdapter mGromAdapter;
    private List<UserFriends> userFriends;
    /**
     * True while history or search results own the screen. onSearchClicked and onHistoryDeleted
     * set it; the close button clears it, and so does setData when it has to bring back a hidden
     * grid.
     */
    private boolean isSearchVisible = false;
    /**
     * Values pushed here are debounced in onViewCreated before they reach validateSearch.
     */
    private PublishSubject<CharSequence> publishSubject = PublishSubject.create();

    /**
     * Holds the debounce subscription so onDestroyView can dispose it along with the view.
     */
    private Disposable searchDisposable;

    @Override
    public void onDestroyView() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Current search text. The text watcher, tag taps and the close button write it. An empty
     * value is the only state in which grid scrolling pages in more discovery data.
     */
    private String query="";


    /**
     * Copy of the discovery adapter's contents for the span lookup; every adapter.clearAndNotify
     * is paired with a fresh list here, so positions in the two stay equal.
     */
    private List<SearchAndDiscoveryAbstract> mItems=new ArrayList<>();

    private PopulerTagAdapter tagAdapter;

    public SearchDiscoverFragment() {
        // Required empty public constructor
    }

    public static SearchDiscoverFragment newInstance() {
        Bundle args = new Bundle();
        SearchDiscoverFragment fragment = new SearchDiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls getActivity(), so it needs an attached fragment whose Application implements
     * ComponentBridge; otherwise the cast or the call fails.
     */
    @ProvidePresenter
    public SearchDiscoverPresenter providePresenter() {
        return new SearchDiscoverPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.SEARCH_DISCOVER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_discover, container, false);
        // The bound views are used from onViewCreated on, so binding must happen here, before the
        // view is returned.
        ButterKnife.bind(this, view);

        addScreen("Search And Discovery Screen");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

       LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
       rvTagList.setLayoutManager(linearLayoutManager);
        rvHistoryList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Pages in more discovery data only when the adapter's count equals the listener's running
        // total, so no page is still pending, and only with an empty query; search results shown
        // in the grid are never paged this way.
        rvDiscoveryList.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                if (adapter.getItemCount() == totalItemsCount) {
                    if(query.isEmpty())
                    presenter.loadMore();
                }
            }
        });



        userFriends = new ArrayList<>();
        // Only the tag adapter is rebuilt on each view creation; the other adapters are reused
        // when present, so their items survive view recreation.
        tagAdapter=new PopulerTagAdapter(this);
        adapter=adapter!=null?adapter:new VDiscoveryDataAdapter(getActivity());
        mEpisodeAdapter = mEpisodeAdapter != null ? mEpisodeAdapter : new DiscoverEpisodeAdapter(getActivity(), this);
        mPostAdapter = mPostAdapter != null ? mPostAdapter : new DiscoverVideoAdapter(getActivity(), this, 0, "","");
        mChannelAdapter = mChannelAdapter != null ? mChannelAdapter : new DiscoverChannelAdapter(getActivity(), this);
        mGromAdapter = mGromAdapter != null ? mGromAdapter : new DiscoverUserAdapter(getActivity(), this);
        adapter.setOnFeedClickListner(this);
        adapter.setOnLoadMoreCategoryListener(this);


        rvDiscoveryList.setAdapter(adapter);
        rvTagList.setAdapter(tagAdapter);
        historyAdapter=historyAdapter!=null?historyAdapter :new SearchHistoryAdapter(getActivity());
        historyAdapter.setOnClickListener(this);
        rvHistoryList.setAdapter(historyAdapter);

        // Keeps only the last value after one second of quiet, then calls validateSearch on the
        // main thread; e.g. three values 200 ms apart produce one call with the third.
        searchDisposable = publishSubject.debounce(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s ->presenter.validateSearch(s.toString()));


        // Gaining focus shows the close icon and requests history; the presenter's answer arrives
        // in onSearchClicked, which reveals the history list. Losing focus hides both header
        // icons.
        tvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){

                    ivGromTv.setVisibility(View.GONE);
                    ivClose.setVisibility(View.VISIBLE);
                    presenter.getSearchHistory();


                }
                else
                {
                    ivGromTv.setVisibility(View.GONE);
                    ivClose.setVisibility(View.GONE);
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requesting focus triggers the focus listener above, so a tap on the box also
                // loads history.
                tvSearch.requestFocus();
            }
        });


        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            // Copies every edit into query without starting a search; both branches store the
            // text, and only the non-empty one logs it.
            @Override
            public void afterTextChanged(Editable editable) {

                String s=editable.toString();
                if(!TextUtils.isEmpty(s)){
                    Log.e("onQueryTextChange", s);
                    query=s;

                }else {
                    query=s;
                }
            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Switches to results mode, then asks the presenter to validate query;
                // validatedQuery is called back and loads the episode tab that is attached below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    llSearchTabs.setVisibility(View.VISIBLE);
                    rvHistoryList.setVisibility(View.GONE);
                    rvDiscoveryList.setVisibility(View.GONE);
                    ivGromTv.setVisibility(View.GONE);
                    ivClose.setVisibility(View.VISIBLE);
                    rvTagList.setVisibility(View.GONE);
                    presenter.validateQuerySearch(query);
                    // Detaching the adapter before clearing it and reattaching it afterwards makes
                    // the list discard its current views and lay out again from the emptied
                    // adapter; the same three steps recur throughout this class.
                    rvResultList.setAdapter(null);
                    mEpisodeAdapter.clearAndNotify();
                    mPostAdapter.clearAndNotify();
                    mChannelAdapter.clearAndNotify();
                    rvResultList.setVisibility(View.VISIBLE);
                    rvResultList.setAdapter(mEpisodeAdapter);
                    return true;
                }
                // Returning false leaves every other editor action to the default handling.
                return false;
            }
        });

        // Requests tags only while the tag adapter is empty; onLoadCategoryTags appends the
        // answer.
        if(tagAdapter.getItemCount()==0){
            presenter.getPopulerTags();
        }

        // Rebuilds the screen for the current mode: a visible result list re-runs the episode
        // search, otherwise history is shown with focus in the box, and history is fetched only
        // when the reused history adapter is empty.
        if(isSearchVisible){
            if (rvResultList.getVisibility() == View.VISIBLE) {
                rvResultList.setAdapter(null);
                mEpisodeAdapter.clearAndNotify();
                rvResultList.setAdapter(mEpisodeAdapter);
                presenter.getEpisodeSearch(mEpisodeCurrentPage,query);
            } else {
                rvHistoryList.setVisibility(View.VISIBLE);
                rvDiscoveryList.setVisibility(View.GONE);
                rvResultList.setVisibility(View.GONE);
                ivGromTv.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                if(historyAdapter.getItemCount()==0) {
                    presenter.getSearchHistory();
                }
                tvSearch.requestFocus();
            }
        }
        else {
            // Discovery mode: only the grid is visible, and presenter.refresh refills it through
            // setData.
            rvHistoryList.setVisibility(View.GONE);
            rvResultList.setVisibility(View.GONE);
            rvDiscoveryList.setVisibility(View.VISIBLE);
            ivGromTv.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);

            // The clear must come before refresh. setData installs the two-column grid only when
            // the adapter is empty, and rvDiscoveryList gets no layout manager anywhere else.
            adapter.clearAndNotify();
            mItems=new ArrayList<>();

            presenter.refresh();
            // A leftover query keeps the close icon visible so the user can still clear it.
            if(!query.isEmpty()){
                ivGromTv.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);

            }
        }

        swlFeeds.setColorSchemeResources(R.color.colorToolbar);
        // Pull-to-refresh repeats the load for the current view: episode results, search history,
        // or the discovery grid. The spinner is stopped by whichever callback answers.
        swlFeeds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(isSearchVisible){
                    if (rvResultList.getVisibility() == View.VISIBLE) {
                        rvResultList.setAdapter(null);
                        mEpisodeAdapter.clearAndNotify();
                        rvResultList.setAdapter(mEpisodeAdapter);
                        presenter.getEpisodeSearch(mEpisodeCurrentPage,query);
                    }
                    else{
                       // The history adapter is emptied at once; onSearchClicked clears it again
                       // and refills it when the answer arrives.
                       presenter.getSearchHistory();
                        historyAdapter.clearAndNotify();
                    }

                }
                else{
                    rvDiscoveryList.setAdapter(null);
                    adapter.clearAndNotify();
                    mItems=new ArrayList<>();
                    rvDiscoveryList.setAdapter(adapter);
                    presenter.refresh();
                }

            }
        });
    }

    /**
     * Callback from validateQuerySearch; it loads the episode tab because that is the adapter the
     * search action attached.
     */
    @Override
    public void validatedQuery(String query) {
        presenter.getEpisodeSearch(mEpisodeCurrentPage,query);

    }

    @Override
    public void onLoadCategoryTags(List<CategoryTag> tagslist) {
        // addAll appends, so a repeated tag load adds to the existing tags.
        rvTagList.setAdapter(null);
        tagAdapter.addAll(tagslist);
        rvTagList.setAdapter(tagAdapter);

    }

    /**
     * Resets the grid and mItems together and runs a search with empty text, the same reload the
     * close button performs.
     */
    @Override
    public void onLoadListAlternate() {
        rvDiscoveryList.setAdapter(null);
        adapter.clearAndNotify();
        mItems=new ArrayList<>();
        rvDiscoveryList.setAdapter(adapter);
        presenter.search("");
    }

    @Override
    public void onSearchClicked(List<SearchHistoryDto> historyDtoList) {

        // The history answer may come from a pull-to-refresh, so the spinner is stopped here.
        if (swlFeeds.isRefreshing()) {
            swlFeeds.setRefreshing(false);
        }
        historyAdapter.clearAndNotify();
        // A non-empty answer gets an extra SearchHistoryDto(5) inserted at index 0 of the caller's
        // list, which modifies that list, before it is shown. An empty answer shows only the
        // no-history text.
        if(historyDtoList.size()>0) {
            historyDtoList.add(0,new SearchHistoryDto(5));
            historyAdapter.addAll(historyDtoList);
            rvHistoryList.setAdapter(historyAdapter);
            ftNoSearchFound.setVisibility(View.GONE);
            ftNoSearchHistoryFound.setVisibility(View.GONE);
        }
        else{
            ftNoSearchHistoryFound.setVisibility(View.VISIBLE);
        }

        rvHistoryList.setVisibility(View.VISIBLE);
        isSearchVisible = true;
        rvDiscoveryList.setVisibility(View.GONE);
        // The keyboard is opened 300 ms later through a Handler on the main looper rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(tvSearch);
            }
        }, 300);

    }

    /**
     * Clears the grid and its mirror before presenter.search so the results arrive in an empty
     * adapter and setData installs the grid layout again.
     */
    @Override
    public void openFoundFeeds(String newText) {
        rvDiscoveryList.setAdapter(null);
        adapter.clearAndNotify();
        mItems=new ArrayList<>();
        rvDiscoveryList.setAdapter(adapter);
        presenter.search(newText);
    }

    /**
     * Appends a page to mItems first and to the adapter last, so the span lookup can read mItems
     * for every adapter position. If the grid was hidden, it returns the screen to discovery mode.
     */
    @Override
    public void setData(List<SearchAndDiscoveryAbstract> data) {

        mItems.addAll(data);
        ftNoSearchFound.setVisibility(View.GONE);
        ftNoSearchHistoryFound.setVisibility(View.GONE);
        if (swlFeeds.isRefreshing()) {
            swlFeeds.setRefreshing(false);
        }
        if (rvDiscoveryList.getVisibility() == View.GONE) {
            rvDiscoveryList.setVisibility(View.VISIBLE);
            rvHistoryList.setVisibility(View.GONE);
            isSearchVisible = false;
        }
        // Only the first page after a reset gets a new two-column layout. Type 0 items take one
        // column and type 1 items take both; e.g. types [1, 0, 0] give one full-width row, then
        // two half-width cells.
        if(adapter.getItemCount()==0){
            GridLayoutManager linearLayoutManager=new GridLayoutManager(getActivity(),2);
            linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (mItems.get(position).getType()) {
                        case 0 : return 1 ;
                        case 1 : return 2 ;
                        default: return -1;
                    }
                }
            });

            rvDiscoveryList.setLayoutManager(linearLayoutManager);

        }
        adapter.addAll(data);
    }

    @Override
    public void setSearchNotFound() {
        ftNoSearchFound.setVisibility(View.VISIBLE);
        ftNoSearchHistoryFound.setVisibility(View.GONE);
        rvDiscoveryList.setVisibility(View.GONE);
        rvHistoryList.setVisibility(View.GONE);
        rvResultList.setVisibility(View.GONE);
    }

    /**
     * Each tab empties its own adapter, attaches it to rvResultList and requests its page for the
     * current query; the matching on*Search callback sets the layout and highlights the tab.
     */
    @OnClick(R.id.tvTabEpisode)
    protected void onEpisodeTabClicked() {
        rvResultList.setAdapter(null);
        mEpisodeAdapter.clearAndNotify();
        rvResultList.setAdapter(mEpisodeAdapter);
        presenter.getEpisodeSearch(mEpisodeCurrentPage,query);
    }

    /**
     * Post results are shown in the two-column grid that onPostSearch sets.
     */
    @OnClick(R.id.tvTabPost)
    protected void onPostTabClicked() {
        rvResultList.setAdapter(null);
        mPostAdapter.clearAndNotify();
        rvResultList.setAdapter(mPostAdapter);
        presenter.getPostsSearch(mPostsCurrentPage,query);
    }

    @OnClick(R.id.tvTabChannel)
    protected void onChannelTabClicked() {
        rvResultList.setAdapter(null);
        mChannelAdapter.clearAndNotify();
        rvResultList.setAdapter(mChannelAdapter);
        presenter.getChannelsSearch(mChannelsCurrentPage,query);
    }

    @OnClick(R.id.tvTabGrom)
    protected void onGromTabClicked() {
        rvResultList.setAdapter(null);
        mGromAdapter.clearAndNotify();
        rvResultList.setAdapter(mGromAdapter);
        presenter.getGromsSearch(mGromsCurrentPage,query);
    }

    @OnClick(R.id.ivGromTv)
    protected void onGromTvButtonClicked() {
        onGromTvClicked();
    }

    /**
     * Leaves search mode. Clearing the box also clears query through the watcher, and moving focus
     * to llSearch makes the focus listener hide both header icons. The discovery grid is then
     * reloaded with an empty search, and the tabs and results are hidden while the tags show
     * again.
     */
    @OnClick(R.id.ivClose)
    protected void onCloseButtonClicked(View view) {
        tvSearch.setText("");
        llSearch.requestFocus();
        KeyboardUtils.hideKeyboard(llSearch);
        rvHistoryList.setVisibility(View.GONE);
        isSearchVisible = false;
        rvDiscoveryList.setVisibility(View.VISIBLE);
        query="";
        // Cleared before the search so setData reinstalls the grid layout.
        adapter.clearAndNotify();
        mItems=new ArrayList<>();

        presenter.search(query);
        ftNoSearchFound.setVisibility(View.GONE);
        ftNoSearchHistoryFound.setVisibility(View.GONE);
        llSearchTabs.setVisibility(View.GONE);
        rvTagList.setVisibility(View.VISIBLE);
        rvResultList.setVisibility(View.GONE);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void removeItem(int pos) {

    }


    @Override
    public void onEpisodeCLicked(View view, long episodeId) {
        onGromTvEpisodeItemClicked(episodeId);
    }

    @Override
    public void onFeedClicked(View view, long userId, List<PostDto> feeds, int position, int currentPage) {
        try {
            // The posts results hand their whole list and the tapped position (flag 1), without the
            // see-more tile (id -1, always last); the discover grid hands only the tapped post, so
            // its feed is built from the grid.
            List<PostDto> posts = new ArrayList<>();
            if (currentPage == 1) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getPostId() != -1) {
                        posts.add(feeds.get(i));
                    }
                }
                onSearchFeedsClicked(userId, posts, position, currentPage);
                return;
            }
            // Grid path: collects every POST_TYPE item in grid order and finds the tapped one by
            // post id. E.g. a grid [user, post A, post B] tapped at position 2 gives posts [A, B]
            // and pos 1; pos stays -1 when no post matches.
            PostDto postDt= new PostDto();
            int pos=-1;
            for(int i=0;i<adapter.getItems().size();i++){
                if(adapter.getItems().get(i).getType()==SearchAndDiscoveryAbstract.POST_TYPE){
                    posts.add(PostDto.parseSearch((PostAbstract) adapter.getItems().get(i)));
                }
                if(i==position){
                    postDt=PostDto.parseSearch((PostAbstract) adapter.getItems().get(i));
                }
            }
            for (int i=0;i<posts.size();i++){
                if(posts.get(i).getPostId()==postDt.getPostId()){
                    pos=i;
                    break;
                }
                else{
                    pos=-1;
                }
            }
            onSearchFeedsClicked(userId, posts, pos, currentPage);
        } catch (Exception e) {
            Log.e("Exception",""+e.toString());
        }
    }

    @Override
    public void onChannelCLicked(View view, long channelId) {
        onGromTvChannelClicked(channelId);
    }

    /**
     * A hasBlocked value of 0 opens the profile; any other value shows the blocked-user message
     * through the presenter's view state.
     */
    @Override
    public void onAvtarClicked(View view, long userId, UserFriends user) {

        if(user.getHasBlocked()==0) {
            onProfileClicked(userId, null, false);
        }
        else{
            presenter.getViewState().showBlockUserMessage();
        }
    }

    @Override
    public void onAvtarClicked(View view, long userId, PostDto postDto) {
        if(postDto.getHasBlocked()==0) {
            onProfileClicked(userId, null, false);
        }
        else{
            presenter.getViewState().showBlockUserMessage();
        }
    }

    /**
     * Each see-more action passes the current query on to the matching discovery screen.
     */
    @Override
    public void onUserSeeMore() {
        onDiscoverMoreUserClicked(query);
    }

    @Override
    public void onEpisodeSeeMore() {
        onDiscoverMoreEpisodeClicked(query);
    }

    @Override
    public void onChannelSeeMore() {
        onDiscoverMoreChannelClicked(query);
    }

    @Override
    public void onPostSeeMore(int position,long categoryId, String title, String hashtag) {
        // With no query, the post list opens by category, title and hashtag; otherwise it opens
        // the post search for the query.
        if(TextUtils.isEmpty(query)) {
            onDiscoverMorePostClicked(categoryId, title, "",hashtag);
        }
        else{
            onDiscoverMorePostClicked(query);
        }
    }

    @Override
    public List<PostDto> onLoadMore(int page,long categoryId, String categoryName, DiscoveryModel item, int position) {
        // Hands the category paging request to the presenter and returns whatever list it
        // produces; more rows arrive through addLoadMore.
        return presenter.getCategoryLoadMore(page, categoryId, categoryName, item,position);
    }

    @Override
    public void addLoadMore(List<PostDto> moredata, int position) {
        // The lookup gives null for a row that is not laid out, and then nothing is appended to
        // that row's inner adapter.
        RecyclerView.ViewHolder viewholder = rvDiscoveryList.findViewHolderForAdapterPosition(position);
        if (viewholder instanceof VDiscoveryDataViewHolder) {
            ((VDiscoveryDataViewHolder) viewholder).adapter.addAll(moredata);
        }
    }

    /**
     * History taps are routed by content type: 5 clears all history, 6 puts the saved key in the
     * box and fires the same search action as the keyboard, and 0 deletes that single entry. Other
     * types do nothing.
     */
    @Override
    public void call(SearchHistoryDto historyDto) {
        Log.e("HistoryClicked",""+historyDto.getContentType());
        if(historyDto.getContentType()==5L) {
            presenter.clearHistory();
        }
        else if(historyDto.getContentType()==6L){
            tvSearch.setText(historyDto.getSearchKey());
            tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        else if(historyDto.getContentType()==0L){
            presenter.deleteHistory(historyDto);
        }


    }

    @Override
    public void onHistoryDeletedIndi(SearchHistoryDto historyDto) {
        Log.e("HistoryDeleted",""+historyDto.getContentType());

        // indexOf finds the entry by the adapter's own matching, and the entry is removed at that
        // index.
        historyAdapter.removeChildItem(historyAdapter.indexOf(historyDto));
        // The list was built with one extra entry in front, so a size of 1 means no saved searches
        // remain; the list is emptied and the no-history text shown.
        if(historyAdapter.getItems().size()==1){
            historyAdapter.clearAndNotify();
            ftNoSearchHistoryFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHistoryDeleted() {
        Log.e("History","deleted");
        historyAdapter.clearAndNotify();
        rvHistoryList.setAdapter(historyAdapter);
        rvHistoryList.setVisibility(View.VISIBLE);
        isSearchVisible = true;
        ftNoSearchFound.setVisibility(View.GONE);
        ftNoSearchHistoryFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTagClicked(CategoryTag tag) {
        // Tapping a tag other than the query selects only that tag (matched by equals), makes its
        // word the query and validates it. Tapping the tag whose word equals the query deselects
        // every tag, empties query, resets the grid and validates the empty text; e.g. query
        // "cats" and a tap on "cats" returns to plain discovery.
        if(!query.equals(tag.getWord())) {
            for (int i = 0; i < tagAdapter.getItems().size(); i++) {

                if (tagAdapter.getItems().get(i).equals(tag)) {
                    tagAdapter.getItems().get(i).setIsSelected(1);
                } else {
                    tagAdapter.getItems().get(i).setIsSelected(0);
                }
            }
            tagAdapter.notifyDataSetChanged();
            query = tag.getWord();

            presenter.validateSearch(tag.getWord());
        }
        else {
            for (int i = 0; i < tagAdapter.getItems().size(); i++) {

                    tagAdapter.getItems().get(i).setIsSelected(0);

            }
            tagAdapter.notifyDataSetChanged();
            query =  "";

            rvDiscoveryList.setAdapter(null);
            adapter.clearAndNotify();
            mItems = new ArrayList<>();
            rvDiscoveryList.setAdapter(adapter);
            presenter.validateSearch(query);
        }
    }


    @Override
    public void onEpisodeSearch(List<EpisodeDto> episodeDtos) {

        // The episode tab is highlighted even for an empty answer. Results reveal the list, and
        // the layout is reset to one vertical column because the post tab may have left a grid.
        changeTabBackground("Episode");
        if (episodeDtos.size() != 0) {
            ftNoSearchFound.setVisibility(View.GONE);
            ftNoSearchHistoryFound.setVisibility(View.GONE);
            rvResultList.setVisibility(View.VISIBLE);
        }
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Page 0 with nothing found shows the not-found text; any other answer is appended, even
        // an empty later page.
        if (mEpisodeCurrentPage == 0 && episodeDtos.size() == 0) {
            setSearchNotFound();
        } else {

            if (swlFeeds.isRefreshing()) {
                swlFeeds.setRefreshing(false);
            }

            mEpisodeAdapter.addAll(episodeDtos);

        }
    }

    @Override
    public void onPostSearch(List<PostDto> postDtos) {

        // Follows the same steps as onEpisodeSearch, except that posts use a two-column grid.
        changeTabBackground("Post");
        if (postDtos.size() != 0) {
            ftNoSearchFound.setVisibility(View.GONE);
            ftNoSearchHistoryFound.setVisibility(View.GONE);
            rvResultList.setVisibility(View.VISIBLE);
        }
        rvResultList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (mPostsCurrentPage == 0 && postDtos.size() == 0) {
            setSearchNotFound();
        } else {

            if (swlFeeds.isRefreshing()) {
                swlFeeds.setRefreshing(false);
            }
            mPostAdapter.addAll(postDtos);

        }
    }

    @Override
    public void onChannelSearch(List<ChannelDto> channelDtos) {
        // Same steps as onEpisodeSearch, for the channel adapter in one vertical column.
        changeTabBackground("Channel");
        if (channelDtos.size() != 0) {
            ftNoSearchFound.setVisibility(View.GONE);
            ftNoSearchHistoryFound.setVisibility(View.GONE);
            rvResultList.setVisibility(View.VISIBLE);
        }
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        if (mChannelsCurrentPage == 0 && channelDtos.size() == 0) {
            setSearchNotFound();
        } else {

            if (swlFeeds.isRefreshing()) {
                swlFeeds.setRefreshing(false);
            }

            mChannelAdapter.addAll(channelDtos);

        }
    }

    @Override
    public void onGromSearch(List<UserFriends> friendDtos) {

        // Same steps as onEpisodeSearch, for the user adapter.
        changeTabBackground("Grom");
        if (friendDtos.size() != 0) {
            ftNoSearchFound.setVisibility(View.GONE);
            ftNoSearchHistoryFound.setVisibility(View.GONE);
            rvResultList.setVisibility(View.VISIBLE);
        }
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        if (mGromsCurrentPage == 0 && friendDtos.size() == 0) {
            setSearchNotFound();
        } else {

            if (swlFeeds.isRefreshing()) {
                swlFeeds.setRefreshing(false);
            }
            // userFriends is replaced by the latest page rather than extended.
            userFriends = friendDtos;
            mGromAdapter.addAll(friendDtos);
        }
    }

    @Override
    public void onPostReport(long postId) {
        // A postId of 0 shows the blocked-user message instead of the report dialog. Otherwise a
        // confirmed report is sent as a report activity, and success is only logged.
        if(postId==0){
            presenter.getViewState().showBlockUserMessage();
        }
        else
        new ReportDialog(getActivity()).setListener(() ->
                presenter.addActivity(postId, null, PostActivityType.report, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(List<CommentModel> data) {
                        Log.e("Report","click_reponse");
                    }
                })).show();
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void updateItem(SearchAndDiscoveryAbstract item, int pos) {

    }

    @Override
    public void onEpisodeReport(long episodeId) {
        // The episode id is narrowed to int for the request, so ids above Integer.MAX_VALUE wrap;
        // e.g. 2147483648 becomes -2147483648.
        new ReportDialog(getActivity()).setListener(() -> presenter.onActivityClicked(new EpisodeActivityRequest((int) episodeId, EpisodeActivity.Report), new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(List<ReportDto> data) {
                Log.e("Report","click_reponse");
            }
        })).show();
    }

    /**
     * Gives the tab named by title the selected border and the other three the plain border. The
     * four result callbacks pass "Episode", "Post", "Grom" and "Channel"; any other title leaves
     * every tab unchanged.
     */
    private void changeTabBackground(String title) {
        if (title.equals("Episode")) {
            tvTabEpisode.setBackground(getResources().getDrawable(R.drawable.bg_category_border_selected));
            tvTabChannel.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabGrom.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabPost.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
        } else if (title.equals("Post")) {
            tvTabEpisode.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabChannel.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabGrom.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabPost.setBackground(getResources().getDrawable(R.drawable.bg_category_border_selected));
        } else if (title.equals("Grom")) {
            tvTabEpisode.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabChannel.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabGrom.setBackground(getResources().getDrawable(R.drawable.bg_category_border_selected));
            tvTabPost.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
        } else if (title.equals("Channel")) {
            tvTabEpisode.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabChannel.setBackground(getResources().getDrawable(R.drawable.bg_category_border_selected));
            tvTabGrom.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
            tvTabPost.setBackground(getResources().getDrawable(R.drawable.bg_category_border));
        }
    }
}
