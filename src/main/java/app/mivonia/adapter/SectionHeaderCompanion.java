package app.mivonia.adapter;

import n9.g_2;

/**
 * Empty companion of SectionHeaderViewHolder. The marker argument is ignored.
 */
public final class SectionHeaderCompanion {
    public SectionHeaderCompanion(g_2 marker) {
    }
}
