package app.filedetail

import android.app.Application
import app.explorer.utils.BrandAwareContext

/** What the file detail view model gives the jobs that run for it: its brand resources and application. */
interface FileDetailContract {
    fun getResourceProvider(): BrandAwareContext

    fun getApplication(): Application
}
