package app.search2

import androidx.navigation.fragment.NavHostFragment
import com.calrizo.core.ui.activity.SearchContainer

// Supplies the search nav host fragment (kind 0) or its nav controller.
    class NavHostProvider(
        private val container: SearchContainer,
        private val kind: Int,
    ) : Function0<Any> {

        override fun invoke(): Any {
            return if (kind == 0) {
                // Any kind other than 0 returns the browser nav host's n0() result instead of a
                // NavHostFragment.
                container.supportFragmentManager.findFragmentById(2131428092) as NavHostFragment
            } else container.navHostFragment.navController
        }
    }
