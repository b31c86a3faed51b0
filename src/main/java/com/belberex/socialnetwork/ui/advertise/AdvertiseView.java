/*
 * Declares the advertise screen's operations on top of BaseView; AdvertiseView$$State implements
 * each one so calls are queued and delivered once to attached views.
 */
package com.belberex.socialnetwork.ui.advertise;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface AdvertiseView extends BaseView {

	void loadAd();

	void loadVideoAd();

	void showBlockScreen();

	void showEmailScreen();

	void showApprovalScreen();

	void updateFragmentsData();

	void showWhyEmailScreen();

	void showWhyParentPermissionScreen();

	void showBlockUserScreen();

	void showBlockUserMessage();

	void showMakePaymentScreen();

	void onDeactivatedUser(String message);

}
