/*
 * Carries one int position as a DataEvent value; equals and hashCode depend only on that position.
 */
package app.explorer.event;

import util.HashCodeHelper;

public final class ShowFileAt extends app.explorer.event.DataEvent {
    public final int position;
    
    public ShowFileAt(int position) {
        super(null);
        // Accepted unchanged with no range check, so negative or out-of-range positions pass
        // through.
        this.position = position;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFileAt)) {
            return false;
        }
        ShowFileAt that = (ShowFileAt) other;
        return position == that.position;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself: position 0 hashes to 0, position 7 to 7.
        return Integer.hashCode(position);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ShowFileAt(position="), position, ")");
    }
}
