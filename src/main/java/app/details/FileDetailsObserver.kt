package app.details

import android.view.View
import app.explorer.event.DataLoad
import app.explorer.event.PagerReset
import app.explorer.event.StartViewPager
import app.files.ui.OneShotValue
import com.calrizo.briefcase.ui.activity.FileDetailsContainer

/**
 * Applies the details view model's events to its container. [kind] 0 and 2 take the loading
 * events (DataLoad: the shimmer shows while loading and the pager once loaded); 1 takes the pager
 * events (StartViewPager fills the pager with the files and opens the chosen one, PagerReset
 * empties it). A value is applied once.
 */
class FileDetailsObserver(
    private val container: FileDetailsContainer,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val event = (value as? OneShotValue<*>)?.takeValue() ?: return
        when (kind) {
            1 -> onPagerEvent(event)
            else -> if (event is DataLoad) showLoading(event.isLoading)
        }
    }

    private fun showLoading(loading: Boolean) {
        val binding = container.binding
        binding.shimmerLayout.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) binding.shimmerLayout.startShimmer() else binding.shimmerLayout.stopShimmer()
        binding.pager.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    private fun onPagerEvent(event: Any) {
        val pager = container.binding.pager
        when (event) {
            is StartViewPager -> {
                val rootFile = event.rootFile ?: return
                pager.adapter = FileDetailsPagerAdapter(container, container, event.files, rootFile)
                if (event.currentPosition in event.files.indices) {
                    pager.setCurrentItem(event.currentPosition, false)
                }
                showLoading(false)
            }
            is PagerReset -> pager.adapter = null
        }
    }
}
