package app.explorer.intent;

import android.os.Bundle;

import lombok.AllArgsConstructor;
import lombok.Data;
import r0.f0_2;

@Data
@AllArgsConstructor
public final class WithResId extends NavigationCommand {
    private final int screenResId;
    private final Bundle inputArgs;
    private final f0_2 navOptions;

    /**
     * The second parameter fills `screenResId`, and `navOptions` is left null.
     */
    public WithResId(int layoutId, Bundle inputArgs) {
        this(layoutId, inputArgs, null);
    }
}
