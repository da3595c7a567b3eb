package app.pager

import androidx.viewpager2.widget.ViewPager2
import app.explorer3.BaseExplorerViewModel
import com.calrizo.briefcase.ui.activity.FileDetailsContainer
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer

/**
 * Tells the view model of a pager screen which page is shown: kind 1 for FileDetailsContainer,
 * kind 2 for FullScreenPreviewContainer. The view model gets the page left (-1 for the first page
 * shown) and the page selected.
 */
class PageChangeCallback(
    private val kind: Int,
    private val target: Any,
) : ViewPager2.OnPageChangeCallback() {

    private var currentPosition = -1

    override fun onPageSelected(position: Int) {
        val viewModel: BaseExplorerViewModel = when (kind) {
            1 -> (target as FileDetailsContainer).getViewModel()
            else -> (target as FullScreenPreviewContainer).getViewModel()
        }
        val previous = currentPosition
        currentPosition = position
        viewModel.onPageChanged(previous, position)
    }
}
