/*
 * Builds the four add-grom fragments once in the constructor and serves them to the pager by
 * position from a list, so the pager always gets the same instances. The birthday, name and
 * optional-details fragments are the same ones the account-setup flow uses, here placed behind a
 * first username and password step.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday.GromBirthdayFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname.GromNameFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom.NewGromFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-grom pages in GromRegisterActivity's order: 0 username and password, 1 birthday, 2 name,
 * 3 optional details.
 */
public class ViewPagerGromRegisterAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ViewPagerGromRegisterAdapter(FragmentManager fm) {
        super(fm);
        // The adds set the page order; moving a line changes which step each position shows.
        fragmentList.add(NewGromFragment.newInstance());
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
        // Positions past 3 throw IndexOutOfBoundsException.
        return fragmentList.get(position);
    }
}
