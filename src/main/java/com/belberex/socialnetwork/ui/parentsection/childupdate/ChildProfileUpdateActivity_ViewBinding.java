/*
 * Wires ChildProfileUpdateActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the activity's fields, and attaches click listeners that call
 * onSaveButtonClicked and onivBackClicked. The two clicked views are kept in fields so that unbind
 * can detach their listeners later. unbind undoes all of this and may run only once per binding.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildProfileUpdateActivity_ViewBinding implements Unbinder {
  private ChildProfileUpdateActivity target;

  private View view2131363296;

  private View view2131362391;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public ChildProfileUpdateActivity_ViewBinding(ChildProfileUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileUpdateActivity_ViewBinding(final ChildProfileUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.ivAddAvatar = Utils.findRequiredViewAsType(source, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.tvUserbio = Utils.findRequiredViewAsType(source, R.id.tvUserbio, "field 'tvUserbio'", EditText.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
    target.editTextParentFirstName = Utils.findRequiredViewAsType(source, R.id.editTextParentFirstName, "field 'editTextParentFirstName'", EditText.class);
    target.editTextParentLastName = Utils.findRequiredViewAsType(source, R.id.editTextParentLastName, "field 'editTextParentLastName'", EditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", AppCompatAutoCompleteTextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", AppCompatAutoCompleteTextView.class);
    target.etcity = Utils.findRequiredViewAsType(source, R.id.etcity, "field 'etcity'", AppCompatAutoCompleteTextView.class);
    target.etschool = Utils.findRequiredViewAsType(source, R.id.etschool, "field 'etschool'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onSaveButtonClicked'");
    view2131363296 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not call
    // onSaveButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    view2131362391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChildProfileUpdateActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivAddAvatar = null;
    target.tvUsername = null;
    target.tvUserbio = null;
    target.ivCountry = null;
    target.ivGromVerified = null;
    target.editTextParentFirstName = null;
    target.editTextParentLastName = null;
    target.etGender = null;
    target.etState = null;
    target.etcity = null;
    target.etschool = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    view2131363296.setOnClickListener(null);
    view2131363296 = null;
    view2131362391.setOnClickListener(null);
    view2131362391 = null;
  }
}
