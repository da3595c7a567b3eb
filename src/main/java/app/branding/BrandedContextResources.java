/*
 * BrandedResources that also keeps its context in resourceContext. Loading the class creates a
 * BrandedContextResourcesCompanion.
 */
package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import kotlin.jvm.internal.Intrinsics;

public final class BrandedContextResources extends BrandedResources {
    public final Context resourceContext;

    static {
        new BrandedContextResourcesCompanion(null);
    }

    public BrandedContextResources(Context context, BrandManager brandManager) {
        // The base constructor runs first and already rejects a null context or brand manager, so
        // the checks below never see null.
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.resourceContext = context;
    }
}
