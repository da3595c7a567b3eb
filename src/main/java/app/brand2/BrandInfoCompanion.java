/*
 * Empty holder with no state; the constructor ignores its marker argument.
 */
package app.brand2;

public final class BrandInfoCompanion {
    public BrandInfoCompanion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
