/*
 * Explorer action naming a folder; the no-argument constructor passes an empty string as the name.
 */
package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class InitialiseEmptyFolder extends ExplorerAction {
    private final String folderName;

    public InitialiseEmptyFolder() {
        this("");
    }
}
