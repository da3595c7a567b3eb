/*
 * Holds one constructor that accepts a DefaultConstructorMarker and ignores it.
 */
package app.explorer2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultConstructorHolder {
   public DefaultConstructorHolder(DefaultConstructorMarker marker) {
   }
}
