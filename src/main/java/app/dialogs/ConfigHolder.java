/*
 * Empty class whose only constructor takes a Kotlin default-constructor marker and stores nothing.
 */
package app.dialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder {
    public ConfigHolder(DefaultConstructorMarker marker) {
    }
}
