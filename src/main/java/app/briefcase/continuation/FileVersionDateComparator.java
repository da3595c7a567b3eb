/*
 * Orders FileVersionEntity objects by their version date so that lists of versions can be sorted.
 */
package app.briefcase.continuation;

import com.calrizo.briefcase.domain.entity.FileVersionEntity;

import java.util.Comparator;
import java.util.Date;

public final class FileVersionDateComparator implements Comparator {
    public FileVersionDateComparator() {
    }

    // Newest version first; versions without a date go last
    @Override
    public final int compare(Object o1, Object o2) {
        Comparable secondDate = ((FileVersionEntity) o2).getVersionDate();
        Date firstDate = ((FileVersionEntity) o1).getVersionDate();
        // With A earlier than B, compare(A, B) returns B.compareTo(A), which is positive, so B
        // sorts first; identical references, including two nulls, give 0.
        return secondDate == firstDate ? 0
                : secondDate == null ? -1 : firstDate == null ? 1 : secondDate.compareTo(firstDate);
    }
}
