/*
 * Shows search results, then for non-empty text resolves the root file on the IO dispatcher, logs
 * a search_triggered screen event and navigates to open_folder with the hint and resolver as
 * arguments. ShowSearchResults is sent before the empty check, so an empty query still switches to
 * results without navigating.
 */
package app.explorer3

import com.calrizo.R

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.analytics4.ScreenEvent
import app.briefcase.root.RootFileResolver
import app.explorer.intent.ShowSearchResults
import app.files.ui.OneShotValue
import app.search.explorer.SearchExplorerScreenArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchTrigger(private val viewModel: RootFileViewModel, private val text: CharSequence, private val hint: CharSequence) {
    suspend fun run() {
        viewModel.channel.send(OneShotValue(ShowSearchResults.INSTANCE))
        if (text.isEmpty()) return
        val rootFile = viewModel.rootFile
        val accountEssentials = viewModel.accountEssentials
        val resourceProvider = viewModel.resourceProvider
        val resolver = withContext(Dispatchers.IO) {
            RootFileResolver(rootFile, accountEssentials, resourceProvider)
        }
        // A null resolver ends the run before analytics and navigation.
        resolver ?: return
        val displayName = viewModel.rootFile?.rootType?.getDisplayName() ?: ""
        viewModel.viewAnalytics.trackEvent(ScreenEvent(
            "search_triggered", displayName
        ))
        // Pops the back stack up to and including nav_search and launches single-top, so repeated
        // searches do not stack copies of the screen.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.nav_search, true, false)
            .setLaunchSingleTop(true)
            .build()
        val args = SearchExplorerScreenArgs(hint.toString(), resolver, true)
        val bundle = args.toBundle()
        viewModel.viewModelScope.launch {
            viewModel.navigateTo(R.id.open_folder, bundle, options)
        }
    }
}
