/*
 * Builds a message dialog from a fixed layout and fills it through chained setters. The
 * constructor inflates the layout, sizes the window and caches the title, message and button-row
 * views. The setters and addButton then fill those views, and each returns this so calls can chain
 * before show(). Buttons appear in the order they are added, and each runs its own
 * CustomDialogCallback.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class DclSafetyDialog extends AppCompatDialog {
    private Context context;
    private Resources resources;

    private LinearLayout llButtons;
    private FontTextView tvTitle;
    private FontTextView tvMessage;


    public DclSafetyDialog(Context context) {
        super(context);
        this.context = context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dcl_layout);
        setCancelable(true);

        resources = context.getResources();

        // A transparent window background means only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        // The width is 90% of the screen's pixel width, so a 1080 px wide screen gives (int) 972.0
        // = 972 px, and the height wraps the content.
        getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        setupViews_Base();
    }

    private void setupViews_Base() {
        LinearLayout llContent = findViewById(R.id.ll_content);

        llButtons = findViewById(R.id.ll_buttons);
        tvTitle = findViewById(R.id.tv_title_username);
        tvMessage = findViewById(R.id.tv_massage);
    }

    public DclSafetyDialog setGravity(int grav) {
        getWindow().setGravity(grav);
        return this;
    }

    public DclSafetyDialog addButton(String title, Integer textColor, Integer backgroundColor,  CustomDialogCallback callback) {
        CustomDialogButton btn = new CustomDialogButton(context, title, textColor, backgroundColor, null, callback);
        int top = resources.getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
        int bottom = resources.getDimensionPixelSize(R.dimen.pdlg_space_bottom);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.setMargins(0, top, 0, bottom);
        // Overrides the WRAP_CONTENT height given above with a fixed 120 pixels.
        param.height = 120;
        btn.setLayoutParams(param);
        llButtons.addView(btn);
        return this;
    }


    public DclSafetyDialog setTitle(String title) {
        // A null or "" title hides the view; any other title is shown trimmed, so " Hi " displays
        // "Hi".
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title.trim());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public DclSafetyDialog setTitleColor(Integer color) {

        // color is a color resource id, resolved through the stored context; null falls back to
        // the black palette resource.
        tvTitle.setTextColor(ContextCompat.getColor(context, color == null ? R.color.pdlg_color_black : color));
        return this;
    }


    public DclSafetyDialog setMessage(String message) {
        // The check runs on the trimmed text but the untrimmed message is displayed, so a
        // whitespace-only message hides the view.
        if (!TextUtils.isEmpty(message.trim())) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        return this;
    }

    public DclSafetyDialog setMessageColor(Integer color) {

        return this;
    }



}
