/*
 * Click listener that drops clicks arriving less than intervalMs after the last accepted one and
 * passes the rest, with the clicked view, to the action.
 */
package app.files.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
    public final Function1 action;
    public final int intervalMs;
    /**
     * Starts at 0 and changes only when a click is accepted.
     */
    public long lastClickTime;

    // Bit 1 of the mask selects the default interval of 500 ms.
    public SafeClickListener(int intervalMs, Function1 onSafeCLick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 500 : intervalMs, onSafeCLick);
    }

    public SafeClickListener(int intervalMs, Function1 onSafeCLick) {
        Intrinsics.checkNotNullParameter(onSafeCLick, "onSafeCLick");
        this.intervalMs = intervalMs;
        this.action = onSafeCLick;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Example with 500 ms: after a click accepted at 10000, one at 10400 is dropped (400 <
        // 500) and one at 10500 passes; dropped clicks do not extend the wait.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMs) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}
