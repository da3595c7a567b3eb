/*
 * Runs one small action chosen by kind on a target whose expected type depends on kind. Kind 0
 * reads a session's state, kind 1 builds a text paint for a file icon, kind 2 passes its target to
 * another routine, and kind 3 clears scheduled work through JobScheduler and the work database.
 * Each case casts target to its own type, so a mismatched kind and target throws
 * ClassCastException.
 */
package app.upload.state;

import A0.c0_2;
import A0.m0_2;

import R0.E_2;
import R0.U_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;

import androidx.work.impl.WorkDatabase;

import com.calrizo.core.ui.custom.DynamicFileIcon;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SyncSession manager = (SyncSession) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
                return manager.state;
            case 1:
                int i = DynamicFileIcon.DEFAULT_STYLE;
                DynamicFileIcon icon = (DynamicFileIcon) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "this$0");
                // Each call builds a new filled, anti-aliased paint in the icon's current default
                // color.
                TextPaint textPaint = new TextPaint();
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(icon.defaultIconColor);
                textPaint.setAntiAlias(true);
                return textPaint;
            case 2:
                E_2 owner = (E_2) target;
                owner.getClass();
                Z0.d_2.a(owner);
                return unit;
            case 3:
                U_2 workManager = (U_2) target;
                workManager.getClass();
                int i2 = Build.VERSION.SDK_INT;
                String str = U0.d_2.q;
                Context context = workManager.b;
                // On API 34 and above, cancelAll runs first on what U0.a_2.b returns for the
                // context.
                if (i2 >= 34) {
                    U0.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = U0.d_2.d(context, jobScheduler);
                // A null or empty job list skips the loop. Otherwise each JobInfo id is passed to
                // U0.d_2.c together with the system JobScheduler.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        U0.d_2.c(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkDatabase workDatabase = workManager.d;
                Y0.x_2 workSpecDao = workDatabase.y();
                c0_2 roomDatabase = workSpecDao.a;
                roomDatabase.b();
                m0_2 statement = workSpecDao.n;
                E0.n_2 acquire = statement.a();
                // The inner finally calls g on the database even if l or r throws. The outer
                // finally returns the acquired object through statement.c, so both cleanups run on
                // failure as well.
                try {
                    roomDatabase.c();
                    try {
                        acquire.l();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.g();
                    }
                } finally {
                    statement.c(acquire);
                }
                // This runs only after the database step has completed without throwing.
                R0.v_2.b(workManager.c, workDatabase, workManager.f);
                return unit;
            // Kind 4 is app.briefcase.explorer.StartPostponedTransitionAction now, kind 5
            // com.calrizo.backup.service.AbortBinderFactory; any other kind does nothing.
            default:
                return unit;
        }
    }
}
