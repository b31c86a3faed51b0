/*
 * Shows one page of the GromTV pager as a list of channels: position 0 loads the "For You" list
 * and any other position loads the "Following" list, each with the query passed in through the
 * arguments. onCreateView builds the list and asks the presenter for page 0, and it adds an
 * endless-scroll listener that requests the pages after that. The presenter answers through
 * setupAdapter or setDataNotFound, which either fill channelDtoList or swap the list for an
 * empty-state message. Clicks on a row, avatar, username or channel layout all open the channel
 * profile. A share click first checks permission, records a Share activity and then builds the
 * share post.
 */
package com.belberex.socialnetwork.ui.gromtv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.response.gromtv.ChannelActivity;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvAdapter;
import com.belberex.socialnetwork.ui.guestuser.GuestUserPopupActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvChildFragment extends BaseFragment implements GromTvChildFragView, GromTvAdapter.OnChannelClickListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_QUERY = "query";
    /**
     * Tab index: 0 selects the For You loaders and screen name, and any other value selects the
     * Following ones. setDataNotFound checks for exactly 1.
     */
    private int position;
    /**
     * Search text taken at creation and passed unchanged to every presenter load. It is null when
     * the host had no query yet.
     */
    private String mQuery;
    private Context mContext;
    @InjectPresenter
    @SuppressWarnings({"WeakerAccess", "unused"})
    public GromTvChildFragPresenter presenter;

    @ProvidePresenter
    public GromTvChildFragPresenter providePresenter() {
        // The application object is cast to ComponentBridge. getActivity() is dereferenced, so
        // this needs the fragment to be attached.
        return new GromTvChildFragPresenter((ComponentBridge) getActivity().getApplication());
    }

    @BindView(R.id.recycler_view_gromtv)
    protected RecyclerView recycler_view_gromtv;

    @BindView(R.id.tvNoChannel)
    protected FontTextView tvNoChannel;

    private GromTvAdapter adapter;
    /**
     * Handed to the adapter in onCreateView. setupAdapter and loadChannels change it in place and
     * then call notifyDataSetChanged.
     */
    private List<ChannelDto> channelDtoList = new ArrayList<>();

    /**
     * Keeps position and query in the arguments bundle so they survive recreation of the fragment;
     * onCreate reads them back.
     */
    public static GromTvChildFragment newInstance(int position, String query) {
        GromTvChildFragment f = new GromTvChildFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ARG_QUERY, query);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance.
        position = getArguments().getInt(ARG_POSITION);
        mQuery = getArguments().getString(ARG_QUERY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_gromtv, container, false);
        ButterKnife.bind(this, view);

        if (position == 0) {
            addScreenFragment("Gromtv Channel List Screen(For You)");
        } else {
            addScreenFragment("Gromtv Channel List Screen(Following)");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_view_gromtv.setLayoutManager(layoutManager);
        recycler_view_gromtv.setItemAnimator(new DefaultItemAnimator());
        adapter = new GromTvAdapter(getActivity(), channelDtoList);
        adapter.setOnChannelClickListener(this);
        recycler_view_gromtv.setAdapter(adapter);

        // Page 0 is ignored here because loadChannels requests it directly. Later pages go to the
        // loader matching the tab, with the same query.
        recycler_view_gromtv.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (page != 0) {
                    if (position == 0) {
                        presenter.loadChannelsForYou(page, mQuery);
                    } else {
                        presenter.loadChannelsFollowing(page, mQuery);
                    }
                }
            }
        });

        // Runs after the adapter is set, because setupAdapter needs a non-null adapter and bound
        // views.
        loadChannels();
        return view;
    }

    private void loadChannels() {
        // Clearing first stops rows kept from an earlier view of this fragment from mixing with
        // the new page 0.
        channelDtoList.clear();
        if (position == 0) {
            presenter.loadChannelsForYou(0, mQuery);
        } else {
            presenter.loadChannelsFollowing(0, mQuery);
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV_CHILD;
    }

    @Override
    public void setupAdapter(int page, List<ChannelDto> list) {
        if (page == 0) {
            channelDtoList.clear();
            recycler_view_gromtv.setVisibility(View.VISIBLE);
            tvNoChannel.setVisibility(View.GONE);
        }

        channelDtoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDataNotFound() {
        recycler_view_gromtv.setVisibility(View.GONE);
        tvNoChannel.setVisibility(View.VISIBLE);
        // Position 1 shows the no_channel string resource, and every other position shows a fixed
        // English message.
        if (position == 1) {
            tvNoChannel.setText(R.string.no_channel);
        } else {
            tvNoChannel.setText("No Channels Found!");
        }
    }

    @Override
    public void onClick(View view, ChannelDto channelDto) {
        onGromTvChannelProfileClicked(channelDto);
    }

    @Override
    public void onSharedClicked(View view, ChannelDto channelDto) {
        // The permission result and a lambda that posts a Share activity for this channel id are
        // both passed to Utils.condition. The share post is only built in that request's
        // onSuccess.
        presenter.getPermissionAccess(allowed -> {
            ChannelActivityRequest request = new ChannelActivityRequest((int) channelDto.getId(), ChannelActivity.Share);
            Utils.condition(allowed, () -> presenter.onActivityClicked(request, new SingleCallbackWrapper<List<ChannelDto>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<ChannelDto> data) {
                    shareGromTVChannel(channelDto);
                }
            }));
        });
    }

    private void shareGromTVChannel(ChannelDto channelDto) {
        // The share title comes from the grom_channel_f format filled with the channel name.
        // presenter.getSharePost builds the post, and the result goes through Utils.let to
        // onSharePostClicked.
        Utils.let(channelDto, dto -> Utils.let(presenter.getSharePost(channelDto, getActivity().getString(R.string.grom_channel_f, channelDto.getChannelName())), this::onSharePostClicked));
    }

    @Override
    public void onAvatarClicked(View view, ChannelDto channelDto) {
        onGromTvChannelProfileClicked(channelDto);
    }

    @Override
    public void onUsernameClicked(View view, ChannelDto channelDto) {
        onGromTvChannelProfileClicked(channelDto);
    }

    @Override
    public void onChannelLayoutClicked(View view, ChannelDto channelDto) {
        onGromTvChannelProfileClicked(channelDto);
    }

    /**
     * Starts GuestUserPopupActivity through the host activity, so any result goes to the
     * activity's onActivityResult and not to this fragment's. The four ints are sent as extras
     * under the keys str1, str2, background and rlbg.
     */
    public void setPopupData(int titleRes, int messageRes, int background, int rlbg) {
        Intent i = new Intent(getActivity(), GuestUserPopupActivity.class);
        i.putExtra("str1", titleRes);
        i.putExtra("str2", messageRes);
        i.putExtra("background", background);
        i.putExtra("rlbg", rlbg);
        getActivity().startActivityForResult(i, GuestUserPopupActivity.INTENT_GUEST_POPUP_ACTIVITY);
    }
}
