/*
 * Connects StartFollowingActivity to its layout. It looks up recyclerView, btnFollow and
 * llParentview by id, assigns them to the activity's fields, and routes clicks on the button to
 * FollowFriend and clicks on the panel to MakePayment. unbind reverses this by clearing the fields
 * and detaching both click listeners. The two stored view fields exist so that unbind can reach
 * those listeners later.
 */
package com.belberex.socialnetwork.ui.start_following;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class StartFollowingActivity_ViewBinding implements Unbinder {

    private StartFollowingActivity target;

    private View view7f0a00a2;
    private View view7f0a0342;

    public StartFollowingActivity_ViewBinding(StartFollowingActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public StartFollowingActivity_ViewBinding(final StartFollowingActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description string names the field and method for the error raised when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'FollowFriend'");
        target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", Button.class);
        view7f0a00a2 = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has just handled,
        // so a quick double tap runs FollowFriend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FollowFriend();
            }
        });
        view = Utils.findRequiredView(source, R.id.llParentview, "field 'llParentview' and method 'MakePayment'");
        target.llParentview = Utils.castView(view, R.id.llParentview, "field 'llParentview'", LinearLayout.class);
        view7f0a0342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.MakePayment();
            }
        });
    }

    @Override
    public void unbind() {
        StartFollowingActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnFollow = null;
        target.llParentview = null;

        view7f0a00a2.setOnClickListener(null);
        view7f0a00a2 = null;
        view7f0a0342.setOnClickListener(null);
        view7f0a0342 = null;
    }
}
