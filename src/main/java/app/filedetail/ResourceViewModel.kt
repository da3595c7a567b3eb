package app.filedetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.explorer.utils.BrandAwareContext
import app.files.ui.OneShotValue
import app.files.ui.isNetworkAvailable

/**
 * Base of the view models of screens that load from the server: the connection check and the
 * screen's failed state (shown when nothing could be loaded, as on a first run offline).
 */
abstract class ResourceViewModel(
    application: Application,
    resourceProvider: BrandAwareContext,
) : ViewModel() {

    abstract fun getApplication(): Application

    /** The failed state, true while the screen shows it; each value is applied once. */
    val loadFailed = MutableLiveData<OneShotValue<Boolean>>()

    /** Checked again on every call, so two calls can differ. */
    fun isOnline(): Boolean = getApplication().isNetworkAvailable()

    /** True shows the failed state, false hides it. Called on the main thread. */
    suspend fun setLoading(failed: Boolean) {
        loadFailed.value = OneShotValue(failed)
    }
}
