/*
 * Subclasses a Glide class so that the builders it creates are AppGlideRequestBuilder instances
 * and the options it stores are AppGlideOptions.
 */
package app.files.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppGlideRequestManager extends com.bumptech.glide.q_2 {
    public AppGlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.h requestTracker, com.bumptech.glide.manager.p_2 treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.o_2 l(Class cls) {
        // Central factory: the inherited fields l and m become the builder's first and fourth
        // constructor arguments, with this manager as the second.
        return new AppGlideRequestBuilder(this.l, this, cls, this.m);
    }

    @Override
    public final com.bumptech.glide.o_2 m() {
        return (AppGlideRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.o_2 p(Integer resourceId) {
        return (AppGlideRequestBuilder) super.p(resourceId);
    }

    @Override
    public final com.bumptech.glide.o_2 q(z1.x_2 model) {
        return (AppGlideRequestBuilder) super.q(model);
    }

    // Options that are not already the app's own type are wrapped into it.
    @Override
    public final void t(K1.g_2 options) {
        if (options instanceof AppGlideOptions) {
            super.t(options);
        } else {
            // The incoming options are applied onto a fresh AppGlideOptions via C before being
            // passed up.
            super.t(new AppGlideOptions().C(options));
        }
    }

    @Override
    public final com.bumptech.glide.o_2 n() {
        // Goes through the l override above, so the Drawable builder is also of the app's type.
        return (AppGlideRequestBuilder) l(Drawable.class);
    }
}
