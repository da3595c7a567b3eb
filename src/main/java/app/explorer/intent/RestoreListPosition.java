/*
 * Action carrying one list position. Two instances are equal only when their positions match, and
 * the hash is the position itself, because Integer.hashCode returns its argument unchanged.
 */
package app.explorer.intent;

import util.HashCodeHelper;

public final class RestoreListPosition extends ExplorerAction {

    public final int position;

    public RestoreListPosition(int position) {
        super(null);
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreListPosition)) {
            return false;
        }
        return this.position == ((RestoreListPosition) other).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the position and the closing parenthesis, for example
        // RestoreListPosition(position=4).
        return HashCodeHelper.appendAndBuild(new StringBuilder("RestoreListPosition(position="), this.position, ")");
    }
}
