/*
 * Provides one shared, stateless AltVariant in INSTANCE, created once when the class is loaded.
 */
package app.brand2;

public final class AltVariant extends BrandVariant
{
    public static final AltVariant INSTANCE;
    
    static {
        INSTANCE = new AltVariant(null);
    }
    
    public AltVariant(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
