/*
 * Hosts the notifications screen: a two-page pager with an Approvals tab and a Me tab, a sliding
 * tab strip, a message counter badge and a direct-message button. onCreateView binds views through
 * ButterKnife, builds the pager adapter, attaches the tab strip and selects the tab held in
 * currentTab. onPageSelected keeps currentTab in sync with the pager. The profile from the
 * presenter's component bridge decides the button: school accounts do not see it, and teenager
 * accounts get a block screen when they click it. The list callbacks required by
 * GromNotificationView are empty here.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.notifications.approvals.ApprovalsNotificationFragment;
import com.belberex.socialnetwork.ui.notifications.grom_notification.adapter.GromNotificationPagerAdapter;
import com.belberex.socialnetwork.ui.notifications.me.MyNotificationFragment;
import com.belberex.socialnetwork.view.CustomNotificationSlidingTabStrip;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromNotificationFragment extends BaseFragment implements GromNotificationView {
    private static final String ARG_POSITION = "position";

    @InjectPresenter
    public GromNotificationPresenter presenter;
    @BindView(R.id.ivDirectMessage)
    protected RelativeLayout ivDirectMessage;
    @BindView(R.id.ivNotificationDescription)
    protected FontTextView ivNotificationDescription;
    @BindView(R.id.notification_pager)
    protected ViewPager pager;
    @BindView(R.id.tabs)
    protected CustomNotificationSlidingTabStrip tabs;
    @BindView(R.id.llGromNotification)
    protected LinearLayout llGromNotificationLayout;
    /**
     * Starts at 1, so a new view opens on the second page, Me. Because it is a fragment field, the
     * last selected tab is reused when the view is recreated for the same fragment instance.
     */
    int currentTab = 1;
    int notificationCounter;
    private GromNotificationPagerAdapter adapter;
    private Unbinder viewUnbinder;

    @ProvidePresenter
    public GromNotificationPresenter providePresenter() {
        return new GromNotificationPresenter((ComponentBridge) getActivity().getApplication());
    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static GromNotificationFragment newInstance() {
        Bundle args = new Bundle();
        GromNotificationFragment fragment = new GromNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the position under ARG_POSITION in the arguments bundle.
     */
    public static GromNotificationFragment newInstance(int position) {
        GromNotificationFragment fragment = new GromNotificationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NOTIFICATIONS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View notificationFragment = inflater.inflate(R.layout.fragment_grom_notification, container, false);
        // Binding must come before the calls below because they use the bound pager, tabs and
        // badge. The Unbinder is kept for onDestroyView.
        viewUnbinder = ButterKnife.bind(this, notificationFragment);
        addScreen("Notification screen");
        // The pager gets its adapter first, and the tab strip is then attached to that pager.
        setupViewPager(pager);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Setting currentPosition directly and then restyling makes the strip highlight the same
        // tab that setupViewPager selected on the pager.
        tabs.currentPosition = currentTab;
        tabs.updateTabStyles();
        // A count of zero hides the badge; any other count is shown as its number.
        notificationCounter = getMessageCounter();
        if (notificationCounter == 0) {
            ivNotificationDescription.setVisibility(View.GONE);
        } else {
            ivNotificationDescription.setText(String.valueOf(notificationCounter));
        }
        // School accounts never see the direct-message button.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            ivDirectMessage.setVisibility(View.GONE);
        }
        return notificationFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Resetting to null prevents a second unbind,
        // which the binding rejects with IllegalStateException.
        if (viewUnbinder != null) {
            viewUnbinder.unbind();
            viewUnbinder = null;
        }
    }

    @OnClick(R.id.ivDirectMessage)
    protected void onDirectMessageClicked() {
        // Teenager accounts get the block screen instead of the chat. Both showBlockScreen and
        // onChatClicked are inherited.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
            showBlockScreen();
        } else {
            onChatClicked();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the page fragments to this fragment. Insertion order
        // fixes the tab indices: 0 is Approvals and 1 is Me.
        adapter = new GromNotificationPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ApprovalsNotificationFragment(), "Approvals");
        adapter.addFragment(new MyNotificationFragment(), "Me");
        viewPager.setAdapter(adapter);
        pager.setCurrentItem(currentTab);
    }

    /**
     * This callback and the ones below are required by GromNotificationView and have empty bodies
     * here.
     */
    @Override
    public void setData(List<GromNotifications> data) {
    }

    @Override
    public void clearData() {
    }

    @Override
    public void removeItem(int pos) {
    }

    @Override
    public void updateItem(GromNotifications data, int pos) {

    }

    @Override
    public void goToSingleFeedFragment(long postId) {
    }

    @Override
    public void setDataIsEmpty() {
    }

    @Override
    public void setSearchNotFound() {
    }

}
