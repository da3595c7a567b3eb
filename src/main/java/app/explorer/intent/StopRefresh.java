/*
 * Refresh command with one boolean flag; the no-argument constructor sets it to true, and toString
 * labels it default.
 */
package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class StopRefresh extends RefreshCommand {
    private final boolean isDefault;

    public StopRefresh() {
        this(true);
    }

    @Override
    public String toString() {
        return "StopRefresh(default=" + isDefault + ")";
    }
}
