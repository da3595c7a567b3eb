/*
 * Carries one int position as a FileRemovalEvent value; equals and hashCode use only that
 * position.
 */
package app.explorer.event;

import util.HashCodeHelper;

public final class RemoveFile extends app.explorer.event.FileRemovalEvent {
    public final int position;
    
    public RemoveFile(int position) {
        super(null);
        this.position = position;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFile)) {
            return false;
        }
        RemoveFile that = (RemoveFile) other;
        return position == that.position;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so position 3 hashes to 3 and any negative
        // position hashes to itself.
        return Integer.hashCode(position);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Text is built by HashCodeHelper.appendAndBuild from the prefix, the position and a
        // closing parenthesis.
        return HashCodeHelper.appendAndBuild(new StringBuilder("RemoveFile(position="), position, ")");
    }
}
