package app.work;

import java.time.Duration;

import n9.l_2;

public abstract class DurationUtilsKt {
    public static final long durationToMillis(Duration duration) {
        l_2.f(duration, "<this>");
        // Sub-millisecond parts are dropped; too large a duration throws ArithmeticException.
        return duration.toMillis();
    }
}
