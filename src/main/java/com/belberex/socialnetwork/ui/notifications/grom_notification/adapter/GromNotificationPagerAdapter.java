/*
 * Serves pages from two parallel lists, one of fragments and one of titles, that addFragment fills
 * in step. FragmentPagerAdapter keeps fragments it has already created in the FragmentManager and
 * calls getItem only for pages it has not built yet, so add every page before the adapter is
 * attached.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the notifications screen. The order of addFragment sets the page index and the tab
 * titles.
 */
public class GromNotificationPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public GromNotificationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow together, so index i in each refers to the same page and its tab title.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
