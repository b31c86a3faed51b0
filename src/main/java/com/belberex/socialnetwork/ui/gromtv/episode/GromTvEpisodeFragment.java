/*
 * Shows the episode list for one channel. newInstance stores the channel id in the arguments, from
 * which providePresenter builds the presenter; onCreateView binds views with ButterKnife and calls
 * setupAdapter, which connects the RecyclerView to an adapter over the fragment's own
 * episodeDtoList. The presenter delivers episodes through setData, which appends to that shared
 * list, and the scroll listener's onLoadMore asks the presenter for more. The host activity must
 * implement onFragmentInteraction or attaching fails.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import android.content.Context;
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

public class GromTvEpisodeFragment extends BaseFragment implements GromTvEpisodeFragView {
    /**
     * Single argument key shared by newInstance, providePresenter and onCreate; changing it in one
     * place only would make the others read the default 0.
     */
    private static final String ARG_CHANNEL_ID = "channelid";

    @InjectPresenter
    public GromTvEpisodeFragPresenter presenter;

    @BindView(R.id.recycler_view_episode)
    protected RecyclerView recycler_view_episode;

    private GromTvEpisodeAdapter adapter;

    @BindView(R.id.ftNoEpisodes)
    protected FontTextView ftNoEpisodes;

    public interface onFragmentInteraction {

    }

    private long channelid;
    protected onFragmentInteraction mCallback;

    private List<EpisodeDto> episodeDtoList = new ArrayList<>();

    /**
     * Use this factory rather than the constructor: providePresenter and onCreate both call
     * getArguments() and need the Bundle it sets.
     */
    public static GromTvEpisodeFragment newInstance(long channelid) {
        GromTvEpisodeFragment fragment = new GromTvEpisodeFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CHANNEL_ID, channelid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrows with a message naming the context when it does not implement
        // onFragmentInteraction, so attaching to such a host always fails.
        try {
            mCallback = (onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }

    /**
     * Moxy reaches this through the generated binder when it needs a new presenter; it reads the
     * application from getActivity(), so the fragment must be attached at that point.
     */
    @ProvidePresenter
    public GromTvEpisodeFragPresenter providePresenter() {
        return new GromTvEpisodeFragPresenter(
                (ComponentBridge) getActivity().getApplication(), getArguments().getLong(ARG_CHANNEL_ID)
        );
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
        addScreen("Gromtv Episodelist Screen");
        setupAdapter();
        return view;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV_EPISODE;
    }

    @Override
    public void setupAdapter() {
        // The adapter wraps the field episodeDtoList itself, so items added by setData show up
        // after notifyDataSetChanged without giving the adapter a new list.
        adapter = new GromTvEpisodeAdapter(getActivity(), episodeDtoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_episode.setLayoutManager(layoutManager);
        recycler_view_episode.setItemAnimator(new DefaultItemAnimator());
        recycler_view_episode.setAdapter(adapter);
        // A new listener is added to the freshly inflated RecyclerView each time the view is
        // created; its onLoadMore forwards to presenter.loadMore.
        recycler_view_episode.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMore();
            }
        });
        // The initial load is tied to the adapter being empty; episodeDtoList is a field that
        // outlives the view, so when the view is rebuilt for the same fragment instance the
        // adapter already holds the earlier items.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());
    }

    @Override
    public void setData(List<EpisodeDto> data) {
        // Appends rather than replaces: two deliveries of 10 episodes leave 20 items in the list.
        episodeDtoList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {

    }

    /**
     * Swaps the list for the no-episodes text.
     */
    @Override
    public void setSearchNotFound() {
        recycler_view_episode.setVisibility(View.GONE);
        ftNoEpisodes.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDataIsEmpty() {

    }

    @Override
    public void removeItem(int pos) {

    }

    @Override
    public void updateItem(EpisodeDto item, int pos) {

    }
}
