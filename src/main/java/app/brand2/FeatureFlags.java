/*
 * Mutable holder for one boolean flag, filled in by BrandManager's constructor.
 */
package app.brand2;

public final class FeatureFlags {
    public boolean enabled;

    public FeatureFlags(final BrandManager brandManager) {
        super();
    }
}
