/*
 * Builds its WebView in code and loads a page bundled in the app's assets folder. It sets no
 * JavaScript or navigation handling, so WebView defaults apply.
 */
package com.cocos.game.common;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy policy shipped in the assets. Back closes it.
 */
public class webViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
