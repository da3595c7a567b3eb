/*
 * Sizes the items sheet from the screen height, hides the menu, then sends the items as list data,
 * in that order.
 */
package app.explorer4

import androidx.core.content.res.ResourcesCompat
import app.explorer.event.HideMenu
import app.explorer.event.ListData
import app.explorer.event.ScreenPeekHeight
import app.files.ui.OneShotValue

internal class ThumbnailSizeLambda(val viewModel: ItemsViewModel) {
	suspend operator fun invoke() {
		val context = viewModel.resources.context
		// Fraction of the screen height used as the peek height
		val ratio = ResourcesCompat.getFloat(context.resources, 2131165267)
		viewModel.itemChannel.send(
			OneShotValue(
				ScreenPeekHeight(
					(context.resources.displayMetrics.heightPixels * ratio).toInt()
				)
			)
		)
		viewModel.itemChannel.send(OneShotValue(HideMenu.INSTANCE))
		viewModel.itemChannel.send(OneShotValue(ListData(viewModel.items as List<com.calrizo.briefcase.utils.ExplorerMenu>)))
	}
}
