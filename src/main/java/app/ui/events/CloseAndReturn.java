/*
 * Action that carries a string-keyed result map. Equality, hashCode and toString all delegate to
 * the map, so two actions with equal maps are equal.
 */
package app.ui.events;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAndReturn extends UiAction {
    public final Map<String, ? extends Object> resultMap;

    public CloseAndReturn(Map<String, ? extends Object> resultMap) {
        super(null);
        // A null map throws here, so equals and hashCode never see a null field.
        Intrinsics.checkNotNull(resultMap, "resultMap");
        this.resultMap = resultMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAndReturn)) {
            return false;
        }
        // Map equality ignores insertion order, so maps with the same entries match even when they
        // were built in a different order.
        return Intrinsics.areEqual(this.resultMap, ((CloseAndReturn) obj).resultMap);
    }

    @Override
    public final int hashCode() {
        return this.resultMap.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CloseAndReturn(resultMap=");
        builder.append(this.resultMap);
        builder.append(')');
        return builder.toString();
    }
}
