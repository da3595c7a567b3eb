/*
 * UI command holding the int id of a navigation graph.
 */
package app.explorer.intent;

import lombok.Data;

@Data
public final class SetNavGraph extends UiCommand {
    private final int graphId;
}
