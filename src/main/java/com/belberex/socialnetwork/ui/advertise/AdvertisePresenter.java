/*
 * Ad screen presenter with no logic of its own; it only hands ComponentBridge to BasePresenter for
 * the activity's getComponentBridge calls.
 */
package com.belberex.socialnetwork.ui.advertise;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class AdvertisePresenter extends BasePresenter<AdvertiseView>
{
	public AdvertisePresenter(
			ComponentBridge componentBridge
	)
	{
		super(componentBridge);
	}

}
