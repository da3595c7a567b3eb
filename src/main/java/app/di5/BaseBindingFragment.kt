package app.di5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import events.EventBus
import org.koin.android.ext.android.inject
import routing.ScreenEntity

abstract class BaseBindingFragment : Fragment() {

    protected val analyticsTracker: AnalyticsTracker by inject()
    protected val screenNavigator: ScreenNavigator by inject()

    abstract fun getAnalyticsScreen(): ScreenEntity

    /**
     * Final so every subclass reports its analytics screen on each view creation; subclasses
     * supply the screen only through getAnalyticsScreen, before the base view is created.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val errorInfo = EventBus.from(this)
        val screen = getAnalyticsScreen()
        errorInfo.dispatch(screen.screenId(), screen.arguments(), null, null)

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
