/*
 * List command carrying items of any ListItem subtype; the no-argument constructor supplies a new
 * empty ArrayList, so items is not null there.
 */
package app.explorer.intent;

import java.util.ArrayList;
import java.util.List;

import listitems.ListItem;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class ListData extends ListCommand {
    private final List<? extends ListItem> items;

    public ListData() {
        this(new ArrayList<>());
    }
}
