/*
 * Supplies randomness through the a() override of q9.a_2 by returning the calling thread's
 * ThreadLocalRandom as a java.util.Random. Each thread therefore gets its own generator instead of
 * sharing one instance.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformRandom extends q9.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
