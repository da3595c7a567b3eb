/*
 * Final variant that answers g(types) directly from the platform after mapping types through
 * F0_2.a. q holds one holder built from the platform's consumed insets, and d(View) does nothing.
 */
package keyboard;

import android.view.View;
import android.view.WindowInsets;

public final class D0_2 extends C0_2 {
    public static final G0_2 q;

    public D0_2(G0_2 host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public D0_2(G0_2 host, D0_2 other) {
        super(host, other);
    }

    @Override
    public G.f_2 g(int types) {
        return G.f_2.b(this.c.getInsets(F0_2.a(types)));
    }

    @Override
    public final void d(View view) {
    }

    static {
        q = G0_2.g(WindowInsets.CONSUMED, null);
    }
}
