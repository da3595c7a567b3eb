/*
 * Holder around one inset implementation in a, chosen by API level: D0_2 from 30 up, C0_2 on 29,
 * B0_2 on 28 and A0_2 below that, each class extending the one before. g() wraps platform
 * WindowInsets and, for a view that passes S_2.b, hands the impl the root insets and the root
 * view. Equality and hashing defer to a.
 */
package keyboard;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class G0_2 {
    /**
     * Shared holder: D0_2.q on API 30 and up, otherwise E0_2.b.
     */
    public static G0_2 b;
    public final E0_2 a;

    static {
        if(Build.VERSION.SDK_INT >= 30) {
            G0_2.b = D0_2.q;
        }
        else {
            G0_2.b = E0_2.b;
        }
    }

    public G0_2(G0_2 insets) {
        if(insets != null) {
            E0_2 impl = insets.a;
            // Copies into the most specific impl that both the running API level and the source's
            // class allow. For example, a C0_2 source on API 30 gives a C0_2 copy, not a D0_2.
            if(Build.VERSION.SDK_INT >= 30 && impl instanceof D0_2) {
                this.a = new D0_2(this, ((D0_2)impl));
            }
            else if(Build.VERSION.SDK_INT >= 29 && impl instanceof C0_2) {
                this.a = new C0_2(this, ((C0_2)impl));
            }
            else if(Build.VERSION.SDK_INT >= 28 && impl instanceof B0_2) {
                this.a = new B0_2(this, ((B0_2)impl));
            }
            else if(impl instanceof A0_2) {
                this.a = new A0_2(this, ((A0_2)impl));
            }
            else if(impl instanceof z0_2) {
                this.a = new z0_2(this, ((z0_2)impl));
            }
            else {
                this.a = new E0_2(this);
            }
            // Then passes the new holder to the source impl's e, which does nothing in E0_2.
            impl.e(this);
            return;
        }
        // A null source yields a bare E0_2 that only returns defaults.
        this.a = new E0_2(this);
    }

    public G0_2(WindowInsets windowInsets) {
        if(Build.VERSION.SDK_INT >= 30) {
            this.a = new D0_2(this, windowInsets);
            return;
        }
        if(Build.VERSION.SDK_INT >= 29) {
            this.a = new C0_2(this, windowInsets);
            return;
        }
        if(Build.VERSION.SDK_INT >= 28) {
            this.a = new B0_2(this, windowInsets);
            return;
        }
        this.a = new A0_2(this, windowInsets);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        return object0 instanceof G0_2 ? P.c_2.a(this.a, ((G0_2)object0).a) : false;
    }

    /**
     * a(), b(), c() and d() each read one field of the impl's k() value: d, a, c and b
     * respectively.
     */
    public final int a() {
        return this.a.k().d;
    }

    public final int b() {
        return this.a.k().a;
    }

    public final int c() {
        return this.a.k().c;
    }

    public final int d() {
        return this.a.k().b;
    }

    @Override
    public final int hashCode() {
        E0_2 impl = this.a;
        return impl == null ? 0 : impl.hashCode();
    }

    // Shrinks each side by the given amount, never below zero.
    public static G.f_2 e(G.f_2 insets, int left, int top, int right, int bottom) {
        // Example: fields 10, 20, 0, 5 minus 4, 30, 0, 0 give 6, 0, 0, 5, and a new value is
        // built.
        int v = Math.max(0, insets.a - left);
        int v1 = Math.max(0, insets.b - top);
        int v2 = Math.max(0, insets.c - right);
        int v3 = Math.max(0, insets.d - bottom);
        // When no side changes, for example when all four amounts are zero, the same instance is
        // returned without allocating.
        if(v == insets.a && v1 == insets.b && v2 == insets.c && v3 == insets.d) {
            return insets;
        }
        return G.f_2.a(v, v1, v2, v3);
    }

    public static G0_2 g(WindowInsets windowInsets, View view) {
        G0_2 compat = new G0_2(Objects.requireNonNull(windowInsets));
        if(view != null) {
            WeakHashMap viewMap = h0_2.a;
            if(S_2.b(view)) {
                G0_2 rootInsets = W_2.a(view);
                E0_2 impl = compat.a;
                impl.r(rootInsets);
                impl.d(view.getRootView());
            }
        }
        return compat;
    }

    public final WindowInsets f() {
        // Returns the wrapped platform insets for any z0_2 impl, and null for a bare E0_2 such as
        // one copied from null.
        E0_2 impl = this.a;
        return impl instanceof z0_2 ? ((z0_2)impl).c : null;
    }
}
