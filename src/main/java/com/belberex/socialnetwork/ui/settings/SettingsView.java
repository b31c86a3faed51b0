/*
 * Declares the settings screen's view contract: profile fields, dialogs, purchase events,
 * subscription status and the school list. SettingsView$$State implements each call by queuing a
 * command before forwarding it to the attached views.
 */
package com.belberex.socialnetwork.ui.settings;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Further calls such as showMessage, showProgress and the screen switches come from BaseView, and
 * SettingsView$$State implements those too.
 */
public interface SettingsView extends BaseView {

    /**
     * Every method here uses the one-time strategy, matching the strategy named in each command
     * constructor in SettingsView$$State.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToSplashActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserData(ProfileDto user);

    /**
     * The implementing class names this parameter description; both carry the same string.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLogoutDialog(String password);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNeedParentMailDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNeedApprovalDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserAvatar(String avatarFileExternalId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserGender(Gender gender);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserEmail(String e_mail);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataSaved();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onRestorePurchase();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void ownedProduct();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateStatus(SubscriptionDetailsdto dto);

    /**
     * The list reference is passed through without copying by SettingsView$$State.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSchoolAdapter(List<School> schoolList);

}
