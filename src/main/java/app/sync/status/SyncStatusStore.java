package app.sync.status;

import android.content.Context;

import app.brand2.BrandManager;
import app.branding.BrandedResourcesBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The branded resources of the sharing screen, one single of the sync module: its view model reads
 * the brand's domain and strings through it.
 */
public final class SyncStatusStore extends BrandedResourcesBase {
    public SyncStatusStore(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }
}
