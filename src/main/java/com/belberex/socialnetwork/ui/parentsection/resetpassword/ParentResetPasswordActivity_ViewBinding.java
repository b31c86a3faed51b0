/*
 * Wires the activity's views and click handlers from its layout and undoes that wiring on unbind.
 * The one-argument constructor uses the window's decor view as the root for the lookups. The
 * two-argument constructor finds the avatar image and PIN field by id. It keeps the save and back
 * views and attaches debouncing listeners that forward to onSaveButtonClicked and onivBackClicked.
 * unbind clears those fields and listeners so the views no longer point back at the activity.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentResetPasswordActivity_ViewBinding implements Unbinder {
    private ParentResetPasswordActivity target;

    private View view7f0a02b5;
    private View view7f0a01d4;

    public ParentResetPasswordActivity_ViewBinding(ParentResetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParentResetPasswordActivity_ViewBinding(final ParentResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type; the quoted field name goes into that error message.
        target.ivAddAvatar = Utils.findRequiredViewAsType(source, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
        target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveButtonClicked'");
        view7f0a02b5 = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap does not call onSaveButtonClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
        view7f0a01d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onivBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ParentResetPasswordActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAddAvatar = null;
        target.editPasswordSignUp = null;

        // Listeners are removed before the view references are dropped, since the anonymous
        // listeners hold the activity through target.
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a01d4.setOnClickListener(null);
        view7f0a01d4 = null;
    }
}
