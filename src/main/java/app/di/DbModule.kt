package app.di

import android.preference.PreferenceManager
import androidx.room.Room
import androidx.work.WorkManager
import app.prefs.PreferencesStore
import com.calrizo.core.data.local.CalrizoDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's Room database (calrizo.db, migrated from each earlier schema) and its DAOs.
 */
val dbModule = module {
    single {
        Room.databaseBuilder(androidContext(), CalrizoDatabase::class.java, "calrizo.db")
            .addMigrations(
                CalrizoDatabase.migration1To2, CalrizoDatabase.migration2To3, CalrizoDatabase.migration3To4,
                CalrizoDatabase.migration4To5, CalrizoDatabase.migration5To6, CalrizoDatabase.migration6To7,
                CalrizoDatabase.migration7To8, CalrizoDatabase.migration8To9, CalrizoDatabase.migration9To10,
                CalrizoDatabase.migration10To11, CalrizoDatabase.migration11To12, CalrizoDatabase.migration12To13,
                CalrizoDatabase.migration13To14
            )
            .build()
    }
    single { get<CalrizoDatabase>().getFileDao() }
}

/**
 * The settings kept in the default shared preferences.
 */
val persistenceModule = module {
    single { PreferencesStore(PreferenceManager.getDefaultSharedPreferences(androidContext())) }
}

/**
 * WorkManager, which runs the app's background work.
 */
val taskRunnerModule = module {
    single { WorkManager.getInstance(androidContext()) }
}
