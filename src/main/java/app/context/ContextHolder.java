/*
 * Implements ContextAware by holding a Context, rejected if null, in a public final field.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder implements ContextAware {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
