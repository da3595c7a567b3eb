/*
 * Lazily caches three platform inset values in o, n and p, converting each through G.f_2.b on
 * first request and reusing it afterwards. m(...) wraps the platform's inset result in a new
 * holder with no view.
 */
package keyboard;

import android.view.WindowInsets;

public class C0_2 extends B0_2 {
    public G.f_2 o;
    public G.f_2 n;
    public G.f_2 p;

    public C0_2(G0_2 host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.n = null;
        this.o = null;
        this.p = null;
    }

    public C0_2(G0_2 host, C0_2 other) {
        super(host, other);
        // Copies start with empty caches, so each value is fetched again from the copied insets on
        // first use.
        this.n = null;
        this.o = null;
        this.p = null;
    }

    @Override
    public G.f_2 h() {
        if(this.o == null) {
            this.o = G.f_2.b(this.c.getMandatorySystemGestureInsets());
        }
        return this.o;
    }

    @Override
    public G.f_2 j() {
        if(this.n == null) {
            this.n = G.f_2.b(this.c.getSystemGestureInsets());
        }
        return this.n;
    }

    @Override
    public G.f_2 l() {
        if(this.p == null) {
            this.p = G.f_2.b(this.c.getTappableElementInsets());
        }
        return this.p;
    }

    @Override
    public G0_2 m(int left, int top, int right, int bottom) {
        return G0_2.g(this.c.inset(left, top, right, bottom), null);
    }

    /**
     * No-op override, so from this class down a value passed to s no longer replaces m as it does
     * in A0_2.
     */
    @Override
    public void s(G.f_2 insets) {
    }
}
