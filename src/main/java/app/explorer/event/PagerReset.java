/*
 * Stateless PagerEvent shared through INSTANCE; neither it nor PagerEvent overrides equals, so
 * comparison is by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PagerReset extends app.explorer.event.PagerEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.PagerReset INSTANCE = new PagerReset(null);
    
    public PagerReset(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
