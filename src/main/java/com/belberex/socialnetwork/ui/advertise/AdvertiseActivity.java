/*
 * Plays a full-screen ad video with ExoPlayer and closes itself when playback ends or fails. The
 * video path and click URL come from intent extras. Paths ending in m3u8 get a CDN prefix and play
 * at once. Other paths are first turned into a signed S3 share URL on an io thread, and the player
 * is then built on the main thread. Tapping the video opens a parental gate when a click URL
 * exists, and passing the gate opens that URL in a browser. The back press is ignored, and the
 * lifecycle methods pause, resume and release the single player.
 */
package com.belberex.socialnetwork.ui.advertise;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.subscription.AutoRenewSubscriptionActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import tv.superawesome.lib.saparentalgate.SAParentalGate;

public class AdvertiseActivity extends BaseActivity implements AdvertiseView
{
	public static final String KEY_AD_VIDEO_PATH = "key_ad_video_path";
	public static final String KEY_CLICK_URL = "key_click_url";

	@InjectPresenter
	public AdvertisePresenter presenter;

	private Button removeButton = null;
	/**
	 * Holds the S3 URL subscription so onDestroy can dispose it, which keeps the callback from
	 * touching a destroyed activity.
	 */
	private Disposable disposable;

	@BindView(R.id.vAdVideoView)
	protected PlayerView vAdVideoView;

	@BindView(R.id.rootView)
	protected RelativeLayout rootView;

	private String videoUrl;
	String clickurl;

	/**
	 * Null until initPlayer runs and again after onDestroy, which is why every callback checks it
	 * first.
	 */
	SimpleExoPlayer player;

	/**
	 * Must be set before buildMediaSource runs; onCreate assigns it before any initPlayer call.
	 */
	private DataSource.Factory dataSourceFactory = null;

	/**
	 * Moxy calls this through the generated binder; the Application must implement
	 * ComponentBridge, or the cast throws ClassCastException.
	 */
	@ProvidePresenter
	public AdvertisePresenter providePresenter()
	{
		return new AdvertisePresenter((ComponentBridge) getApplication());
	}

	public static Intent getIntent(Context context, String adVideoPath,String clickurl)
	{
		Intent intent = new Intent(context, AdvertiseActivity.class);
		intent.putExtra(KEY_AD_VIDEO_PATH, adVideoPath);
		intent.putExtra(KEY_CLICK_URL, clickurl);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_advertise);
		ButterKnife.bind(this);

		addScreenName("Advertise screen");
		dataSourceFactory =
				new DefaultDataSourceFactory(this, Util.getUserAgent(this, "exoplayer-codelab"));

		// The launching intent must carry KEY_AD_VIDEO_PATH, because videoUrl is dereferenced
		// immediately below.
		if (getIntent().getExtras() != null)
		{
			videoUrl = getIntent().getExtras().getString(KEY_AD_VIDEO_PATH);
			clickurl = getIntent().getExtras().getString(KEY_CLICK_URL);
		}

		if (videoUrl.endsWith("m3u8"))
		{
			String resolvedDownloadUrl = "https://cdn.example/" + videoUrl;
			if (player == null)
			{

				// initPlayer must come first because it assigns player, which setPlayer and
				// prepare read.
				MediaSource mediaSource = initPlayer(resolvedDownloadUrl);
				vAdVideoView.setPlayer(player);
				player.prepare(mediaSource);
				player.setPlayWhenReady(true);

			}
		}
		else
		{
			// Non-HLS videos are stored on S3 and need a signed share URL first
			Utils.let(videoUrl, path -> {
				// The signing in map runs on an io thread, and the result is delivered on the main
				// thread, where ExoPlayer and the views are touched; any error logs and closes the
				// screen.
				disposable = Observable.just(path)
						.map(key -> S3Utils
								.generates3ShareVideoUrl(this, "videos.example", key))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(resolvedUrl -> {
									   if (player == null)
									   {
										   MediaSource mediaSource = initPlayer(resolvedUrl);
										   vAdVideoView.setPlayer(player);
										   player.prepare(mediaSource);
									   }

									   // Runs even when a player already exists, so a repeated
									   // emission only resumes playback.
									   player.setPlayWhenReady(true);
								   }, t -> {
									   Log.d("adsview", "Error() called " + t);

									   finish();
								   }
						);
			});
		}

		// Hides ExoPlayer's playback controls, so the ad plays with no seek or pause UI.
		vAdVideoView.setControllerAutoShow(false);
		vAdVideoView.setUseController(false);

		// A tap does nothing beyond logging unless a click URL was supplied.
		vAdVideoView.getVideoSurfaceView().setOnClickListener(view -> {
			Log.e("GET", "clicked!");
			if (clickurl != null)
			{
				SAParentalGate.setListener(new SAParentalGate.Interface()
				{
					@Override
					public void parentalGateOpen()
					{
						if (player != null)
						{
							player.setPlayWhenReady(false);
							player.stop();
						}
					}

					@Override
					public void parentalGateSuccess()
					{
						if (player != null)
						{
							player.setPlayWhenReady(false);
							player.stop();
						}
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickurl));
						startActivity(browserIntent);
						finish();
					}

					@Override
					public void parentalGateFailure()
					{
						if (player != null)
						{
							// stop() in parentalGateOpen left the player idle, so it must be
							// prepared again before playback can resume.
							player.prepare();
							player.setPlayWhenReady(true);
						}
					}

					@Override
					public void parentalGateCancel()
					{
						if (player != null)
						{
							player.prepare();
							player.setPlayWhenReady(true);
						}
					}
				});
				//open parental gate
				SAParentalGate.show(this);
			}
		});
	}

	/**
	 * finish() only schedules the close, so the startActivity calls that follow still launch.
	 * Routing order: the teenager account type goes to showBlockScreen, then the school type or
	 * isTeacher == 1 goes to the subscription screen, and everything else goes to
	 * GromLockActivity.
	 */
	@OnClick(R.id.removeAds)
	protected void onRemoveButtonClicked()
	{
		finish();
		if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() ==
				AccountType.teenager)
		{
			showBlockScreen();
		}
		else if (presenter.getComponentBridge().getPreferences().getProfile()
						 .getAccountType() == AccountType.school ||
				presenter
						.getComponentBridge()
						.getPreferences()
						.getProfile()
						.getIsTeacher() == 1)
		{
			Intent intent = new Intent(this, AutoRenewSubscriptionActivity.class);
			intent.putExtra("fromFragment", true);
			startActivity(intent);
		}
		else
		{
			startActivity(GromLockActivity.getIntent(this, true));
		}

	}

	/**
	 * Builds a new player whose listener closes the screen on STATE_ENDED or on any error. The
	 * returned source is not yet prepared, so the caller must attach and prepare it.
	 */
	private MediaSource initPlayer(String videoUrl)
	{
		player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
		player.addListener(new Player.EventListener()
		{
			@Override
			public void onPlayerStateChanged(
					boolean playWhenReady,
					int playbackState
			)
			{
				if (playbackState == Player.STATE_ENDED)
				{
					closeWithoutAnimation();
				}
			}

			@Override
			public void onPlayerError(ExoPlaybackException error)
			{
				closeWithoutAnimation();
			}
		});
		return buildMediaSource(Uri.parse(videoUrl));
	}

	/**
	 * For example, a ".m3u8" URI infers TYPE_HLS and plays through HlsMediaSource, while an ".mp4"
	 * URI infers TYPE_OTHER and plays progressively. DASH or SmoothStreaming URIs throw
	 * IllegalStateException.
	 */
	private MediaSource buildMediaSource(Uri uri) {
		int type = Util.inferContentType(uri);
		switch (type) {
			case C.TYPE_HLS:
				return new HlsMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			case C.TYPE_OTHER:
				return new ProgressiveMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			default:
			{
				throw new IllegalStateException("Unsupported type: " + type);
			}
		}
	}

	/**
	 * The empty body without a super call swallows the back press, so the user cannot skip the ad
	 * this way.
	 */
	@Override
	public void onBackPressed()
	{
	}

	@Override
	protected void onDestroy()
	{
		// Disposing first stops a late S3 result from building a new player after release.
		if (disposable != null)
			disposable.dispose();

		if(player != null)
		{
			player.stop();
			player.release();
			// Clearing the field makes the null checks in the pending listeners skip the released
			// player.
			player = null;
		}

		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(player != null)
		{
			player.setPlayWhenReady(false);
			player.pause();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(player != null)
		{
			player.setPlayWhenReady(true);
		}
	}

	/**
	 * Passing zero for both animations makes the activity close with no transition.
	 */
	protected void closeWithoutAnimation()
	{
		finish();
		overridePendingTransition(0, 0);
	}
}
