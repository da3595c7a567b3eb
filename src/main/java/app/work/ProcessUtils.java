package app.work;

import android.app.Application;

import n9.l_2;

public abstract class ProcessUtils {

    public static String getProcessName2() {
        // Application.getProcessName needs API level 28 or newer.
        String processName = Application.getProcessName();
        l_2.e(processName, "getProcessName()");
        return processName;
    }
}
