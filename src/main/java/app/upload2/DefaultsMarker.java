/*
 * Empty class with a do-nothing constructor; MultipartRequestBody holds one as Companion.
 */
package app.upload2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public /* synthetic */ DefaultsMarker(DefaultConstructorMarker marker) {
    }
}
