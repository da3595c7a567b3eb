/*
 * Carries one int peek height as a MenuEvent value; equals and hashCode depend only on that
 * number.
 */
package app.explorer.event;

import util.HashCodeHelper;

public final class ScreenPeekHeight extends app.explorer.event.MenuEvent {
    public final int peekHeight;
    
    public ScreenPeekHeight(int peekHeight) {
        super(null);
        // Any int is accepted unchanged, including zero and negatives; no range check is made.
        this.peekHeight = peekHeight;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenPeekHeight)) {
            return false;
        }
        ScreenPeekHeight that = (ScreenPeekHeight) other;
        return peekHeight == that.peekHeight;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Integer.hashCode is the identity, so a peek height of 120 hashes to 120.
        return Integer.hashCode(peekHeight);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ScreenPeekHeight(peekHeight="), peekHeight, ")");
    }
}
