/*
 * Shows a web page inside a branded screen. onCreate inflates the layout, installs the toolbar
 * with an up arrow and a title taken from the intent, configures the WebView and then loads the
 * URL passed in the intent extra.
 */
package com.calrizo.core.ui.activity

import android.os.Bundle
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import databinding.ActivityBrandedWebViewBinding

import org.koin.android.ext.android.inject

import webclient.AppWebViewClient

import webview.BrandedWebChromeClient

class BrandedWebViewActivity : AppCompatActivity() {

    // lazy injection
    private val dependency: Any by inject()
    private lateinit var binding: ActivityBrandedWebViewBinding

    /**
     * Up navigation goes through the back dispatcher, so it behaves the same as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrandedWebViewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("key_toolbar_title")

        binding.webView.settings.javaScriptEnabled = true
        // A page loaded over HTTPS may not pull in plain HTTP resources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.webChromeClient = BrandedWebChromeClient(this)
        binding.webView.webViewClient = AppWebViewClient(this, 1)

        // With no URL extra the page stays blank and nothing is loaded.
        val uri = intent.getStringExtra("key_request_url")
        if (uri != null) {
            binding.webView.loadUrl(uri)
        }
    }
}
