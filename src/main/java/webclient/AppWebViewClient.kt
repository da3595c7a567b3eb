package webclient

import android.app.Activity
import android.webkit.WebViewClient

/**
 * The web client of the app's in-app web views (BrandedWebViewActivity passes itself and kind 1):
 * pages, and the links followed from them, open in the same web view.
 */
class AppWebViewClient(val activity: Activity, val kind: Int) : WebViewClient()
