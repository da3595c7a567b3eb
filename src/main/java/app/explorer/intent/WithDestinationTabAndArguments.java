/*
 * Navigation command holding a destination Tab2 and a Bundle of input arguments in public fields.
 */
package app.explorer.intent;

import android.os.Bundle;

import lombok.Data;
import tabs.Tab2;

@Data
public final class WithDestinationTabAndArguments extends NavigationCommand {
    public final Tab2 destinationTab;
    public final Bundle inputArgs;
}
