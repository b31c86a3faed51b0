/*
 * Builds a general-purpose message dialog that is configured after construction through setters,
 * each of which returns the same dialog so calls can be chained. The constructor prepares a
 * title-less window 90% as wide as the screen, then looks up the views once and hides the title
 * and message until text is given. Buttons are appended to their container in call order, each a
 * CustomDialogButton carrying its own callback. The icon setters either show a static image with
 * an optional background or replace it with an animated pending image loaded by Glide.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.UnitConverter;
import com.belberex.socialnetwork.view.FontTextView;

public class CustomDialog extends AppCompatDialog {

    /**
     * These are filled once by setupViews_Base in the constructor, and every setter relies on that
     * having run.
     */
    private LinearLayout llButtons;
    private ImageView ivIcon;
    private ImageView ivPendingIcon;
    private FontTextView tvTitle;
    private FontTextView tvMessage;
    private Context context;
    private Resources resources;
    private LinearLayout llIcon;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
        // Must precede setContentView, because feature requests are refused once the window has
        // content.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custome_new);

        setCancelable(true);

        resources = context.getResources();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = (float) resources.getDisplayMetrics().widthPixels;
        int dialogWidth = (int) (screenWidth * 0.9);
        getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        setupViews_Base();
    }

    private void setupViews_Base() {
        LinearLayout llContent = (LinearLayout) findViewById(R.id.ll_content);
        llButtons = (LinearLayout) findViewById(R.id.ll_buttons);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        ivPendingIcon = (ImageView) findViewById(R.id.iv_pending_icon);
        tvTitle = (FontTextView) findViewById(R.id.tv_title_username);
        tvTitle.setVisibility(View.GONE);
        tvMessage = (FontTextView) findViewById(R.id.tv_message);
        tvMessage.setVisibility(View.GONE);
        llIcon = (LinearLayout) findViewById(R.id.ll_icon);
    }

    public CustomDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }


    public CustomDialog addButton(final String text, @Nullable Integer textColorId,
                                  @Nullable Integer backgroundColorId, CustomDialogCallback callback) {

        CustomDialogButton button = new CustomDialogButton(context, text, textColorId,
                backgroundColorId, null, callback);

        // Each button gets a top margin of pdlg_space_1_0x and a bottom margin of
        // pdlg_space_bottom. Its width fills the container, and a fixed 50dp height replaces
        // WRAP_CONTENT.
        int paddingX = resources.getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
        int marginBottom = resources.getDimensionPixelSize(R.dimen.pdlg_space_bottom);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, paddingX, 0, marginBottom);
        params.height = UnitConverter.dpToPx(50);
        button.setLayoutParams(params);
        llButtons.addView(button);
        return this;
    }

    public CustomDialog setTitle(String title) {
        // Null or empty titles hide the view. A title made only of spaces passes this check, so it
        // is shown as an empty visible line after trimming.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title.trim());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setTitleColor(@Nullable Integer colorId) {
        // colorId is a color resource id, not a color value; null picks black.
        tvTitle.setTextColor(ContextCompat.getColor(context, colorId == null ? R.color.pdlg_color_black : colorId));
        return this;
    }

    public CustomDialog setMessage(String message) {
        // Unlike setTitle, the blank test trims first, so a whitespace-only message hides the
        // view; the shown text is left untrimmed. message must not be null, since trim is called
        // on it.
        if (!TextUtils.isEmpty(message.trim())) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setMessageColor(Integer colorId) {


        return this;
    }

    public CustomDialog setIcon(@Nullable Integer iconRes) {
        // Null shows the default icon and keeps the layout's padding; a given icon also has its
        // padding cleared.
        ivIcon.setImageResource(iconRes == null ? R.drawable.ic_grom_dialog : iconRes);
        if (iconRes != null) {
            ivIcon.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    public CustomDialog setIconLayoutVisibility(boolean isVisible) {
        if (isVisible) {
            llIcon.setVisibility(View.VISIBLE);
        } else {
            llIcon.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setPendingIcon() {
        // Hides the static icon and shows the pending view instead, which Glide fills from a raw
        // resource; no setter here switches back.
        ivIcon.setVisibility(View.GONE);
        Glide.with(context).load(R.raw.pending_approval).into(ivPendingIcon);
        ivPendingIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setIconBackgroundColor(@Nullable Integer colorId) {
        // The value is used as a drawable background resource, whatever the parameter name says;
        // null gives the orange circle.
        ivIcon.setBackgroundResource(colorId == null ? R.drawable.ic_circle_orange : colorId);
        return this;
    }

    public CustomDialog setTypeface(Typeface typeface) {


        // Set on both views even while they are hidden, so text given later appears in the chosen
        // typeface.
        tvTitle.setTypeface(typeface);
        tvMessage.setTypeface(typeface);
        return this;
    }


}
