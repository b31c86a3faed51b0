/*
 * Shows a paged list of friends to follow, with every loaded friend selected at first, and sends
 * the chosen IDs to the server. Pages come from the presenter through setData and reach the
 * adapter. Each selection toggle in the adapter comes back through call, which keeps mFriendList
 * and the Follow button's visibility in step. Tapping Follow joins the selected IDs and hands them
 * to the presenter, which then opens the main screen through goToMainActivity. On each resume, the
 * payment panel is shown or hidden according to the profile's account type.
 */
package com.belberex.socialnetwork.ui.start_following;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.recyclers.LinearEndlessScrollListener;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.start_following.adapter.StartFollowingAdapter;
import com.belberex.socialnetwork.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class StartFollowingActivity extends BaseActivity implements StartFollowingView, Action1<FriendDto> {

    public static Intent getIntent(Context context) {
        return new Intent(context, StartFollowingActivity.class);
    }

    @InjectPresenter
    public StartFollowingPresenter presenter;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.btnFollow)
    protected Button btnFollow;
    @BindView(R.id.llParentview)
    protected LinearLayout llParentview;

    private StartFollowingAdapter adapter;

    /**
     * Friends currently chosen for following. It is the only source for the IDs FollowFriend sends
     * and decides whether btnFollow is visible.
     */
    private List<FriendDto> mFriendList = new ArrayList<>();

    @ProvidePresenter
    public StartFollowingPresenter provideStartFollowingPresenter() {
        return new StartFollowingPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_following);
        ButterKnife.bind(this);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // When scrolling nears the end of the list, the listener asks the presenter for the next
        // page, which arrives later through setData.
        recyclerView.addOnScrollListener(new LinearEndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        if (adapter == null) adapter = new StartFollowingAdapter();
        // The activity serves both as the row click listener and as the Action1 selection
        // listener, so every checkbox change in a row ends up in call.
        adapter.setOnClickListener(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        btnFollow.setVisibility(View.GONE);

        // Load the initial list only when nothing is shown yet
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.search("da"));

        addScreenName("Start following screen ");

        btnFollow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Approved accounts have llParentview hidden, and every other account type sees it. A tap
        // on it opens the payment screen. The check runs on every resume, not only once in
        // onCreate.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved) {
            llParentview.setVisibility(View.GONE);
        } else {
            llParentview.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnFollow)
    public void FollowFriend() {
        // The size check also keeps the substring valid: each ID adds one "|", so the text is
        // never empty here.
        if (mFriendList.size() > 0) {
            final StringBuilder tagSet = new StringBuilder();
            for (FriendDto tag : mFriendList) {
                tagSet.append(tag.getId() + "|");
            }
            // Drops the trailing separator, so IDs 5 and 9 give "5|9|", which becomes "5|9".
            Log.e("SaveFollowing", tagSet.toString().substring(0, tagSet.length() - 1));
            presenter.saveFollowers(tagSet.toString().substring(0, tagSet.length() - 1), 1);
        }
    }

    @OnClick(R.id.llParentview)
    public void MakePayment() {
        showMakePaymentScreen();
    }

    @Override
    public void goToMainActivity() {
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setData(List<FriendDto> data) {
        // Adding each page to mFriendList as well as to the adapter makes every loaded friend
        // count as chosen until the user deselects it.
        mFriendList.addAll(data);
        adapter.addAll(data);
        // Each loaded friend starts selected, as it is in mFriendList, so its row is bound checked.
        for (FriendDto friend : data) friend.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void removeItem(int pos) {
        adapter.removeChild(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateItem(FriendDto item, int pos) {
        adapter.set(pos, item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void call(FriendDto friendDto) {

        if (friendDto.isSelected()) {
            mFriendList.add(friendDto);
        } else {
            mFriendList.remove(friendDto);
        }

        if (mFriendList.size() > 0) {
            btnFollow.setVisibility(View.VISIBLE);
        } else {
            btnFollow.setVisibility(View.GONE);
        }
    }
}
