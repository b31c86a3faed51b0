/*
 * Screen listing incoming friend requests, with search, pull-to-refresh, endless paging and accept
 * or decline actions. onViewCreated binds the widgets and attaches a FriendRequestAdapter whose
 * row and accept/decline callbacks come back to this fragment. It also forwards search text,
 * refresh and load-more to FriendRequestPresenter. The presenter answers through the
 * FriendRequestView methods below, which add, update or remove rows and switch the empty-state
 * text between its messages.
 */
package com.belberex.socialnetwork.ui.friends.request;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.LinearEndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.friends.request.adapter.FriendRequestAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.TitledSearchView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class FriendRequestFragment extends BaseFragment implements FriendRequestView, TitledSearchView.OnSearchListener, Action1<FriendDto>,
        FriendRequestAdapter.OnAcceptDeclineListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectPresenter
    public FriendRequestPresenter presenter;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.swlLayout)
    protected SwipeRefreshLayout swlLayout;
    @BindView(R.id.vSearch)
    protected EditTextDispatched vSearch;
    @BindView(R.id.tvSearchFriends)
    protected FontTextView tvSearchFriends;
    private FriendRequestAdapter adapter;

    public static FriendRequestFragment newInstance() {
        Bundle args = new Bundle();
        FriendRequestFragment fragment = new FriendRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FRIEND_REQUEST;
    }

    @ProvidePresenter
    public FriendRequestPresenter providePresenter() {
        // getActivity() must be non-null here, so the presenter can only be created while the
        // fragment is attached. The application object serves as the presenter's component bridge.
        return new FriendRequestPresenter((AppApplication) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_request, container, false);
        // ButterKnife must bind here, before onViewCreated, which uses every annotated view.
        ButterKnife.bind(this, view);
        addScreen("Friend Request screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swlLayout.setColorSchemeResources(R.color.colorToolbar);
        swlLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LinearEndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // The adapter lives as long as the fragment instance, so a re-created view reuses the rows
        // already loaded. Listeners are attached again each time.
        adapter = adapter == null ? new FriendRequestAdapter() : adapter;
        adapter.setOnClickListener(this);
        adapter.setAcceptDeclineListener(this);
        recyclerView.setAdapter(adapter);
        // Data is requested only when the adapter is empty, so a re-created view that still has
        // rows does not reload.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());

        // The empty-state text is hidden only when at least one row exists.
        tvSearchFriends.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        vSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, including clearing the box, sends the full current text to the
                // presenter's search.
                presenter.search(editable.toString());
            }
        });
    }

    @OnClick(R.id.ivBack)
    protected void onBack() {
        onBackPressed();
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public void onSearchQuery(String searchQuery) {
        // This callback and the text watcher both end in the same presenter.search.
        presenter.search(searchQuery);
    }

    @Override
    public void onTextChanged(String searchQuery) {
    }

    /**
     * Row-click callback from the adapter. A hasBlocked value of 0 opens the profile; any other
     * value shows the block message through the view state.
     */
    @Override
    public void call(FriendDto dto) {
        if (dto.getHasBlocked() == 0) {
            onProfileClicked(dto.getId(), null, false);
        } else {
            presenter.getViewState().showBlockUserMessage();
        }
    }

    @Override
    public void onAccepted(FriendDto dto, int pos) {
        // Accept and decline are wrapped in Utils.internetRequired and pass the row position, so
        // the presenter can update or remove that exact row.
        Utils.internetRequired(getActivity(), () -> presenter.acceptRequest(dto, pos));
    }

    @Override
    public void onDeclined(FriendDto dto, int pos) {
        Utils.internetRequired(getActivity(), () -> presenter.declineRequest(dto, pos));
    }

    @Override
    public void setData(List<FriendDto> result) {
        // Rows are appended, not replaced, so each loaded page adds to the list. clearData is what
        // empties it.
        adapter.addAll(result);
        tvSearchFriends.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
        tvSearchFriends.setVisibility(View.VISIBLE);
        tvSearchFriends.setText(R.string.noFriendRequests);
    }

    @Override
    public void setSearchNotFound() {
        tvSearchFriends.setVisibility(View.VISIBLE);
        tvSearchFriends.setText(R.string.friend_not_found);
    }

    @Override
    public void setDataIsEmpty() {
        tvSearchFriends.setVisibility(View.VISIBLE);
        tvSearchFriends.setText(R.string.noFriendRequests);
    }

    @Override
    public void removeItem(int pos) {
        // pos is the position passed to onDeclined, so it must still point at the same row when
        // the decline finishes.
        adapter.removeChildItem(pos);
    }

    @Override
    public void updateItem(FriendDto dto, int pos) {
        adapter.set(pos, dto);
    }

    @Override
    public void showProgress(boolean isShow) {
        // The swipe layout's spinner also serves as the progress indicator the presenter turns on
        // while accept or decline requests run.
        swlLayout.setRefreshing(isShow);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    /**
     * Lets callers outside the swipe gesture trigger the same presenter refresh as pulling down.
     */
    @Override
    public void refreshData() {
        presenter.refresh();
    }
}
