/*
 * Window toggle on top of H0_2: enabling clears one window flag, adds another and calls M(16),
 * while disabling only calls P(16).
 */
package keyboard;

import android.view.Window;

public final class I0_2 extends H0_2 {

    public I0_2(Window window, J j, int value) {
        super(window, j, value);
    }

    @Override
    public final void J(boolean enable) {
        if(enable) {
            Window window = this.b;
            window.clearFlags(0x8000000);

            window.addFlags(0x80000000);
            this.M(16);
            return;
        }
        this.P(16);
    }
}
