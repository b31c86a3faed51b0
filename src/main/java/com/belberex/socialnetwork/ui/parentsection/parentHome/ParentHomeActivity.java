/*
 * Runs the home screen for a parent account: a three-tab bottom bar, a horizontal strip of the
 * parent's children and an overlay listing pending parent requests. onCreate wires the views and
 * asks ParentHomePresenter for the child list and the request list. The presenter answers by
 * calling setChildList and setRequestList on the main thread. Tab taps either swap content through
 * onParentHomeClicked and onParentSettingClicked, or toggle the child strip and open the add
 * screen. currentMenu is the only state carried between taps, and the child list is fetched again
 * on every onResume so it reflects changes made in screens opened from here.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AddGromActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.adapter.ChildMenuAdapter;
import com.belberex.socialnetwork.ui.parentsection.parentHome.adapter.ParentRequestAdapter;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.view.bottom_bar.NavBarModel;
import com.belberex.socialnetwork.view.bottom_bar.ParentBottomNavBar;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentHomeActivity extends BaseActivity implements ParentHomeView {

    private static final int TAB_NONE = -1;
    /**
     * Tab positions; they must match the ids of the entries built in getNavBarMenu.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_ADD_GROM = 1;
    private static final int TAB_SETTING = 2;
    /**
     * Must not be private, because ParentHomeActivity$$PresentersBinder assigns it directly.
     */
    @InjectPresenter
    public ParentHomePresenter presenter;
    @BindView(R.id.vBottomNav)
    protected ParentBottomNavBar vBottomNav;
    @BindView(R.id.flContainer)
    protected FrameLayout flContainer;
    @BindView(R.id.rvChildMenu)
    protected RecyclerView rvChildMenu;
    @BindView(R.id.rvRequestList)
    protected RecyclerView rvRequestList;
    @BindView(R.id.ivClose)
    protected ImageView ivClose;
    @BindView(R.id.rlRequestLayout)
    protected RelativeLayout rlRequestLayout;
    private ChildMenuAdapter childMenuAdapter;
    private ParentRequestAdapter parentRequestAdapter;
    private List<ProfileDto> childMenulist = new ArrayList<>();
    /**
     * Counts consecutive selections of the add tab; home and settings reset it to 0, and reaching
     * 2 opens the add screen and resets it.
     */
    private int currentMenu = 0;
    public boolean isNotificationSettingsDialogDisplayed = false;

    @ProvidePresenter
    public ParentHomePresenter providePresenter() {
        return new ParentHomePresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so this screen
        // becomes the task's only activity.
        Intent intent = new Intent(context, ParentHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_home);
        // Binding must follow setContentView, since ButterKnife looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        addScreenName("Parent Register Screen");

        vBottomNav.setTabData(getNavBarMenu());
        vBottomNav.setListener(new ParentBottomNavBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                KeyboardUtils.hideKeyboard(ParentHomeActivity.this);
                switch (position) {
                    case TAB_HOME:
                        currentMenu = 0;
                        vBottomNav.setSelectedTab(TAB_HOME, false);
                        onParentHomeClicked();
                        rvChildMenu.setVisibility(View.GONE);
                        break;

                    case TAB_ADD_GROM:
                        // From 0, the first add selection gives 1 and only reveals the child
                        // strip; the 2 case below needs two add selections with no home or
                        // settings tap between them.
                        currentMenu = currentMenu + 1;
                        vBottomNav.setSelectedTab(TAB_ADD_GROM, false);
                        Log.e("menu selected", "" + position);
                        rvChildMenu.setVisibility(View.VISIBLE);
                        // A second tap on the add tab opens the add screen
                        if (currentMenu == 2) {
                            currentMenu = 0;
                            Log.e("menu reselected", "" + position);
                            startActivity(AddGromActivity.getIntent(ParentHomeActivity.this));
                        }
                        break;
                    case TAB_SETTING:
                        currentMenu = 0;
                        vBottomNav.setSelectedTab(TAB_SETTING, false);
                        onParentSettingClicked();
                        rvChildMenu.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReSelected(int position) {
                Log.e("menu reselected", "" + position);
                switch (position) {
                    case TAB_ADD_GROM:
                        Log.e("menu reselected", "AddGrom " + position);
                        break;
                }
                KeyboardUtils.hideKeyboard(ParentHomeActivity.this);
            }
        });
        // Home is the starting tab, chosen after the listener is attached.
        vBottomNav.setSelectedTab(TAB_HOME, true);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(ParentHomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvChildMenu.setLayoutManager(horizontalLayoutManager);
        rvRequestList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // First of two child-list loads at launch: onResume runs right after onCreate and requests
        // it again.
        presenter.getChildList();
        // A value of 0 from the stored parent profile is treated as an unverified email, and the
        // warning appears on every creation of this screen.
        if (presenter.getComponentBridge().getPreferences().getParentProfile().getIsParentEmailVerified() == 0) {
            showMessage("Your email address has not been verified. You should have received an email with a link to verify. If your email is incorrect, please visit your settings to correct it and receive a new verification email.");
        }
        presenter.getParentRequestList();
        rlRequestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the overlay background hide it only while the request list is shown.
                if (rvRequestList.getVisibility() == View.VISIBLE) {
                    rlRequestLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setChildList(List<ProfileDto> childList) {
        // Each call replaces the adapter with one built on the new list; the clearing call
        // detaches the previous adapter before the replacement.
        rvChildMenu.setAdapter(null);
        childMenuAdapter = new ChildMenuAdapter(ParentHomeActivity.this, childList);
        rvChildMenu.setAdapter(childMenuAdapter);
        // A child row opens that child's profile by id; a setup button passes the user id and
        // profile status on to account setup.
        childMenuAdapter.setClickListener(new ChildMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, long childid) {
                startActivity(ChildProfileActivity.getIntent(ParentHomeActivity.this, childid));
            }

            @Override
            public void onSetupAccountClick(long userid, int profilestatus) {
                startActivity(AccountSetupActivity.getIntent(ParentHomeActivity.this, userid, profilestatus));
            }
        });
    }

    @Override
    public void setRequestList(List<ParentRequest> parentRequestList) {
        // An empty list changes nothing, so the overlay keeps whatever visibility it already had.
        if (parentRequestList.size() > 0) {
            rlRequestLayout.setVisibility(View.VISIBLE);

            rvRequestList.setAdapter(null);

            parentRequestAdapter = new ParentRequestAdapter(ParentHomeActivity.this, parentRequestList);
            parentRequestAdapter.setClickListener(new ParentRequestAdapter.ItemClickListener() {
                @Override
                public void onMoreInfoCLicked(int type) {
                    Log.e("HOME", "Type: " + type);
                    // Type 1 opens parent approval and any other type opens the subscription
                    // screen; the overlay is closed either way.
                    if (type == 1) {
                        startActivity(ParentApprovalActivity.getIntent(ParentHomeActivity.this));
                    } else {
                        startActivity(GromSubscriptionActivity.getIntent(ParentHomeActivity.this));
                    }
                    rlRequestLayout.setVisibility(View.GONE);
                }
            });

            rvRequestList.setAdapter(parentRequestAdapter);
        }
    }

    @OnClick(R.id.ivClose)
    protected void OnivCloseClicked() {
        rlRequestLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the child list each time the screen returns to the foreground, for example after
        // adding a child or finishing account setup.
        presenter.getChildList();
    }

    private List<NavBarModel> getNavBarMenu() {
        List<NavBarModel> list = new ArrayList<>();
        // Ids 0, 1 and 2 line up with TAB_HOME, TAB_ADD_GROM and TAB_SETTING used in the listener.
        list.add(new NavBarModel(0, R.color.colorTransparent, R.drawable.tab_home, R.drawable.tab_home_active, false));
        list.add(new NavBarModel(1, R.color.colorTransparent, R.drawable.tag_add_grom, R.drawable.tab_add_grom_active, false));
        list.add(new NavBarModel(2, R.color.colorTransparent, R.drawable.tab_setting, R.drawable.tab_setting_active, false));

        return list;
    }


    private void makeHomeIconSelected() {
        vBottomNav.setSelectedTab(TAB_HOME, false);
    }

    @Override
    public void onBackPressed() {
        // When settings is the highlighted tab, home is highlighted before the default back
        // handling runs, so the bar does not keep pointing at settings.
        if (vBottomNav.isTabOnPositionSelected(TAB_SETTING)) {
            makeHomeIconSelected();
        }
        super.onBackPressed();
    }

    @Override
    protected int getParentFragmentContainer() {
        return R.id.flContainer;
    }

}
