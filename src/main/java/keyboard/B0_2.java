/*
 * Adds display-cutout handling on top of A0_2. a() consumes the cutout into a new holder, and f()
 * wraps the platform cutout in an o_2, or returns null when there is none.
 */
package keyboard;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class B0_2 extends A0_2 {
    public B0_2(G0_2 host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public B0_2(G0_2 host, B0_2 other) {
        super(host, other);
    }

    @Override
    public G0_2 a() {
        return G0_2.g(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof B0_2)) {
            return false;
        }
        B0_2 other = (B0_2)object0;
        // Equal only when both the insets in c and the g field match. hashCode uses c alone, which
        // still agrees because equal objects share c.
        return Objects.equals(this.c, other.c) && Objects.equals(this.g, other.g);
    }

    @Override
    public o_2 f() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        return displayCutout == null ? null : new o_2(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.c.hashCode();
    }
}
