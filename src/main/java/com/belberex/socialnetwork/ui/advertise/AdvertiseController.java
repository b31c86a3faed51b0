/*
 * Counts screen events in five independent lists and asks the listener to show an ad when a list
 * reaches its threshold. Each add method appends the source, logs the size, and at the threshold
 * clears the list and calls onShowAd with that same source. The matching remove method drops the
 * last entry. While ads are disabled, an add clears its list instead, so no ad fires and counting
 * restarts from zero. Only list sizes matter; the stored values are never read back.
 */
package com.belberex.socialnetwork.ui.advertise;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseController
{
	private static final String TAG = "AdvertiseController";

	private boolean enableAds = true;

	/**
	 * For example, a camera threshold of 2 fires on every second addCameraOrder, and a chat
	 * threshold of 1 fires on every enabled addChatOrder.
	 */
	private static int HOME_SCREEN_MAX = 5;
	private static int SND_SCREEN_MAX = 5;
	private static int CAMERA_SCREEN_MAX = 2;
	private static int PROFILE_SCREEN_MAX = 5;
	private static int CHAT_SCREEN_MAX = 1;


	private List<Integer> HomescreenCounter = new ArrayList<>();
	private List<Integer> SndcreenCounter = new ArrayList<>();
	private List<Integer> CameracreenCounter = new ArrayList<>();
	private List<Integer> ProfilecreenCounter = new ArrayList<>();
	private List<Integer> ChatcreenCounter = new ArrayList<>();





	private OnAdsListener listener;

	public void setEnableAds(boolean enableAds)
	{
		this.enableAds = enableAds;
	}

	public void setListener(
			OnAdsListener listener)
	{
		this.listener = listener;
	}

	/**
	 * For example, four enabled calls leave size 4; the fifth reaches 5 >= 5, clears the list and
	 * notifies. A null listener still resets the count, so that ad is simply skipped.
	 */
	public void addHomeOrder(int source)
	{
		if (enableAds)
			HomescreenCounter.add(source);
		else
			HomescreenCounter.clear();

		Log.e("HomeCount","Count "+HomescreenCounter.size());
		if (HomescreenCounter.size() >= HOME_SCREEN_MAX)
		{
			HomescreenCounter.clear();
			if (listener != null)
				listener.onShowAd(source);
		}
	}
	/**
	 * Does nothing on an empty list, so a count never goes below zero.
	 */
	public void removeHomeOrder()
	{
		if (HomescreenCounter.size()>=1)
			HomescreenCounter.remove(HomescreenCounter.size()-1);
	}
	public void addSndOrder(int source)
	{
		if (enableAds)
			SndcreenCounter.add(source);
		else
			SndcreenCounter.clear();

		Log.e("SNDCount","Count "+SndcreenCounter.size());
		if (SndcreenCounter.size() >= SND_SCREEN_MAX)
		{
			SndcreenCounter.clear();
			if (listener != null)
				listener.onShowAd(source);
		}
	}
	public void removeSndOrder()
	{
		if (SndcreenCounter.size()>=1)
			SndcreenCounter.remove(SndcreenCounter.size()-1);
	}
	public void addCameraOrder(int source)
	{
		if (enableAds)
			CameracreenCounter.add(source);
		else
			CameracreenCounter.clear();

		Log.e("CameraCount","Count "+CameracreenCounter.size());
		if (CameracreenCounter.size() >= CAMERA_SCREEN_MAX)
		{
			CameracreenCounter.clear();
			if (listener != null)
				listener.onShowAd(source);
		}
	}
	public void removeCameraOrder()
	{
		if (CameracreenCounter.size()>=1)
			CameracreenCounter.remove(CameracreenCounter.size()-1);
	}
	public void addProfileOrder(int source)
	{
		if (enableAds)
			ProfilecreenCounter.add(source);
		else
			ProfilecreenCounter.clear();

		Log.e("ProfileCount","Count "+ProfilecreenCounter.size());
		if (ProfilecreenCounter.size() >= PROFILE_SCREEN_MAX)
		{
			ProfilecreenCounter.clear();
			if (listener != null)
				listener.onShowAd(source);
		}
	}
	public void removeProfileOrder()
	{
		if (ProfilecreenCounter.size()>=1)
			ProfilecreenCounter.remove(ProfilecreenCounter.size()-1);
	}
	public void addChatOrder(int source)
	{
		if (enableAds)
			ChatcreenCounter.add(source);
		else
			ChatcreenCounter.clear();

		Log.e("ChatCount","Count "+ChatcreenCounter.size());
		if (ChatcreenCounter.size() >= CHAT_SCREEN_MAX)
		{
			ChatcreenCounter.clear();
			if (listener != null)
				listener.onShowAd(source);
		}
	}
	public void removeChatOrder()
	{
		if (ChatcreenCounter.size()>=1)
			ChatcreenCounter.remove(ChatcreenCounter.size()-1);
	}


	/**
	 * Receives the source passed to the add call that reached the threshold.
	 */
	public interface OnAdsListener
	{
		void onShowAd(int source);

	}

}
