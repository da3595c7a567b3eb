/*
 * Handles the activation WebView's page events for the host activity. A progress bar is shown
 * while a page loads, a failed load hides the WebView behind an error dialog, and tel:, mailto:
 * and callback links are intercepted. The activity's pendingGoBack and loadFailed flags carry
 * state from onReceivedError to the next onPageFinished. A callback link ends the flow by
 * returning the decoded user name and password as the activity's result.
 */
package app.dialogs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialogs2.BrandedDialog;
import app.dialogs2.DialogFactory;

import com.calrizo.rootapp.app.ActivateActivity;


public final class ActivateWebViewClient extends WebViewClient {
    public static final int FIRST_OPTION = 0;
    public final ActivateActivity activity;

    public ActivateWebViewClient(ActivateActivity activateActivity) {
        this.activity = activateActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Log.i("ActivateActivity", "Finished load: " + str + " pageUrl: " + webView.getUrl());
        ActivateActivity activateActivity = this.activity;
        activateActivity.progressBar.setVisibility(8);
        // A go-back set by an error on a page with history wins over showing the WebView, and it
        // is cleared so only one step back happens. Otherwise the WebView becomes visible only if
        // there was no unrecoverable error, the finished URL is the WebView's current URL, and the
        // view is still INVISIBLE (4).
        if (activateActivity.pendingGoBack) {
            webView.goBack();
            activateActivity.pendingGoBack = false;
        } else if (!activateActivity.loadFailed && str.equals(webView.getUrl()) && webView.getVisibility() == 4) {
            Log.i("ActivateActivity", "Showing WebView");
            webView.setVisibility(0);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Log.i("ActivateActivity", "Starting load: " + str);
        this.activity.progressBar.setVisibility(0);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Log.e("ActivateActivity", String.format("Received error %d: %s", Integer.valueOf(i), str));
        ActivateActivity activateActivity = this.activity;
        activateActivity.progressBar.setVisibility(8);
        // History decides the recovery. With history, the positive button keeps the activity open
        // and the next finished load steps back. Without it, both the button and cancelling the
        // dialog finish the activity.
        boolean canGoBack = webView.canGoBack();
        Log.i("ActivateActivity", "Hiding WebView");
        webView.setVisibility(4);
        BrandedDialog createBrandedBuilder = DialogFactory.INSTANCE.createBrandedBuilder(activateActivity);
        createBrandedBuilder.setTitle("Error");
        createBrandedBuilder.setIcon(17301543);
        createBrandedBuilder.setMessage("There was an error accessing the activation site. You must be connected to the internet to proceed.");
        if (canGoBack) {
            createBrandedBuilder.setPositiveButton(2132082858, new DialogButtonListener(0));
            createBrandedBuilder.setNegativeButton(2132082794, new FinishDialogListener(this, 0));
        } else {
            createBrandedBuilder.setNegativeButton(2132082858, new FinishDialogListener(this, 1));
            createBrandedBuilder.setOnCancelListener(new CancelListener(0, this));
        }
        createBrandedBuilder.create().show();
        // Both flags are set only after the dialog is shown, and they always end up holding
        // opposite values.
        activateActivity.pendingGoBack = canGoBack;
        activateActivity.loadFailed = !canGoBack;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The query can carry credentials, so it is left out of the log.
        Log.i("ActivateActivity", "Loading: " + Uri.parse(str).buildUpon().clearQuery().build());
        Uri parse = Uri.parse(str);
        if (parse == null || parse.getScheme() == null) {
            return false;
        }
        // Returning true stops the WebView from loading tel: and mailto: links, which go to the
        // dialer or a mail app instead.
        boolean equals = parse.getScheme().equals("tel");
        ActivateActivity activateActivity = this.activity;
        if (equals) {
            activateActivity.startActivity(new Intent("android.intent.action.DIAL", parse));
            return true;
        } else if (parse.getScheme().equals("mailto")) {
            activateActivity.startActivity(new Intent("android.intent.action.SENDTO", parse));
            return true;
        } else if (parse.getPath() != null && parse.getPath().equalsIgnoreCase(activateActivity.callbackPath)) {
            String queryParameter = parse.getQueryParameter("u");
            String queryParameter2 = parse.getQueryParameter("p");
            if (queryParameter != null) {
                if (queryParameter2 != null) {
                    String str2 = new String(Base64.decode(queryParameter, 0));
                    String str3 = new String(Base64.decode(queryParameter2, 0));
                    Intent intent = new Intent();
                    intent.putExtra("USERNAME", str2);
                    intent.putExtra("PASSWORD", str3);
                    activateActivity.setResult(-1, intent);
                    activateActivity.finish();
                }
            }
            // This returns true even when u or p is missing, so the callback URL is never loaded.
            // In that case the activity stays open with no result set.
            return true;
        } else {
            return false;
        }
    }
}
