package app.ranges;

/**
 * Companion of {@link IntProgression}.
 */
public final class IntProgressionCompanion
{
    /**
     * Holds no state; reached only through IntProgression.Companion.
     */
    public IntProgressionCompanion()
    {
    }
}
