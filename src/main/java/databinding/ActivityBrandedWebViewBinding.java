/*
 * Inflates the branded web view layout without a parent and looks up the toolbar and the web view
 * once, so they are read as fields and the root is handed out by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.calrizo.R;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout/activity_branded_web_view: the toolbar over the web view. */
public final class ActivityBrandedWebViewBinding {
    private final View root;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    private ActivityBrandedWebViewBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.web_view);
    }

    public static ActivityBrandedWebViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the root are not applied.
        return new ActivityBrandedWebViewBinding(inflater.inflate(R.layout.activity_branded_web_view, null, false));
    }

    public View getRoot() {
        return root;
    }
}
