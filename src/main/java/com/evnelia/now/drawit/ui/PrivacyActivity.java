package com.evnelia.now.drawit.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.MailtoWebViewClient;

/**
 * Shows the privacy policy from assets; its mailto links open the mail app.
 */
public class PrivacyActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new MailtoWebViewClient(this));
        setContentView(webView);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
