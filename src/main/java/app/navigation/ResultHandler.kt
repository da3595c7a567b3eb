/*
 * Coroutine block that resolves a Tab from the item id and lets the view model pick a result for
 * the request code. It then reloads for Folder, sends ShowLoading for WebPage, announces the tab
 * for HtmlPage and does nothing for Unchanged.
 */
package app.navigation

import app.explorer.intent.ShowLoading
import app.files.ui.OneShotValue
import app.navigation.events.TabSelected
import app.tabs.Folder
import app.tabs.HtmlPage
import tabs.Tab
import app.tabs.Unchanged
import app.tabs.WebPage
import kotlinx.coroutines.CoroutineScope

class ResultHandler
(private val viewModel: ExplorerViewModel, private val itemId: Int?, private val requestCode: Int) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val tab: Tab = itemId.let { Tab.fromId(id = itemId) }
    val selectedTab = viewModel.handleTabSelection(tab, requestCode)

    when (selectedTab) {

      Folder ->{

        viewModel.reload()
      } WebPage ->{

        viewModel.eventChannel.send(OneShotValue(ShowLoading))
      } Unchanged ->{}
      is HtmlPage ->{

        // The id sent comes from the HtmlPage that was returned, not from itemId.
        viewModel.channelLazy.value.send(OneShotValue(TabSelected(selectedTab.tab.id)))
      }
    }
  }
}
