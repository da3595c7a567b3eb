package app.mivonia.adapter;

import n9.g_2;

/**
 * Empty companion of BackupSetItemViewHolder. The marker argument is ignored.
 */
public final class DeviceItemCompanion {
    public DeviceItemCompanion(g_2 marker) {
    }
}
