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

        /**
         * The kind also fixes the expected type of target; a mismatched pair throws
         * ClassCastException on click.
         */
        override fun onClick(v: View?) {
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
                    target as FileIconView

                    // A null view here throws at v!!.
                    target.listener?.onIconClick(v!!)
                }

                2 -> {
                    // Clear.
                    target as O3.d_2

                    // When e is null, neither the text is cleared nor q() called.
                    target.e?.apply {
                        // Clear text.
                        text?.clear()

                        // Notify view clear.
                        target.q()
                    }
                }

                3 -> {
                    (target as O3.j_2).u()
                }

                4 -> {
                    // Show/Hide password.
                    target as O3.v_2

                    // selectionEnd is read before the toggle so the cursor can be restored after
                    // the transformation method changes.
                    target.f?.run {
                        // Get current cursor position.
                        val currentPosition = selectionEnd

                        // Toggle show/hide password.
                        if (target.f?.transformationMethod is PasswordTransformationMethod) {
                            // Show password.
                            target.f.transformationMethod = null
                        } else {
                            // Hide password.
                            target.f.transformationMethod = PasswordTransformationMethod.getInstance()
                        }

                        // Update cursor position.
                        if (currentPosition >= 0) {
                            // selectionEnd is -1 when there is no selection, and that value is not
                            // restored.
                            target.f.setSelection(currentPosition)
                        }

                        target.q()
                    }
                }

                5 -> {
                    target as FullScreenPreviewContainer
                    target.onBackPressed()
                }

                6 -> {
                    (target as M3.m_2).a(3)
                }

                7 -> {
                    target as SharingFragment

                    target.o0(false, false)
                }

                8 -> {
                    // Go back, or move the task to the back at the root.
                    target as LoginAuthenticatorActivity

                    val drivePickHost = target.supportFragmentManager
                            .findFragmentById(2131427980) as NavHostFragment
                    // A back-stack count of 1 or less means the root screen, so the task is sent
                    // to the background instead of popping.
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
                            target.navigationState.value.n().A(),
                            target.destinationState.value.j().w
                    )
                }

                11 -> {
                    // Get references.
                    target as BaseMusicItemHolder
                    val control = target.explorerView()
                    val position = target.position()
                    // The adapter must be a FileExplorerAdapter; the file is looked up by the
                    // holder's position at click time.
                    val fileAt = (target.adapter as FileExplorerAdapter).getFileAt(position)
                    target.position()

                    val controller = control as ExplorerController
                    // The file click runs in the controller's viewModelScope, so it is cancelled
                    // if that view model is cleared.
                    controller.viewModelScope.launch(block = FileClickHandler(controller, fileAt, null))
                }

                else -> {
                    target as MusicPlayerScreen

                    target.player?.run {
                        // Only act once the player has been prepared.
                        if (!isPrepared) {
                            // This returns from onClick, so clicks before preparation do nothing.
                            return
                        }

                        // Check player state.
                        if (!isPlaying) {
                            // Update player state.
                            target.playerRegistry?.setPlayerState(PlayerType.MusicPlayer)
                        }

                        // Get preferences.
                        val shuffle = target.preferences.sharedPreferences.getBoolean("shuffle", false)
                        // Both flags default to false when no value has been stored.
                        val repeat = target.preferences.sharedPreferences.getBoolean("repeat", false)

                        // Set player preferences.
                        setShuffle(shuffle)
                        // The stored preferences are applied again on every click, so changes made
                        // elsewhere take effect at the next start.
                        setRepeat(repeat)

                        // Play file.
                        start()
                    }
                }
            }
        }
    }
