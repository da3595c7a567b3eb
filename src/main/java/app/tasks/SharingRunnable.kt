package app.tasks

import android.view.View
import com.calrizo.sharing.ui.screens.SharingScreen

/**
 * Posted by SharingStateCollector after the sharing list gets its adapter: shows the list, which
 * was hidden while it was rebuilt. [kind] is the task's number in the collector's call.
 */
class SharingRunnable(private val kind: Int, private val screen: SharingScreen) : Runnable {
    override fun run() {
        if (screen.view != null) {
            screen.binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
