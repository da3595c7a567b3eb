/*
 * Listener that records, in a caller-owned AtomicBoolean, whether bit 8 is set in each
 * controllable-insets mask; for example, mask 9 stores true and mask 1 stores false.
 */
package keyboard;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class H_2 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean a;

    public H_2(AtomicBoolean atomicBoolean) {
        this.a = atomicBoolean;
    }

    @Override  // android.view.WindowInsetsController$OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        this.a.set((typeMask & 8) != 0);
    }
}
