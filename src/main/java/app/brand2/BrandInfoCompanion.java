package app.brand2;

/**
 * The marker argument is ignored; ResellerBrandInfo passes null.
 */
public final class BrandInfoCompanion {
    public BrandInfoCompanion(final n9.g_2 marker) {
    }
}
