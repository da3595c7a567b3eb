/*
 * Empty holder whose only constructor ignores its marker argument.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceholderHolder {
    public PlaceholderHolder(DefaultConstructorMarker marker) {
    }
}
