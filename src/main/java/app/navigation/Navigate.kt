package app.navigation

import androidx.navigation.NavDirections
import app.explorer3.BriefcaseViewModel

/** Navigates this view model's screen along the directions (see EventBus). */
fun BriefcaseViewModel.navigate(directions: NavDirections) {
    EventBus.navigate(this, directions)
}

/** Navigates the view model's screen along the directions (see EventBus). */
@JvmName("navigateFrom")
fun navigate(viewModel: BriefcaseViewModel, directions: NavDirections) {
    EventBus.navigate(viewModel, directions)
}
