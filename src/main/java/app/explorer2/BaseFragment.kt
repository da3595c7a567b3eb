package app.explorer2

import android.view.View
import androidx.fragment.app.Fragment
import app.brand2.BrandThemer
import app.explorer.intent.ResourceAware
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * A screen that presents from a view model ([getPresenter]). For a [BriefcaseViewModel] it
 * applies the model's one-shot commands while the view lives: navigation commands
 * ([NavigationHandler]), connection commands on the no-network view ([NavHostUpdater]) and the
 * action bar title ([LiveDataObserver]).
 */
abstract class BaseFragment : Fragment() {

    /** Colours the retry view's heading and button with the brand. */
    val brandThemer: BrandThemer by inject()

    /** The view model this screen presents from. */
    abstract fun getPresenter(): ResourceAware

    /** The no-network view that connection commands show and hide; null when there is none. */
    open fun getEmptyView(): View? = null

    /** Called when the user asks to try again after a connection failure. */
    open fun onRetry() {}

    /**
     * Collects the presenter's command flows until the calling coroutine is cancelled (the owner
     * leaves CREATED or the view is destroyed).
     */
    open suspend fun collectState() {
        val presenter = getPresenter() as? BriefcaseViewModel ?: return
        coroutineScope {
            launch { presenter.loadingFlow.collectWith(NavigationHandler(this@BaseFragment, null)) }
            launch { presenter.dialogFlowState.collectWith(NavHostUpdater(this@BaseFragment, null)) }
            launch { runCollector(LiveDataObserver(this@BaseFragment, null), this) }
        }
    }

    /**
     * Hands each value of the flow to a decompiled collector lambda (a SuspendLambda taking the
     * value and a continuation).
     */
    protected suspend fun <T> Flow<OneShotValue<T>>.collectWith(collector: Any) {
        collect { value -> runCollector(collector, value) }
    }

    /** Runs a decompiled collector lambda on one value. */
    protected suspend fun runCollector(collector: Any, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (collector as suspend (Any?) -> Any?).invoke(value)
    }
}
