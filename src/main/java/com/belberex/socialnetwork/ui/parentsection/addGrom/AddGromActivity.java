/*
 * Offers a parent two ways to attach a child account: registering a new one or logging into an
 * existing one. Each is launched for a result with its own request code. onActivityResult routes
 * on that code: a successful login (101) opens the child's profile from the "childid" extra and
 * closes this screen, while a successful registration (103) only closes it.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.GromRegisterActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;

public class AddGromActivity extends BaseActivity {
    public static Intent getIntent(Context context) {
        return new Intent(context, AddGromActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_grom);
        ButterKnife.bind(this);
        addScreenName("Parent Register Screen");
    }

    @OnClick(R.id.tvNewGrom)
    protected void OnNewGromAddClicked() {
        // Request code 103 marks the registration flow, and onActivityResult closes this screen
        // when it comes back with RESULT_OK.
        startActivityForResult(GromRegisterActivity.getIntent(this), 103);
    }


    @OnClick(R.id.tvGromLogin)
    protected void OnNewGromLoginClicked() {
        // Request code 101 marks the login flow, whose result Intent carries the "childid" extra
        // put there by GromLoginActivity.goToParentHomeActivity.
        startActivityForResult(GromLoginActivity.getIntent(this), 101);
    }

    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through, so this screen stays open and the parent can choose
        // again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // If the extra is absent, getLongExtra falls back to child id 0.
                startActivity(ChildProfileActivity.getIntent(this, data.getLongExtra("childid", 0)));
                finish();
            } else if (requestCode == 103) {
                finish();
            }

        }

    }
}
