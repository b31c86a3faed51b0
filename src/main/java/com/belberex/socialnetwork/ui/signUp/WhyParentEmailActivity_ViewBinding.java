/*
 * Links the OK view in WhyParentEmailActivity's layout to onCloseClicked, and removes that link on
 * unbind.
 */
package com.belberex.socialnetwork.ui.signUp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class WhyParentEmailActivity_ViewBinding implements Unbinder {
	private WhyParentEmailActivity target;

	private View tvOkView;

	public WhyParentEmailActivity_ViewBinding(WhyParentEmailActivity target) {
		// Uses the window's decor view as the root for the view lookup.
		this(target, target.getWindow().getDecorView());
	}

	public WhyParentEmailActivity_ViewBinding(final WhyParentEmailActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the layout has no view with this id; the description string names the bound
		// method in that error.
		view = Utils.findRequiredView(source, R.id.tvok, "method 'onCloseClicked'");
		tvOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCloseClicked();
			}
		});
	}

	@Override
	public void unbind() {
		WhyParentEmailActivity target = this.target;
		// A second unbind throws, since the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		tvOkView.setOnClickListener(null);
		tvOkView = null;
	}
}
