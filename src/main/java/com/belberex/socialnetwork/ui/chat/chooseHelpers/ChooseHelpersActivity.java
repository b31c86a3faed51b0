/*
 * Screen that lists helpers and returns the ones the user picks to the activity that started it.
 * ChooseHelpersPresenter loads pages of FriendDto and pushes them through the ChooseHelpersView
 * methods. setData appends each page to HelpersAdapter, clearData empties it, and showProgress
 * drives the swipe-refresh spinner. Scrolling near the end asks for the next page, and a pull-down
 * asks for a refresh. When the adapter reports a selection, sendResult packs the adapter's
 * selected items into a RESULT_OK intent and finishes.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.LinearEndlessScrollListener;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.HelpersAdapter;
import com.belberex.socialnetwork.ui.chat.recycler.interfaces.OnFriendSelectedListener;
import com.belberex.socialnetwork.utils.Utils;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChooseHelpersActivity extends BaseActivity implements ChooseHelpersView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * moxy assigns this field through ChooseHelpersActivity$$PresentersBinder, so it must stay
     * public.
     */
    @InjectPresenter
    public ChooseHelpersPresenter presenter;

    @BindView(R.id.helpersRecycler)
    protected FastScrollRecyclerView helpersRecycler;
    @BindView(R.id.swlHelpers)
    protected SwipeRefreshLayout swlHelpers;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    private HelpersAdapter adapter;

    @ProvidePresenter
    public ChooseHelpersPresenter provideChooseHelpersPresenter() {
        // Hands the Application, cast to ComponentBridge, to the presenter. Startup fails with a
        // ClassCastException if the app class does not implement it.
        return new ChooseHelpersPresenter((ComponentBridge) getApplication());
    }

    /**
     * Callers should start this screen for a result, because the outcome comes back only through
     * setResult.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ChooseHelpersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_helpers);
        ButterKnife.bind(this);

        swlHelpers.setColorSchemeResources(R.color.colorToolbar);
        swlHelpers.setOnRefreshListener(this);
        adapter = adapter == null ? new HelpersAdapter() : adapter;
        // The listener is a field initializer, so it already exists when onCreate runs.
        adapter.setListener(listener);

        helpersRecycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        helpersRecycler.setLayoutManager(layoutManager);
        // The anonymous listener calls loadMore whenever the list scrolls near its last loaded
        // row.
        helpersRecycler.addOnScrollListener(new LinearEndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // The first page is requested only after the adapter and scroll listener are attached, so
        // the first results have somewhere to land.
        presenter.loadData();
        addScreenName("Choose Helpers screen");
    }

    /**
     * Both selection callbacks ignore the list they receive. sendResult reads
     * adapter.getSelected() instead.
     */
    private OnFriendSelectedListener listener = new OnFriendSelectedListener() {
        @Override
        public void getSelectItem(List<FriendDto> friends) {
            sendResult();
        }

        @Override
        public void getSelectedItems(List<FriendDto> friends) {
            // The multi-select path returns a result only when the reported list is non-empty, so
            // an empty selection keeps the screen open.
            Utils.condition(!friends.isEmpty(), ChooseHelpersActivity.this::sendResult);
        }

        @Override
        public void errorSelecting(int res) {

        }

        @Override
        public void errorSelecting(int res, FriendDto friend, int position) {

        }
    };

    @Override
    public void removeItem(int position) {

    }

    @Override
    public void setData(List<FriendDto> data) {
        // This appends rather than replaces, so successive pages accumulate. A refresh relies on
        // clearData being called first.
        adapter.addAll(data);
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void updateItem(FriendDto item, int position) {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void showProgress(boolean show) {
        swlHelpers.setRefreshing(show);
    }

    @OnClick(R.id.ivBack)
    protected void onCancelPressed() {
        // Back leaves without calling setResult, so the caller receives Activity.RESULT_CANCELED
        // and no data.
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    private void sendResult() {
        Intent intent = new Intent();
        // The caller reads the "new_members" and "conversation_type" keys, so renaming either one
        // breaks the receiving side.
        intent.putParcelableArrayListExtra("new_members", adapter.getSelected());
        intent.putExtra("conversation_type", "helper");
        // Setting the result before finish() ensures the caller sees RESULT_OK together with the
        // intent.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
