package webview

import android.app.Activity
import android.webkit.WebChromeClient

/** The chrome client of BrandedWebViewActivity's web view, held for its activity. */
class BrandedWebChromeClient(val activity: Activity) : WebChromeClient()
