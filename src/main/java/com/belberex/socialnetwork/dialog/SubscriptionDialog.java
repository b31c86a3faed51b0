/*
 * Shows a dialog with no title bar and a transparent window background, whose layout views are
 * bound by ButterKnife during construction, so they are ready once the constructor returns.
 * Callers then fill its two message views with HTML-formatted text and append action buttons, in
 * call order, to a button row.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SubscriptionDialog extends AppCompatDialog {

    @BindView(R.id.tv_title_username)
    protected FontTextView tvTitle;
    @BindView(R.id.ll_buttons)
    protected LinearLayout llButtons;
    @BindView(R.id.ll_content)
    protected LinearLayout llContent;
    @BindView(R.id.tv_massage1)
    protected FontTextView tv_massage1;
    @BindView(R.id.tv_massage)
    protected FontTextView tv_massage;
    Context ctx;

    public SubscriptionDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ctx = context;
        if (isShowing()) {
            dismiss();
        }
        // A window feature must be requested before content is added, so this has to come before
        // setContentView or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sub);
        // Binding needs the inflated layout, so it runs after setContentView; it fills the
        // annotated fields through the generated binding class.
        ButterKnife.bind(this);
        setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        setupViews();
    }

    /**
     * Each string is parsed as HTML, so tags render as styled text: str1 goes to the first message
     * view, str2 to the second.
     */
    public void sethtmltext(String str1, String str2) {
        tv_massage1.setText(Html.fromHtml(str1));
        tv_massage.setText(Html.fromHtml(str2));
    }

    public void addButton(String text, Integer colorRes, Integer colorBackgroundRes, CustomDialogCallback listener) {
        CustomDialogButton btn = new CustomDialogButton(getContext(), text, colorRes, colorBackgroundRes, null, listener);
        // Top and bottom margins come from dimension resources, so they scale with screen density.
        int top = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
        int bottom = getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_bottom);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, top, 0, bottom);
        // This overrides the WRAP_CONTENT height above with a fixed 120 raw pixels, so every
        // button has the same pixel height on any density.
        params.height = 120;
        btn.setLayoutParams(params);
        llButtons.addView(btn);
    }

    private void setupViews() {
    }


}
