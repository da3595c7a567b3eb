/*
 * Has only a constructor, which ignores its marker argument.
 */
package app.explorer4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExplorerUtils {

    public ExplorerUtils(DefaultConstructorMarker marker) {
    }
}
