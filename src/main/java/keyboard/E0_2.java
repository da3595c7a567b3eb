/*
 * Base inset implementation held by a G0_2. Every query returns a default (G.f_2.e, false, null or
 * the shared holder b), and every setter does nothing; subclasses override these for each platform
 * level. h(), j() and l() fall back to k() unless overridden, and equality compares o(), n(), k(),
 * i() and f().
 */
package keyboard;

import android.view.View;

public class E0_2 {
    public static final G0_2 b;
    public final G0_2 a;

    static {
        // Built once from a new u0_2 by taking b() of its a field, then calling a(), b() and c()
        // in turn on each resulting holder's impl. m() returns it, and G0_2.b uses it below API
        // 30.
        b = new u0_2().a.b().a.a().a.b().a.c();
    }

    public E0_2(G0_2 host) {
        this.a = host;
    }

    public G0_2 a() {
        return this.a;
    }

    public G0_2 b() {
        return this.a;
    }

    public G0_2 c() {
        return this.a;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 instanceof E0_2) {
            return this.o() == ((E0_2)object0).o() && this.n() == ((E0_2)object0).n() && P.c_2.a(this.k(), ((E0_2)object0).k()) && P.c_2.a(this.i(), ((E0_2)object0).i()) && P.c_2.a(this.f(), ((E0_2)object0).f());
        }
        return false;
    }

    public o_2 f() {
        return null;
    }

    public G.f_2 g(int types) {
        return G.f_2.e;
    }

    public G.f_2 h() {
        return this.k();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares.
        return P.c_2.b(new Object[]{this.o(), this.n(), this.k(), this.i(), this.f()});
    }

    public G.f_2 i() {
        return G.f_2.e;
    }

    public G.f_2 j() {
        return this.k();
    }

    public G.f_2 k() {
        return G.f_2.e;
    }

    public G.f_2 l() {
        return this.k();
    }

    public G0_2 m(int left, int top, int right, int bottom) {
        return E0_2.b;
    }

    public boolean n() {
        return false;
    }

    public boolean o() {
        return false;
    }

    public void p(G.f_2[] insetsArray) {
    }

    public void d(View view) {
    }

    public void r(G0_2 rootInsets) {
    }

    public void s(G.f_2 insets) {
    }

    public void q(G.f_2 insets) {
    }

    public void e(G0_2 host) {
    }
}
