/*
 * Shows Snackbar messages over a fragment's view or an activity's content view. The resource
 * overloads resolve the string and pass it to the text overloads, which create, style and show the
 * Snackbar. When no view is available, nothing is shown and no error is raised.
 */
package app.files.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.branding.BrandedResources;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

public abstract class SnackbarUtils {
    public static final Object resourceProviderService = org.koin.java.KoinJavaComponent.inject(BrandedResources.class);

    /**
     * Takes the fragment last, unlike the text overload. The string is resolved through the
     * fragment, so the fragment must be attached to a context.
     */
    public static final void showSnackbar(int messageRes, int duration, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        String message = fragment.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        showSnackbar(fragment, message, duration);
    }

    public static final void showSnackbar(Fragment fragment, String message, int duration) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        View view = fragment.getView();
        // getView is null before the fragment's view is created and after it is destroyed; in
        // those cases the message is dropped.
        if (view != null) {
            Snackbar snackbarMake = Snackbar.make(view, message, duration);
            // Animation mode 1 is the fade mode rather than the default slide.
            snackbarMake.setAnimationMode(1);
            snackbarMake.show();
        }
    }

    /**
     * Shows the text over the activity's content, e.g. after a dialog has closed and its own view
     * is gone.
     */
    public static final void showSnackbar(android.app.Activity activity, String message, int duration) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            Snackbar snackbarMake = Snackbar.make(view, message, duration);
            snackbarMake.setAnimationMode(1);
            snackbarMake.show();
        }
    }

    /** Shows the string [messageRes] over the activity's content. */
    public static final void showSnackbarResource(int messageRes, int duration, android.app.Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        showSnackbar(activity, activity.getString(messageRes), duration);
    }
}
