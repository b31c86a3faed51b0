/*
 * Supplies five pages for one child's notifications: AllNotificationFragment,
 * PostNotificationFragment, FriendsNotificationFragment, CommentsNotificationFragment and
 * MessagesNotificationFragment, in that order and each made once with the same child id. Positions
 * 0 to 4 map to that list, and getItem returns the stored instance rather than a new one.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belberex.socialnetwork.ui.parentsection.childprofile.all.AllNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.comments.CommentsNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.messages.MessagesNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.posts.PostNotificationFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerNotificationAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragmentList;

    public ViewPagerNotificationAdapter(FragmentManager fm, long childid) {
        super(fm);

        // Fragments are built only here, so showing another child's id needs a new adapter.
        createFragmentList(childid);
    }

    private void createFragmentList(long childid) {
        fragmentList = new ArrayList<>();

        fragmentList.add(AllNotificationFragment.newInstance(childid));
        fragmentList.add(PostNotificationFragment.newInstance(childid));
        fragmentList.add(FriendsNotificationFragment.newInstance(childid));
        fragmentList.add(CommentsNotificationFragment.newInstance(childid));
        fragmentList.add(MessagesNotificationFragment.newInstance(childid));
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Every page reports an empty title, whatever the position.
        return "";
    }
}
