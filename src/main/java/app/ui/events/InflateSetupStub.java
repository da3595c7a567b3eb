/*
 * Screen action that names one layout id, with value equality on that id.
 */
package app.ui.events;

import util.HashCodeHelper;

public final class InflateSetupStub extends ScreenAction {
    public final int layoutId;

    public InflateSetupStub(int layoutId) {
        super(null);
        this.layoutId = layoutId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InflateSetupStub)) {
            return false;
        }
        InflateSetupStub inflatesetupstub = (InflateSetupStub) other;
        return this.layoutId == inflatesetupstub.layoutId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so layout 7 hashes to 7.
        return Integer.hashCode(layoutId);
    }

    public final String toString() {
        // The helper is given the builder, the id and the closing parenthesis, and its return
        // value is the text.
        return HashCodeHelper.appendIntAndBuild(new StringBuilder("InflateSetupStub(layoutId="), layoutId, ")");
    }
}
