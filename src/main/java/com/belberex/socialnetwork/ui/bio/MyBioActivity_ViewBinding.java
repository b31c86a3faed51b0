/*
 * Looks up MyBioActivity's views by id, assigns them to its annotated fields and wires the back
 * and save clicks to its handler methods; unbind reverses all of it. The two clickable views are
 * kept in fields so unbind can remove their listeners.
 */
package com.belberex.socialnetwork.ui.bio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

public class MyBioActivity_ViewBinding implements Unbinder {
  private MyBioActivity target;

  private View ivBackClickView;

  private View tvSaveClickView;

  public MyBioActivity_ViewBinding(MyBioActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBioActivity_ViewBinding(final MyBioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and names the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.vBioValue = Utils.findRequiredViewAsType(source, R.id.vBioValue, "field 'vBioValue'", EditTextDispatched.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", FontTextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.rlBioLayout = Utils.findRequiredViewAsType(source, R.id.rlBioLayout, "field 'rlBioLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyBioActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.vBioValue = null;
    target.tvSave = null;
    target.rlBioLayout = null;

    // The listeners reference the activity through target; removing them lets the activity be
    // released once unbound.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
