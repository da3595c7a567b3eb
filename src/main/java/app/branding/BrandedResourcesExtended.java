/*
 * Open layer between BrandedResourcesBase and FileIconResources with no members of its own.
 * Construction only forwards both arguments and repeats the null checks.
 */
package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import kotlin.jvm.internal.Intrinsics;

public class BrandedResourcesExtended extends BrandedResourcesBase {
    public BrandedResourcesExtended(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }
}
