package app.items;

import java.util.Calendar;
import java.util.Date;

/**
 * A list entry that app.sort.SortComparator (kind 0) orders around an anchor date: by whether its
 * date lies before the anchor, whether it falls on the anchor's day, whether it is pinned, and then
 * by its date, latest first.
 */
public abstract class SortableItem {
    /** The entry's date; null sorts last. */
    public Date date;
    public boolean pinned;

    /** Whether the date lies before the anchor; false without a date. */
    public boolean isBeforeAnchor(Date anchor) {
        return date != null && date.before(anchor);
    }

    /** Whether the date falls on the anchor's calendar day in the device's time zone. */
    public boolean isSameDayAs(Date anchor) {
        if (date == null || anchor == null) {
            return false;
        }
        Calendar own = Calendar.getInstance();
        own.setTime(date);
        Calendar other = Calendar.getInstance();
        other.setTime(anchor);
        return own.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && own.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
