/*
 * Shows a title, username, message and a read-only PIN entry filled with a given password, plus a
 * Sign Out button that reports to a listener. The constructor inflates and binds the layout, sizes
 * the window, then adds the Sign Out button and disables the PIN field. Callers fill the views
 * through chained setters that return this, and must call setListener before the button can be
 * clicked. addButton can append further buttons.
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

public class ParentPasswordTextDialog extends AppCompatDialog {
    private Context context;
    private Resources resources;

    /**
     * Read only when Sign Out is clicked, so it may be set after construction; if it is still
     * unset at that click, the click throws a NullPointerException.
     */
    private ParentPasswordTextDialog.OnLogoutDialogListener listener;

    @BindView(R.id.ll_content)
    protected LinearLayout ll_content;

    @BindView(R.id.ll_buttons)
    protected LinearLayout ll_buttons;

    @BindView(R.id.tv_title_username)
    protected FontTextView tv_title;

    @BindView(R.id.tv_username)
    protected FontTextView tv_username;

    @BindView(R.id.tv_message)
    protected FontTextView tv_message;

    @BindView(R.id.pinEditPassword)
    protected PinEntryEditText pinEditPassword;


    public ParentPasswordTextDialog(Context context) {
        super(context);
        this.context = context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_logout_parent);
        ButterKnife.bind(this);
        setCancelable(true);

        resources = context.getResources();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        // Runs after binding, because it adds to ll_buttons and disables pinEditPassword.
        setupViews_Base();
    }

    public ParentPasswordTextDialog setListener(ParentPasswordTextDialog.OnLogoutDialogListener listener) {
        this.listener = listener;
        return this;
    }


    private void setupViews_Base() {
        // The lambda reads the listener field at click time instead of capturing a value now,
        // which is why setListener can follow the constructor.
        addButton("Sign Out", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            listener.onLogoutClicked();
        });
        // Disabled so the field only displays the text given to setPassword.
        pinEditPassword.setEnabled(false);
    }

    public ParentPasswordTextDialog setGravity(int grav) {
        getWindow().setGravity(grav);
        return this;
    }

    public ParentPasswordTextDialog addButton(String title, Integer textColor, Integer backgroundColor, CustomDialogCallback callback) {
        // Uses the dialog's own context, both for the button and for its margin dimensions.
        CustomDialogButton btn = new CustomDialogButton(this.getContext(), title, textColor, backgroundColor, null, callback);
        int top = this.getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
        int bottom = this.getContext().getResources().getDimensionPixelSize(R.dimen.pdlg_space_bottom);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.setMargins(0, top, 0, bottom);
        // Replaces the WRAP_CONTENT height with a fixed 120 pixels.
        param.height = 120;
        btn.setLayoutParams(param);
        ll_buttons.addView(btn);
        return this;
    }

    public ParentPasswordTextDialog setTitle(String title) {
        // Requires non-null text. Whitespace-only text hides the title; otherwise the untrimmed
        // title is shown, so " Hi " keeps its spaces.
        if (title.trim().length() > 0) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        return this;
    }

    public ParentPasswordTextDialog setPassword(String password) {
        pinEditPassword.setText(password);
        return this;
    }

    public ParentPasswordTextDialog setTitleColor(Integer color) {

        // color is a color resource id; null falls back to the black resource.
        tv_title.setTextColor(ContextCompat.getColor(context, color == null ? R.color.colorBlack : color));
        return this;
    }

    public ParentPasswordTextDialog setMessage(String message) {
        // Same rule as setTitle: the trimmed length decides visibility, and the untrimmed text is
        // displayed.
        if (message.trim().length() > 0) {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        } else {
            tv_message.setVisibility(View.GONE);
        }
        return this;
    }

    public ParentPasswordTextDialog setUsername(String username) {
        // A blank username hides its row, leaving the other views to show on their own.
        if (username.trim().length() > 0) {
            tv_username.setVisibility(View.VISIBLE);
            tv_username.setText(username);
        } else {
            tv_username.setVisibility(View.GONE);
        }
        return this;
    }

    public ParentPasswordTextDialog setMessageColor(Integer color) {

        return this;
    }

    public ParentPasswordTextDialog setIcon(Integer resId) {

        return this;
    }

    /**
     * onLogoutClicked runs from the Sign Out button added in the constructor.
     */
    public interface OnLogoutDialogListener {
        void onLogoutClicked();

        void onCancelClicked();
    }

}
