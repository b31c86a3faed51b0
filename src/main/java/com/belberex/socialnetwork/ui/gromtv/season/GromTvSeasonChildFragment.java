/*
 * Shows one channel's seasons in a scrolling list, loads pages through the presenter, and handles
 * like, report and share taps on each row. newInstance stores the channel id in the arguments,
 * which are read again in onCreate and when the presenter is built. onCreateView binds the views
 * and then calls setupAdapter. setupAdapter wires the adapter over seasonDtos and an
 * endless-scroll listener that asks for more pages. The presenter pushes pages back through
 * setData. Row actions send a SeasonActivityRequest and, on success, update the season and refresh
 * the adapter.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
import com.belberex.socialnetwork.network.response.gromtv.SeasonActivity;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvSeasonAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvSeasonChildFragment extends BaseFragment implements GromTvSeasonChildFragView, GromTvSeasonAdapter.OnClickListener {
    /**
     * Bundle key under which newInstance stores the channel id, and from which onCreate and
     * providePresenter read it back.
     */
    private static final String ARG_CHANNEL_ID = "channelid";

    @BindView(R.id.recycler_view_season)
    protected RecyclerView recycler_view_season;

    @BindView(R.id.ftNoSeason)
    protected FontTextView ftNoSeason;

    GromTvSeasonAdapter adapter;

    /**
     * Rows shown by the adapter. setData and the report handler change this list and then notify
     * the adapter. It belongs to the fragment, not the view, so it outlives a recreated view.
     */
    private List<SeasonDto> seasonDtos = new ArrayList<>();

    protected onFragmentInteraction mCallback;
    private long channelid;


    /**
     * The id goes into the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static GromTvSeasonChildFragment newInstance(long channelid) {
        GromTvSeasonChildFragment fragment = new GromTvSeasonChildFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CHANNEL_ID, channelid);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public GromTvSeasonChildFragPresenter providePresenter() {
        // Needs the fragment attached, since getActivity() must be non-null. Also needs arguments
        // set through newInstance. The Application must implement ComponentBridge, or the cast
        // throws.
        return new GromTvSeasonChildFragPresenter((ComponentBridge)getActivity().getApplication(),getArguments().getLong(ARG_CHANNEL_ID));

    }

    @InjectPresenter
    public GromTvSeasonChildFragPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was created without newInstance, and this line
        // would then throw.
        this.channelid = getArguments().getLong(ARG_CHANNEL_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_gromtv_season, container, false);
        // Must run before setupAdapter, which uses recycler_view_season filled in by this bind.
        ButterKnife.bind(this, view);

        addScreenFragment("Gromtv Season List screen");
        setupAdapter();
        return view;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV_SEASON_CHILD;
    }

    public interface onFragmentInteraction{
    }
    /**
     * Runs on every view creation. It builds a new adapter each time, but over the same seasonDtos
     * list. Because of that, the empty-count check below loads the first page only when no seasons
     * are held yet.
     */
    @Override
    public void setupAdapter() {
        adapter = new GromTvSeasonAdapter(getActivity(),seasonDtos);
        adapter.setOnClickListener(this);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recycler_view_season.setLayoutManager(lm);
        recycler_view_season.setItemAnimator(new DefaultItemAnimator());
        recycler_view_season.setAdapter(adapter);
        // The page number and item count passed in are ignored; the presenter alone decides which
        // page to fetch next.
        recycler_view_season.addOnScrollListener(new EndlessRecyclerViewScrollListener(lm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMore();
            }
        });

        // Load the first page only when nothing is shown yet
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());
    }

    @Override
    public void setData(List<SeasonDto> data) {
        // Pages are appended, not replaced. For example, two pages of 10 seasons give 20 rows.
        // notifyDataSetChanged redraws every row.
        seasonDtos.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int pos) {
    }

    @Override
    public void updateItem(SeasonDto item, int pos) {
    }

    @Override
    public void clearData() {
    }

    @Override
    public void setDataIsEmpty() {
    }

    @Override
    public void setSearchNotFound() {
        // Swaps the list for the empty-state text. No method here makes the list visible again.
        recycler_view_season.setVisibility(View.GONE);
        ftNoSeason.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeasonClick(SeasonDto season) {
        // Tapping a season and tapping its episodes both open the same season screen.
        onGromTvSeasonClicked(season);
    }

    @Override
    public void onEpisodeClick(SeasonDto seasonDto) {
        onGromTvSeasonClicked(seasonDto);
    }

    @Override
    public void onReportClick(int position, SeasonDto season) {
        // Only unreported seasons react. The request is sent only from the dialog's listener,
        // after the dialog is shown.
        if(season.getAlreadyReported() ==0) {
            new ReportDialog(getActivity()).setListener(() -> {
                presenter.onActivityClickedSeason(new SeasonActivityRequest(season.getId(), SeasonActivity.Report), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(List<SeasonDto> data) {
                        Log.e("Report","click_reponse");
                        // Uses the position captured at tap time to mark the row as reported in
                        // seasonDtos.
                        seasonDtos.get(position).setAlreadyReported(1);
                        // Returns null when the row is off screen, so the gray tint is applied
                        // only to a visible row. notifyDataSetChanged then rebinds every row.
                        RecyclerView.ViewHolder viewHolder = recycler_view_season.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            ImageView imageView = viewHolder.itemView.findViewById(R.id.ivReport);
                            imageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                        }
                        adapter.notifyDataSetChanged();

                    }
                });
            }).show();
        }
    }

    @Override
    public void onLikeClick(int position, SeasonDto season) {
        // A status of 0 sends Like; any other value sends Unlike. Either way the new status comes
        // from the first returned item, so the response must hold at least one season.
        Utils.condition(season.getStatusLiked() == 0,
                () -> {
                    presenter.onActivityClickedSeason(new SeasonActivityRequest(season.getId(), SeasonActivity.Like), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                        @Override
                        protected void onSuccess(List<SeasonDto> data) {
                            season.setStatusLiked(data.get(0).getStatusLiked());
                            adapter.notifyDataSetChanged();
                        }
                    });
                },
                () -> {
                    presenter.onActivityClickedSeason(new SeasonActivityRequest(season.getId(), SeasonActivity.Unlike), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                        @Override
                        protected void onSuccess(List<SeasonDto> data) {
                            season.setStatusLiked(data.get(0).getStatusLiked());
                            adapter.notifyDataSetChanged();
                        }
                    });
                });
    }

    @Override
    public void onShareClick(int position, SeasonDto season) {
        // The share request is sent only when the permission callback reports true. The post is
        // shared only after the server accepts the request.
        presenter.getPermissionAccess(b -> Utils.condition(b, () -> {
            presenter.onActivityClickedSeason(new SeasonActivityRequest(season.getId(), SeasonActivity.Share), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<SeasonDto> data) {
                    shareGromTvSeason(season);
                }
            });
        }));
    }

    final void shareGromTvSeason(SeasonDto season) {
        // Share text comes from the grom_season_f string formatted with the season name. The
        // presenter turns it into a post, which is handed to onSharePostClicked.
        Utils.let(season, s -> Utils.let(presenter.getSharePost(season, getActivity().getString(R.string.grom_season_f,season.getSeasonName())), (post) -> onSharePostClicked(post)));
    }
}
