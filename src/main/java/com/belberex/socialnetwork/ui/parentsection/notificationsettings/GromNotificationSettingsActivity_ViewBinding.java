/*
 * Wires the activity's layout to its fields and click handlers. The constructor looks up each view
 * by id, assigns the ones the activity keeps as fields, and attaches debounced click listeners
 * that call the matching handler methods. It also stores the target and every clicked view so
 * unbind can later null the activity's view fields and detach those listeners. unbind can run only
 * once, because the first call clears target.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromNotificationSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private GromNotificationSettingsActivity target;

  /**
   * Clickable views are kept here because some, such as Save, have no activity field, and unbind
   * needs them to remove their listeners.
   */
  private View tvIndividualSettingsView;

  private View tvSettingsForAllView;

  private View tvSaveView;

  private View llBackView;

  private View ivCloseView;

  private View tvNoDialogView;

  private View tvYesDialogView;

  @UiThread
  public GromNotificationSettingsActivity_ViewBinding(GromNotificationSettingsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GromNotificationSettingsActivity_ViewBinding(final GromNotificationSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a RecyclerView; the quoted
    // text names the field in that error message.
    target.rvGromList = Utils.findRequiredViewAsType(source, R.id.rvGromList, "field 'rvGromList'", RecyclerView.class);
    target.switchFollowers = Utils.findRequiredViewAsType(source, R.id.switchFollowers, "field 'switchFollowers'", SwitchCompat.class);
    target.switchFollowing = Utils.findRequiredViewAsType(source, R.id.switchFollowing, "field 'switchFollowing'", SwitchCompat.class);
    target.switchLivePosts = Utils.findRequiredViewAsType(source, R.id.switchLivePosts, "field 'switchLivePosts'", SwitchCompat.class);
    target.switchLiveCommentMade = Utils.findRequiredViewAsType(source, R.id.switchLiveCommentMade, "field 'switchLiveCommentMade'", SwitchCompat.class);
    target.switchLiveCommentReceived = Utils.findRequiredViewAsType(source, R.id.switchLiveCommentReceived, "field 'switchLiveCommentReceived'", SwitchCompat.class);
    target.switchMessage = Utils.findRequiredViewAsType(source, R.id.switchMessage, "field 'switchMessage'", SwitchCompat.class);
    // This view is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tvIndividualSettings, "field 'tvIndividualSettings' and method 'onTvIndividualSettingsClicked'");
    target.tvIndividualSettings = Utils.castView(view, R.id.tvIndividualSettings, "field 'tvIndividualSettings'", FontTextView.class);
    tvIndividualSettingsView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step it posts to
    // the main thread has run, so a rapid double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvIndividualSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingsForAll, "field 'tvSettingsForAll' and method 'onTvSettingsForAllClicked'");
    target.tvSettingsForAll = Utils.castView(view, R.id.tvSettingsForAll, "field 'tvSettingsForAll'", FontTextView.class);
    tvSettingsForAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSettingsForAllClicked();
      }
    });
    target.llSettingsContent = Utils.findRequiredViewAsType(source, R.id.llSettingsContent, "field 'llSettingsContent'", LinearLayout.class);
    target.rlOptInView = Utils.findRequiredViewAsType(source, R.id.rlOptInView, "field 'rlOptInView'", RelativeLayout.class);
    // Save is only a click source, so no field is assigned and the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onTvSaveClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onLlBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onIvCloseClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoDialog, "method 'onTvNoDialogClicked'");
    tvNoDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNoDialogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYesDialog, "method 'onTvYesDialogClicked'");
    tvYesDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYesDialogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GromNotificationSettingsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.rvGromList = null;
    target.switchFollowers = null;
    target.switchFollowing = null;
    target.switchLivePosts = null;
    target.switchLiveCommentMade = null;
    target.switchLiveCommentReceived = null;
    target.switchMessage = null;
    target.tvIndividualSettings = null;
    target.tvSettingsForAll = null;
    target.llSettingsContent = null;
    target.rlOptInView = null;

    // Detaching each listener removes the view's reference to it, and each listener captures the
    // activity as target.
    tvIndividualSettingsView.setOnClickListener(null);
    tvIndividualSettingsView = null;
    tvSettingsForAllView.setOnClickListener(null);
    tvSettingsForAllView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNoDialogView.setOnClickListener(null);
    tvNoDialogView = null;
    tvYesDialogView.setOnClickListener(null);
    tvYesDialogView = null;
  }
}
