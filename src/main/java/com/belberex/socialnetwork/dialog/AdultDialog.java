/*
 * Shows a title-less popup 90% as wide as the screen, over a transparent window background and
 * with the shared dialog animation, and hands taps on its single button to the listener it was
 * given.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class AdultDialog extends AppCompatDialog {
    Context mctx;
    @BindView(R.id.tv_button)
    protected FontTextView tv_button;
    /**
     * May be null, and the click handler checks it before calling. A tap does not dismiss the
     * dialog, so the listener has to do that if it is wanted.
     */
    View.OnClickListener listener;

    public AdultDialog(Context context,View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        mctx = context;
        if (isShowing()) {
            dismiss();
        }
        // requestFeature has to run before setContentView, because a window refuses feature
        // requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_adult_popup);

        // Fills tv_button from the layout just set; without it, the setOnClickListener call below
        // would run on a null field.
        ButterKnife.bind(this);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel-wide screen gives a 972-pixel dialog; the cast drops any fraction.
        int dialogWidth = (int) (screenWidth * 0.9);
        getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
