/*
 * Connects the settings screen's layout views to fields of SettingsActivity and sends taps on them
 * to the activity's handler methods, using Butter Knife's Utils lookups and
 * DebouncingOnClickListener. The constructor finds each required view by id, casts it to the
 * field's declared type, stores it in the activity and, for clickable views, keeps its own
 * reference and attaches a listener that calls one activity method. unbind() undoes all of this
 * once: it nulls every bound activity field, then removes each listener and drops the stored view.
 * The order needed is construct once the layout is in place, use the fields, then unbind exactly
 * one time.
 */
package com.belberex.socialnetwork.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.ColorPickerView;
import com.belberex.socialnetwork.view.FieldEditTextView;
import com.belberex.socialnetwork.view.FieldGromatarView;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Unbinder implementation whose instance lifetime matches one layout inflation; the activity
 * fields it writes are assigned directly, so they must be visible to this class in the same
 * package.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is non-null from construction until unbind(), and its
   * being null is how unbind() detects a second call.
   */
  private SettingsActivity target;

  /**
   * Each ...ClickView field keeps the view that received a click listener, so unbind() can detach
   * the listener after the matching activity field has already been nulled; there are 32 such
   * fields, one per clickable view.
   */
  private View ivBackClickView;

  private View vGramatarClickView;

  private View vPushNotificationClickView;

  private View vInAppPushClickView;

  private View vContactUsClickView;

  private View vTermsOfUseClickView;

  private View vSignOutClickView;

  private View tvSaveClickView;

  private View vTopColorClickView;

  private View vBottomColorClickView;

  private View colorPurpleClickView;

  private View colorYellowClickView;

  private View colorGreenClickView;

  private View colorRedClickView;

  private View colorPinkClickView;

  private View colorBlueClickView;

  private View colorBlackClickView;

  private View btnAddFavColorClickView;

  private View btnFavColor0ClickView;

  private View btnFavColor1ClickView;

  private View btnFavColor2ClickView;

  private View btnFavColor3ClickView;

  private View btnFavColor4ClickView;

  private View btnFavColor5ClickView;

  private View vBackGroundImageClickView;

  private View btnUploadImageClickView;

  private View btnUploadColorClickView;

  private View vPurchasbleitemClickView;

  private View llbirthdayClickView;

  private View llgenderClickView;

  private View vBioClickView;

  private View vUpgradesClickView;

  /**
   * Convenience form that searches the whole window, so it only works after the activity's content
   * view has been set; before that the required lookups below find nothing and throw.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed pattern: plain fields use findRequiredViewAsType, while clickable ones use
   * findRequiredView plus castView so the same View object can be both stored and given a
   * listener. A missing id or a view of the wrong class throws IllegalStateException, with the
   * quoted description in the message naming the field (and method) that failed.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, copied into its own ...ClickView field
    // right after the cast.
    View view;
    // The toolbar is only stored, not clickable, so no listener or saved click view is needed for
    // it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The description mentions both the field and the handler so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before its posted re-enable has run on
    // the main thread, and that flag is shared by all such listeners, so a fast double tap, or two
    // buttons tapped in the same instant, runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so while it stays attached this view
        // keeps a reference to the activity; unbind() removes it to release that link.
        target.onBack();
      }
    });
    // The field is typed FieldGromatarView, so the layout element with this id must be that class
    // or one of its subclasses, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.vGramatar, "field 'vGramatar' and method 'onGromatarAccessorises'");
    target.vGramatar = Utils.castView(view, R.id.vGramatar, "field 'vGramatar'", FieldGromatarView.class);
    vGramatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromatarAccessorises();
      }
    });
    // Username and parent email are display-only here; they get no listener and appear only in the
    // field-nulling part of unbind().
    target.vUsername = Utils.findRequiredViewAsType(source, R.id.vUsername, "field 'vUsername'", FontTextView.class);
    target.vParentEmail = Utils.findRequiredViewAsType(source, R.id.vParentEmail, "field 'vParentEmail'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.vPushNotification, "field 'vPushNotification' and method 'OnPushNotification'");
    target.vPushNotification = Utils.castView(view, R.id.vPushNotification, "field 'vPushNotification'", LinearLayout.class);
    vPushNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPushNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.vInAppPush, "field 'vInAppPush' and method 'OnInAppNotification'");
    target.vInAppPush = Utils.castView(view, R.id.vInAppPush, "field 'vInAppPush'", LinearLayout.class);
    vInAppPushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnInAppNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.vContactUs, "field 'vContactUs' and method 'onContactUs'");
    target.vContactUs = Utils.castView(view, R.id.vContactUs, "field 'vContactUs'", LinearLayout.class);
    vContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.vTermsOfUse, "field 'vTermsOfUse' and method 'onTermOfUse'");
    target.vTermsOfUse = Utils.castView(view, R.id.vTermsOfUse, "field 'vTermsOfUse'", LinearLayout.class);
    vTermsOfUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.vSignOut, "field 'vSignOut' and method 'signOut'");
    target.vSignOut = Utils.castView(view, R.id.vSignOut, "field 'vSignOut'", LinearLayout.class);
    vSignOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", FontTextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // The field name and the layout id differ: vSettingsLayout is looked up under rlSettings, so
    // renaming that id in the layout requires changing it here.
    target.vSettingsLayout = Utils.findRequiredViewAsType(source, R.id.rlSettings, "field 'vSettingsLayout'", RelativeLayout.class);
    // Top and bottom colour buttons each call their own handler, so the activity can tell which of
    // the two colours is being edited from which method runs.
    view = Utils.findRequiredView(source, R.id.vTopColor, "field 'vTopColor' and method 'onTopColorClicked'");
    target.vTopColor = Utils.castView(view, R.id.vTopColor, "field 'vTopColor'", Button.class);
    vTopColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vBottomColor, "field 'vBottomColor' and method 'onBottomColorClicked'");
    target.vBottomColor = Utils.castView(view, R.id.vBottomColor, "field 'vBottomColor'", Button.class);
    vBottomColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomColorClicked();
      }
    });
    // Picker, colour row, selected-colour swatch and its label are bound without listeners; any
    // interaction with them is handled inside those views or by the activity itself.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.bgColorPicker = Utils.findRequiredViewAsType(source, R.id.bgColorPicker, "field 'bgColorPicker'", ColorPickerView.class);
    target.llColorLayout = Utils.findRequiredViewAsType(source, R.id.llColorLayout, "field 'llColorLayout'", LinearLayout.class);
    target.vSelectedColor = Utils.findRequiredViewAsType(source, R.id.vSelectedColor, "field 'vSelectedColor'", Button.class);
    target.vColor = Utils.findRequiredViewAsType(source, R.id.vColor, "field 'vColor'", TextView.class);
    // Each of the seven preset colour buttons calls a separate, argument-free handler. The binding
    // order here differs from the field declaration order above, which has no effect because each
    // field is assigned on its own.
    view = Utils.findRequiredView(source, R.id.colorRed, "field 'colorRed' and method 'onRedColorClicked'");
    target.colorRed = Utils.castView(view, R.id.colorRed, "field 'colorRed'", Button.class);
    colorRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorBlue, "field 'colorBlue' and method 'onBlueColorClicked'");
    target.colorBlue = Utils.castView(view, R.id.colorBlue, "field 'colorBlue'", Button.class);
    colorBlueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlueColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorGreen, "field 'colorGreen' and method 'onGreenColorClicked'");
    target.colorGreen = Utils.castView(view, R.id.colorGreen, "field 'colorGreen'", Button.class);
    colorGreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreenColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorPurple, "field 'colorPurple' and method 'onPurpleColorClicked'");
    target.colorPurple = Utils.castView(view, R.id.colorPurple, "field 'colorPurple'", Button.class);
    colorPurpleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurpleColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorYellow, "field 'colorYellow' and method 'onYellowColorClicked'");
    target.colorYellow = Utils.castView(view, R.id.colorYellow, "field 'colorYellow'", Button.class);
    colorYellowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYellowColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorPink, "field 'colorPink' and method 'onPinkColorClicked'");
    target.colorPink = Utils.castView(view, R.id.colorPink, "field 'colorPink'", Button.class);
    colorPinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinkColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.colorBlack, "field 'colorBlack' and method 'onBlackColorClicked'");
    target.colorBlack = Utils.castView(view, R.id.colorBlack, "field 'colorBlack'", Button.class);
    colorBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlackColorClicked();
      }
    });
    // The add-favourite button and the six favourite slots below are separate: this one calls
    // onAddFavColorClicked, while the slots all call a shared handler.
    view = Utils.findRequiredView(source, R.id.btnAddFavColor, "field 'btnAddFavColor' and method 'onAddFavColorClicked'");
    target.btnAddFavColor = Utils.castView(view, R.id.btnAddFavColor, "field 'btnAddFavColor'", Button.class);
    btnAddFavColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFavColorClicked();
      }
    });
    // Favourite slots 0 through 5 are wired the same way and all call onFavButtonClicked; only the
    // id and the saved click-view field differ between them.
    view = Utils.findRequiredView(source, R.id.btnFavColor0, "field 'btnFavColor0' and method 'onFavButtonClicked'");
    target.btnFavColor0 = Utils.castView(view, R.id.btnFavColor0, "field 'btnFavColor0'", Button.class);
    btnFavColor0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view, which is the only way the
        // shared handler can tell the slots apart, for example by comparing p0 with btnFavColor3
        // when the fourth slot is tapped.
        target.onFavButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavColor1, "field 'btnFavColor1' and method 'onFavButtonClicked'");
    target.btnFavColor1 = Utils.castView(view, R.id.btnFavColor1, "field 'btnFavColor1'", Button.class);
    btnFavColor1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavColor2, "field 'btnFavColor2' and method 'onFavButtonClicked'");
    target.btnFavColor2 = Utils.castView(view, R.id.btnFavColor2, "field 'btnFavColor2'", Button.class);
    btnFavColor2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavColor3, "field 'btnFavColor3' and method 'onFavButtonClicked'");
    target.btnFavColor3 = Utils.castView(view, R.id.btnFavColor3, "field 'btnFavColor3'", Button.class);
    btnFavColor3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavColor4, "field 'btnFavColor4' and method 'onFavButtonClicked'");
    target.btnFavColor4 = Utils.castView(view, R.id.btnFavColor4, "field 'btnFavColor4'", Button.class);
    btnFavColor4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavColor5, "field 'btnFavColor5' and method 'onFavButtonClicked'");
    target.btnFavColor5 = Utils.castView(view, R.id.btnFavColor5, "field 'btnFavColor5'", Button.class);
    btnFavColor5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavButtonClicked(p0);
      }
    });
    // The background-image row reuses the FieldGromatarView type also used for vGramatar, but its
    // tap goes to onImageChooseButtonClicked instead.
    view = Utils.findRequiredView(source, R.id.vBackGroundImage, "field 'vBackGroundImage' and method 'onImageChooseButtonClicked'");
    target.vBackGroundImage = Utils.castView(view, R.id.vBackGroundImage, "field 'vBackGroundImage'", FieldGromatarView.class);
    vBackGroundImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageChooseButtonClicked();
      }
    });
    // Real name, school, gender and birthday value views are stored without listeners; taps on the
    // gender and birthday rows are caught by the llgender and llbirthday containers bound further
    // down.
    target.vRealName = Utils.findRequiredViewAsType(source, R.id.vRealName, "field 'vRealName'", FieldEditTextView.class);
    target.vSchoolName = Utils.findRequiredViewAsType(source, R.id.vSchoolName, "field 'vSchoolName'", AppCompatAutoCompleteTextView.class);
    target.vGender = Utils.findRequiredViewAsType(source, R.id.vGender, "field 'vGender'", AppCompatAutoCompleteTextView.class);
    target.vBirthday = Utils.findRequiredViewAsType(source, R.id.vBirthday, "field 'vBirthday'", FontTextView.class);
    // Upload-image and upload-colour buttons each call their own handler, which presumably
    // switches between the image and colour background options bound just below.
    view = Utils.findRequiredView(source, R.id.btnUploadImage, "field 'btnUploadImage' and method 'onImageButtonClicked'");
    target.btnUploadImage = Utils.castView(view, R.id.btnUploadImage, "field 'btnUploadImage'", Button.class);
    btnUploadImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadColor, "field 'btnUploadColor' and method 'onColorButtonClicked'");
    target.btnUploadColor = Utils.castView(view, R.id.btnUploadColor, "field 'btnUploadColor'", Button.class);
    btnUploadColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorButtonClicked();
      }
    });
    // Background text, colour row, option row and preview image are display targets only and are
    // nulled in unbind() like the rest.
    target.tvBackgroundText = Utils.findRequiredViewAsType(source, R.id.tvBackgroundText, "field 'tvBackgroundText'", TextView.class);
    target.llProfileBackgroundColor = Utils.findRequiredViewAsType(source, R.id.llProfileBackgroundColor, "field 'llProfileBackgroundColor'", LinearLayout.class);
    target.llBackgroundOption = Utils.findRequiredViewAsType(source, R.id.llBackgroundOption, "field 'llBackgroundOption'", LinearLayout.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'", ImageView.class);
    // The handler name is used exactly as the activity declares it, so the spelling must match the
    // method in SettingsActivity.
    view = Utils.findRequiredView(source, R.id.vPurchasbleitem, "field 'vPurchasbleitem' and method 'onPurchasbleItemclicked'");
    target.vPurchasbleitem = Utils.castView(view, R.id.vPurchasbleitem, "field 'vPurchasbleitem'", LinearLayout.class);
    vPurchasbleitemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchasbleItemclicked();
      }
    });
    // The school container is bound without a listener, unlike the birthday and gender containers
    // that follow it.
    target.llschool = Utils.findRequiredViewAsType(source, R.id.llschool, "field 'llschool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llbirthday, "field 'llbirthday' and method 'onllbirthdayClicked'");
    target.llbirthday = Utils.castView(view, R.id.llbirthday, "field 'llbirthday'", LinearLayout.class);
    llbirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllbirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llgender, "field 'llgender' and method 'onllgenderClicked'");
    target.llgender = Utils.castView(view, R.id.llgender, "field 'llgender'", LinearLayout.class);
    llgenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllgenderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vBio, "field 'vBio' and method 'onBioClicked'");
    target.vBio = Utils.castView(view, R.id.vBio, "field 'vBio'", LinearLayout.class);
    vBioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBioClicked();
      }
    });
    // Last binding in the constructor; adding a clickable view means adding a field, a block like
    // this one and the matching two lines in unbind().
    view = Utils.findRequiredView(source, R.id.vUpgrades, "field 'vUpgrades' and method 'onvUpgradeslicked'");
    target.vUpgrades = Utils.castView(view, R.id.vUpgrades, "field 'vUpgrades'", LinearLayout.class);
    vUpgradesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onvUpgradeslicked();
      }
    });
  }

  /**
   * Releases everything the constructor set up so the activity and its views can be collected; a
   * second call is rejected instead of being ignored.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    SettingsActivity target = this.target;
    // Null here means unbind() already ran, because the next line is the only place that clears
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, a retry fails fast instead of
    // running half-done cleanup again.
    this.target = null;

    // Nulls all 50 bound activity fields; after this, activity code that still reads one of them
    // gets null, so it must not touch views after unbinding.
    target.toolbar = null;
    target.ivBack = null;
    target.vGramatar = null;
    target.vUsername = null;
    target.vParentEmail = null;
    target.vPushNotification = null;
    target.vInAppPush = null;
    target.vContactUs = null;
    target.vTermsOfUse = null;
    target.vSignOut = null;
    target.tvSave = null;
    target.vSettingsLayout = null;
    target.vTopColor = null;
    target.vBottomColor = null;
    target.scrollview = null;
    target.bgColorPicker = null;
    target.llColorLayout = null;
    target.vSelectedColor = null;
    target.vColor = null;
    target.colorRed = null;
    target.colorBlue = null;
    target.colorGreen = null;
    target.colorPurple = null;
    target.colorYellow = null;
    target.colorPink = null;
    target.colorBlack = null;
    target.btnAddFavColor = null;
    target.btnFavColor0 = null;
    target.btnFavColor1 = null;
    target.btnFavColor2 = null;
    target.btnFavColor3 = null;
    target.btnFavColor4 = null;
    target.btnFavColor5 = null;
    target.vBackGroundImage = null;
    target.vRealName = null;
    target.vSchoolName = null;
    target.vGender = null;
    target.vBirthday = null;
    target.btnUploadImage = null;
    target.btnUploadColor = null;
    target.tvBackgroundText = null;
    target.llProfileBackgroundColor = null;
    target.llBackgroundOption = null;
    target.ivBackgroundImage = null;
    target.vPurchasbleitem = null;
    target.llschool = null;
    target.llbirthday = null;
    target.llgender = null;
    target.vBio = null;
    target.vUpgrades = null;

    // Detaches listeners through the saved click views instead of the activity fields, which are
    // already null at this point; each listener is set to null before its reference is dropped so
    // the view no longer holds the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    vGramatarClickView.setOnClickListener(null);
    vGramatarClickView = null;
    vPushNotificationClickView.setOnClickListener(null);
    vPushNotificationClickView = null;
    vInAppPushClickView.setOnClickListener(null);
    vInAppPushClickView = null;
    vContactUsClickView.setOnClickListener(null);
    vContactUsClickView = null;
    vTermsOfUseClickView.setOnClickListener(null);
    vTermsOfUseClickView = null;
    vSignOutClickView.setOnClickListener(null);
    vSignOutClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    vTopColorClickView.setOnClickListener(null);
    vTopColorClickView = null;
    vBottomColorClickView.setOnClickListener(null);
    vBottomColorClickView = null;
    colorPurpleClickView.setOnClickListener(null);
    colorPurpleClickView = null;
    colorYellowClickView.setOnClickListener(null);
    colorYellowClickView = null;
    colorGreenClickView.setOnClickListener(null);
    colorGreenClickView = null;
    colorRedClickView.setOnClickListener(null);
    colorRedClickView = null;
    colorPinkClickView.setOnClickListener(null);
    colorPinkClickView = null;
    colorBlueClickView.setOnClickListener(null);
    colorBlueClickView = null;
    colorBlackClickView.setOnClickListener(null);
    colorBlackClickView = null;
    btnAddFavColorClickView.setOnClickListener(null);
    btnAddFavColorClickView = null;
    // The six favourite slots each had their own listener instance even though they share a
    // handler, so each one must be cleared on its own.
    btnFavColor0ClickView.setOnClickListener(null);
    btnFavColor0ClickView = null;
    btnFavColor1ClickView.setOnClickListener(null);
    btnFavColor1ClickView = null;
    btnFavColor2ClickView.setOnClickListener(null);
    btnFavColor2ClickView = null;
    btnFavColor3ClickView.setOnClickListener(null);
    btnFavColor3ClickView = null;
    btnFavColor4ClickView.setOnClickListener(null);
    btnFavColor4ClickView = null;
    btnFavColor5ClickView.setOnClickListener(null);
    btnFavColor5ClickView = null;
    vBackGroundImageClickView.setOnClickListener(null);
    vBackGroundImageClickView = null;
    btnUploadImageClickView.setOnClickListener(null);
    btnUploadImageClickView = null;
    btnUploadColorClickView.setOnClickListener(null);
    btnUploadColorClickView = null;
    vPurchasbleitemClickView.setOnClickListener(null);
    vPurchasbleitemClickView = null;
    llbirthdayClickView.setOnClickListener(null);
    llbirthdayClickView = null;
    llgenderClickView.setOnClickListener(null);
    llgenderClickView = null;
    vBioClickView.setOnClickListener(null);
    vBioClickView = null;
    // Final pair, matching the last binding in the constructor; every ...ClickView field set there
    // must have a pair like this here, or that view keeps its listener and the activity it
    // captured.
    vUpgradesClickView.setOnClickListener(null);
    vUpgradesClickView = null;
  }
}
