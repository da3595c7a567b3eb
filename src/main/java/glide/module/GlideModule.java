package glide.module;

import android.content.Context;

import com.bumptech.glide.g_2;

// Base module with empty hooks for subclasses to override.
public abstract class GlideModule extends GlideComponentsBase {
    /**
     * No-op by default; subclasses override it to change the builder.
     */
    public void applyOptions(Context context, g_2 builder) {
    }

    /**
     * No-op hook; subclasses that need no startup work can leave it.
     */
    public void onAppInitialized() {
    }
}
