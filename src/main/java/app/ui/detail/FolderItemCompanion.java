/*
 * Stateless companion type; its constructor leaves the marker argument unread.
 */
package app.ui.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FolderItemCompanion {
    public FolderItemCompanion(DefaultConstructorMarker companion) {
    }
}
