/*
 * Sends a one-shot CloseAndReturn carrying the chosen menu on the items view model's item channel.
 */
package app.explorer4

import app.explorer.event.CloseAndReturn
import app.files.ui.OneShotValue
import com.calrizo.briefcase.utils.ExplorerMenu

internal class MenuActionLambda(val viewModel: ItemsViewModel, val menu: ExplorerMenu) {
	suspend operator fun invoke() {
		viewModel.itemChannel.send(
			OneShotValue(
				CloseAndReturn(menu)
			)
		)
	}
}
