/*
 * Supplies the three sign-up page fragments to a fragment pager in a fixed order, and reports
 * their count for its page range.
 */
package com.belberex.socialnetwork.ui.signUp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belberex.socialnetwork.ui.signUp.birthdayFragment.BirthdayFragment;
import com.belberex.socialnetwork.ui.signUp.parentsEmailFragment.ParentsEmailFragment;
import com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-up pages in SignUpActivity's order: 0 birthday, 1 username and password, 2 parent's email.
 */
public class ViewPagerSignUpAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor, so the fragments exist before the pager asks for any page
     * and the same instances are handed out each time.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public ViewPagerSignUpAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(BirthdayFragment.newInstance());
        fragmentList.add(PasswordFragment.newInstance());
        fragmentList.add(ParentsEmailFragment.newInstance());
    }

    @Override
    public int getCount() {
        // Always 3 here, the three fragments added in the constructor.
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0..2 throws IndexOutOfBoundsException from the list.
        return fragmentList.get(position);
    }
}
