/*
 * An int progression whose step is fixed at 1, so its equality, hash and text leave out step,
 * which never varies.
 */
package app.ranges;

/**
 * A range of values of type `Int`.
 */
// 超类 IntProgression
public final class IntRange extends IntProgression
{
    public IntRange(final int start, final int end)
    {
        super(start, end, 1);
    }
    
    @Override
    public boolean equals(final Object other)
    {
        if (other instanceof IntRange)
        {
            return isEmpty() && ((IntRange) other).isEmpty() ||
                first == ((IntRange) other).first &&
                last == ((IntRange) other).last;
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // With stored first 1 and last 3 this gives 31*1+3 = 34. Every empty range gives -1, which
        // agrees with equals.
        return isEmpty() ? -1 : 31 * first + last;
    }
    
    @Override
    public boolean isEmpty()
    {
        return first > last;
    }
    
    @Override
    public String toString()
    {
        return first + ".." + last;
    }
    
    public static final IntRangeCompanion Companion2 = new IntRangeCompanion();
    /**
     * EMPTY relies on first exceeding last. Any two empty ranges compare equal, whatever their
     * bounds.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
}
