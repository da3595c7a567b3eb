/*
 * Passes each result Bundle straight to the stored BundleCallback. Every branch of onResult makes
 * the same onBundle call with the Bundle it received, so the kind given at construction does not
 * change the outcome.
 */
package app.cast;

import android.os.Bundle;

public final class BundleForwarder extends ResultCallbackBase {
    public final int kind;
    public final callbacks.BundleCallback callback;

    public BundleForwarder(int kind, callbacks.BundleCallback callback) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(Bundle bundle) {
        switch (kind) {
            case 0:
                callback.onBundle(bundle);
                return;
            case 1:
                callback.onBundle(bundle);
                return;
            default:
                callback.onBundle(bundle);
                return;
        }
    }
}
