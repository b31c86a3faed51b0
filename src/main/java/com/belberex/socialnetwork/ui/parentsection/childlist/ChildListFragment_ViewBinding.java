/*
 * Connects ChildListFragment to its inflated layout. The constructor looks up each required view
 * by id, writes it into the fragment's fields and attaches debounced click listeners that forward
 * to the fragment's handler methods. It keeps the clickable views itself, so unbind can detach
 * their listeners and clear every field it set. Construction must follow inflation of a layout
 * that contains all these ids, and unbind may run only once for each binding.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.blurview.BlurView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildListFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null while bound; unbind nulls it and relies on that to detect a second call.
     */
    private ChildListFragment target;

    // Click Listeners
    private View ivAddGromView;
    private View ivLogOutView;
    private View ivSettingsView;
    private View tvCompleteSetupView;
    private View ivCloseView;
    private View tvMoreInfoDialogView;

    public ChildListFragment_ViewBinding(final ChildListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tvParentName, "field 'tvParentName'", FontTextView.class);
        target.ivParentAvatar = Utils.findRequiredViewAsType(source, R.id.ivParentAvatar, "field 'ivParentAvatar'", CircleImageView.class);
        target.llNoGromLayout = Utils.findRequiredViewAsType(source, R.id.llNoGromLayout, "field 'llNoGromLayout'", LinearLayout.class);
        target.llCompleteSetup = Utils.findRequiredViewAsType(source, R.id.llCompleteSetup, "field 'llCompleteSetup'", BlurView.class);
        // One lookup serves both the ivAddGrom field and its click handler, so the view is found
        // once and then cast to its field type.
        View view = Utils.findRequiredView(source, R.id.ivAddGrom, "field 'ivAddGrom' and method 'onAddGromClicked'");
        target.ivAddGrom = Utils.castView(view, R.id.ivAddGrom, "field 'ivAddGrom'", ImageView.class);
        ivAddGromView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // posted, so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddGromClicked();
            }
        });
        target.rvChildList = Utils.findRequiredViewAsType(source, R.id.rvChildList, "field 'rvChildList'", RecyclerView.class);
        target.rlOptInView = Utils.findRequiredViewAsType(source, R.id.rlOptInView, "field 'rlOptInView'", RelativeLayout.class);
        // The logout, settings, complete-setup, close and more-info views have no fragment field;
        // they are looked up only to attach their click handlers and are kept in this class's own
        // fields.
        view = Utils.findRequiredView(source, R.id.ivLogOut, "method 'onLogOutClicked'");
        ivLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogOutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onivSettingsClicked'");
        ivSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onivSettingsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCompleteSetup, "method 'ontvCompleteSetupClicked'");
        tvCompleteSetupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ontvCompleteSetupClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onIvCloseClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMoreInfoDialog, "method 'onTvMoreInfoDialogClicked'");
        tvMoreInfoDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvMoreInfoDialogClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChildListFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the fragment drop its references to the views once they are no
        // longer bound.
        target.tvParentName = null;
        target.ivParentAvatar = null;
        target.llNoGromLayout = null;
        target.llCompleteSetup = null;
        target.ivAddGrom = null;
        target.rvChildList = null;
        target.rlOptInView = null;

        // Each listener is removed before its reference is dropped, so a late click cannot reach
        // the fragment after unbinding.
        ivAddGromView.setOnClickListener(null);
        ivAddGromView = null;
        ivLogOutView.setOnClickListener(null);
        ivLogOutView = null;
        ivSettingsView.setOnClickListener(null);
        ivSettingsView = null;
        tvCompleteSetupView.setOnClickListener(null);
        tvCompleteSetupView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvMoreInfoDialogView.setOnClickListener(null);
        tvMoreInfoDialogView = null;
    }
}
