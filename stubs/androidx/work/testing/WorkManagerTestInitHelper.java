package androidx.work.testing;

import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for androidx.work:work-testing's WorkManagerTestInitHelper (the registry does not serve
 * work-testing 2.8.1): sets up the real WorkManager for a test, its database in memory. Its internal
 * tasks (enqueueing, scheduling, a worker's end) run in turn on one background thread of the helper's
 * own, as a device's task executor runs them, so that none runs under the serial executor's lock;
 * WorkManager starts a worker on the main thread, and a Worker's doWork runs there too. Work is run
 * by WorkManager's own scheduler once its constraints and delay are met. Each call puts a new
 * instance in place of the one before, or of the one that the app's start made (the work library's
 * startup provider).
 */
public final class WorkManagerTestInitHelper {
    private static final Executor TASKS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "WorkManagerTestTasks");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManagerTestInitHelper() {
    }

    public static void initializeTestWorkManager(Context context) {
        SynchronousExecutor executor = new SynchronousExecutor();
        Configuration configuration = new Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG)
                .setExecutor(executor)
                .setTaskExecutor(TASKS)
                // Under Robolectric the manifest's application meta-data leaves ApplicationInfo's
                // process name null, and WorkManager would take this process for a secondary one.
                .setDefaultProcessName(context.getPackageName())
                .build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }
}
