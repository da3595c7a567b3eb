package app.prefs;

import adapters.DatabaseAdapter;
import database.Database;
import statements.DatabaseStatement;

/**
 * Both helpers are built in the constructor around the same Database that context holds.
 */
public final class PrefsDependencyModule implements MusicPlaylistDao {
    public final Database context;
    public final DatabaseAdapter entryStore;
    public final DatabaseStatement tagStore;

    public PrefsDependencyModule(Database profileDao_Impl) {
        this.context = profileDao_Impl;
        this.entryStore = new DatabaseAdapter(profileDao_Impl, 14);
        this.tagStore = new DatabaseStatement(profileDao_Impl, 9);
    }
}
