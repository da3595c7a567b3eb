package app.explorer2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.alerts.AlertDialogHelper
import app.explorer3.BriefcaseViewModel
import app.explorer3.ResourceViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Base of the app's content screens (explorer, details, music, backup, devices, sharing). Besides
 * what [BaseFragment] applies, it shows the presenter's messages, errors and snackbars
 * ([FileEventMessageCollector]) while the view is at least CREATED.
 */
abstract class ExplorerBaseFragment : BaseFragment() {

    /** Shows server errors as branded alerts. */
    val alertDialogHelper: AlertDialogHelper by inject()

    /** The view that anchored snackbars sit above; null shows them at the bottom. */
    open fun getHeaderView(): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collector = LifecycleCreatedCollector(this)
        viewLifecycleOwner.lifecycleScope.launch {
            with(collector) { collect() }
        }
    }

    override suspend fun collectState() {
        coroutineScope {
            launch { super.collectState() }
            val presenter = getPresenter() as? BriefcaseViewModel ?: return@coroutineScope
            launch {
                presenter.navigationFlowState.collectWith(FileEventMessageCollector(this@ExplorerBaseFragment, null))
            }
            if (presenter is ResourceViewModel) {
                launch { presenter.messageFlow.collectWith(FileEventMessageCollector(this@ExplorerBaseFragment, null)) }
            }
        }
    }
}
