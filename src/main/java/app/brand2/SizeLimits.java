/*
 * Mutable holder for one integer limit that BrandManager's constructor fills in.
 */
package app.brand2;

public final class SizeLimits {
    public int limit;

    public SizeLimits(final BrandManager brandManager) {
        super();
    }
}
