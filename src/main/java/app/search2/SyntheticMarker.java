package app.search2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyntheticMarker {

    /**
     * The marker argument is ignored; it only gives this constructor its own signature.
     */
    public SyntheticMarker(DefaultConstructorMarker marker) {
    }
}
