/*
 * Shows an explanation screen whose single OK control closes it the same way the back button does;
 * callers get the launch intent from getIntent.
 */
package com.belberex.socialnetwork.ui.signUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;

public class WhyParentEmailActivity extends BaseActivity {
	public static final int REQUEST_CODE = 7389;

	public static Intent getIntent(Context context) {
		return new Intent(context, WhyParentEmailActivity.class);
	}

	@OnClick(R.id.tvok)
	public void onCloseClicked() {
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before binding, because binding looks up the OK view in it.
		setContentView(R.layout.activity_why_parent_email);
		ButterKnife.bind(this);

		addScreenName("Why Parent Email Screen");
	}
}
