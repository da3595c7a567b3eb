package app.auth;

import android.content.Context;

import app.brand2.BrandManager;
import app.branding.BrandedResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * The branded resources of the upload and share screens, one single of the uploads module: the
 * share and file-transfer view models read their branded strings through it.
 */
public final class AuthSettings extends BrandedResources {
    public AuthSettings(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }
}
