/*
 * Shows an account activation page in a WebView. It clears stored cookies, inflates the layout,
 * turns off form saving or autofill, enables JavaScript and loads the link passed in the launching
 * intent. Page events go to an ActivationWebViewClient built with this activity. The two public
 * flags start at false, and this class never changes them.
 */
package com.calrizo.login.ui.activity

import activitysupport.ActivationWebViewClient
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrizo.login.R
import compat.WebViewAutofill
import databinding.ActivationRouteBinding
import org.koin.android.ext.android.inject

internal class ActivationRouteActivity : AppCompatActivity() {
    private val viewModelLazy = inject<AnalyticsTracker>()
    private lateinit var binding: ActivationRouteBinding

    @JvmField
    var pageLoaded = false

    @JvmField
    var activationHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the injected tracker before the page is set up
        viewModelLazy.value
        setTitle(R.string.account_activation_title)

        // Cookies are removed and flushed before any page loads, so the activation page starts
        // without a session left from earlier browsing.
        CookieManager.getInstance()?.apply {
            removeAllCookies(/* callback= */ null)
            flush()
        }
        binding = DataBindingUtil.inflate(layoutInflater, 2131623964, null, false, null)
        setContentView(binding.root)

        binding.webView.settings.apply {
            // On API 26 and up, autofill is turned off through the helper. Older versions instead
            // have the deprecated form-data saving switched off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewAutofill.disable(binding.webView)
            } else {
                @Suppress("DEPRECATION") saveFormData = false
            }
            javaScriptEnabled = true
        }

        binding.webView.webViewClient = ActivationWebViewClient(this, 0)
        // If there is no intent or no link extra, nothing is loaded and the WebView stays blank.
        intent?.getStringExtra(KEY_ACCOUNT_ACTIVATION_LINK)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        const val KEY_ACCOUNT_ACTIVATION_LINK = "key_account_activation_link"
    }
}
