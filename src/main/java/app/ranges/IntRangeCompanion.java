package app.ranges;

/**
 * Companion of {@link IntRange}.
 */
public final class IntRangeCompanion
{
    /**
     * Holds no state; reached only through IntRange.Companion2.
     */
    public IntRangeCompanion()
    {
    }
}
