package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import n9.l_2;

/**
 * Adds no members; sits between BrandedResourcesBase and FileIconResources in the chain.
 */
public class BrandedResourcesExtended extends BrandedResourcesBase {
    public BrandedResourcesExtended(Context context, BrandManager brandManager) {
        super(context, brandManager);
        l_2.f(context, "context");
        l_2.f(brandManager, "brandManager");
    }
}
