package com.belberex.socialnetwork.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.feed.FeedTestBase;
import com.belberex.socialnetwork.ui.profile_friend.NewFriendProfileFragment;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

/**
 * For the profile tests: the feed tests' seed (an approved child signed in, an approved author with two
 * posts) and ways to the profile screens, on a tall screen, so that the profile's lists show
 * their rows under the header.
 */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1200dp")
public abstract class ProfileTestBase extends FeedTestBase {

    /** Opens the profile tab of the signed-in child. */
    NewUserProfileFragment openProfile() {
        openMain();
        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(4).performClick();
        waitFor(() -> shown() instanceof NewUserProfileFragment && ((TabLayout) shown().getView().findViewById(R.id.tab_layout)).getTabCount() == 3);
        return (NewUserProfileFragment) shown();
    }

    /** The list of the page of this class in the shown profile's pager, once it has rows. */
    RecyclerView page(Class<? extends Fragment> cls, int list, int rows) {
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : shown().getChildFragmentManager().getFragments())
                if (cls.isInstance(f) && f.getView() != null) rv[0] = f.getView().findViewById(list);
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == rows;
        });
        return rv[0];
    }

    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the button at this index in the dialog shown last. */
    static void dialogButton(int container, int index) {
        ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(container)).getChildAt(index).performClick();
        idle(300);
    }

    static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    String tab(int i) {
        return ((TabLayout) shown().getView().findViewById(R.id.tab_layout)).getTabAt(i).getText().toString();
    }

    void selectTab(int i) {
        ((TabLayout) shown().getView().findViewById(R.id.tab_layout)).getTabAt(i).select();
        idle(300);
    }

    JsonArray list(String path, String token) {
        return call("GET", path, token, null).getAsJsonArray("data");
    }

    boolean follows(String token, long id) {
        for (com.google.gson.JsonElement e : list("user/friends?type=2&page=0", token))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return true;
        return false;
    }

    NewFriendProfileFragment openAuthor() {
        openMain();
        main.onProfileClicked(authorId);
        waitFor(() -> shown() instanceof NewFriendProfileFragment && ((TabLayout) shown().getView().findViewById(R.id.tab_layout)).getTabCount() == 3);
        return (NewFriendProfileFragment) shown();
    }
}
