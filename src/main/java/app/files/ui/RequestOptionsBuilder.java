/*
 * Subclasses K1.g_2 so that chained builder calls keep returning RequestOptionsBuilder. Every
 * override except m calls the superclass method of the same name (d_3 in the case of clone) and
 * casts the result to this class. Each such call therefore needs the superclass to return an
 * instance of this class, or it throws ClassCastException. applyOptions exposes b, with a K1.g_2
 * argument, under a separate name.
 */
package app.files.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class RequestOptionsBuilder extends K1.g_2 {
    @Override
    public final K1.a_2 B() {
        return (RequestOptionsBuilder) super.B();
    }

    public final RequestOptionsBuilder applyOptions(K1.g_2 options) {
        return (RequestOptionsBuilder) super.b(options);
    }

    @Override
    public final K1.a_2 b(K1.a_2 options) {
        return (RequestOptionsBuilder) super.b(options);
    }

    @Override
    public final K1.a_2 c() {
        return (RequestOptionsBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // Returns the result of d_3 instead of calling Object.clone, so clone and d_3 behave the
        // same here.
        return (RequestOptionsBuilder) super.d_3();
    }

    @Override
    public final K1.a_2 d_3() {
        return (RequestOptionsBuilder) super.d_3();
    }

    @Override
    public final K1.a_2 e(Class resourceClass) {
        return (RequestOptionsBuilder) super.e(resourceClass);
    }

    @Override
    public final K1.a_2 f(v1.k_2 strategy) {
        return (RequestOptionsBuilder) super.f(strategy);
    }

    @Override
    public final K1.a_2 h() {
        return (RequestOptionsBuilder) super.h();
    }

    @Override
    public final K1.a_2 i(C1.o_2 strategy) {
        return (RequestOptionsBuilder) super.i(strategy);
    }

    @Override
    public final K1.a_2 j(Bitmap.CompressFormat format) {
        return (RequestOptionsBuilder) super.j(format);
    }

    @Override
    public final K1.a_2 k() {
        return (RequestOptionsBuilder) super.k();
    }

    @Override
    public final K1.a_2 m() {
        // Unlike the other overrides, this skips the superclass: it only sets the inherited field
        // x and returns this same instance.
        x = true;
        return this;
    }

    @Override
    public final K1.a_2 n() {
        return (RequestOptionsBuilder) super.n();
    }

    @Override
    public final K1.a_2 o() {
        return (RequestOptionsBuilder) super.o();
    }

    @Override
    public final K1.a_2 p() {
        return (RequestOptionsBuilder) super.p();
    }

    @Override
    public final K1.a_2 r(int width, int height) {
        return (RequestOptionsBuilder) super.r(width, height);
    }

    @Override
    public final K1.a_2 s(com.bumptech.glide.k_2 priority) {
        return (RequestOptionsBuilder) super.s(priority);
    }

    @Override
    public final K1.a_2 v(t1.g_2 option, Object value) {
        return (RequestOptionsBuilder) super.v(option, value);
    }

    @Override
    public final K1.a_2 w(t1.e_2 key) {
        return (RequestOptionsBuilder) super.w(key);
    }

    @Override
    public final K1.a_2 x() {
        return (RequestOptionsBuilder) super.x();
    }

    @Override
    public final K1.a_2 y(Resources.Theme theme) {
        return (RequestOptionsBuilder) super.y(theme);
    }
}
