package app.details

import androidx.viewpager2.widget.ViewPager2
import app.explorer.event.DataLoad
import app.explorer.event.PagerReset
import app.explorer.event.RemoveFile
import app.explorer.event.StartViewPager
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.ui.activity.FileDetailsContainer

/**
 * FileDetailsContainer's observer of its view model's events, by [kind]: 0 the selection of a page
 * (paging is locked while a selection runs), 1 the pager events (the page-change callback, then the
 * pages of the files the pager opened on), 2 a file removed on a page (its page goes; the screen
 * closes when none is left). Each event is handled once.
 */
class FileDetailsObserver(private val container: FileDetailsContainer, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val event = (value as? OneShotValue<*>)?.takeValue() ?: return
        val pager: ViewPager2 = container.binding.pager
        when (kind) {
            0 -> if (event is DataLoad) pager.isUserInputEnabled = !event.isLoading
            1 -> when (event) {
                is PagerReset -> pager.registerOnPageChangeCallback(container.pageChangeCallback)
                is StartViewPager -> {
                    val root = event.rootFile ?: return
                    pager.adapter = FileDetailsPagerAdapter(container, container, event.files.toMutableList(), root)
                    pager.setCurrentItem(event.currentPosition, false)
                }
            }
            2 -> if (event is RemoveFile) {
                val adapter = pager.adapter as? FileDetailsPagerAdapter ?: return
                @Suppress("UNCHECKED_CAST")
                val files = adapter.files as MutableList<FileEntity>
                if (event.position !in files.indices) return
                files.removeAt(event.position)
                adapter.notifyItemRemoved(event.position)
                if (files.isEmpty()) container.onBackPressed()
            }
        }
    }
}
