/*
 * Wires a NewUserProfileFragment to its layout with ButterKnife's Utils. The constructor looks up
 * each required view by id in source and casts it into the matching fragment field. For the
 * clickable views it also installs a DebouncingOnClickListener that forwards to a fragment
 * handler: three views go to onGromatarClicked, three to onSettingClicked and one to
 * onAddFirendsClicked. unbind may run only once; it nulls the fragment's fields and detaches each
 * stored listener.
 */
package com.belberex.socialnetwork.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewUserProfileFragment_ViewBinding implements Unbinder {
  private NewUserProfileFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners, because each
   * anonymous listener holds the fragment.
   */
  private View view9c4;

  private View viewcf2;

  private View viewcf1;

  private View viewf42;

  private View view811;

  private View view821;

  private View view120;

  /**
   * source is the root to search. findRequiredView throws as soon as an id is absent, and the
   * quoted description names the field or method in its message, so no field is left null.
   */
  public NewUserProfileFragment_ViewBinding(final NewUserProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civGromatar, "field 'civGromatar' and method 'onGromatarClicked'");
    target.civGromatar = Utils.castView(view, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    view9c4 = view;
    // ButterKnife's debouncing listener drops any click that arrives before the main thread runs
    // the re-enable posted after the previous click, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromatarClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    // The second avatar and vChangeGromatar below open the same handler as civGromatar, so all
    // three lead to one action.
    view = Utils.findRequiredView(source, R.id.civGromatar2, "field 'civGromatar2' and method 'onGromatarClicked'");
    target.civGromatar2 = Utils.castView(view, R.id.civGromatar2, "field 'civGromatar2'", CircleImageView.class);
    viewcf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromatarClicked();
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", FontTextView.class);
    target.vBio = Utils.findRequiredViewAsType(source, R.id.vBio, "field 'vBio'", FontTextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddUser, "field 'ivAddUser' and method 'onAddFirendsClicked'");
    target.ivAddUser = Utils.castView(view, R.id.ivAddUser, "field 'ivAddUser'", ImageView.class);
    viewcf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFirendsClicked();
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.swProfile = Utils.findRequiredViewAsType(source, R.id.swProfile, "field 'swProfile'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.vChangeGromatar, "field 'vChangeGromatar' and method 'onGromatarClicked'");
    target.vChangeGromatar = Utils.castView(view, R.id.vChangeGromatar, "field 'vChangeGromatar'", LinearLayout.class);
    viewf42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromatarClicked();
      }
    });
    target.vHeaderView = Utils.findRequiredViewAsType(source, R.id.vHeaderView, "field 'vHeaderView'", LinearLayout.class);
    target.lluserdetail = Utils.findRequiredViewAsType(source, R.id.lluserdetail, "field 'lluserdetail'", LinearLayout.class);
    target.ivbgImage = Utils.findRequiredViewAsType(source, R.id.ivbgImage, "field 'ivbgImage'", ImageView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", FontTextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", FontTextView.class);
    target.tvSchoolName2 = Utils.findRequiredViewAsType(source, R.id.tvSchoolName2, "field 'tvSchoolName2'", FontTextView.class);
    // Both follow buttons call onSettingClicked, the same handler as ivProfileSetting, not a
    // separate follow method.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onSettingClicked'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", FontTextView.class);
    view811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFollow2, "field 'btnFollow2' and method 'onSettingClicked'");
    target.btnFollow2 = Utils.castView(view, R.id.btnFollow2, "field 'btnFollow2'", FontTextView.class);
    view821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
    // ivProfileSetting has no fragment field, only a click handler, so the view is not cast and is
    // held solely in view120 for unbind.
    view = Utils.findRequiredView(source, R.id.ivProfileSetting, "method 'onSettingClicked'");
    view120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the field be nulled before the fragment is cleared, and the
    // null check makes a second unbind throw instead of doing nothing.
    NewUserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGromatar = null;
    target.tvName = null;
    target.civGromatar2 = null;
    target.tvName2 = null;
    target.vBio = null;
    target.ivCountry = null;
    target.ivGromVerified = null;
    target.ivAddUser = null;
    target.app_bar = null;
    target.swProfile = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.vChangeGromatar = null;
    target.vHeaderView = null;
    target.lluserdetail = null;
    target.ivbgImage = null;
    target.tvRealName = null;
    target.tvSchoolName = null;
    target.tvSchoolName2 = null;
    target.btnFollow = null;
    target.btnFollow2 = null;

    // The seven stored views are not null-checked because the constructor either sets all of them
    // or throws.
    view9c4.setOnClickListener(null);
    view9c4 = null;
    viewcf2.setOnClickListener(null);
    viewcf2 = null;
    viewcf1.setOnClickListener(null);
    viewcf1 = null;
    viewf42.setOnClickListener(null);
    viewf42 = null;
    view811.setOnClickListener(null);
    view811 = null;
    view821.setOnClickListener(null);
    view821 = null;
    view120.setOnClickListener(null);
    view120 = null;
  }
}
