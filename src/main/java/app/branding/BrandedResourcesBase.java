/*
 * Open subclass of BrandedResources that adds no members. Its constructor forwards to the base and
 * repeats the same null checks on the context and brand manager.
 */
package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import kotlin.jvm.internal.Intrinsics;

public class BrandedResourcesBase extends BrandedResources {
    public BrandedResourcesBase(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }
}
