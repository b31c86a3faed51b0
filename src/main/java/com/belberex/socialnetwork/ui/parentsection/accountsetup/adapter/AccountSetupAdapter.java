/*
 * Builds the three setup fragments once and hands them to the pager by position. The same
 * instances are returned every time, so their state lasts as long as the adapter.
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday.GromBirthdayFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname.GromNameFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The account-setup pages in AccountSetupActivity's order: 0 birthday, 1 name, 2 optional details.
 */
public class AccountSetupAdapter extends FragmentPagerAdapter {

    /**
     * Page order is the order of the adds below, and getCount follows the list's size.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public AccountSetupAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(GromBirthdayFragment.newInstance());
        fragmentList.add(GromNameFragment.newInstance());
        fragmentList.add(GromOtherDetailFragment.newInstance());
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..2 throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }
}
