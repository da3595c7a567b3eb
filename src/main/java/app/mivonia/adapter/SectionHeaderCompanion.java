/*
 * Empty holder type for SectionHeaderViewHolder.Companion, with no state or methods.
 */
package app.mivonia.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SectionHeaderCompanion {
    public SectionHeaderCompanion(DefaultConstructorMarker marker) {
    }
}
