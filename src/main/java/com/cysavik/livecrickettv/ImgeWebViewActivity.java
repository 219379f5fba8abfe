/*
 * Runs once per card opened: the extras of the intent that started it decide both the window title
 * and the single URL loaded in onCreate, and nothing is kept between launches.
 */
package com.cysavik.livecrickettv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The page a card opens: "tvname" is the title and "site" loads in a WebView that keeps its
 * links in the app.
 */
public class ImgeWebViewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imge_web_view);
        setTitle(getIntent().getStringExtra("tvname"));

        webView = findViewById(R.id.web_view);
        // The live score and stream pages need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // With no client set, WebView hands navigations to the system, which usually opens a
        // browser; a default WebViewClient makes it load them itself.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("site"));
    }
}
