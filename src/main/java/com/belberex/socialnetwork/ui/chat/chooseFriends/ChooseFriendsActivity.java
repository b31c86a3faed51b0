/*
 * Shows the user's friend list with search, pull-to-refresh and paging, and returns one chosen
 * friend to the calling activity. onCreate binds the views, wires the adapter, the endless-scroll
 * listener and the search watcher, then asks the presenter to load. The presenter calls back
 * through the ChooseFriendsView methods to add, clear, remove or replace rows and to toggle the
 * spinner. Picking an unblocked friend finishes with a RESULT_OK intent that carries the adapter's
 * selection. Picking a blocked friend shows a message and clears the selection, and some selection
 * errors offer a dialog that unblocks the friend through the presenter.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.LinearEndlessScrollListener;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.FriendsAdapter;
import com.belberex.socialnetwork.ui.chat.recycler.interfaces.OnFriendSelectedListener;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChooseFriendsActivity extends BaseActivity implements ChooseFriendsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.friendsRecycler)
    protected FastScrollRecyclerView friendsRecycler;
    @BindView(R.id.swlFriends)
    protected SwipeRefreshLayout swlFriends;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;
    @InjectPresenter
    public ChooseFriendsPresenter presenter;
    /**
     * Request code for opening this screen for a result; nothing in this class reads it.
     */
    public static final int INTENT_GET_CONVERSATION_MEMBERS = 43;
    public static final String INTENT_EXTRA_NEW_MEMBERS = "new_members";
    public static final String INTENT_CONVERSATION_TYPE = "conversation_type";

    private FriendsAdapter adapter;

    private OnFriendSelectedListener listener = new OnFriendSelectedListener() {
        @Override
        public void getSelectItem(List<FriendDto> item) {
            // Only the first friend in the list decides the outcome, and getHasBlocked() == 0
            // means the friend can be returned at once.
            if (item != null && item.get(0) != null) {
                if (item.get(0).getHasBlocked() == 0) {
                    sendResult();
                } else {
                    presenter.getViewState().showBlockUserMessage();
                    // Clears the selection flag on the adapter's first selected item, so a later
                    // sendResult does not include the blocked friend.
                    adapter.getSelected().get(0).setSelected(false);
                }
            }
        }

        @Override
        public void getSelectedItems(List<FriendDto> items) {

        }

        // This variant, which carries the friend and its row position, offers to unblock; the
        // variant without them only shows the message.
        @Override
        public void errorSelecting(int errorMsg, FriendDto item, int position) {
            showUnblockDialog(errorMsg, item, position);
        }

        @Override
        public void errorSelecting(int errorMsg) {
            showMessage(errorMsg);
        }
    };

    @ProvidePresenter
    public ChooseFriendsPresenter provideChooseFriendsPresenter() {
        // The application object must implement ComponentBridge, or this cast fails.
        return new ChooseFriendsPresenter(((ComponentBridge) getApplication()));
    }

    private void showUnblockDialog(int textResId,FriendDto friendDto,int position){
        CustomDialog dialog = new CustomDialog(this);
        dialog.setMessage(getString(textResId));
        // The Yes action goes through Utils.internetRequired. When it runs, it dismisses the
        // dialog and asks the presenter to unblock, and the presenter later refreshes the row at
        // position through updateItem.
        dialog.addButton(getString(R.string.yes), R.color.colorWhite, R.drawable.bt_red_dialog, () -> Utils.internetRequired(this,()->{
            dialog.dismiss();
            presenter.unblockFriend(friendDto,position);
        }));
        dialog.addButton(getString(R.string.no), R.color.colorWhite, R.drawable.bt_gray_dialog, dialog::dismiss);
        dialog.show();
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ChooseFriendsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friends);

        ButterKnife.bind(this);
        swlFriends.setColorSchemeResources(R.color.colorToolbar);
        swlFriends.setOnRefreshListener(this);

        if (adapter == null) {
            adapter = new FriendsAdapter();
        }
        adapter.setListener(listener);
        friendsRecycler.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        friendsRecycler.setLayoutManager(manager);
        // LinearEndlessScrollListener calls onLoadMore, which asks the presenter for the next
        // page.
        friendsRecycler.addOnScrollListener(new LinearEndlessScrollListener(manager) {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        presenter.loadData();
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends the full current text to the
                // presenter as the new query.
                presenter.search(s.toString());
            }
        });

        addScreenName("Choose Friends screen");
    }


    @Override
    public void setData(List<FriendDto> data) {
        // Appends rather than replaces, so successive pages build up; clearData empties the list
        // when a fresh one is needed.
        adapter.addAll(data);
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void removeItem(int index) {
        adapter.removeChild(index);
    }

    @Override
    public void updateItem(FriendDto item, int position) {
        // Replaces the row at position; the presenter uses this after an unblock to show the new
        // block status.
        adapter.set(position, item);
    }

    @Override
    public void showProgress(boolean progress) {
        // The pull-to-refresh spinner also serves as the progress indicator for loads and for the
        // unblock request.
        swlFriends.setRefreshing(progress);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @OnClick(R.id.ivBack)
    protected void onCancelPressed(){
        onBackPressed();
    }

    private void sendResult(){
        Intent data = new Intent();
        // Sends every item the adapter reports as selected, and always marks the conversation type
        // as "user".
        data.putParcelableArrayListExtra(INTENT_EXTRA_NEW_MEMBERS, adapter.getSelected());
        data.putExtra(INTENT_CONVERSATION_TYPE, "user");
        setResult(RESULT_OK, data);
        finish();
    }

}
