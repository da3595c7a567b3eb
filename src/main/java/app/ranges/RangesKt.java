package app.ranges;

// 超类 Ranges
public class RangesKt extends Ranges
{
    /**
     * Возвращает прогрессию в том же диапазоне, что и начальная, но с заданным шагом.
     * Последний элемент прогрессии может стать другим.
     */
    public static IntProgression step(final IntRange range, final int step) {
        
        // Only positive steps are accepted; zero and negatives throw below.
        boolean isPositive;
        if (step > 0) {
            isPositive = true;
        }
        else {
            isPositive = false;
        }
        final Integer value = step;
        if (isPositive) {
            boolean isIncreasing;
            final int currentStep = range.step;
            if (currentStep <= 0) {
                isIncreasing = false;
            }
            else {
                isIncreasing = true;
            }
            int newStep;
            // The new step takes the sign of the range's step, so the direction is kept. Example:
            // step(1..10, 3) yields 1, 4, 7, 10.
            if (isIncreasing) {
                newStep = step;
            }
            else {
                newStep = -step;
            }
            final IntProgressionCompanion companion = IntProgression.Companion;
            final int first = range.first;
            final int last = range.last;
            companion.getClass();
            return new IntProgression(first, last, newStep);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + value + '.');
    }
    
    /**
     * Returns the range from {@code n} up to, but not including, {@code to}.
     */
    public static IntRange until(final int n, final int to) {
        // For Integer.MIN_VALUE, to - 1 would wrap to Integer.MAX_VALUE and produce a huge range,
        // so the shared empty range is returned instead.
        if (to <= Integer.MIN_VALUE) {
            IntRange.Companion2.getClass();
            return IntRange.EMPTY;
        }
        // Excludes to: until(0, 3) is 0..2, and until(3, 3) is the empty 3..2.
        return new IntRange(n, to - 1);
    }
}
