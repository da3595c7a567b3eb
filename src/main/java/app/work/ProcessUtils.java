package app.work;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessUtils {

    /**
     * Returns the current process name from Application.getProcessName, which is available from
     * API 28. The Kotlin check that follows throws if that call returns null.
     */
    public static String getProcessName2() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
