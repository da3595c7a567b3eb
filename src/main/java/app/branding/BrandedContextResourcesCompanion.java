package app.branding;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Companion instance created when BrandedContextResources is loaded.
public final class BrandedContextResourcesCompanion {
    /**
     * The argument is ignored; the static block passes null.
     */
    public BrandedContextResourcesCompanion(DefaultConstructorMarker marker) {
    }
}
