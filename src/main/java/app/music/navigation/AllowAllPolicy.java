/*
 * Subclass of p_2 whose f answers true for every context it is given.
 */
package app.music.navigation;

import z0.p_2;
import z0.t0_2;

public final class AllowAllPolicy extends p_2 {
    @Override
    public final boolean f(t0_2 context) {
        return true;
    }
}
