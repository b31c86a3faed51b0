/*
 * Hosts the GromTV screen: a search box above a two-tab pager of GromTvChildFragment pages. Each
 * text change goes into a PublishSubject that is debounced by 700 ms and then passed to
 * presenter.validateSearch. When the text is allowed, openFoundFeeds stores it as mQuery and
 * notifies the pager adapter. Because getItemPosition returns POSITION_NONE, that notification
 * rebuilds both pages with the new query. Guest users get a sign-up popup in place of the
 * Following tab and in place of going back.
 */
package com.belberex.socialnetwork.ui.gromtv;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.guestuser.GuestUserPopupActivity;
import com.belberex.socialnetwork.view.CustomSlidingTabStrip;
import com.belberex.socialnetwork.view.EditTextDispatched;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromTvFragment extends BaseFragment implements GromTvView {

    @InjectPresenter
    @SuppressWarnings({"WeakerAccess", "unused"})
    public GromTvPresenter presenter;

    @ProvidePresenter
    public GromTvPresenter provideGromTvPresenter() {
        return new GromTvPresenter((ComponentBridge) getActivity().getApplication());
    }

    @BindView(R.id.pager)
    protected ViewPager pager;

    @BindView(R.id.tabs)
    protected CustomSlidingTabStrip tabs;

    @BindView(R.id.tvSearch)
    protected EditTextDispatched tvSearch;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    private GromTvPagerAdapter adapter;
    /**
     * Read by getItem when pages are created. It stays null until the first allowed search.
     */
    public String mQuery;

    public static GromTvFragment newInstance() {
        return new GromTvFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gromtv, container, false);
        ButterKnife.bind(this, view);
        addScreen("Gromtv Channel Screen");

        // Keeps the soft keyboard hidden when the screen opens, even though the search field is
        // present.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        adapter = new GromTvPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A guest who selects Following is shown the popup, and the pager is moved back to
                // page 0.
                if (presenter.getComponentBridge().getPreferences().isGuestUser() && position == 1) {
                    setPopupData(R.string.follow_channels, R.string.your_favorites, R.drawable.popup_bg5, R.drawable.popup3_gradient);
                    pager.setCurrentItem(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Only text that stays unchanged for 700 ms is passed on, so typing "news" quickly gives
        // one validateSearch call with "news". Results are observed on the main thread, where the
        // presenter is called.
        searchDisposable = publishSubject.debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    presenter.validateSearch(charSequence.toString());
                });

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();

                // Empty text is only logged here and is still emitted, so clearing the box also
                // runs a search with empty text.
                if (TextUtils.isEmpty(newText)) {
                    Log.e("onQueryTextChange", newText);
                }

                publishSubject.onNext(newText);
            }
        });

        return view;
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
                // Guests see the sign-up popup and stay on this screen; other users go back.
                if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
                    setPopupData(R.string.theres_more, R.string.sign_up_to_get_more_features, R.drawable.popup_bg6, R.drawable.gradient_need_permission_bg);
                } else {
                    onBackPressed();
                }

    }

    /**
     * Created together with the fragment rather than its view, so it outlives onDestroyView. Only
     * the subscription to it is disposed there.
     */
    private PublishSubject<CharSequence> publishSubject = PublishSubject.create();

    private Disposable searchDisposable;

    @Override
    public void onDestroyView() {
        // Disposing stops a pending debounced value from reaching the presenter after the views
        // are gone. onCreateView subscribes again next time.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void openFoundFeeds(String newText) {
        mQuery = newText;
        // With POSITION_NONE from getItemPosition, FragmentStatePagerAdapter drops the current
        // pages and calls getItem again. Both tabs then reload using the new mQuery.
        adapter.notifyDataSetChanged();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.GROM_TV;
    }

    public class GromTvPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Array order must match GromTvChildFragment's position checks: 0 is For You and 1 is
         * Following. The array length is the page count.
         */
        private final String[] TITLES = {"For You", "Following"};

        public GromTvPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            return GromTvChildFragment.newInstance(position, mQuery);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Same popup launch as in GromTvChildFragment: it goes through the host activity with the four
     * resource ids as extras.
     */
    public void setPopupData(int titleRes, int messageRes, int background, int rlbg) {
        Intent i = new Intent(getActivity(), GuestUserPopupActivity.class);
        i.putExtra("str1", titleRes);
        i.putExtra("str2", messageRes);
        i.putExtra("background", background);
        i.putExtra("rlbg", rlbg);
        getActivity().startActivityForResult(i, GuestUserPopupActivity.INTENT_GUEST_POPUP_ACTIVITY);
    }
}
