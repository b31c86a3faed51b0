/*
 * Binds the find-friends screen's layout, list, search field and back icon to the fragment's
 * fields. A tap on the back icon reaches onBackClicked through a debouncing listener. The back
 * icon view is kept so that unbind can remove that listener. unbind nulls the fields and the kept
 * view once and throws on a second call.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;

public class FindFriendsFragment_ViewBinding implements Unbinder {
    private FindFriendsFragment target;

    /**
     * Held only so that unbind can detach the click listener, because the fragment's ivBack field
     * is nulled separately.
     */
    private View ivBackClickTarget;

    public FindFriendsFragment_ViewBinding(final FindFriendsFragment target, View source) {
        this.target = target;

        View view;
        target.rlFindFriends = Utils.findRequiredViewAsType(source, R.id.rlFindFriends, "field 'rlFindFriends'", RelativeLayout.class);
        target.rvFindFriends = Utils.findRequiredViewAsType(source, R.id.rvFindFriends, "field 'rvFindFriends'", RecyclerView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
        // findRequiredView followed by castView lets the same view serve both as the field and as
        // the click source. The description names both for the error message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickTarget = view;
        // ButterKnife's DebouncingOnClickListener drops taps that arrive before it re-enables
        // itself on the main thread, so a quick double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FindFriendsFragment target = this.target;
        // A second unbind throws, because target was already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFindFriends = null;
        target.rvFindFriends = null;
        target.tvSearch = null;
        target.ivBack = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the back
        // icon no longer calls into it.
        ivBackClickTarget.setOnClickListener(null);
        ivBackClickTarget = null;
    }
}
