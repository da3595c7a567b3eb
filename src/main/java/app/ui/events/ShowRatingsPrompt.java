package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless effect shared as INSTANCE that overrides equals, so any instance of the type equals
 * any other.
 */
public final class ShowRatingsPrompt extends BaseEffect {
    public static final ShowRatingsPrompt INSTANCE;

    public final boolean equals(Object other) {
        return this == other || other instanceof ShowRatingsPrompt;
    }

    public final int hashCode() {
        // A fixed constant gives every instance the same hash, as the type-based equals requires.
        return 1596918414;
    }

    public final String toString() {
        return "ShowRatingsPrompt";
    }

    public ShowRatingsPrompt(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        ShowRatingsPrompt showratingsprompt= new ShowRatingsPrompt(null);
        INSTANCE= showratingsprompt;
    }
}
