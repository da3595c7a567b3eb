package concurrent.threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * ThreadFactory that produces named, daemon (or non-daemon) threads.
 *
 * Names are passed in at construction time;
 * the factory does not track how many threads it has created or reuse
 * numeric suffixes — each thread is named exactly `name`.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable r) {
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        // Every thread gets the same name; Java does not require thread names to be unique.
        Thread thread = new Thread(r, name);
        // Must run before start(), or Thread throws IllegalThreadStateException. This factory
        // never starts the thread.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
