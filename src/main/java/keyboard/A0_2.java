/*
 * z0_2 subtype that adds stable-inset handling over the platform insets in c. i() reads the four
 * stable sides once and caches the resulting G.f_2 in m, and s() replaces that cache. The consume
 * calls wrap the platform result in a new G0_2 with no view.
 */
package keyboard;

import android.view.WindowInsets;

public class A0_2 extends z0_2 {
    public G.f_2 m;

    public A0_2(G0_2 host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.m = null;
    }

    public A0_2(G0_2 host, A0_2 other) {
        super(host, other);
        this.m = null;
        // The copy keeps the source's cached value instead of recomputing it.
        this.m = other.m;
    }

    @Override
    public G0_2 b() {
        return G0_2.g(this.c.consumeStableInsets(), null);
    }

    @Override
    public G0_2 c() {
        return G0_2.g(this.c.consumeSystemWindowInsets(), null);
    }

    @Override
    public final G.f_2 i() {
        WindowInsets windowInsets = this.c;
        if(this.m == null) {
            this.m = G.f_2.a(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.m;
    }

    @Override
    public boolean n() {
        return this.c.isConsumed();
    }

    @Override
    public void s(G.f_2 insets) {
        this.m = insets;
    }
}
