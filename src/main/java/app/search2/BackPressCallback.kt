package app.search2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.HandleBackPressed
import com.calrizo.core.ui.activity.SearchContainer
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.calrizo.dashboard.ui.activity.NavDestinationContainer
import kotlinx.coroutines.launch
import androidx.navigation.NavController

// Back press callback shared by several screens; the kind selects the target's action.
        class BackPressCallback: androidx.activity.OnBackPressedCallback {
            private val kind: Int
            private val target: Any

            /**
             * This constructor passes false to the base class; the UploadServiceActivity
             * constructor passes true.
             */
            constructor(kind: Int, target: Any): super(false) {
                this.kind = kind
                this.target = target
            }

            /**
             * The argument order is the reverse of the other constructor.
             */
            constructor(target: UploadServiceActivity, kind: Int): super(true) {
                this.kind = kind
                this.target = target
            }

            override fun handleOnBackPressed() {
                when (kind) {
                    0 -> {
                        // Back pressed?
                        target as SearchContainer

                        target.viewModel.onPageChanged(
                                target.browserNavHost.value.n().A(),
                                target.explorerNavHost.value.j().w
                        )
                    }

                    1 -> {
                        target as FragmentManager

                        target.executePendingTransactions()

                        // With a back stack, popping handles the press and the activity's dispatcher is skipped.
                        if (target.backStackEntryCount > 0) {
                            target.popBackStackImmediate()

                            return
                        }

                        target.fragments.firstOrNull()?.activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    2 -> {
                        target as HomeDashboardActivity

                        val drivePickHost = target.supportFragmentManager
                                .findFragmentById(2131427981) as NavHostFragment

                        // Check navigation level.
                        val level = drivePickHost.childFragmentManager.backStackEntryCount

                        // selectedItemId stays null when the root view is not an E3.m_2, and it
                        // reaches the view model as null.
                        val binding = target.binding
                        val view = binding.rootView as? com.google.android.material.bottomnavigation.BottomNavigationView
                        val selectedItemId = view?.selectedItemId

                        // Notify the view model of the back press.
                        val viewModel = target.viewModel
                        // The level is read now, before the asynchronous handler runs, so it
                        // reflects the back stack at the time of the press.
                        viewModel.viewModelScope.launch(
                                block = HandleBackPressed(viewModel, selectedItemId, level, null)
                        )
                    }

                    3 -> {
                        // Back pressed?
                        target as NavDestinationContainer

                        target.explorerViewModel.value.onPageChanged(
                                target.navigationState.value.n().A(),
                                target.destinationState.value.j().w
                        )
                    }

                    else -> {
                        target as NavController

                        target.navigateUp()
                    }
                }
            }
        }
