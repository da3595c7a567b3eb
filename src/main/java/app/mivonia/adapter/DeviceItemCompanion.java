/*
 * Empty holder type for BackupSetItemViewHolder.Companion, with no state or methods.
 */
package app.mivonia.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceItemCompanion {
    public DeviceItemCompanion(DefaultConstructorMarker marker) {
    }
}
