/*
 * Shown when the child account a parent tried to log into is already connected. It displays that
 * username and offers the same register and login choices as AddGromActivity. Here both choices
 * start their screens without a request code, so no result comes back to this activity.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.GromRegisterActivity;
import com.belberex.socialnetwork.view.FontTextView;

public class AlreadyAddedActivity extends BaseActivity {
    @BindView(R.id.tvusername)
    protected FontTextView tvusername;

    public static Intent getIntent(Context context, String username) {
        Intent intent = new Intent(context, AlreadyAddedActivity.class);
        // The key "Username" must match the one checked and read in onCreate.
        intent.putExtra("Username", username);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_added);
        ButterKnife.bind(this);
        addScreenName("Parent Register Screen");
        // When started without the extra, the username view keeps whatever text the layout gives
        // it.
        if (getIntent().hasExtra("Username")) {
            tvusername.setText(getIntent().getStringExtra("Username"));
        }
    }

    @OnClick(R.id.tvNewGrom)
    protected void OnNewGromAddClicked() {
        startActivity(GromRegisterActivity.getIntent(this));
    }


    @OnClick(R.id.tvGromLogin)
    protected void OnNewGromLoginClicked() {
        startActivity(GromLoginActivity.getIntent(this));
    }

    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        super.onBackPressed();
    }
}
