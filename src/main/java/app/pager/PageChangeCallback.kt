package app.pager

import androidx.viewpager2.widget.ViewPager2
import app.explorer4.BaseExplorerViewModel
import com.calrizo.briefcase.ui.activity.FileDetailsContainer
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer

/**
 * Follows the pager of a pager screen for its view model: kind 1 for FileDetailsContainer, kind 2
 * for FullScreenPreviewContainer. The page shown becomes the model's selected index; a swipe
 * starts a selection when the user begins to drag and ends it once the pager has settled.
 */
class PageChangeCallback(
    private val kind: Int,
    private val target: Any,
) : ViewPager2.OnPageChangeCallback() {

    private val viewModel: BaseExplorerViewModel
        get() = when (kind) {
            1 -> (target as FileDetailsContainer).getViewModel()
            else -> (target as FullScreenPreviewContainer).getViewModel()
        }

    override fun onPageSelected(position: Int) {
        viewModel.selectedIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> viewModel.onSelectionStart()
            ViewPager2.SCROLL_STATE_IDLE -> viewModel.onSelectionEnd()
        }
    }
}
