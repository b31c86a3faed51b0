/*
 * Sets FunnyFaceControlView's six @BindView fields from views found under a source view, and
 * clears them again on unbind. ButterKnife.bind(this) in the view finds this class by its name and
 * uses the view itself as the source.
 */
package com.belberex.socialnetwork.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;

public class FunnyFaceControlView_ViewBinding implements Unbinder {
  private FunnyFaceControlView target;

  @UiThread
  public FunnyFaceControlView_ViewBinding(FunnyFaceControlView target) {
    this(target, target);
  }

  @UiThread
  public FunnyFaceControlView_ViewBinding(FunnyFaceControlView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the field name appears
    // in the message.
    target.maskView = Utils.findRequiredViewAsType(source, R.id.maskView, "field 'maskView'", FrameLayout.class);
    target.lavFunnyFace = Utils.findRequiredViewAsType(source, R.id.lavFunnyFace, "field 'lavFunnyFace'", LottieAnimationView.class);
    target.rbSmilie = Utils.findRequiredViewAsType(source, R.id.rbSmilie, "field 'rbSmilie'", RadioButton.class);
    target.rbGoofy = Utils.findRequiredViewAsType(source, R.id.rbGoofy, "field 'rbGoofy'", RadioButton.class);
    target.rbMasks = Utils.findRequiredViewAsType(source, R.id.rbMasks, "field 'rbMasks'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnyFaceControlView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its child views.
    target.maskView = null;
    target.lavFunnyFace = null;
    target.rbSmilie = null;
    target.rbGoofy = null;
    target.rbMasks = null;
    target.radioGroup = null;
  }
}
