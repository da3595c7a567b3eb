package app.work;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public abstract class DurationUtilsKt {
    /**
     * Converts a Duration to whole milliseconds and throws a Kotlin null-check exception if the
     * argument is null.
     */
    public static final long durationToMillis(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        // toMillis drops any part smaller than a millisecond, so 1500 microseconds becomes 1. It
        // throws ArithmeticException if the result does not fit in a long.
        return duration.toMillis();
    }
}
