package app.stats.model;

import app.sort.BackupState;

/**
 * One backup set (a backed-up client) as the devices screen shows it: its ids and name, whether it
 * is linked, when it was last seen and last backed up (epoch milliseconds), how far its backup has
 * got, whether it is a Mac, and the state derived from these.
 */
public final class StatsOutput extends app.items.SortableItem {
    /** A client that has not been seen for this long is shown with a warning. */
    public static final long WARNING_AFTER_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public String clientUniqueId = "";
    public String clientId = "";
    public String fileId = "";
    public String name = "";
    public boolean active;
    public long lastSeen;
    public long lastModifiedBackup;
    public long backupPosition;
    public long backupRemaining;
    public long backupSize;
    public boolean mac;
    public boolean newClient;
    public boolean liveClient;
    public BackupState state;

    public boolean isActive() {
        return this.active;
    }

    /** Whether the client has not reported to the server for a week or more. */
    public boolean hasWarning() {
        return this.lastSeen > 0L && System.currentTimeMillis() - this.lastSeen >= WARNING_AFTER_MILLIS;
    }
}
