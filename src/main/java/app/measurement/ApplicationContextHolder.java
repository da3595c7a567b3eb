/*
 * Keeps the application context taken from a given context, rejecting a null context or a null
 * application context when constructed.
 */
package app.measurement;

import android.content.Context;

import app.common.Checks;

public final class ApplicationContextHolder {
    public final Context appContext;

    public ApplicationContextHolder(Context context) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
