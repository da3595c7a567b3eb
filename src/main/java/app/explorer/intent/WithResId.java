package app.explorer.intent;

import android.os.Bundle;

import lombok.AllArgsConstructor;
import lombok.Data;
import androidx.navigation.NavOptions;

@Data
@AllArgsConstructor
public final class WithResId extends NavigationCommand {
    private final int screenResId;
    private final Bundle inputArgs;
    private final NavOptions navOptions;

    /**
     * The second parameter fills `screenResId`, and `navOptions` is left null.
     */
    public WithResId(int layoutId, Bundle inputArgs) {
        this(layoutId, inputArgs, null);
    }
}
