/*
 * Shows the paged list of episodes for one channel in a RecyclerView. newInstance puts the channel
 * id into the arguments, and both onCreate and providePresenter read it from there, so the
 * fragment has to be created through newInstance. onCreateView binds the views and calls
 * setupAdapter. setupAdapter hooks the adapter to episodeDtoList, asks the presenter for another
 * page as the user scrolls, and starts the first load only while the adapter is empty. The
 * presenter sends results back through setData, which appends to the same list. Taps on an episode
 * go on to the inherited onGromTvEpisodeClicked.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvEpisodeAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvEpisodeChildFragment extends BaseFragment implements GromTvEpisodeChildFragView,
        GromTvEpisodeAdapter.OnEpisodeClickListener {

    private static final String ARG_CHANNEL_ID = "channelid";
    @BindView(R.id.recycler_view_episode)
    protected RecyclerView recycler_view_episode;

    @BindView(R.id.ftNoEpisodes)
    protected FontTextView ftNoEpisodes;

    protected onFragmentInteraction mCallback;
    @InjectPresenter
    public GromTvEpisodeChildFragPresenter presenter;
    private GromTvEpisodeAdapter adapter;

    /**
     * Given to the adapter in setupAdapter. setData appends to this list and then notifies the
     * adapter, so rows build up across pages.
     */
    private List<EpisodeDto> episodeDtoList = new ArrayList<>();
    private long channelid;

    public interface onFragmentInteraction {
    }

    @ProvidePresenter
    public GromTvEpisodeChildFragPresenter providePresenter() {
        // getArguments is null, and this throws NullPointerException, if the fragment was not made
        // by newInstance. The cast needs the Application to implement ComponentBridge.
        return new GromTvEpisodeChildFragPresenter(((ComponentBridge) getActivity().getApplication()),
                getArguments().getLong(ARG_CHANNEL_ID));
    }

    public static GromTvEpisodeChildFragment newInstance(long channelid) {

        GromTvEpisodeChildFragment fragment = new GromTvEpisodeChildFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CHANNEL_ID, channelid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelid = getArguments().getLong(ARG_CHANNEL_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gromtv_episode, container, false);
        ButterKnife.bind(this, view);
        addScreenFragment("Gromtv Episodelist Screen");
        setupAdapter();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the fragment is attached, when getActivity is null.
        // The orientation is requested on every call, whether the fragment is being shown or
        // hidden.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV_EPISODE_CHILD;
    }

    @Override
    public void setupAdapter() {
        adapter = new GromTvEpisodeAdapter(getActivity(), episodeDtoList);
        adapter.setOnEpisodeClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_episode.setLayoutManager(layoutManager);
        recycler_view_episode.setItemAnimator(new DefaultItemAnimator());
        recycler_view_episode.setAdapter(adapter);
        // The page and item count the listener passes in are not forwarded, so presenter.loadMore
        // alone decides what to fetch next.
        recycler_view_episode.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMore();
            }
        });

        // This skips the first-page request whenever the adapter already reports items. For
        // example, an adapter showing 5 rows gives a count of 5, not 0, so loadData is not called.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());
    }

    @Override
    public void setData(List<EpisodeDto> data) {
        // Pages are added to the end and earlier rows are never replaced. An empty page leaves the
        // list unchanged but still triggers a full redraw.
        episodeDtoList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void updateItem(EpisodeDto item, int pos) {

    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void setSearchNotFound() {
        // Swaps the episode list for the ftNoEpisodes message.
        recycler_view_episode.setVisibility(View.GONE);
        ftNoEpisodes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(int position, long seasonid, List<EpisodeDto> episodeDtos, String seasonName) {
        // The click arguments are passed through unchanged.
        onGromTvEpisodeClicked(position, seasonid, episodeDtos, seasonName);
    }


}
