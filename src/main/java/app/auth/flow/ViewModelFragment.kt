/*
 * Looks up the route entry keyed by this fragment's layout id once the activity exists, and adds
 * an entry observer to that entry's lifecycle. A second observer, tied to the view lifecycle,
 * holds that first observer.
 */
package app.auth.flow

import android.os.Bundle
import app.explorer2.ObservingFragment
import entryobservers.EntryLifecycleObserver
import routing.Routes

abstract class ViewModelFragment : ObservingFragment() {

    /**
     * The provider runs once, on first read of value, under a lock, so each fragment instance gets
     * one view model.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentInjectedProvider(this, null, null))

    /**
     * Subclasses return their layout id, which is the key entryFor is given.
     */
    open fun getLayoutId(): Int = 0

    override fun onActivityCreated(activity: Bundle?) {
        super.onActivityCreated(activity)
        val entry = Routes.controllerOf(this).entryFor(getLayoutId())
        val entryObserver = EntryLifecycleObserver(1, entry, this)
        entry.lifecycleRegistry.addObserver(entryObserver)
        // Detach the entry observer together with the view lifecycle
        viewLifecycleOwner.lifecycle.addObserver(EntryLifecycleObserver(2, entry, entryObserver))
    }
}
