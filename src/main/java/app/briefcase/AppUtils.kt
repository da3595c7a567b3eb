/*
 * Shared helpers that keep three Koin lazy injections and use them to fill and read the
 * ThumbnailCache.thumbnailTypes cache. It also checks whether DeleteFolderService is running in
 * the foreground.
 */
package app.briefcase

import android.app.ActivityManager
import android.content.Context
import app.brand2.BrandManager
import app.branding.BrandedResourcesBase
import app.briefcase.delete.EventMarker
import app.briefcase.delete.FileExplorerRepositoryImpl
import org.koin.java.KoinJavaComponent
import com.calrizo.briefcase.service.DeleteFolderService
import thumbnail.ThumbnailCache

abstract class AppUtils {

    companion object {
        /**
         * The holders are typed Any but hold Koin Lazy values, so callers cast back to Lazy and
         * read value, which resolves the dependency on first use.
         */
        @JvmField
        val settingsHolder: Any = KoinJavaComponent.inject<EventMarker>(EventMarker::class.java)

        @JvmField
        val trashHolder: Any = KoinJavaComponent.inject<BrandedResourcesBase>(BrandedResourcesBase::class.java)

        @JvmField
        val metadataHolder: Any = KoinJavaComponent.inject<BrandManager>(BrandManager::class.java)

        suspend fun loadThumbnailTypes(): Array<String> {
            val cached = ThumbnailCache.thumbnailTypes
            // If the sync gets an empty array back, the cache stays empty and every call fetches
            // again.
            return if (cached.isEmpty()) {
                syncThumbnailTypes()
                ThumbnailCache.thumbnailTypes
            } else {
                cached
            }
        }

        @Suppress("DEPRECATION")
        fun isDeleteServiceRunning(context: Context): Boolean {
            val activityManager = context.getSystemService("activity") as ActivityManager
            // This call is deprecated, and since Android 8 it lists only the caller's own
            // services, so a delete service in this app is still found.
            val runningServices: List<ActivityManager.RunningServiceInfo> = activityManager.getRunningServices(Int.MAX_VALUE)
            if (runningServices.isEmpty()) return false
            for (serviceInfo in runningServices) {
                // A service that is running but not in the foreground does not count.
                if (serviceInfo.service.className == DeleteFolderService::class.java.name && serviceInfo.foreground) {
                    return true
                }
            }
            return false
        }

        suspend fun syncThumbnailTypes() {
            if (ThumbnailCache.thumbnailTypes.isEmpty()) {
                // The brand code must be non-null or the !! throws. The EventMarker bound in Koin
                // must be a FileExplorerRepositoryImpl or the cast fails.
                val brandId = ((metadataHolder as Lazy<*>).value as BrandManager).strings.code
                val repository = (settingsHolder as Lazy<*>).value as EventMarker
                ThumbnailCache.thumbnailTypes = (repository as FileExplorerRepositoryImpl).getThumbnailTypes(brandId!!)
            }
        }
    }
}
