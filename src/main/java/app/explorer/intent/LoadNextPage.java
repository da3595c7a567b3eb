/*
 * List command carrying the next page's items; the no-argument constructor holds a fresh empty
 * list.
 */
package app.explorer.intent;

import java.util.ArrayList;
import java.util.List;

import listitems.ListItem;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class LoadNextPage extends ListCommand {
    private final List<? extends ListItem> items;

    /**
     * Returns the stored list itself rather than a copy, so callers share it.
     */
    public List<? extends ListItem> getItems() {
        return items;
    }

    public LoadNextPage() {
        this(new ArrayList<>());
    }
}
