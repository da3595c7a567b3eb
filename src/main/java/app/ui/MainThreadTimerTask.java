/*
 * TimerTask whose run, called on the Timer's thread, posts a K_2 built from 2 and this task to an
 * e0_2 bound to the main Looper, keeping the activity and n_2 listener for it.
 */
package app.ui;

import A0.K_2;

import A2.n_2;

import android.os.Looper;

import com.google.android.gms.internal.cast.e0_2;

import java.util.TimerTask;

public final class MainThreadTimerTask extends TimerTask {
    public final a_2 activity;
    public final n_2 listener;

    public MainThreadTimerTask(a_2 activity, n_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        new e0_2(Looper.getMainLooper()).post(new K_2(2, this));
    }
}
