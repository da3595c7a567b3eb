/*
 * Connection command holding the dashboard and destination container host ids as ints.
 */
package app.explorer.intent;

import lombok.Data;

@Data
public final class ResumeWhenConnected extends ConnectionCommand {
    private final int dashboardContainerHostId;
    private final int destinationContainerHostId;
}
