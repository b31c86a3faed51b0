/*
 * Connects ParentsEmailFragment's annotated fields and click handlers to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores it in the
 * fragment. For the three clickable views it also attaches a listener that calls the matching
 * fragment method, and keeps those views in its own fields so unbind can remove the listeners
 * later. unbind clears every fragment field and listener and may run only once per binding.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentsEmailFragment_ViewBinding implements Unbinder {
    private ParentsEmailFragment target;

    private View view7f0a04a8;
    private View view7f0a04a5;
    private View view7f0a05ff;

    public ParentsEmailFragment_ViewBinding(final ParentsEmailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, so a layout missing any
        // of these views fails here rather than later with a null field.
        target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.signUpNextEmail, "field 'signUpNextEmail' and method 'onNextClick'");
        target.signUpNextEmail = Utils.castView(view, R.id.signUpNextEmail, "field 'signUpNextEmail'", FontTextView.class);
        view7f0a04a8 = view;
        // The debouncing listener drops further clicks that arrive in quick succession, so a
        // double tap calls onNextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.signUpCancelEmail, "field 'signUpCancelEmail' and method 'onBackClick'");
        target.signUpCancelEmail = Utils.castView(view, R.id.signUpCancelEmail, "field 'signUpCancelEmail'", ImageView.class);
        view7f0a04a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.tvTitleEmail = Utils.findRequiredViewAsType(source, R.id.tvTitleEmail, "field 'tvTitleEmail'", FontTextView.class);
        target.tvAdviceEmail = Utils.findRequiredViewAsType(source, R.id.tvAdviceEmail, "field 'tvAdviceEmail'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.tvWhyEmail, "field 'tvWhyEmail' and method 'onWhyEmailClicked'");
        target.tvWhyEmail = Utils.castView(view, R.id.tvWhyEmail, "field 'tvWhyEmail'", FontTextView.class);
        view7f0a05ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWhyEmailClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ParentsEmailFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextParentEmail = null;
        target.signUpNextEmail = null;
        target.signUpCancelEmail = null;
        target.tvTitleEmail = null;
        target.tvAdviceEmail = null;
        target.tvWhyEmail = null;

        // Listeners are removed so the views no longer hold references back to the fragment
        // through them.
        view7f0a04a8.setOnClickListener(null);
        view7f0a04a8 = null;
        view7f0a04a5.setOnClickListener(null);
        view7f0a04a5 = null;
        view7f0a05ff.setOnClickListener(null);
        view7f0a05ff = null;
    }
}
