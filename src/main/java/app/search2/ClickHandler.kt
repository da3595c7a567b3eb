/*
 * Runs one of several click actions picked by kind on an untyped target that each branch casts to
 * the type it needs. The actions report navigation state, forward an icon click, close or go back
 * from a screen, or open the clicked file from a list row. A kind with no branch makes the click
 * do nothing, and a target of the wrong type throws ClassCastException.
 */
package app.search2

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.briefcase.explorer.FileDetailsFragment
import app.di.fragments.SharingFragment
import app.explorer.ui.FileExplorerAdapter
import app.explorer3.ExplorerController
import app.explorer3.FileClickHandler
import app.music.ui.BaseMusicItemHolder
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import com.calrizo.core.ui.activity.SearchContainer
import com.calrizo.core.ui.custom.FileIconView
import com.calrizo.dashboard.ui.activity.NavDestinationContainer
import com.calrizo.music.ui.screens.MusicPlayerScreen
import kotlinx.coroutines.launch
import media.cast.PlayerType

// Click handler shared by several screens; the kind selects the target's action.
    class ClickHandler(
        private val kind: Int,
        private val target: Any,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    // Back pressed?
                    target as SearchContainer

                    // Passes the nav host's child back-stack depth and the current destination id;
                    // either !! throws if the fragment or destination is absent.
                    target.viewModel.onPageChanged(
                            target.supportFragmentManager.findFragmentById(com.calrizo.core.R.id.nav_host_fragment_main)!!.childFragmentManager.backStackEntryCount,
                            target.navController.currentDestination!!.id
                    )
                }

                1 -> {
                    target as FileIconView

                    // Nothing happens when no listener is set; the !! throws if the click arrives
                    // with a null view.
                    target.listener?.onIconClick(v!!)
                }

                5 -> {
                    target as FullScreenPreviewContainer
                    target.onBackPressed()
                }

                7 -> {
                    target as SharingFragment

                    target.dismiss()
                }

                8 -> {
                    // Go back, or move the task to the back at the root.
                    target as LoginAuthenticatorActivity

                    // The cast throws if no fragment has this id or the fragment is not a
                    // NavHostFragment.
                    val drivePickHost = target.supportFragmentManager
                            .findFragmentById(2131427980) as NavHostFragment
                    // A depth of 1 or less means the root screen, so the task goes to the back
                    // instead of popping; for example, depth 1 moves the task and depth 2 pops
                    // back to the first entry.
                    if (drivePickHost.childFragmentManager.backStackEntryCount <= 1) {
                        target.moveTaskToBack(true)
                    } else {
                        drivePickHost.navController.popBackStack()
                    }
                }

                9 -> {
                    // Manage back pressed.
                    target as FileDetailsFragment

                    target.activity?.onBackPressed()
                }

                10 -> {
                    // Back pressed?
                    target as NavDestinationContainer

                    target.explorerViewModel.value.onPageChanged(
                            target.supportFragmentManager.findFragmentById(com.calrizo.R.id.nav_host_fragment)!!.childFragmentManager.backStackEntryCount,
                            target.destinationState.value.currentDestination!!.id
                    )
                }

                11 -> {
                    // Get references.
                    target as BaseMusicItemHolder
                    val control = target.explorerView()
                    val position = target.position()
                    // The adapter must be a FileExplorerAdapter, and the row's position selects
                    // the file.
                    val fileAt = (target.adapter as FileExplorerAdapter).getFileAt(position)
                    target.position()

                    val controller = control as ExplorerController
                    // FileClickHandler runs as the coroutine body in the controller's
                    // viewModelScope, so it is cancelled when that view model is cleared.
                    controller.viewModelScope.launch(block = FileClickHandler(controller, fileAt))
                }

            }
        }
    }
