package app.branding;

import n9.g_2;

// Companion instance created when BrandedContextResources is loaded.
public final class BrandedContextResourcesCompanion {
    /**
     * The argument is ignored; the static block passes null.
     */
    public BrandedContextResourcesCompanion(g_2 marker) {
    }
}
