package glide.module;

import android.content.Context;

import com.bumptech.glide.c_2;

import com.bumptech.glide.l_2;

// Base with an empty component registration hook.
public abstract class GlideComponentsBase {
    /**
     * No-op by default. Subclasses add their registrations to registry.
     */
    public void registerComponents(Context context, c_2 glide, l_2 registry) {
    }
}
