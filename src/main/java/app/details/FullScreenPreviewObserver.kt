package app.details

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.explorer.event.PagerReset
import app.explorer.event.StartViewPager
import app.files.ui.OneShotValue
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import contracts.EmptyDelegate
import kotlinx.coroutines.launch

/**
 * FullScreenPreviewContainer's observer of its view model's pager events, each handled once: a
 * PagerReset registers the page-change callback; a StartViewPager gives the pager a page per file
 * (with no page transformation) and then moves it to the file it was opened on.
 */
class FullScreenPreviewObserver(private val container: FullScreenPreviewContainer) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = (value as? OneShotValue<*>)?.takeValue() ?: return
        when (event) {
            is PagerReset -> container.binding.pager.registerOnPageChangeCallback(container.pageChangeCallback)
            is StartViewPager -> {
                val adapter = FullScreenPreviewPagerAdapter(container, container, event.files)
                container.previewAdapter = adapter
                container.binding.pager.setPageTransformer(EmptyDelegate())
                container.binding.pager.adapter = adapter
                container.lifecycleScope.launch {
                    container.binding.pager.setCurrentItem(event.currentPosition, false)
                }
            }
        }
    }
}
