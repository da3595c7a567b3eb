package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import n9.l_2;

/**
 * Adds no members; only passes both arguments up to BrandedResources.
 */
public class BrandedResourcesBase extends BrandedResources {
    public BrandedResourcesBase(Context context, BrandManager brandManager) {
        super(context, brandManager);
        l_2.f(context, "context");
        l_2.f(brandManager, "brandManager");
    }
}
