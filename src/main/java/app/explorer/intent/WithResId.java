/*
 * Navigation command targeting a screen resource id with a Bundle of arguments and optional
 * NavOptions.
 */
package app.explorer.intent;

import android.os.Bundle;

import lombok.AllArgsConstructor;
import lombok.Data;
import androidx.navigation.NavOptions;

@Data
@AllArgsConstructor
public final class WithResId extends NavigationCommand {
    public final int screenResId;
    public final Bundle inputArgs;
    public final NavOptions navOptions;

    /**
     * The layoutId argument becomes screenResId, and navOptions is set to null.
     */
    public WithResId(int layoutId, Bundle inputArgs) {
        this(layoutId, inputArgs, null);
    }
}
