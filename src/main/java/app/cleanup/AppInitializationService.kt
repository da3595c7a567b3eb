package app.cleanup

/**
 * Work the app sets up once a user is signed in: the periodic cleanup of the files it keeps.
 */
interface AppInitializationService {
    /** Schedules the periodic cleanup; never fails. */
    suspend fun scheduleCleanup(): InitializationCompleted

    /** The start-up work after a sign-in: the same as [scheduleCleanup]. */
    suspend fun gateway(): InitializationCompleted = scheduleCleanup()
}

/** Answer of [AppInitializationService.scheduleCleanup]: the set-up has run. */
object InitializationCompleted
