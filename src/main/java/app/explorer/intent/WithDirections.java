package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;
import r0.W_2;
import r0.f0_2;

@Data
@AllArgsConstructor
public final class WithDirections extends NavigationCommand {
    private final W_2 direction;
    private final f0_2 options;

    /**
     * The one-argument form leaves `options` null.
     */
    public WithDirections(W_2 direction) {
        this(direction, null);
    }
}
