package intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents into the system settings for this app.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    /**
     * The app's details page in the system settings, where the user can grant a permission that was
     * refused for good.
     */
    public static Intent createIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
