/*
 * Static platform helpers. setSystemBarsAppearance(value, mask) changes only the bits in mask, so
 * w and m set bits 16 and 8, and y and s clear them. A sets the bars behavior to 2, and l fetches
 * historical process exit reasons.
 */
package keyboard;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class G_2 {

    public static List l(ActivityManager activityManager) {
        // On Android a null package means the caller's own package, and the two zeros mean no pid
        // filter and no limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void w(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void y(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void m(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void s(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void A(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
