package app.ranges;

import iterators.IntIteratorBase;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
// 超类 IntIteratorBase
public final class IntProgressionIterator extends IntIteratorBase
{
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;
    
    /**
     * finalElement must be first plus a whole number of steps; iteration stops only on exact
     * equality with it, never by comparing past it.
     */
    public IntProgressionIterator(final int first, final int last, final int step)
    {
        this.step = step;
        finalElement = last;
        boolean notEmpty = false;
        if (step > 0 ? first <= last : first >= last)
        {
            notEmpty = true;
        }
        else
        {
            notEmpty = false;
        }
        hasNext = notEmpty;
        // An empty iterator parks next on last with hasNext false, so the first nextInt call
        // throws.
        next = notEmpty ? first : last;
    }
    
    @Override
    public boolean hasNext()
    {
        return hasNext;
    }
    
    @Override
    public int nextInt()
    {
        int next = this.next;
        // Stopping on equality avoids computing last + step, which would overflow when last is
        // near Integer.MAX_VALUE.
        if (next == finalElement)
        {
            if (!hasNext)
            {
                throw new NoSuchElementException();
            }
            hasNext = false;
        }
        else
        {
            this.next = next + step;
        }
        return next;
    }
}
