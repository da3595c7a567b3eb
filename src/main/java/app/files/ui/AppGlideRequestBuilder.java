/*
 * Subclasses a Glide class and overrides its chaining methods so that each hands back this
 * subclass's type, letting chained calls keep it. Most overrides call the same superclass method
 * and cast the result; a few route elsewhere, as noted on them. Each cast throws
 * ClassCastException if a superclass call returns an object of another type.
 */
package app.files.ui;

import android.content.Context;
import android.content.res.Resources;

public final class AppGlideRequestBuilder extends com.bumptech.glide.o_2 {
    /**
     * Passes all four arguments straight to the superclass; AppGlideRequestManager.l creates
     * instances through this constructor.
     */
    public AppGlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.q_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.o_2 C(K1.f_2 listener) {
        return (AppGlideRequestBuilder) super.C(listener);
    }

    @Override
    public final com.bumptech.glide.o_2 H(K1.f_2 listener) {
        return (AppGlideRequestBuilder) super.H(listener);
    }

    @Override
    public final com.bumptech.glide.o_2 I(Integer resourceId) {
        return (AppGlideRequestBuilder) super.I(resourceId);
    }

    @Override
    public final com.bumptech.glide.o_2 F_4() {
        return (AppGlideRequestBuilder) super.F_4();
    }

    @Override
    public final K1.a_2 B() {
        return (AppGlideRequestBuilder) super.B();
    }

    /**
     * Unlike the other overrides, clone does not call super.clone but superclass F_4, so it yields
     * whatever F_4 yields, cast to this type.
     */
    @Override
    public final Object clone() {
        return (AppGlideRequestBuilder) super.F_4();
    }

    @Override
    public final com.bumptech.glide.o_2 D_4(K1.a_2 options) {
        return (AppGlideRequestBuilder) super.D_4(options);
    }

    @Override
    public final K1.a_2 b(K1.a_2 options) {
        // Routes to superclass D_4, the same call the D_4 override makes, so both entry points
        // behave alike.
        return (AppGlideRequestBuilder) super.D_4(options);
    }

    @Override
    public final com.bumptech.glide.o_2 J(Object model) {
        // Calls K on this instance instead of super.J; K is not overridden here, so the inherited
        // version runs.
        return (AppGlideRequestBuilder) K(model);
    }

    @Override
    public final K1.a_2 d_3() {
        // Also delegates to superclass F_4, matching clone.
        return (AppGlideRequestBuilder) super.F_4();
    }

    @Override
    public final K1.a_2 e(Class type) {
        return (AppGlideRequestBuilder) super.e(type);
    }

    @Override
    public final K1.a_2 f(v1.k_2 strategy) {
        return (AppGlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final K1.a_2 g() {
        return (AppGlideRequestBuilder) super.g();
    }

    @Override
    public final K1.a_2 h() {
        return (AppGlideRequestBuilder) super.h();
    }

    @Override
    public final K1.a_2 i(C1.o_2 downsampleStrategy) {
        return (AppGlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    public final K1.a_2 m() {
        // Sets the inherited flag x directly and returns this without calling the superclass
        // method.
        x = true;
        return this;
    }

    @Override
    public final K1.a_2 n() {
        return (AppGlideRequestBuilder) super.n();
    }

    @Override
    public final K1.a_2 o() {
        return (AppGlideRequestBuilder) super.o();
    }

    @Override
    public final K1.a_2 p() {
        return (AppGlideRequestBuilder) super.p();
    }

    @Override
    public final K1.a_2 r(int width, int height) {
        return (AppGlideRequestBuilder) super.r(width, height);
    }

    @Override
    public final K1.a_2 s(com.bumptech.glide.k_2 priority) {
        return (AppGlideRequestBuilder) super.s(priority);
    }

    @Override
    public final K1.a_2 v(t1.g_2 option, Object value) {
        return (AppGlideRequestBuilder) super.v(option, value);
    }

    @Override
    public final K1.a_2 w(t1.e_2 signature) {
        return (AppGlideRequestBuilder) super.w(signature);
    }

    @Override
    public final K1.a_2 x() {
        return (AppGlideRequestBuilder) super.x();
    }

    @Override
    public final K1.a_2 y(Resources.Theme theme) {
        return (AppGlideRequestBuilder) super.y(theme);
    }
}
