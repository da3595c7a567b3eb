/*
 * Models an arithmetic sequence of ints running from first toward last by a non-zero step, walked
 * by IntProgressionIterator. The constructor validates step and stores last as returned by
 * EventBus.getProgressionLastElement, not the raw argument. isEmpty then drives equals and
 * hashCode, so every empty progression counts as the same value whatever its bounds.
 */
package app.ranges;

import util.EventBus;
import java.util.Iterator;
import markers.IterableMarker;

/**
 * A progression of values of type `Int`.
 *
 * @property step Число, которое не равно нулю или `Int.MIN_VALUE`.
 */
//接口 Iterable, IterableMarker
public class IntProgression implements Iterable, IterableMarker
{
    public final int first;
    public final int last;
    public final int step;
    
    public static final IntProgressionCompanion Companion = new IntProgressionCompanion();
    
    public IntProgression(final int first, final int last,
        final int step)
    {
        if (step == 0)
        {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Integer.MIN_VALUE is rejected because toString negates step, and negating MIN_VALUE
        // overflows back to itself.
        if (step == Integer.MIN_VALUE)
        {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = EventBus.getProgressionLastElement(first, last, step);
        this.step = step;
    }
    
    @Override
    public final Iterator iterator()
    {
        return new IntProgressionIterator(first, last, step);
    }
    
    public boolean isEmpty()
    {
        // Direction follows the sign of step: stored first 5 and last 1 is empty with step 1, but
        // not empty with step -1.
        return step > 0 ? first > last : first < last;
    }
    
    @Override
    public boolean equals(final Object other)
    {
        if (other instanceof IntProgression)
        {
            return ((isEmpty() && ((IntProgression) other).isEmpty())
                || (first == ((IntProgression) other).first
                && last == ((IntProgression) other).last
                && step == ((IntProgression) other).step));
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Empty progressions return -1 to agree with equals. With stored first 1, last 3 and step
        // 1, the hash is 31*(31*1+3)+1 = 1055.
        return isEmpty() ? -1 : (31 * (31 * first + last) + step);
    }
    
    @Override
    public String toString()
    {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
