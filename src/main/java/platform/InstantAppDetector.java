/*
 * Tells whether the app behind the current Binder call is an instant app, and wraps package-info
 * lookup through the stored context's PackageManager.
 */
package platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

/** Detects if the caller is an instant app. */

public final class InstantAppDetector {
    public final Context context;

    public InstantAppDetector(Context context) {
        this.context = context;
    }

    public final boolean isCallerInstantApp() {
        int uid = Binder.getCallingUid();
        // A call from this app's own uid is answered by checking the app itself.
        if (uid == android.os.Process.myUid()) return InstantApps.isInstantApp(context);
        if (com.bumptech.glide.f_2.L()) {
            // The calling uid is mapped to a package name; an unknown uid gives null and the
            // method falls through to false.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    public final PackageInfo getPackageInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        // The arguments come in the reverse order of PackageManager.getPackageInfo, which takes
        // the name first; an unknown name throws NameNotFoundException.
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
