package search;

import androidx.room.RoomDatabase;

/**
 * The SearchDao that CalrizoDatabase hands out; it has no queries of its own.
 */
public final class SearchDaoImpl implements SearchDao {
    public final RoomDatabase database;

    public SearchDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
