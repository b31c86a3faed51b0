/*
 * Extends the base permission check with screens chosen by account type. When access is denied,
 * the profile's account type decides which screen the view state shows, and the consumer is then
 * told false. When access is granted, the consumer is told true.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

public class GromNotificationPresenter extends BasePresenter<GromNotificationView> {

    public GromNotificationPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    @Override
    public void getPermissionAccess(final ActionConsumer0<Boolean> consumer) {
        getPermissionAccessSimple(hasAccess -> {
            if (!hasAccess) {
                ProfileDto mProfileDto = getComponentBridge().getPreferences().getProfile();
                // A not_approved profile with an empty email gets the email screen whatever its
                // parent-email flag. With an email and a flag of 1 it gets the payment screen, and
                // with any other flag the approval screen. Account types other than teenager and
                // not_approved show nothing but still report false.
                switch (mProfileDto.getAccountType()) {
                    case teenager:
                        getViewState().showBlockScreen();
                        break;
                    case not_approved:
                        if (TextUtils.isEmpty(mProfileDto.getEmail())) {
                            getViewState().showEmailScreen();
                        } else if (mProfileDto.getIsParentEmailVerified() == 1)
                            getViewState().showMakePaymentScreen();
                        else
                            getViewState().showApprovalScreen();
                        break;
                    default:
                        break;
                }
                // A null consumer is skipped in both branches, so callers may pass null just to
                // trigger the screens.
                if (consumer != null)
                    consumer.accept(false);
            } else if (consumer != null)
                consumer.accept(true);
        });
    }

}
