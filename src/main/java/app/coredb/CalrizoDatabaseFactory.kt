package app.coredb

import android.content.Context
import androidx.room.Room
import com.calrizo.core.data.local.CalrizoDatabase

/**
 * Builds the app's database (CalrizoDatabase.companion); the Koin definition holds the one
 * instance in CalrizoDatabase.instance and locks on this object while it builds it.
 */
object CalrizoDatabaseFactory {

    private const val DATABASE_NAME = "calrizo.db"

    /** The database with every migration from version 1 to 14. */
    @JvmStatic
    fun buildDatabase(context: Context): CalrizoDatabase =
        Room.databaseBuilder(context.applicationContext, CalrizoDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                CalrizoDatabase.migration1To2, CalrizoDatabase.migration2To3, CalrizoDatabase.migration3To4,
                CalrizoDatabase.migration4To5, CalrizoDatabase.migration5To6, CalrizoDatabase.migration6To7,
                CalrizoDatabase.migration7To8, CalrizoDatabase.migration8To9, CalrizoDatabase.migration9To10,
                CalrizoDatabase.migration10To11, CalrizoDatabase.migration11To12,
                CalrizoDatabase.migration12To13, CalrizoDatabase.migration13To14
            )
            .build()
}
