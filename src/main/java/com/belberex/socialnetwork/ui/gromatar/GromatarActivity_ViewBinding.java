/*
 * Connects GromatarActivity's annotated fields and click handlers to views found by id under a
 * root view, and undoes this in unbind. The constructor looks up each required view, casts it to
 * the field's type and stores it on the activity. The four buttons also get debouncing click
 * listeners that call onBoyClick, onGirlClick, onCancelClick and onNextClick. Their views are kept
 * here so unbind can detach those listeners later.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromatarActivity_ViewBinding implements Unbinder {
  private GromatarActivity target;

  private View gromatarBoyView;

  private View gromatarGirlView;

  private View gromatarCancelView;

  private View gromatarNextView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does with setContentView before ButterKnife.bind.
   */
  public GromatarActivity_ViewBinding(GromatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GromatarActivity_ViewBinding(final GromatarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the field if the id is missing from the
    // layout or the view has a different type.
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.gromatar = Utils.findRequiredViewAsType(source, R.id.gromatar, "field 'gromatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gromatarBoy, "field 'gromatarBoy' and method 'onBoyClick'");
    target.gromatarBoy = Utils.castView(view, R.id.gromatarBoy, "field 'gromatarBoy'", ImageView.class);
    gromatarBoyView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a double tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gromatarGirl, "field 'gromatarGirl' and method 'onGirlClick'");
    target.gromatarGirl = Utils.castView(view, R.id.gromatarGirl, "field 'gromatarGirl'", ImageView.class);
    gromatarGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGirlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gromatarCancel, "field 'gromatarCancel' and method 'onCancelClick'");
    target.gromatarCancel = Utils.castView(view, R.id.gromatarCancel, "field 'gromatarCancel'", FontTextView.class);
    gromatarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gromatarNext, "field 'gromatarNext' and method 'onNextClick'");
    target.gromatarNext = Utils.castView(view, R.id.gromatarNext, "field 'gromatarNext'", FontTextView.class);
    gromatarNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.gromatarColorsRv = Utils.findRequiredViewAsType(source, R.id.gromatarColorsRv, "field 'gromatarColorsRv'", RecyclerView.class);
    target.gromatarPageTitle = Utils.findRequiredViewAsType(source, R.id.gromatarPageTitle, "field 'gromatarPageTitle'", FontTextView.class);
    target.swipeAnimation = Utils.findRequiredViewAsType(source, R.id.lavGromatar, "field 'swipeAnimation'", LottieAnimationView.class);
  }

  /**
   * Works only once: a second call throws because target is already null. It clears every bound
   * field on the activity and removes the four click listeners, so the views no longer call into
   * it.
   */
  @Override
  public void unbind() {
    GromatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGender = null;
    target.gromatar = null;
    target.gromatarBoy = null;
    target.gromatarGirl = null;
    target.gromatarCancel = null;
    target.gromatarNext = null;
    target.gromatarColorsRv = null;
    target.gromatarPageTitle = null;
    target.swipeAnimation = null;

    gromatarBoyView.setOnClickListener(null);
    gromatarBoyView = null;
    gromatarGirlView.setOnClickListener(null);
    gromatarGirlView = null;
    gromatarCancelView.setOnClickListener(null);
    gromatarCancelView = null;
    gromatarNextView.setOnClickListener(null);
    gromatarNextView = null;
  }
}
