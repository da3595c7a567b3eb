package app.di5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import androidx.navigation.NavDirections as ScreenEntity
import account2.AccountSession
import app.brand2.BrandManager

abstract class BaseBindingFragment : Fragment() {

    protected val analyticsTracker = inject<BrandManager>()
    protected val screenNavigator = inject<AccountSession>()

    abstract val analyticsScreen: ScreenEntity

    /**
     * Final so every subclass reports its analytics screen on each view creation; subclasses
     * supply the screen only through getAnalyticsScreen, before the base view is created.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val errorInfo = NavHostFragment.findNavController(this)
        val screen = analyticsScreen
        // A landing tab that a deep-link start has already left (its tab's view made after the
        // dashboard went on to the linked tab) has no action from the destination shown: it stays.
        if (errorInfo.currentDestination?.getAction(screen.actionId) != null) errorInfo.navigate(screen.actionId, screen.arguments, null, null)

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
