/*
 * Collects a new password in a PIN-style entry field and hands the save click to the caller.
 * ButterKnife fills pinEditPassword and btn_save from the layout, and the caller's listener is
 * attached to the save button. Inside that listener the caller can read the entry with getPassword
 * or reset it with clearPassword.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class NewPasswordDialog extends AppCompatDialog {
    private Context context;
    private Resources resources;
    private Typeface typeface;
    private View.OnClickListener mListener;

    @BindView(R.id.pinEditPassword)
    protected PinEntryEditText pinEditPassword;

    @BindView(R.id.btn_save)
    protected FontTextView btn_save;


    public NewPasswordDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        mListener = listener;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_pass_singin);
        // Has to run after setContentView so the views exist, and before btn_save is used below.
        ButterKnife.bind(this);
        setCancelable(true);

        resources = context.getResources();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        // 90% of the screen width, so a 720 px wide screen gives 648 px.
        getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        btn_save.setOnClickListener(mListener);


    }

    public String getPassword() {
        return pinEditPassword.getText().toString();
    }

    public void clearPassword() {
        // Empties the entry, so getPassword returns "" until new input arrives.
        pinEditPassword.setText("");
    }

}
