package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a bottom sheet hands back to the screen that opened it when it closes: nothing
 * ({@link Cancel}) or the options the user chose ({@code CloseAndReturn2}).
 */
public abstract class ReturnAction {
    /** The marker carries nothing; subclasses pass null. */
    public ReturnAction(DefaultConstructorMarker marker) {
    }
}
