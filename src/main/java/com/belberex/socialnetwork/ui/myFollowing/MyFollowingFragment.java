/*
 * Screen listing the accounts a given user follows. newInstance stores the user id in the
 * arguments, and onViewCreated reads it and asks the presenter for the profile and for the list.
 * setUserData derives isTeacher, and setFriendList builds a MyFollowingAdapter carrying that flag.
 * Row taps open a profile or report a block. Button taps send a follow change, and
 * setFollowUnFollow later restyles that single row from the result.
 */
package com.belberex.socialnetwork.ui.myFollowing;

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
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.myFollowing.adapter.MyFollowingAdapter;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MyFollowingFragment extends BaseFragment implements MyFollowingView, MyFollowingAdapter.ItemClickListener {


    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static final String KEY_USER_ID = "user_id";

    /**
     * Assigned by MyFollowingFragment$$PresentersBinder using providePresenter below.
     */
    @InjectPresenter
    public MyFollowingPresenter presenter;

    /**
     * Holds the last non-empty list, which is the same object the adapter shows, so click
     * positions index into it directly.
     */
    private List<UserFriends> userFollowerList = new ArrayList<>();
    /**
     * Set to 1 for a teacher or school account, otherwise 0; the adapter receives it at
     * construction.
     */
    private int isTeacher = 0;

    @BindView(R.id.tvNoFollowings)
    protected FontTextView tvNoFollowings;

    @BindView(R.id.rvFollowing)
    protected RecyclerView followingRecyclerView;

    private MyFollowingAdapter myFollowingAdapter;
    private long userId;

    public static MyFollowingFragment newInstance(long userId) {
        Bundle arguments = new Bundle();
        MyFollowingFragment fragment = new MyFollowingFragment();
        arguments.putLong(KEY_USER_ID, userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @ProvidePresenter
    public MyFollowingPresenter providePresenter() {
        // Requires an attached activity whose application implements ComponentBridge.
        return new MyFollowingPresenter(((ComponentBridge) getActivity().getApplication()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_following, container, false);
        // Fills the @BindView fields, which onViewCreated and the view callbacks rely on.
        ButterKnife.bind(this, view);
        addScreen("Followings screen");
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.colorStatusBar(getActivity(), R.color.colorToolbar);

        // The id is present only when the fragment was built through newInstance; otherwise
        // getArguments returns null.
        userId = getArguments().getLong(KEY_USER_ID);

        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        followingRecyclerView.setLayoutManager(linearLayoutManagerVertical);
        // Both requests run at the same time. The adapter reads isTeacher when setFriendList
        // creates it, and setUserData rebuilds it if the list arrived first.
        presenter.loadData(userId + "");
        // Both ids are sent as decimal strings, e.g. 42 becomes "42".
        presenter.loadFriendList("2", userId + "");

    }


    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }


    @Override
    public void setUserData(FriendDto userProfileDetails) {

        // Either condition is enough: isTeacher 0 with AccountType.school still gives 1.
        if (userProfileDetails.getIsTeacher() == 1 ||
                userProfileDetails.getAccountType() == AccountType.school) {
            isTeacher = 1;
        } else {
            isTeacher = 0;
        }
        // If the list has not arrived yet, there is nothing to rebuild, and setFriendList will
        // read the new flag when it does arrive.
        if (myFollowingAdapter != null) {
            setFriendList(userFollowerList);
        }
    }

    @Override
    public void setFollowUnFollow(int childPosition, String status) {
        // Returns null for a row that is not laid out, and then no row is updated.
        RecyclerView.ViewHolder viewHolder = followingRecyclerView.findViewHolderForAdapterPosition(childPosition);
        if (viewHolder != null) {
            FontTextView roundButton = viewHolder.itemView.findViewById(R.id.ivStatus);
            // "1" shows Unfollow, "2" shows Requested and "0" shows Follow. Any other status
            // leaves the button unchanged.
            if (status.equalsIgnoreCase("1")) {
                roundButton.setText("Unfollow");
                roundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_purple));
                roundButton.setTextColor(getResources().getColor(R.color.white));
            } else if (status.equalsIgnoreCase("2")) {
                roundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_draft_savepost));
                roundButton.setTextColor(getResources().getColor(R.color.purple));
                roundButton.setText("Requested");
            } else if (status.equalsIgnoreCase("0")) {
                roundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_bg));
                roundButton.setTextColor(getResources().getColor(R.color.bpblack));
                roundButton.setText("Follow");
            }
        }
    }

    @Override
    public void setFriendList(List<UserFriends> userFollowerList) {
        // An empty result keeps any earlier list and adapter and only shows the empty-state text.
        if (userFollowerList.size() > 0) {
            this.userFollowerList = userFollowerList;
            // A new adapter is built on every call so the current isTeacher value takes effect.
            myFollowingAdapter = new MyFollowingAdapter(getActivity(), userFollowerList, isTeacher);
            myFollowingAdapter.setClickListener(this);
            followingRecyclerView.setAdapter(myFollowingAdapter);
            tvNoFollowings.setVisibility(View.GONE);
        } else {
            tvNoFollowings.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {

        // Opens the profile only when getHasBlocked is 0; any other value shows the block message.
        if (userFollowerList.get(adapterPosition).getHasBlocked() == 0) {
            onProfileClicked(userFollowerList.get(adapterPosition).getId().intValue(), null, false);
        } else {
            presenter.getViewState().showBlockUserMessage();
        }
    }

    @Override
    public void onButtonClick(View view, int adapterPosition, int isUnFollow) {
        // Sends the id as a string, 0 as the second flag and the adapter's 0 or 1. The position is
        // kept so the response can restyle the same row.
        presenter.saveFollowUnfollow(String.valueOf((userFollowerList.get(adapterPosition).getId())), 0, isUnFollow, adapterPosition);
    }
}
