/*
 * Builds a dialog with no title and a transparent background, 90% of the screen wide. It shows a
 * title from the logout_remember string above a disabled PIN field, plus logout and cancel buttons
 * that report to an OnLogoutDialogListener. The constructor sets the content view and binds the
 * annotated view fields before setupViews_Base uses them. Callers chain the setters, which return
 * this, to supply the listener and the shown PIN before showing the dialog. The listener must be
 * set before either button is tapped, because the button callbacks call it directly.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PasswordTextDialog extends AppCompatDialog {

  /**
   * These fields stay null until ButterKnife.bind runs in the constructor. They are protected so
   * the binding class in the same package can assign them.
   */
  @BindView(R.id.ll_content)
  protected LinearLayout ll_content;

  @BindView(R.id.ll_buttons)
  protected LinearLayout ll_buttons;

  @BindView(R.id.tv_title_username)
  protected FontTextView tv_title;

  @BindView(R.id.tv_message)
  protected FontTextView tv_message;

  @BindView(R.id.pinEditPassword)
  protected PinEntryEditText pinEditPassword;

  public interface OnLogoutDialogListener {

    void onLogoutClicked();

    void onCancelClicked();
  }

  private OnLogoutDialogListener listener;

  private Context context;
  private Resources resources;

  public PasswordTextDialog(Context context) {
    super(context);
    this.context = context;
    // requestFeature has to come before setContentView, or the window throws.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_password_layout);
    // Binding right after setContentView is what lets setupViews_Base reach the view fields below.
    ButterKnife.bind(this);
    setCancelable(true);
    resources = context.getResources();
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The width is 90% of the display width in pixels: on a 1080-pixel-wide screen, 1080 * 0.9 =
    // 972, and the int cast drops any fraction. The height wraps the content.
    float wOrig = resources.getDisplayMetrics().widthPixels;

    double wFrac = wOrig * 0.9;
    getWindow().setLayout((int) wFrac, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    setupViews_Base();
  }

  public PasswordTextDialog setListener(OnLogoutDialogListener listener) {
    this.listener = listener;
    return this;
  }

  /***
   * Hides title and message, sets the title text and adds the logout and cancel buttons.
   */
  private void setupViews_Base() {
    tv_title.setVisibility(View.GONE);
    tv_message.setVisibility(View.GONE);
    // This goes through setTitle, so the title view is made visible again right after being hidden
    // above.
    setTitle(getContext().getString(R.string.logout_remember));
    // Buttons are appended to ll_buttons in call order, logout first and cancel second.
    addButton(getContext().getString(R.string.logout), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
      listener.onLogoutClicked();
    });
    addButton(getContext().getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
      listener.onCancelClicked();
    });

    // The user cannot edit the PIN field; it only displays text passed to setPassword.
    pinEditPassword.setEnabled(false);
  }

  public PasswordTextDialog setGravity(int gravity) {
    getWindow().setGravity(gravity);
    return this;
  }

  /**
   * Each call appends one more button to ll_buttons. The callers here pass resource ids for
   * textColor and backgroundColor, and those values go unchanged to CustomDialogButton.
   */
  public PasswordTextDialog addButton(String text, Integer textColor,
                                      Integer backgroundColor,
                                      CustomDialogCallback callback) {
    CustomDialogButton button = new CustomDialogButton(getContext(), text, textColor, backgroundColor, null, callback);
    int top = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
    int bottom = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_bottom);

    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, top, 0, bottom);
    // The fixed height of 120 pixels replaces the WRAP_CONTENT height given to the constructor.
    // The margins still come from dimension resources.
    lp.height = 120;

    button.setLayoutParams(lp);

    ll_buttons.addView(button);
    return this;
  }

  public PasswordTextDialog setTitle(String text) {
    // A title that is empty or only whitespace hides the view instead of showing blank text. A
    // null text throws on trim.
    if (text.trim().length() > 0) {
      tv_title.setVisibility(View.VISIBLE);
      tv_title.setText(text);
    } else {
      tv_title.setVisibility(View.GONE);
    }
    return this;
  }

  public PasswordTextDialog setPassword(String text) {

    pinEditPassword.setText(text);
    return this;
  }

  /***
   * Sets the title text color, falling back to black when null.
   */
  public PasswordTextDialog setTitleColor(Integer titleColor) {
    // titleColor is a color resource id, resolved through ContextCompat against the context passed
    // to the constructor.
    tv_title.setTextColor(ContextCompat.getColor(context, titleColor == null ? R.color.colorBlack : titleColor));
    return this;
  }

  /***
   * Shows the message, or hides the message view when the text is blank.
   */
  public PasswordTextDialog setMessage(String text) {
    if (text.trim().length() > 0) {
      tv_message.setVisibility(View.VISIBLE);
      tv_message.setText(text);
    } else {
      tv_message.setVisibility(View.GONE);
    }
    return this;
  }

  public PasswordTextDialog setIcon(Integer icon) {
    return this;
  }

  public PasswordTextDialog setMessageColor(Integer messageColor) {
    return this;
  }
}
