/*
 * Creates a FileIconResources from an Android context and a BrandManager and adds nothing else.
 * Both arguments are null-checked only after the superclass constructor has already received them.
 */
package app.brand;

import android.content.Context;

import app.branding.FileIconResources;
import app.brand2.BrandManager;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAwareContext extends FileIconResources {
    public BrandAwareContext(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }
}
