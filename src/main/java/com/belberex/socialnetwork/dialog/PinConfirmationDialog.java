/*
 * Shows a PIN entry field and a save button in a transparent dialog with no title, sized to 90% of
 * the screen width and 70% of its height. The listener given to the constructor is attached to the
 * save button. Calling code can then read the typed PIN with getConfirmationCode and reset it with
 * clearCode.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PinConfirmationDialog extends AppCompatDialog {

  @BindView(R.id.pinEditPassword)
  protected PinEntryEditText pinEditPassword;

  @BindView(R.id.btn_save)
  protected FontTextView btn_save;


  private Context context;
  private Resources resources;
  private View.OnClickListener mListener;

  public PinConfirmationDialog(Context context, View.OnClickListener listener) {
    super(context);
    this.context = context;
    this.mListener = listener;
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_pin_confirm_singin);
    ButterKnife.bind(this);
    setCancelable(true);
    resources = context.getResources();
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    float wOrig = displayMetrics.widthPixels;
    float hOrig = displayMetrics.heightPixels;

    // On a 1080 x 1920 screen this gives 972 x 1344 pixels, with both values cut to int. Unlike
    // the other dialogs here, the height is fixed instead of wrapping the content.
    double wFrac = wOrig * 0.9;
    double hFrac = hOrig * 0.7;
    getWindow().setLayout((int) wFrac, (int) hFrac);
    getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    btn_save.setOnClickListener(listener);
  }

  public String getConfirmationCode() {
    // Returns the field's current text, which is an empty string when nothing has been typed or
    // after clearCode.
    return pinEditPassword.getText().toString();
  }

  public void clearCode() {
    pinEditPassword.setText("");
  }
}
