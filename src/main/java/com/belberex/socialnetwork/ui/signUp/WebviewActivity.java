package com.belberex.socialnetwork.ui.signUp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Shows the web page given in the "url" extra under the title given in the "title" extra, a string
 * resource id. Links on the page open in the same view.
 */
public class WebviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        addScreenName("Webview Screen");

        int title = getIntent().getIntExtra("title", 0);
        if (title != 0) {
            ((FontTextView) findViewById(R.id.tvTitle)).setText(title);
        }
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
