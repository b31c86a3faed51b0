/*
 * Shows one channel's profile screen: name, description, cover image, follow button, report icon,
 * gradient background and a horizontal list of its episodes. The fragment opens with either a
 * whole ChannelDto or just a channel id. Moxy builds the presenter from that id, and onCreateView
 * asks the presenter for channel data and episodes. The presenter answers through the view
 * methods: setChannelData fills the header, setData appends episodes, and onFollowResponse flips
 * the follow state. Follow and report taps go to the presenter, and the report result comes back
 * through ReportCallback, which greys the report icon.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.response.gromtv.ChannelActivity;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.FollowChannel;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvEpisodeProfileAdapter;
import com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeChildFragment;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvChannelFragment extends BaseFragment implements GromTvChannelView,
    GromTvEpisodeChildFragment.onFragmentInteraction {

  @InjectPresenter public GromTvChannelPresenter presenter;

  /**
   * Argument key for a whole ChannelDto; when it is present, both provideGromTvChannelPresenter
   * and onCreateView prefer it over KEY_CHANNEL_ID.
   */
  private static final String KEY_CHANNEL = "key_channel";
  private long channelId;

  private static final String KEY_CHANNEL_ID = "key_channel_id";
  @BindView(R.id.ivReport) protected ImageView ivReport;
  @BindView(R.id.ivBack) protected ImageView ivBack;
  @BindView(R.id.ivChannelCover) protected ImageView ivChannelCover;
  @BindView(R.id.tvChannelName) protected FontTextView tvChannelName;
  @BindView(R.id.tvNoEpisodeFound) protected FontTextView tvNoEpisodeFound;
  @BindView(R.id.tvDesc) protected FontTextView tvDesc;
  @BindView(R.id.btnFollow) protected FontTextView btnFollow;
  @BindView(R.id.rootlayout) protected RelativeLayout rootlayout;
  @BindView(R.id.rvEpisodeList) protected RecyclerView rvEpisodeList;

  /**
   * The channel shown on screen; null until it is read from the arguments or delivered through
   * setChannelData. The click handlers and the episode follow-status copy do nothing while it is
   * null.
   */
  ChannelDto channel;

  /**
   * Stores the channel as a Parcelable so that both the presenter provider and onCreateView can
   * read its id and keep the object.
   */
  public static GromTvChannelFragment newInstance(ChannelDto data) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_CHANNEL, data);
    GromTvChannelFragment fragment = new GromTvChannelFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Used when only the id is known; channel stays null here until setChannelData supplies it.
   */
  public static GromTvChannelFragment newInstance(long channel_Id) {
    Bundle bundle = new Bundle();
    bundle.putLong(KEY_CHANNEL_ID, channel_Id);
    GromTvChannelFragment fragment = new GromTvChannelFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Moxy calls this to create the presenter, and it reads the arguments, so one of the newInstance
   * factories must have set them. For example, a ChannelDto with id 42 sets channel, sets
   * channelId to 42 and builds a presenter for 42.
   */
  @ProvidePresenter
  public GromTvChannelPresenter provideGromTvChannelPresenter() {
    if (getArguments().getParcelable(KEY_CHANNEL) != null) {
      channel = getArguments().getParcelable(KEY_CHANNEL);
      channelId = channel.getId();
    } else {
      channelId = getArguments().getLong(KEY_CHANNEL_ID);
    }
    // The application object must implement ComponentBridge, or this cast throws
    // ClassCastException.
    return new GromTvChannelPresenter(((ComponentBridge) getActivity().getApplication()), channelId);
  }

  /**
   * Backing list shared with the adapter. setData appends to it in place and then notifies, so the
   * adapter sees new rows without being given a new list.
   */
  private List<EpisodeDto> episodeDtoList = new ArrayList<>();

  private GromTvEpisodeProfileAdapter adapter;

  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gromtv_channel, container, false);
    // Fills the @BindView fields and click handlers; they stay usable only until unbind runs in
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    addScreen("Gromtv Channel Profile screen");
    // Repeats the argument check, so channel is set again each time the view is recreated. The id
    // is narrowed to int for loadChannelsForYou.
    if (getArguments().getParcelable(KEY_CHANNEL) != null) {
      ChannelDto data = getArguments().getParcelable(KEY_CHANNEL);
      channel = data;
      presenter.loadChannelsForYou(0, (int) data.getId());
    } else {
      channelId = getArguments().getLong(KEY_CHANNEL_ID);
      presenter.loadChannelsForYou(0, (int) channelId);
    }
    adapter = new GromTvEpisodeProfileAdapter(getActivity(), episodeDtoList);

    adapter.setOnEpisodeClickListener(new GromTvEpisodeProfileAdapter.OnEpisodeClickListener() {
      @Override public void onClick(int position, long id, List<EpisodeDto> data, String seasonName) {

        // Episodes inherit the channel's follow status
        for (int i = 0; channel != null && i < data.size(); i++) {
          // A channel status of Follow is copied as Follow, and any other status becomes
          // Following. When channel is null the loop runs zero times and the episodes pass on
          // unchanged.
          if (channel.getFollowStatus().equals(FollowChannel.Follow.name())) {
            data.get(i).setFollowStatus(FollowChannel.Follow.name());
          } else {
            data.get(i).setFollowStatus(FollowChannel.Following.name());
          }
        }

        onGromTvEpisodeClicked(position, id, data, seasonName);
      }
    });

    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    rvEpisodeList.setLayoutManager(linearLayoutManager);

    rvEpisodeList.setItemAnimator(new DefaultItemAnimator());
    rvEpisodeList.setAdapter(adapter);

    rvEpisodeList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Triggered only when new data needs to be appended to the list
        presenter.loadMore();
      }
    });
    // Because episodeDtoList lives on the fragment rather than the view, a recreated view that
    // already holds episodes reaches this check with a nonzero item count.
    Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views, so a fragment that outlives its view does not keep the old view
    // tree.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * Refreshes only the header from channel; the episode list is not touched here.
   */
  private void setAdapterData() {

    if (channel != null) {
      setupView(channel);
    }
  }

  private void setupView(ChannelDto channelDto) {
    tvChannelName.setText(channelDto.getChannelName());
    tvDesc.setText(channelDto.getDescription());

    // The cover image loads with a transparent color as its placeholder.
    GlideLoader.getInstance().loadData(ivChannelCover, "publisher-files.example",
        channelDto.getChannelAvatar(), R.color.colorTransparent, true);

    // A status of Follow gets a light green background with gray text. Any other status gets a
    // light gray background with white text.
    if (channelDto.getFollowStatus().equals(FollowChannel.Follow.name())) {

      btnFollow.setText(FollowChannel.Follow.name());
      btnFollow.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
      btnFollow.setTextColor(getResources().getColor(R.color.color_gray));

    } else {

      btnFollow.setText(FollowChannel.Following.name());
      btnFollow.setBackground(getResources().getDrawable(R.drawable.btn_light_gray_bg));
      btnFollow.setTextColor(getResources().getColor(R.color.white));
    }

    // Overwrites the label with the raw status string, so the text shown is whatever the channel
    // carries, whichever style branch ran.
    btnFollow.setText(channelDto.getFollowStatus());

    // Only a value of 1 greys and disables the icon; any other value leaves the icon as it is.
    if (channelDto.getAlreadyReported() == 1) {
      ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
      ivReport.setEnabled(false);

    }
    // Color.parseColor throws IllegalArgumentException on a malformed color string; catching it
    // leaves the layout's existing background in place.
    try {
      if (channelDto.getTopColor() != null && channelDto.getBottomColor() != null) {

        int[] colors = {
            Color.parseColor(channelDto.getTopColor()), Color.parseColor(channelDto.getBottomColor())
        };

        GradientDrawable gd =
            new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gd.setCornerRadius(0f);
        rootlayout.setBackground(gd);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.ivBack) protected void onBackClicked() {
    onBackPressed();
  }

  @OnClick(R.id.btnFollow) protected void onFollowClicked() {
    // The request carries the current status unchanged: Follow when the channel shows Follow,
    // Following otherwise. The button itself changes only later, in onFollowResponse.
    if (channel == null) return;

    if (channel.getFollowStatus().equals(FollowChannel.Follow.name())) {

      FollowChannelRequest request = new FollowChannelRequest(channel.getId(), FollowChannel.Follow);
      presenter.channelFollow(request);
    } else {
      FollowChannelRequest request =
          new FollowChannelRequest(channel.getId(), FollowChannel.Following);
      presenter.channelFollow(request);
    }
  }

  @OnClick(R.id.ivReport) protected void onReportClicked() {
    if (channel == null) return;
    // For an already reported channel the icon is greyed again and no dialog opens.
    if (channel.getAlreadyReported() == 1) {

      ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
    } else {

      // Confirming the dialog sends a Report activity for the channel id, narrowed to int. The
      // result goes to ReportCallback, which is given the presenter's view state as its BaseView.
      new ReportDialog(getActivity()).setListener(() -> presenter.onActivityClicked(
          new ChannelActivityRequest((int) channel.getId(), ChannelActivity.Report),
          new ReportCallback(this, presenter.getViewState()))).show();
    }
  }

  @Override public void onFollowResponse() {
    // Flips both the stored status and the button style to the opposite state, using the same two
    // styles as setupView. For example, Follow becomes Following, with a gray background and white
    // text. This method dereferences channel, which onFollowClicked checks for null before it
    // sends a request.
    if (channel.getFollowStatus().equals(FollowChannel.Follow.name())) {

      channel.setFollowStatus(FollowChannel.Following.name());
      btnFollow.setText(FollowChannel.Following.name());
      btnFollow.setBackground(getResources().getDrawable(R.drawable.btn_light_gray_bg));
      btnFollow.setTextColor(getResources().getColor(R.color.white));
    } else {

      channel.setFollowStatus(FollowChannel.Follow.name());
      btnFollow.setText(FollowChannel.Follow.name());
      btnFollow.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
      btnFollow.setTextColor(getResources().getColor(R.color.color_gray));
    }
  }

  @Override public void setChannelData(ChannelDto data) {
    channel = data;
    setAdapterData();
  }

  @Override public FragmentType getFragmentType() {
    return FragmentType.GROM_TV_CHANNEL;
  }

  @Override public void setData(List<EpisodeDto> data) {
    // An empty page hides the list and shows the no-episodes text. A non-empty page is appended to
    // the shared list and the list is shown.
    Log.e("Episode", data.size() + "");

    if (data.size() == 0) {
      rvEpisodeList.setVisibility(View.GONE);
      tvNoEpisodeFound.setVisibility(View.VISIBLE);
    } else {
      rvEpisodeList.setVisibility(View.VISIBLE);
      tvNoEpisodeFound.setVisibility(View.GONE);
      episodeDtoList.addAll(data);
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void clearData() {

  }

  @Override public void removeItem(int pos) {

  }

  @Override public void updateItem(EpisodeDto item, int pos) {

  }

  @Override public void setSearchNotFound() {

  }

  /**
   * Applies the same visibility as an empty page in setData.
   */
  @Override public void setDataIsEmpty() {
    rvEpisodeList.setVisibility(View.GONE);
    tvNoEpisodeFound.setVisibility(View.VISIBLE);
  }

  /**
   * A static nested class holds the fragment through an explicit field rather than an implicit
   * outer reference. On success it marks the channel as reported.
   */
  private static class ReportCallback extends SingleCallbackWrapper<List<ChannelDto>> {
    final GromTvChannelFragment fragment;

    ReportCallback(GromTvChannelFragment fragment, BaseView view) {
      super(view);
      this.fragment = fragment;
    }

    @Override
    protected void onSuccess(List<ChannelDto> data) {
      Log.e("Report", "click_reponse");
      this.fragment.channel.setAlreadyReported(1);
      if (this.fragment.channel.getAlreadyReported() == 1) {
        // The icon is greyed but stays enabled; later taps reach onReportClicked, which now sees
        // alreadyReported as 1 and skips the dialog.
        this.fragment.ivReport.setColorFilter(ContextCompat.getColor(this.fragment.getActivity(), R.color.color_gray));
      }
    }
  }
}
