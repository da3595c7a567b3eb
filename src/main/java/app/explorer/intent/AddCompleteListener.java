/*
 * Listener command carrying one data key; the no-argument constructor fills in a fixed default key
 * string.
 */
package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class AddCompleteListener extends ListenerCommand {
    private final String dataKey;

    public AddCompleteListener() {
        this("target_result_map_from_action_class");
    }
}
