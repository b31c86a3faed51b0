/*
 * Drives a paged list screen: loadData asks the subclass for one page through getObservable, runs
 * it on the io scheduler, and hands the reply to the list view on the main thread. Paging state
 * lives in fields that search, refresh and loadMore reset or advance before calling loadData:
 * page, items shown so far, server total, busy flag and trimmed query. A first page replaces the
 * view's contents or reports an empty or not-found state, and later pages are appended. The
 * dataAllLoaded and updatedCount hooks let subclasses react once counts are known.
 */
package com.belberex.socialnetwork.mvp.presenter;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.annotation.Nullable;

public abstract class BaseListPresenter<T, V extends BaseListView<T>> extends BasePresenter<V> {

	/**
	 * Marks that no reply has set the total yet, so the all-loaded test in loadData cannot match
	 * before the first page arrives.
	 */
	private final int DEFAULT_RESULT_COUNT = -1;


	/**
	 * Zero-based page index, which subclasses read through getCurrentPage to build their request.
	 */
	public int currentPage = 0;
	private int currentCount = 0;
	private int resultsCount = DEFAULT_RESULT_COUNT;
	private boolean isLoading = false;
	private String query = null;
    /**
     * When set, a first-page success clears the busy flag early, and the next loadMore resets the
     * page to zero and clears this flag.
     */
    public boolean isForCategoryFeedList = false;

	/**
	 * Holds only list requests, kept apart from the base presenter's set so clearing it drops an
	 * earlier page request alone.
	 */
	private CompositeDisposable compositeSubscriptionList;


	public BaseListPresenter(ComponentBridge componentBridge) {
		super(componentBridge);
		compositeSubscriptionList = new CompositeDisposable();
	}

	protected abstract Observable<BaseResponse<List<T>>> getObservable();


	protected void dataAllLoaded(int currentCount) {

	}

	protected void updatedCount(int currentCount) {

	}

	public void loadData(){

		// Stops once every item the server counted is shown, e.g. total 40 with 40 loaded; only
		// the spinner is hidden.
		if (resultsCount != DEFAULT_RESULT_COUNT && resultsCount == currentCount) {

			getViewState().showProgress(false);

			return;
		}

		// Prevents overlapping requests; each callback path clears the flag again.
		if (isLoading) {
			return;
		}

		isLoading = true;

		// Disposes the previous request so its reply cannot reach the view after a search or
		// refresh.
		compositeSubscriptionList.clear();

		ListCallbackWrapper<List<T>> callback = new ListCallbackWrapper<List<T>>(getViewState()) {

			@Override
			protected void onSuccess(BaseResponse<List<T>> data) {

                if (BaseListPresenter.this.getCurrentPage() == 0 && BaseListPresenter.this.isForCategoryFeedList) {
                    BaseListPresenter.this.isLoading = false;
                }
				// The reply's total of the whole list.
				BaseListPresenter.this.resultsCount = data == null ? 0 : data.getResultsCount();

				// Page zero means a fresh list: the count restarts and the view is cleared before
				// drawing.
				if (BaseListPresenter.this.getCurrentPage() == 0) {

					BaseListPresenter.this.currentCount = data == null ? 0 : data.getData().size();

					getViewState().clearData();

					if (resultsCount == 0) {

						// A non-null query means a search was active, so an empty result reads as
						// not found rather than no content.
						if (!TextUtils.isEmpty(query)) {
							getViewState().setSearchNotFound();
						} else {
							getViewState().setDataIsEmpty();
						}
					} else {
						getViewState().setData(data.getData());
					}
				} else {

					// Later pages add to the running count, e.g. 20 shown plus a 20-item page
					// gives 40.
					BaseListPresenter.this.currentCount += data == null ? 0 : data.getData().size();
					getViewState().setData(data.getData());
				}

				// The completion hook fires only when the running count reaches the total;
				// updatedCount runs on every success.
				if (resultsCount == currentCount) {
					dataAllLoaded(resultsCount);
				}
				updatedCount(resultsCount);

				BaseListPresenter.this.isLoading = false;
			}

			@Override
			protected void onError(BaseResponse<List<T>> error) {
				super.onError(error);

				BaseListPresenter.this.isLoading = false;

			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

				BaseListPresenter.this.isLoading = false;

			}
		};

		Observable<BaseResponse<List<T>>> observable = getObservable();
		if (observable == null) return;

		Disposable subscription = (observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> getViewState().showProgress(true))
				.subscribeWith(callback));

		compositeSubscriptionList.add(callback);
		compositeSubscriptionList.add(subscription);
	}

	public void search(String query) {
		currentPage = 0;
		currentCount = 0;
		resultsCount = DEFAULT_RESULT_COUNT;
		// Blank or whitespace-only input becomes null, so the empty-result check treats it as no
		// search; e.g. "  cat " is stored as "cat".
		this.query = TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim()) ? null : query.trim();
		// A new search replaces any request in flight; loadData disposes the old one.
		isLoading = false;
		loadData();
	}

	public void loadMore() {

		if (isLoading) {
			return;
		}

		// Advances the page only while items remain; once the count equals the total, the same
		// page is kept and loadData returns early.
		currentPage = resultsCount == currentCount ? currentPage : currentPage + 1;
		// the category feed always restarts from the first page once
		if (isForCategoryFeedList) {
		    currentPage = 0;
		    enableForCategoryFeedList(false);
        }
		resultsCount = resultsCount;
		currentCount = currentCount;
		query = query;

		loadData();
	}

	public void refresh() {
		// Resets all paging state except the query, so a refresh repeats the current search from
		// page zero.
		currentPage = 0;
		currentCount = 0;
		resultsCount = DEFAULT_RESULT_COUNT;
		query = query;

		loadData();
	}

	protected int getCurrentPage() {
		return currentPage;
	}

	protected void enableForCategoryFeedList(boolean isForCategoryFeedList) {
	    this.isForCategoryFeedList = isForCategoryFeedList;
    }

	@Nullable
	protected String getQuery() {
		return query;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes the list request too, since the base class clears only its own set.
		compositeSubscriptionList.clear();
	}
}
