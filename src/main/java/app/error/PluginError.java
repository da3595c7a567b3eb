/*
 * Abstract PluginError base; its constructor ignores the marker and calls ParcelableError(null, 1,
 * null).
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PluginError extends ParcelableError {
    public PluginError(DefaultConstructorMarker defaultConstructorMarker) {
        super(null, 1, null);
    }
}
