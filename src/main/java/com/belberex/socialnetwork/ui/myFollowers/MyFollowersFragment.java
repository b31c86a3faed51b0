/*
 * Shows one user's followers in a vertical list and lets the viewer open a follower's profile or
 * change follow state. newInstance stores the user id in the arguments; onViewCreated reads it
 * back and asks the presenter for the list. The list returns through setFriendList, which fills
 * the adapter. Row and button taps come back through the adapter callbacks. Follow changes return
 * through setFollowUnFollow, which restyles only the affected row.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.myFollowers.adapter.MyFollowersAdapter;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MyFollowersFragment extends BaseFragment implements MyFollowersView, MyFollowersAdapter.ItemClickListener {

    private static final String KEY_USER_ID = "user_id";
    @BindView(R.id.rvFollowers)
    protected RecyclerView followerRecyclerView;
    @InjectPresenter
    public MyFollowersPresenter presenter;
    /**
     * Backing list for click lookups, replaced by the non-empty list from setFriendList, so an
     * adapter position indexes the same data the adapter shows.
     */
    private List<UserFriends> userFollowerList = new ArrayList<>();
    private MyFollowersAdapter myFollowersAdapter;
    private long userId;
    @BindView(R.id.tvNoFollowers)
    protected FontTextView tvNoFollowers;

    /**
     * Moxy calls this to build the presenter; the hosting activity must be attached, since its
     * application is cast to ComponentBridge.
     */
    @ProvidePresenter
    public MyFollowersPresenter providePresenter() {
        return new MyFollowersPresenter(
                (ComponentBridge) getActivity().getApplication()
        );
    }

    /**
     * onViewCreated reads the arguments without a null check, so the fragment must be created here
     * and not with the plain constructor.
     */
    public static MyFollowersFragment newInstance(long userId) {

        Bundle args = new Bundle();
        MyFollowersFragment fragment = new MyFollowersFragment();
        args.putLong(KEY_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_followers, container, false);
        ButterKnife.bind(this, view);
        addScreen("Followers screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.colorStatusBar(getActivity(), R.color.colorToolbar);
        Bundle extras = getArguments();
        userId = extras.getLong(KEY_USER_ID);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        followerRecyclerView.setLayoutManager(layoutManager);

        // The id is sent as text, so 42 becomes "42"; "1" is a fixed type value passed as it
        // stands.
        presenter.loadFriendList("1", "" + userId);
    }

    @Override
    public void setFollowUnFollow(int childPosition, String s) {
        // Returns null when the row is not laid out, for example scrolled off screen, and then no
        // button is restyled.
        RecyclerView.ViewHolder holder = followerRecyclerView.findViewHolderForAdapterPosition(childPosition);
        if (holder != null) {
            FontTextView followUnFollowButton = holder.itemView.findViewById(R.id.ivStatus);
            // Status "1" shows Unfollow, "2" shows Requested and "0" shows Follow; any other value
            // leaves the button unchanged.
            if (s.equalsIgnoreCase("1")) {
                followUnFollowButton.setText("Unfollow");
                followUnFollowButton.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.round_button_purple));
                followUnFollowButton.setTextColor(getResources().getColor(R.color.white));
            } else if (s.equalsIgnoreCase("2")) {
                followUnFollowButton.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.btn_draft_savepost));
                followUnFollowButton.setTextColor(getResources().getColor(R.color.purple));
                followUnFollowButton.setText("Requested");
            } else if (s.equalsIgnoreCase("0")) {
                followUnFollowButton.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.btn_green_bg));
                followUnFollowButton.setTextColor(getResources().getColor(R.color.bpblack));
                followUnFollowButton.setText("Follow");
            }
        }
    }

    @Override
    public void setFriendList(List<UserFriends> data) {
        // An empty result only shows the empty message; the previous adapter and list stay as they
        // were.
        if (data.size() > 0) {
            userFollowerList = data;
            myFollowersAdapter = new MyFollowersAdapter(getActivity(), data);
            myFollowersAdapter.setClickListener(this);
            followerRecyclerView.setAdapter(myFollowersAdapter);
            tvNoFollowers.setVisibility(View.GONE);
        } else {
            tvNoFollowers.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUserData(FriendDto data) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // A follower whose getHasBlocked() is not 0 is not opened; the block message goes through
        // the view state instead.
        if (userFollowerList.get(position).getHasBlocked() == 0)
        onProfileClicked(userFollowerList.get(position).getId().intValue(), null, false);
        else
        presenter.getViewState().showBlockUserMessage();
    }

    @Override
    public void onButtonClick(View view, int position, int isUnFollow) {
        // Passes 0 for the second flag and forwards the row position, so the reply can restyle
        // that row.
        presenter.saveFollowUnfollow(String.valueOf(userFollowerList.get(position).getId()), 0, isUnFollow,position);
    }
}
