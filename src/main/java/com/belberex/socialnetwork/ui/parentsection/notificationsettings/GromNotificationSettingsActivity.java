/*
 * Shows a parent's notification switches for their children and saves them. On creation it asks
 * the presenter for the child list; setChildList fills the RecyclerView, selects children and, in
 * individual mode, requests the first child's settings, which return through
 * setChildNotificationSettings to set the six switches. Two tabs flip isAllSelected between one
 * chosen child and all children, and Save sends the switch states plus a mode flag and child id
 * built from isAllSelected and selectedUserId. An opt-in panel appears while the stored parent
 * profile has opt-in 0, and its Yes button records opt-in and saves all-off settings.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.parent.getnotificationsettings.NotificationSettingResponse;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.parentsection.notificationsettings.adapter.ChildListAdapter;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromNotificationSettingsActivity extends BaseActivity implements GromNotificationSettingsView,
        ChildListAdapter.ItemClickListener {

    /**
     * Holds the list from the last non-empty setChildList and is indexed by the click handlers; it
     * starts empty rather than null so their size checks work before any data arrives.
     */
    private List<ProfileDto> childList = new ArrayList<>();
    /**
     * False means one child at a time, true means settings apply to all children; each tab handler
     * acts only when this value actually changes.
     */
    private boolean isAllSelected = false;

    @InjectPresenter
    public GromNotificationSettingsPresenter presenter;

    @ProvidePresenter
    public GromNotificationSettingsPresenter provideGromNotificationSettingsPresenter() {
        return new GromNotificationSettingsPresenter((ComponentBridge)getApplication());
    }

    @BindView(R.id.rvGromList)
    protected RecyclerView rvGromList;

    @BindView(R.id.switchFollowers)
    protected SwitchCompat switchFollowers;

    @BindView(R.id.switchFollowing)
    protected SwitchCompat switchFollowing;

    @BindView(R.id.switchLivePosts)
    protected SwitchCompat switchLivePosts;

    @BindView(R.id.switchLiveCommentMade)
    protected SwitchCompat switchLiveCommentMade;

    @BindView(R.id.switchLiveCommentReceived)
    protected SwitchCompat switchLiveCommentReceived;

    @BindView(R.id.switchMessage)
    protected SwitchCompat switchMessage;

    @BindView(R.id.tvIndividualSettings)
    protected FontTextView tvIndividualSettings;

    @BindView(R.id.tvSettingsForAll)
    protected FontTextView tvSettingsForAll;

    @BindView(R.id.llSettingsContent)
    protected LinearLayout llSettingsContent;

    @BindView(R.id.rlOptInView)
    protected RelativeLayout rlOptInView;

    @NonNull
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, GromNotificationSettingsActivity.class);
    }

    private ChildListAdapter childListAdapter;

    /**
     * Id of the child whose settings are shown; 0 until setChildList runs, and used as the save
     * target only in individual mode.
     */
    private long selectedUserId = 0L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grom_notification_settings);
        // Binding comes before the data request so the view fields exist when its results are
        // applied.
        ButterKnife.bind(this);

        presenter.getChildList();
    }

    @OnClick(R.id.tvIndividualSettings)
    protected void onTvIndividualSettingsClicked() {
        // Returning to individual mode reselects only the first child and reloads its settings;
        // with an empty list only the tab backgrounds change and selectedUserId keeps its old
        // value.
        if (isAllSelected) {
            isAllSelected = false;
            if (!childList.isEmpty()) {
                for (int i = 0; i < childList.size(); i++) {
                    if (i == 0)
                        childList.get(i).setSelected(true);
                    else
                        childList.get(i).setSelected(false);
                }

                childListAdapter.notifyDataSetChanged();
                selectedUserId = childList.get(0).getId();
                presenter.getParentRequestList(childList.get(0).getId());
            }

            // The tab backgrounds are swapped to mark the active tab; onTvSettingsForAllClicked
            // uses the same two drawables the other way round.
            tvIndividualSettings.setBackground(getResources().getDrawable(R.drawable.btn_individual_settings_bg));
            tvSettingsForAll.setBackground(getResources().getDrawable(R.drawable.btn_settings_all_bg));
        }
    }

    @OnClick(R.id.tvSettingsForAll)
    protected void onTvSettingsForAllClicked() {
        if (!isAllSelected) {
            isAllSelected = true;
            // Every child is marked selected and no settings are fetched in this mode, so the
            // switches are cleared below instead of showing one child's values.
            if (!childList.isEmpty()) {
                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setSelected(true);
                }
                childListAdapter.notifyDataSetChanged();
            }

            tvIndividualSettings.setBackground(getResources().getDrawable(R.drawable.btn_settings_all_bg));
            tvSettingsForAll.setBackground(getResources().getDrawable(R.drawable.btn_individual_settings_bg));

            // reset all switch
            switchFollowers.setChecked(false);
            switchFollowing.setChecked(false);
            switchLivePosts.setChecked(false);
            switchLiveCommentMade.setChecked(false);
            switchLiveCommentReceived.setChecked(false);
            switchMessage.setChecked(false);
        }
    }

    @OnClick(R.id.tvSave)
    protected void onTvSaveClicked() {
        // Example: in all-children mode the last two arguments are 1 and 0; in individual mode
        // with child id 42 selected they are 0 and 42.
        presenter.saveNotificationSettings(switchFollowers.isChecked(), switchFollowing.isChecked(), switchLivePosts.isChecked(),
                switchLiveCommentMade.isChecked(), switchLiveCommentReceived.isChecked(), switchMessage.isChecked(),
                isAllSelected ? 1 : 0, isAllSelected ? 0 : selectedUserId);
    }

    @OnClick(R.id.llBack)
    protected void onLlBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivClose)
    protected void onIvCloseClicked() {
        rlOptInView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvNoDialog)
    protected void onTvNoDialogClicked() {
        rlOptInView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvYesDialog)
    protected void onTvYesDialogClicked() {
        rlOptInView.setVisibility(View.GONE);
        // Stores opt-in 1 in the saved parent profile (getParentProfile returns a copy), so the panel
        // check in setChildList sees 1.
        ParentProfile parentProfile = presenter.getComponentBridge().getPreferences().getParentProfile();
        parentProfile.setOptIn(1);
        presenter.getComponentBridge().getPreferences().setParentProfile(parentProfile);

        // Sends every switch off with flag 0 for selectedUserId, whichever mode is active; the
        // switches on screen are left unchanged.
        presenter.saveNotificationSettings(false, false, false, false,
                false, false, 0, selectedUserId);
    }

    @Override
    public void setChildList(List<ProfileDto> data) {
        // An empty result hides the settings area and leaves childList, the adapter and
        // selectedUserId untouched.
        if (data.size() > 0) {
            this.childList = data;

            // In individual mode the first child is preselected and its settings are loaded
            // below. In all-children mode every child is selected.
            for (int i = 0; i < data.size(); i++)
                data.get(i).setSelected(i == 0 || isAllSelected);
            // A new adapter replaces any earlier one on each call, with this activity as its click
            // listener.
            childListAdapter = new ChildListAdapter(this, data);
            childListAdapter.setClickListener(this);
            rvGromList.setAdapter(childListAdapter);

            // Set to the first child even in all-children mode, where onTvSaveClicked sends 0
            // instead.
            selectedUserId = data.get(0).getId();
            if (!isAllSelected)
                presenter.getParentRequestList(data.get(0).getId());

            llSettingsContent.setVisibility(View.VISIBLE);

            // The opt-in panel shows whenever the saved parent profile still has opt-in 0;
            // onTvYesDialogClicked stores 1 so later loads skip it.
            if (presenter.getComponentBridge().getPreferences().getParentProfile().getOptIn() == 0)
                rlOptInView.setVisibility(View.VISIBLE);
        } else
            llSettingsContent.setVisibility(View.GONE);
    }

    @Override
    public void setChildNotificationSettings(NotificationSettingResponse dto) {
        // A null response, or one without parent push settings, leaves the switches as they are.
        if (dto != null && dto.getParentPushNotificationSettings() != null) {
            switchFollowers.setChecked(dto.getParentPushNotificationSettings().getFollowers());
            switchFollowing.setChecked(dto.getParentPushNotificationSettings().getFollowing());
            switchLivePosts.setChecked(dto.getParentPushNotificationSettings().getLive_post());
            switchLiveCommentMade.setChecked(dto.getParentPushNotificationSettings().getComments_made());
            switchLiveCommentReceived.setChecked(dto.getParentPushNotificationSettings().getComments_received());
            switchMessage.setChecked(dto.getParentPushNotificationSettings().getMessage());
        }
    }

    @Override
    public void onSettingsUpdated(String msg) {
        showMessage(msg);
    }

    @Override
    public void onItemClick(int position) {
        // Taps are ignored in all-children mode so every child stays selected. Otherwise only the
        // tapped row is selected and that child's settings load; for example, tapping position 2
        // of 3 clears rows 0 and 1.
        if (!isAllSelected) {
            for (int i = 0; i < childList.size(); i++) {
                if (position == i)
                    childList.get(i).setSelected(true);
                else
                    childList.get(i).setSelected(false);
            }

            childListAdapter.notifyDataSetChanged();
            selectedUserId = childList.get(position).getId();
            presenter.getParentRequestList(selectedUserId);
        }
    }
}
