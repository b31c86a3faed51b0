/*
 * Shows a popup inviting a guest to log in or sign up. Its two texts, its image and its gradient
 * background come as resource ids from the launching intent's extras, with defaults when an extra
 * is absent. Tapping login or sign-up returns RESULT_OK with the launching intent tagged by a
 * "from" extra. Tapping the close area or the background only finishes, which leaves Android's
 * default cancelled result.
 */
package com.belberex.socialnetwork.ui.guestuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.view.FontTextView;

public class GuestUserPopupActivity extends BaseActivity {

    public static final int INTENT_GUEST_POPUP_ACTIVITY = 104;

    @BindView(R.id.mbtnLogin)
    protected FontTextView mbtnLogin;
    @BindView(R.id.mbtnSignup)
    protected FontTextView mbtnSignup;
    @BindView(R.id.mImg)
    protected ImageView backgound;
    @BindView(R.id.mTxt1)
    protected FontTextView mTxt1;
    @BindView(R.id.mTxt2)
    protected FontTextView mTxt2;
    @BindView(R.id.close)
    protected FrameLayout close;
    @BindView(R.id.rlbackground)
    protected RelativeLayout relativeLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guest_user_popup);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout, and initView below needs them to be non-null.
        ButterKnife.bind(this);
        addScreenName("Guest User Popup screen");
        initView();
        addScreenName(this.getClass().getName());
    }

    private void initView() {

        // The extras hold resource ids, not text. For example, an absent "str1" leaves the
        // R.string.theres_more id, and setText(int) resolves whichever id it gets.
        mTxt1.setText(getIntent().getIntExtra("str1", R.string.theres_more));
        mTxt2.setText(getIntent().getIntExtra("str2", R.string.sign_up_to_get_more_features));
        backgound.setImageResource(getIntent().getIntExtra("background", R.drawable.popup_bg1));
        relativeLayout.setBackgroundResource(getIntent().getIntExtra("rlbg",R.drawable.popup1_gradient));

    }

    /**
     * Returns a bare launch intent with no extras, so the popup shows every default unless the
     * caller adds extras itself.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, GuestUserPopupActivity.class);
    }

    @OnClick(R.id.mbtnSignup)
    public void onmbtnSignupClicked() {
        // The no-argument getIntent() is this activity's own launching intent, so the result sent
        // back carries the caller's extras plus "from"="signup".
        Intent intent=getIntent();
        intent.putExtra("from","signup");
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick(R.id.mbtnLogin)
    public void onmbtnLoginClicked() {
        Intent intent=getIntent();
        intent.putExtra("from","login");
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.close,R.id.rlbackground})
    public void oncloseClicked() {
        finish();
    }
}
