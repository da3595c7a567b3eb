/*
 * Navigation command holding NavDirections and NavOptions in public fields.
 */
package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

@Data
@AllArgsConstructor
public final class WithDirections extends NavigationCommand {
    public final NavDirections direction;
    public final NavOptions options;

    /**
     * The one-argument form leaves options null, so holders of this command may see null options.
     */
    public WithDirections(NavDirections direction) {
        this(direction, null);
    }
}
