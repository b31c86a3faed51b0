/*
 * Connects a NewFriendProfileFragment to the views of its inflated layout. The constructor finds
 * each view under source by id, casts it to the field's type and stores it on the fragment. It
 * also wires four clickable views to handler methods: both follow buttons call
 * FollowUnFollowFriend, and the back and report icons call their own handlers. Those four views
 * are also kept in this object, so unbind can detach their listeners after nulling every field it
 * set on the fragment; unbind works only once.
 */
package com.belberex.socialnetwork.ui.profile_friend;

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

public class NewFriendProfileFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind, which is how a second unbind call is detected.
   */
  private NewFriendProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view also sits in
   * target.btnFollow, which unbind clears separately.
   */
  private View btnFollowView;

  private View ivBackView;

  private View ivReportUserView;

  private View btnFollow2View;

  public NewFriendProfileFragment_ViewBinding(final NewFriendProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field for the error Utils raises when the id is absent from
    // source or the view has another type, so a layout missing any of these ids fails here, not
    // later with a null field.
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    // Clickable views are fetched as a plain View first, so one reference serves the fragment
    // field, the listener and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'FollowUnFollowFriend'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", FontTextView.class);
    btnFollowView = view;
    // A debouncing listener drops clicks that arrive before the current one has been handled, so a
    // quick double tap calls FollowUnFollowFriend once rather than toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FollowUnFollowFriend();
      }
    });
    target.vBio = Utils.findRequiredViewAsType(source, R.id.vBio, "field 'vBio'", FontTextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.swProfile = Utils.findRequiredViewAsType(source, R.id.swProfile, "field 'swProfile'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReportUser, "field 'ivReportUser' and method 'onReportUserClicked'");
    target.ivReportUser = Utils.castView(view, R.id.ivReportUser, "field 'ivReportUser'", ImageView.class);
    ivReportUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportUserClicked();
      }
    });
    target.vHeaderView = Utils.findRequiredViewAsType(source, R.id.vHeaderView, "field 'vHeaderView'", LinearLayout.class);
    target.lluserdetail = Utils.findRequiredViewAsType(source, R.id.lluserdetail, "field 'lluserdetail'", LinearLayout.class);
    target.civGromatar2 = Utils.findRequiredViewAsType(source, R.id.civGromatar2, "field 'civGromatar2'", CircleImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", FontTextView.class);
    // The second follow button goes to the same handler as btnFollow, so the fragment cannot tell
    // from the call which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.btnFollow2, "field 'btnFollow2' and method 'FollowUnFollowFriend'");
    target.btnFollow2 = Utils.castView(view, R.id.btnFollow2, "field 'btnFollow2'", FontTextView.class);
    btnFollow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FollowUnFollowFriend();
      }
    });
    target.ivbgImage = Utils.findRequiredViewAsType(source, R.id.ivbgImage, "field 'ivbgImage'", ImageView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", FontTextView.class);
    target.tvSchoolName2 = Utils.findRequiredViewAsType(source, R.id.tvSchoolName2, "field 'tvSchoolName2'", FontTextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    NewFriendProfileFragment target = this.target;
    // Clearing this.target before anything else means a repeated call finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGromatar = null;
    target.tvName = null;
    target.btnFollow = null;
    target.vBio = null;
    target.ivCountry = null;
    target.ivGromVerified = null;
    target.app_bar = null;
    target.swProfile = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ivBack = null;
    target.ivReportUser = null;
    target.vHeaderView = null;
    target.lluserdetail = null;
    target.civGromatar2 = null;
    target.tvName2 = null;
    target.btnFollow2 = null;
    target.ivbgImage = null;
    target.tvRealName = null;
    target.tvSchoolName2 = null;
    target.tvSchoolName = null;

    // Each anonymous listener captures target, so removing them drops the views' hold on the
    // fragment once its own fields are cleared.
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportUserView.setOnClickListener(null);
    ivReportUserView = null;
    btnFollow2View.setOnClickListener(null);
    btnFollow2View = null;
  }
}
