/*
 * Exposes a single stateless DefaultVariant through INSTANCE, built once during class
 * initialisation.
 */
package app.brand2;

public final class DefaultVariant extends BrandVariant
{
    public static final DefaultVariant INSTANCE;
    
    static {
        INSTANCE = new DefaultVariant(null);
    }
    
    public DefaultVariant(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
