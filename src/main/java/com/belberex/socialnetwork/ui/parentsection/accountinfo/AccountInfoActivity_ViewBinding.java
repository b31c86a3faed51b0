/*
 * Binds the account-info activity's views to its fields and routes their clicks to its handler
 * methods, then undoes both in unbind. The constructor finds each view by id in a root view, casts
 * it to the field's type, and keeps each clickable view here so unbind can detach its listener.
 * Two views, the avatar and its icon, call the same handler. A second unbind throws.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as released.
   */
  private AccountInfoActivity target;

  private View addAvatarView;
  private View addAvatarIconView;
  private View saveView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has another type; the quoted text
   * names the field or method in that error.
   */
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    target.editTextParentFirstName = Utils.findRequiredViewAsType(source, R.id.editTextParentFirstName, "field 'editTextParentFirstName'", EditText.class);
    target.editTextParentLastName = Utils.findRequiredViewAsType(source, R.id.editTextParentLastName, "field 'editTextParentLastName'", EditText.class);
    target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
    View addAvatarViewLocal = Utils.findRequiredView(source, R.id.ivAddAvatar, "field 'ivAddAvatar' and method 'onAddAvatarClicked'");
    target.ivAddAvatar = Utils.castView(addAvatarViewLocal, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
    this.addAvatarView = addAvatarViewLocal;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap runs the handler once.
    addAvatarViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAvatarClicked();
      }
    });
    // The icon calls the same handler as the avatar, so either tap starts the same avatar flow.
    View addAvatarIconViewLocal = Utils.findRequiredView(source, R.id.ivAddAvataricon, "field 'ivAddAvataricon' and method 'onAddAvatarClicked'");
    target.ivAddAvataricon = Utils.castView(addAvatarIconViewLocal, R.id.ivAddAvataricon, "field 'ivAddAvataricon'", ImageView.class);
    this.addAvatarIconView = addAvatarIconViewLocal;
    addAvatarIconViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAvatarClicked();
      }
    });
    View saveViewLocal = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSaveButtonClicked'");
    target.tvSave = Utils.castView(saveViewLocal, R.id.tvSave, "field 'tvSave'", FontTextView.class);
    this.saveView = saveViewLocal;
    saveViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    // The back view is not assigned to a field on target; only its listener is bound.
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the views are released makes a later unbind throw instead of running
    // twice.
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextParentFirstName = null;
    target.editTextParentLastName = null;
    target.editTextParentEmail = null;
    target.ivAddAvatar = null;
    target.ivAddAvataricon = null;
    target.tvSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    addAvatarView.setOnClickListener(null);
    addAvatarView = null;
    addAvatarIconView.setOnClickListener(null);
    addAvatarIconView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
