package app.brand2;

/**
 * Single shared instance, created with a null marker.
 */
public final class AltVariant extends BrandVariant
{
    public static final AltVariant INSTANCE;
    
    static {
        INSTANCE = new AltVariant(null);
    }
    
    public AltVariant(final n9.g_2 marker) {
        super(marker);
    }
}
