/*
 * Takes one bottom-sheet event out of a one-shot value and acts on it. It can show a menu sheet
 * and listen for its result, launch a FAB visibility update on the presenter's view-model scope,
 * or tell the presenter a sheet was dismissed.
 */
package app.briefcase.explorer

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.explorer.event.BottomSheetEvent
import app.explorer.event.DismissBottomSheet
import app.explorer.event.RequestFabVisibility
import app.explorer.event.ShowMenuBottomSheet
import app.listeners.MenuResultListener
import app.di.fragments.MenuBottomSheetFragment
import app.files.ui.OneShotValue
import app.screenevents.BottomSheetDismissed
import app.screenevents.DismissedSheet
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen
import kotlinx.coroutines.launch

/**
 * Handles a bottom-sheet event from the explorer presenter: shows the menu sheet, updates the
 * FAB visibility, or reports the sheet as dismissed.
 */
class ExplorerEventCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke(oneShot: OneShotValue<*>) {
        // A null value from takeValue ends the call; a non-null value of another type fails the
        // cast and throws.
        val event = oneShot.takeValue() as BottomSheetEvent? ?: return
        when (event) {
            is ShowMenuBottomSheet -> {
                val selectedItem = event.menuList
                val sheet = MenuBottomSheetFragment().apply {
                    arguments = bundleOf("key_list_of_menu_options" to selectedItem)
                }
                sheet.show(screen.childFragmentManager, "MenuBottomSheet")
                // The result listener is bound to the view lifecycle owner, so it is removed when
                // the screen's view is destroyed.
                screen.childFragmentManager.setFragmentResultListener(
                    "menu_bottom_sheet_request_key",
                    screen.viewLifecycleOwner,
                    MenuResultListener(11, screen)
                )
                screen.presenterLazy.value.screenEvents().emit(BottomSheetDismissed)
            }

            is RequestFabVisibility -> {
                val presenter = screen.presenterLazy.value
                // The FAB update runs in its own coroutine on the presenter's scope, so this call
                // returns without waiting for it.
                presenter.viewModelScope.launch {
                    presenter.FabVisibilityUpdate(event.forceVisibility, event.canShowFab)
                }
            }

            DismissBottomSheet.INSTANCE -> {
                screen.presenterLazy.value.screenEvents().emit(DismissedSheet)
            }
        }
    }
}
