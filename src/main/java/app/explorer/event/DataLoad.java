/*
 * Carries a single loading flag as a DataEvent value, compared and hashed by that flag.
 */
package app.explorer.event;

public final class DataLoad extends app.explorer.event.DataEvent {
    public final boolean isLoading;
    
    public DataLoad(boolean isLoading) {
        super(null);
        this.isLoading = isLoading;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataLoad)) {
            return false;
        }
        DataLoad that = (DataLoad) other;
        // Two instances are equal exactly when both flags match.
        return isLoading == that.isLoading;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible values
        // never collide.
        return Boolean.hashCode(isLoading);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "DataLoad(isLoading=" + isLoading + ")";
    }
}
