package app.search2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyntheticConstructorMarker2 {

    /**
     * The marker argument is ignored; it only gives this constructor its own signature.
     */
    public SyntheticConstructorMarker2(DefaultConstructorMarker marker) {
    }
}
