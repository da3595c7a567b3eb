package app.explorer2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.explorer3.EventViewModel

/**
 * A screen (shown inline, or as a dialog) driven by an [EventViewModel]: the model's message ids
 * show as snackbars and its destinations are navigated to ([NavigationObserver]) while the view
 * lives.
 */
abstract class ObservingFragment : DialogFragment() {

    /** The model whose messages and navigation this screen applies. */
    abstract val explorerViewModel: EventViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        explorerViewModel.messages.observe(viewLifecycleOwner, NavigationObserver(this, 0))
        explorerViewModel.events.observe(viewLifecycleOwner, NavigationObserver(this, 1))
    }

    companion object {
        /** No flags: the value the observers' kind checks start from. */
        @JvmField
        val FLAG_NONE = 0
    }
}
