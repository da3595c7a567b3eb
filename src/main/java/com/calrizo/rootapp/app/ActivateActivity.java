package com.calrizo.rootapp.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.ActivateWebViewClient;

/**
 * The account activation site in a WebView (the login form's activate button opens it for result
 * 2270). ActivateWebViewClient runs the page: it shows the WebView once a page has loaded, steps back
 * after a failed load, and on the page at callbackPath returns the activated account's USERNAME and
 * PASSWORD as the result. The page opened is the intent's data URI; without one nothing is loaded.
 */
public class ActivateActivity extends AppCompatActivity {
    /** Shown while a page loads. */
    public View progressBar;
    /** Set after a failed load with history: the next finished load goes back once. */
    public boolean pendingGoBack;
    /** Set after a failed load without history: the WebView stays hidden. */
    public boolean loadFailed;
    /** The path of the page that hands back the activated credentials; no caller sets one yet. */
    public String callbackPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        // Hidden until the client has a page to show.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ActivateWebViewClient(this));
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getDataString());
        }
    }
}
