/*
 * Extends FileIconResources by passing the context and BrandManager to its constructor, and keeps
 * its own public references to both.
 */
package app.explorer.utils;

import android.content.Context;

import app.branding.FileIconResources;
import app.brand2.BrandManager;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAwareContext extends FileIconResources {

  public final BrandManager brandManager2;
  public final Context context4;

public BrandAwareContext(Context context, BrandManager brandManager) {
    super(context, brandManager);
    // These checks run only after super has received the arguments, so the superclass constructor
    // sees a null before this class rejects it.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    this.context4 = context;
    this.brandManager2 = brandManager;
  }
}
