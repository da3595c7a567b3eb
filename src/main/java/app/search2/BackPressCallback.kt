/*
 * Handles a back press with one of four actions chosen by kind. It can report the search
 * container's back-stack depth and destination to its view model, pop a FragmentManager or pass
 * the press to its activity, report the explorer container's state, or navigate up with a
 * NavController. The target is stored untyped and cast in each branch, so the kind and target
 * passed in must match. The general constructor starts the callback disabled, while the
 * UploadServiceActivity constructor starts it enabled.
 */
package app.search2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.calrizo.core.ui.activity.SearchContainer
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.calrizo.dashboard.ui.activity.NavDestinationContainer
import kotlinx.coroutines.launch
import androidx.navigation.NavController

// Back press callback shared by several screens; the kind selects the target's action.
        class BackPressCallback: androidx.activity.OnBackPressedCallback {
            private val kind: Int
            private val target: Any

            constructor(kind: Int, target: Any): super(false) {
                this.kind = kind
                this.target = target
            }

            constructor(target: UploadServiceActivity, kind: Int): super(true) {
                this.kind = kind
                this.target = target
            }

            override fun handleOnBackPressed() {
                // If the target is not the type its kind expects, the cast throws
                // ClassCastException.
                when (kind) {
                    0 -> {
                        // Back pressed?
                        target as SearchContainer

                        // Either !! throws NullPointerException if the nav host fragment is
                        // missing or the controller has no current destination.
                        target.viewModel.onPageChanged(
                                target.supportFragmentManager.findFragmentById(com.calrizo.core.R.id.nav_host_fragment_main)!!.childFragmentManager.backStackEntryCount,
                                target.navController.currentDestination!!.id
                        )
                    }

                    1 -> {
                        target as FragmentManager

                        // Queued transactions run first, so the back-stack count below includes
                        // fragments that were just added.
                        target.executePendingTransactions()

                        // With a back stack, popping handles the press and the activity's dispatcher is skipped.
                        if (target.backStackEntryCount > 0) {
                            target.popBackStackImmediate()

                            return
                        }

                        target.fragments.firstOrNull()?.activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    3 -> {
                        // Back pressed?
                        target as NavDestinationContainer

                        target.explorerViewModel.value.onPageChanged(
                                target.supportFragmentManager.findFragmentById(com.calrizo.R.id.nav_host_fragment)!!.childFragmentManager.backStackEntryCount,
                                target.destinationState.value.currentDestination!!.id
                        )
                    }

                    else -> {
                        // Every kind other than 0, 1 and 3 reaches this branch, including 2.
                        target as NavController

                        target.navigateUp()
                    }
                }
            }
        }
