/*
 * Connects GromSubscriptionActivity to its layout. The constructor looks up tvGromSub, the three
 * subscription labels and tvpolicy, and wires taps on tvGromSub and ivBack to the activity's
 * handlers; unbind undoes all of it. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromSubscriptionActivity_ViewBinding implements Unbinder {
  private GromSubscriptionActivity target;

  private View tvGromSubView;

  private View ivBackView;

  public GromSubscriptionActivity_ViewBinding(GromSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GromSubscriptionActivity_ViewBinding(final GromSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.tvGromSub, "field 'tvGromSub' and method 'OntvGromApprovalClicked'");
    target.tvGromSub = Utils.castView(view, R.id.tvGromSub, "field 'tvGromSub'", FontTextView.class);
    tvGromSubView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so one press starts
    // a single billing flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OntvGromApprovalClicked();
      }
    });
    target.subactivetext = Utils.findRequiredViewAsType(source, R.id.subactivetext, "field 'subactivetext'", FontTextView.class);
    target.subactiveval = Utils.findRequiredViewAsType(source, R.id.subactiveval, "field 'subactiveval'", FontTextView.class);
    target.nextdate = Utils.findRequiredViewAsType(source, R.id.nextdate, "field 'nextdate'", FontTextView.class);
    target.tvpolicy = Utils.findRequiredViewAsType(source, R.id.tvpolicy, "field 'tvpolicy'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GromSubscriptionActivity target = this.target;
    // A second unbind call throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGromSub = null;
    target.subactivetext = null;
    target.subactiveval = null;
    target.nextdate = null;
    target.tvpolicy = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    tvGromSubView.setOnClickListener(null);
    tvGromSubView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
