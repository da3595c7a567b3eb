/*
 * Explorer state carrying one search hint string, with Lombok-generated accessors and equality.
 */
package app.explorer.intent;

import lombok.Data;

@Data
public final class AddSearchHint extends ExplorerState {
    private final String hint;
}
