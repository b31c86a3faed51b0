/*
 * Shows an explanation screen whose message is HTML from a string resource, drawn with coloured
 * links that have no underline. onCreate sets the text and then swaps each link span for the
 * underline-free subclass. That swap must follow setText because it reads the spans already on the
 * view. A tap on the message opens an in-app web view, and the close icon acts like back.
 */
package com.belberex.socialnetwork.ui.makepayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;

public class WhyParentPermissionActivity extends BaseActivity {

    public final static int REQUEST_CODE = 2598;

    @BindView(R.id.tvMessage)
    protected TextView tvMessage;

    /**
     * Builds an explicit intent for this screen with no extras; the caller decides how to start
     * it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, WhyParentPermissionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound views would not
        // exist yet.
        setContentView(R.layout.activity_why_parent_permission);
        ButterKnife.bind(this);
        addScreenName("Why Parent Permission Screen");
        tvMessage.setText(Html.fromHtml(getString(R.string.why_parent_permision)));
        tvMessage.setLinkTextColor(Color.parseColor("#FE00FE"));
        stripUnderlines(tvMessage);

        // The listener covers the whole TextView, so a tap anywhere in the message opens the web
        // view, not only a tap on a link.
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(WhyParentPermissionActivity.this, WebviewActivity.class);
                intent.putExtra("url", "https://www.company.example/privacy-policy-app/");
                // The title extra is the resource id as an int, not the resolved string.
                intent.putExtra("title", R.string.privacy);
                startActivity(intent);
            }
        });
    }

    // Replaces every URLSpan with one that draws the link without an underline
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // The range is read before removeSpan because a span that has been removed no longer
            // reports its start and end.
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * This link span keeps URLSpan's colouring but clears the underline; super runs first because
     * it turns underlining on.
     */
    public class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseClicked() {
        onBackPressed();
    }
}
