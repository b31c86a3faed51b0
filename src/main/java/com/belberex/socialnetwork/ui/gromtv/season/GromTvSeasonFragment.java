/*
 * Shows one season of a channel: its names, description, avatar, cover, gradient background, like
 * and report state, and its episode list. The season comes in one of two ways: as a ready object
 * in the arguments, or as an id that the presenter resolves with loadSeason, whose result returns
 * through setSeasonData. Both paths meet in setupView, which builds the adapter and asks for
 * episodes, and setupAdapter later fills the list the adapter shares. Like, share and report
 * clicks send a season activity through the presenter and update icons or state in their success
 * callbacks.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonActivity;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvEpisodeAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvSeasonFragment extends BaseFragment implements GromTvSeasonView {

    /**
     * Argument keys. In onCreateView a season object under KEY_SEASON wins over an id under
     * KEY_SEASON_ID.
     */
    private static final String KEY_SEASON = "key_season";
    private static final String KEY_SEASON_ID = "key_season_id";

    /**
     * Builds an Intent naming this class and carrying the season as an extra under the same key
     * that newInstance uses for arguments.
     */
    public static Intent getIntent(Context context, SeasonDto seasonDto) {
        Intent intent = new Intent(context, GromTvSeasonFragment.class);
        intent.putExtra(KEY_SEASON, seasonDto);
        return intent;
    }

    /**
     * Use this when the season is already at hand: setupView then runs straight from onCreateView,
     * with no season request.
     */
    public static GromTvSeasonFragment newInstance(SeasonDto seasonDto) {
        GromTvSeasonFragment fragment = new GromTvSeasonFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SEASON, seasonDto);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Use this when only the id is known: the screen stays unfilled until loadSeason succeeds and
     * setSeasonData runs setupView.
     */
    public static GromTvSeasonFragment newInstance(long seasonId) {
        GromTvSeasonFragment fragment = new GromTvSeasonFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_SEASON_ID, seasonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectPresenter
    public GromTvSeasonPresenter presenter;

    /**
     * Moxy calls this through the presenters binder. getActivity() must be non-null, and its
     * Application must implement ComponentBridge or the cast throws ClassCastException.
     */
    @ProvidePresenter
    public GromTvSeasonPresenter provideGromTvSeasonPresenter() {
        return new GromTvSeasonPresenter((ComponentBridge) getActivity().getApplication());
    }

    @BindView(R.id.recycler_view_episode)
    protected RecyclerView recycler_view_episode;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.civGromatar)
    protected CircleImageView civGromatar;

    @BindView(R.id.tvSeasonName)
    protected FontTextView tvSeasonName;

    @BindView(R.id.tvBio)
    protected FontTextView tvBio;

    @BindView(R.id.rootview)
    protected LinearLayout rootview;

    @BindView(R.id.ivLike)
    protected ImageView ivLike;

    @BindView(R.id.ivSeasonCover)
    protected ImageView ivSeasonCover;

    @BindView(R.id.ivGromTv)
    protected ImageView ivGromTv;

    @BindView(R.id.ivReport)
    protected ImageView ivReport;

    /**
     * Created in setupView, so it is null until a season is known.
     */
    private GromTvEpisodeAdapter adapter;

    /**
     * Null until a season is set by either path. The click handlers do nothing while it is null.
     */
    SeasonDto seasonDto;

    /**
     * Owned here and handed to the adapter by reference. setupAdapter replaces its contents in
     * place, so the adapter sees new episodes without being rebuilt.
     */
    private List<EpisodeDto> episodeDtos = new ArrayList<>();

    private long seasonId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gromtv_season, container, false);
        ButterKnife.bind(this, view);

        addScreen("Gromtv Season Detail screen");

        // getArguments() must be non-null, which both newInstance methods ensure. If neither key
        // was set, getLong returns 0 and season 0 is requested.
        if (getArguments().getParcelable(KEY_SEASON) != null) {
            seasonDto = getArguments().getParcelable(KEY_SEASON);
            setupView(seasonDto);
        } else {
            seasonId = getArguments().getLong(KEY_SEASON_ID);
            presenter.loadSeason(0, (int) seasonId);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied to the host activity, not only to this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    private void setupView(SeasonDto seasonDto) {
        tvName.setText(seasonDto.getChannelName());
        tvSeasonName.setText(seasonDto.getSeasonName());
        tvBio.setText(seasonDto.getSeasonDescription());

        // Only status 1 selects the filled pink heart; 0 and any other value show the outline
        // heart.
        if (seasonDto.getStatusLiked() == 0) {
            ivLike.setImageResource(R.drawable.ic_likeheart_wallfeed);
        } else if (seasonDto.getStatusLiked() == 1) {
            ivLike.setImageResource(R.drawable.ic_heart_pink);
        } else {
            ivLike.setImageResource(R.drawable.ic_likeheart_wallfeed);
        }

        GlideLoader.getInstance().loadData(civGromatar, "publisher-files.example", seasonDto.getChannelAvatar(), R.color.colorTransparent);
        GlideLoader.getInstance().loadData(ivSeasonCover, "publisher-files.example", seasonDto.getCoverArt(), R.color.colorTransparent);
        adapter = new GromTvEpisodeAdapter(getActivity(), episodeDtos);
        // The adapter's seasonid and seasonName arguments are ignored. The click forwards this
        // season's id and name, together with the adapter's position and episodes.
        adapter.setOnEpisodeClickListener((position, seasonid, episodes, seasonName) -> onGromTvEpisodeClicked(position, seasonDto.getId(), episodes, seasonDto.getSeasonName()));

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler_view_episode.setLayoutManager(llm);
        recycler_view_episode.setItemAnimator(new DefaultItemAnimator());
        recycler_view_episode.setAdapter(adapter);

        // Both colours must be set. Color.parseColor throws IllegalArgumentException on an
        // unparseable string; that is caught and printed, so the background stays as inflated and
        // the rest of setupView still runs.
        try {
            if (seasonDto.getChannelTopColor() != null && seasonDto.getChannelBottomColor() != null) {
                int[] colors = {Color.parseColor(seasonDto.getChannelTopColor()), Color.parseColor(seasonDto.getChannelBottomColor())};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(0f);
                rootview.setBackground(gd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An already reported season gets a gray, disabled report icon. Any other value leaves the
        // icon as inflated.
        if (seasonDto.getAlreadyReported() == 1) {
            ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
            ivReport.setEnabled(false);
        }

        // The request goes along with the empty-adapter test. On the first setupView, episodeDtos
        // is empty, so getItemCount() is 0. If setupView runs again after episodes have arrived,
        // the new adapter wraps the same filled list, so the count is non-zero.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadEpisodes(0, seasonDto.getId()));
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivGromTv)
    protected void onGromButtonTvClicked() {
        onGromTvClicked();
    }

    @Override
    public void setupAdapter(List<EpisodeDto> episodeDtos) {
        // Relies on setupView having created adapter, since loadEpisodes is started only from
        // there. Clearing then adding keeps the same list object that the adapter holds.
        this.episodeDtos.clear();
        this.episodeDtos.addAll(episodeDtos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSeasonData(SeasonDto seasonDto) {
        // The field is stored first so that the click handlers, which check seasonDto, act once
        // the view is set up.
        this.seasonDto = seasonDto;
        setupView(seasonDto);
    }

    @OnClick(R.id.ivLike)
    protected void OnLikeCliked() {
        if (seasonDto == null) return;

        // Both branches send the same Like activity, and the first SeasonDto in the response
        // supplies the new liked status. The branch decides the icon: a status of 0 before the
        // click leads to the pink heart, and anything else leads to the outline.
        Utils.condition(seasonDto.getStatusLiked() == 0,
                () -> presenter.onActivityClickedSeason(new SeasonActivityRequest(seasonDto.getId(), SeasonActivity.Like), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(List<SeasonDto> data) {
                        Log.e("Like", "Removed");
                        seasonDto.setStatusLiked((data.get(0).getStatusLiked()));
                        ivLike.setImageResource(R.drawable.ic_heart_pink);
                    }
                }),
                () -> presenter.onActivityClickedSeason(new SeasonActivityRequest(seasonDto.getId(), SeasonActivity.Like), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(List<SeasonDto> data) {

                        Log.e("Like", "Added");
                        seasonDto.setStatusLiked((data.get(0).getStatusLiked()));
                        ivLike.setImageResource(R.drawable.ic_likeheart_wallfeed);
                    }
                }));
    }

    @OnClick(R.id.ivShare)
    protected void OnShareCliked() {
        if (seasonDto == null) return;

        // The Share activity is sent only once getPermissionAccess reports isAllowed.
        // shareGromTvSeason runs only from that request's onSuccess.
        presenter.getPermissionAccess(isAllowed ->
                Utils.condition(isAllowed, () ->
                        presenter.onActivityClickedSeason(new SeasonActivityRequest(seasonDto.getId(), SeasonActivity.Share), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                            @Override
                            protected void onSuccess(List<SeasonDto> data) {
                                shareGromTvSeason();
                            }
                        })));

    }

    private void shareGromTvSeason() {
        // The title is filled from R.string.grom_season_f with the season name before
        // getSharePost, and the resulting SharePost goes to onSharePostClicked.
        Utils.let(seasonDto, dto -> Utils.let(presenter.getSharePost(dto, getActivity().getString(R.string.grom_season_f, dto.getSeasonName())), this::onSharePostClicked));
    }

    @OnClick(R.id.ivReport)
    protected void OnReportCliked() {
        if (seasonDto == null) return;
        // A season already marked reported only gets its icon re-tinted; no dialog is shown and no
        // request is made.
        if (seasonDto.getAlreadyReported() == 1) {
            ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
        } else {
            ReportDialog dialog = new ReportDialog(getActivity());
            // The Report request is sent only from the dialog's listener. On success the local
            // season is marked reported, so a later tap takes the branch above.
            dialog.setListener(() -> presenter.onActivityClickedSeason(new SeasonActivityRequest(seasonDto.getId(), SeasonActivity.Report), new SingleCallbackWrapper<List<SeasonDto>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<SeasonDto> data) {
                    Log.e("Report", "click_reponse");
                    seasonDto.setAlreadyReported(1);
                    ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                }
            }));
            dialog.show();
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV_SEASON;
    }
}
