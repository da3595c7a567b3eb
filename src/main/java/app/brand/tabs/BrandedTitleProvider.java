/*
 * Supplies tab titles as string resources fetched through the superclass, which is built from the
 * same context and brand manager.
 */
package app.brand.tabs;

import android.content.Context;

import app.brand2.BrandManager;
import app.branding.BrandedResourcesExtended;

import kotlin.jvm.internal.Intrinsics;

public final class BrandedTitleProvider extends BrandedResourcesExtended {
    public final Context context;

    public BrandedTitleProvider(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.context = context;
    }

    /**
     * Each of the menu ids 0, 8, 4, 5 and 6 selects its own resource through getStringResource;
     * any other id, such as 3, reaches the final fallback lookup.
     */
    public final String titleForTab(int menuId) {
        return menuId != 0 ? menuId != 8 ? menuId != 4 ? menuId != 5 ? menuId != 6 ? getStringResource(2132083109) : getStringResource(2132083101) : getStringResource(2132083104) : getStringResource(2132083102) : getStringResource(2132083103) : getStringResource(2132083105);
    }
}
