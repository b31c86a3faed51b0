/*
 * Presenter for the search and discover screen, built on BaseListPresenter. Nearly every request
 * follows one pipeline: call the data model through the ComponentBridge, subscribe on the IO
 * scheduler, observe on the main thread, register the disposable with addSubscription, and forward
 * the response data to a view-state callback. The two validate methods send the typed text through
 * a purification check and pass it on only when it is allowed. Category load-more keeps state
 * across calls: a running count of received posts, the server-reported total and a running flag.
 * The combined post and episode search that the base list presenter loads comes from
 * getObservable, using the base class's current page and query.
 */
package com.belberex.socialnetwork.ui.search_discover;

import android.util.Log;

import com.amazonaws.util.StringUtils;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.request.SearchHistory;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.ReportDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchDiscoverPresenter extends BaseListPresenter<SearchAndDiscoveryAbstract, SearchDiscoverView> {

    /**
     * Sentinel meaning the server has not yet reported a total, so the load-more stop check is
     * skipped until a successful response arrives.
     */
    private final int DEFAULT_RESULT_COUNT = -1;
    public int currentPage = 0;
    /**
     * Running total of posts received by getCategoryLoadMore across all its calls; only the
     * constructor sets it to zero, so it keeps growing while this presenter lives.
     */
    private int currentCount;
    private int resultsCount;
    /**
     * Set true when a load-more request is sent and cleared in its onNext once a response reports
     * success; it is public so it can be read outside the presenter.
     */
    public boolean isLoadMoreRunning;
    /**
     * Replaced with a new empty list at the start of each getCategoryLoadMore call, then with the
     * posts of a successful response.
     */
    List<PostDto> list = new ArrayList<>();

    /**
     * Starts with no posts counted and the total unknown, so the first load-more request is always
     * sent.
     */
    public SearchDiscoverPresenter(ComponentBridge bridge) {
        super(bridge);
        currentCount = 0;
        resultsCount = DEFAULT_RESULT_COUNT;
    }

    /**
     * Pulled by the base list presenter; the page and query come from its getCurrentPage and
     * getQuery.
     */
    @Override
    protected Observable<BaseResponse<List<SearchAndDiscoveryAbstract>>> getObservable() {
        return getComponentBridge().getIDataModel().getSearchPostAndEpisode(getCurrentPage(), getQuery());
    }


    /**
     * newText must not be null, since isEmpty is called on it directly. Empty text makes no
     * network call and tells the view to show the alternate list instead.
     */
    public void validateSearch(String newText) {
        if (!newText.isEmpty()) {
            // With a single part the join adds no separator, so the text is checked as typed.
            addSubscription(getComponentBridge()
                    .getIDataModel().checkTextPurify(StringUtils.join(" ", newText))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getViewState().showProgress(true))
                    .subscribeWith(new WebPurifyCallback(getViewState()) {
                        @Override
                        protected void onAllowed() {
                            getViewState().openFoundFeeds(newText);
                        }
                    }));
        } else {
            getViewState().onLoadListAlternate();
        }
    }

    /**
     * Same check and empty-text branch as validateSearch; the only difference is that allowed text
     * goes to validatedQuery instead of openFoundFeeds.
     */
    public void validateQuerySearch(String newText) {
        if (!newText.isEmpty()) {
            addSubscription(getComponentBridge()
                    .getIDataModel().checkTextPurify(StringUtils.join(" ", newText))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getViewState().showProgress(true))
                    .subscribeWith(new WebPurifyCallback(getViewState()) {
                        @Override
                        protected void onAllowed() {
                            getViewState().validatedQuery(newText);

                        }
                    }));
        } else {
            getViewState().onLoadListAlternate();
        }
    }


    /**
     * Loads the saved search history and shows progress while it loads.
     */
    public void getSearchHistory() {
        addSubscription(getComponentBridge()
                .getIDataModel().getSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new ListCallbackWrapper<List<SearchHistoryDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SearchHistoryDto>> data) {
                        // Each entry gets content type 6 before the list reaches the view; an
                        // empty list passes through unchanged.
                        for (int i = 0; i < data.getData().size(); i++) {
                            data.getData().get(i).setContentType(6L);
                        }
                        getViewState().onSearchClicked(data.getData());
                    }
                }));
    }

    /**
     * Unlike the other loaders, this one shows no progress indicator.
     */
    public void getPopulerTags() {
        addSubscription(getComponentBridge()
                .getIDataModel().getPopulerTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<CategoryTag>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CategoryTag>> data) {
                        getViewState().onLoadCategoryTags(data.getData());
                    }
                }));
    }

    /**
     * This and the three search methods below share one shape: page and query go to the data model
     * unchanged, and the returned list goes straight to the matching view callback.
     */
    public void getEpisodeSearch(int page, String query) {
        addSubscription(getComponentBridge()
                .getIDataModel().getSndEpisodeSearch(page, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                        getViewState().onEpisodeSearch(data.getData());
                    }
                }));
    }

    public void getPostsSearch(int page, String query) {
        addSubscription(getComponentBridge()
                .getIDataModel().getPostSearch(page, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new ListCallbackWrapper<List<PostDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<PostDto>> data) {
                        getViewState().onPostSearch(data.getData());
                    }
                }));
    }

    public void getChannelsSearch(int page, String query) {
        addSubscription(getComponentBridge()
                .getIDataModel().getSndChannelSearch(page, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new ListCallbackWrapper<List<ChannelDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChannelDto>> data) {
                        getViewState().onChannelSearch(data.getData());
                    }
                }));
    }

    public void getGromsSearch(int page, String query) {
        addSubscription(getComponentBridge()
                .getIDataModel().getGromUserSearch(page, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new ListCallbackWrapper<List<UserFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<UserFriends>> data) {
                        getViewState().onGromSearch(data.getData());
                    }
                }));
    }


    /**
     * Requests the next page of one discovery category for the current query. The posts reach the
     * view through addLoadMore with the caller's position. Before any request, the counters decide
     * whether all results are already loaded.
     */
    public List<PostDto> getCategoryLoadMore(int page, long categotyid, String Type, DiscoveryModel item, int position) {
        list = new ArrayList<>();
        // all results already loaded
        if (resultsCount != DEFAULT_RESULT_COUNT && resultsCount == currentCount) {
            // Example: the server reports 25 results and three pages of 10, 10 and 5 have arrived,
            // so 25 equals 25 and no request is sent; while the total is still -1, this branch is
            // never taken.
            getViewState().showProgress(false);
            return list;
        }
        // Marked before the request is sent, so outside code can see that a load is running.
        isLoadMoreRunning = true;
        addSubscription(getComponentBridge()
                .getIDataModel().getCategoryLoadmore(page, categotyid, Type, getQuery())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<DiscoveryModel>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<DiscoveryModel> data) {
                        Log.e("LoadMore", "onSuccess");
                    }

                    @Override
                    public void onNext(BaseResponse<DiscoveryModel> b) {
                        // The view gets the posts of every response, even one whose result flag is
                        // false; only the counters and the running flag depend on that flag.
                        getViewState().addLoadMore(b.getData().getPosts(), position);
                        if (b.isResult()) {
                            // A null post list counts as zero. Example: 10 counted so far plus a
                            // page of 10 gives 20.
                            currentCount += b.getData().getPosts() == null ? 0 : b.getData().getPosts().size();
                            // Overwritten on each successful page with the server's latest total,
                            // which the stop check compares against currentCount.
                            resultsCount = b.getResultsCount();
                            list = b.getData().getPosts();
                            isLoadMoreRunning = false;
                            Log.e("LoadMore", Type);
                            Log.e("LoadMore", "onNext");
                        }
                    }
                }));

        return list;
    }

    /**
     * Records a search-history entry without waiting on it: success does nothing, and any other
     * outcome is handled by SingleCallbackWrapper.
     */
    public void putSearchHistory(long contentType, long contentId, String searchKey) {
        addSubscription(getComponentBridge()
                .getIDataModel().putSeachHistory(new SearchHistory(contentType, contentId, searchKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                    }
                }));
    }

    /**
     * The view learns the history was deleted only after the server confirms it.
     */
    public void clearHistory() {
        addSubscription(getComponentBridge()
                .getIDataModel().deleteSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().onHistoryDeleted();
                    }
                }));
    }

    /**
     * The same dto object is passed back on success so the view can remove that entry; only its id
     * is sent to the server.
     */
    public void deleteHistory(SearchHistoryDto historyDto) {
        addSubscription(getComponentBridge()
                .getIDataModel().deleteSearchHistoryIndivisual(historyDto.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().onHistoryDeletedIndi(historyDto);
                    }
                }));
    }

    /**
     * Shows progress before subscribing and hands the result to the caller's wrapper; nothing in
     * this method hides the progress again.
     */
    public void addActivity(long postid, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> wrapper) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge()
                .getIDataModel().addActivity(postid, comment, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }



    /**
     * Same pattern as addActivity, for an episode activity request whose reports go to the
     * caller's wrapper.
     */
    public void onActivityClicked(EpisodeActivityRequest request, SingleCallbackWrapper<List<ReportDto>> wrapper) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge()
                .getIDataModel().addEpisodeActivity(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }


}
