/*
 * Callback that takes a view and a G0_2 and returns a G0_2.
 */
package keyboard;

import android.view.View;

public interface A_2 {
    G0_2 t(View view, G0_2 insets);
}
