/*
 * Lazily creates one InstantAppDetector and shares it process-wide through a static holder
 * instance.
 */
package platform;

import android.content.Context;

/** Holder for InstantAppDetector singleton. */

public final class InstantAppDetectorHolder {
    public static final InstantAppDetectorHolder instance = new InstantAppDetectorHolder();
    public InstantAppDetector detector = null;

    public static InstantAppDetector getDetector(Context context) {
        // Locking the holder makes the check and the creation one step, so concurrent callers get
        // the same detector.
        synchronized (instance) {
            if (instance.detector == null) {
                Context applicationContext = context.getApplicationContext();
                // getApplicationContext can return null, in which case the given context is used.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The first caller's context is kept; later contexts are ignored.
                instance.detector = new InstantAppDetector(applicationContext);
            }
            return instance.detector;
        }
    }

}
