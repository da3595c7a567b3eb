package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import n9.l_2;

public final class BrandedContextResources extends BrandedResources {
    public final Context resourceContext;

    static {
        // Runs once at class load; the companion instance is not kept.
        new BrandedContextResourcesCompanion(null);
    }

    public BrandedContextResources(Context context, BrandManager brandManager) {
        super(context, brandManager);
        l_2.f(context, "context");
        l_2.f(brandManager, "brandManager");
        this.resourceContext = context;
    }
}
