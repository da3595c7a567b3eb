/*
 * Adapts the F_2 callback: each a() call is passed straight to G() on the stored a_2 instance.
 */
package app.ui;

import com.google.android.gms.internal.cast.F_2;

public final class FinishTask extends F_2 {
    public final a_2 activity;

    public FinishTask(a_2 activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.internal.cast.F_2
    public final void a() {
        this.activity.G();
    }
}
