/*
 * Abstract, stateless base for variant objects; its constructor ignores the marker.
 */
package app.brand2;

public abstract class BrandVariant
{
    public BrandVariant(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
