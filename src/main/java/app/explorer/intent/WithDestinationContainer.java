/*
 * Navigation command holding the int id of the destination graph.
 */
package app.explorer.intent;

import lombok.Data;

@Data
public final class WithDestinationContainer extends NavigationCommand {
    private final int destinationGraphId;
}
