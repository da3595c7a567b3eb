/*
 * Turns a successful list of backup sets into display rows. Non-unlinked sets come first as
 * BackupSetItem, then a Divider and the UNLINKED sets, each group keeping its sorted order. Other
 * holders pass to the downstream collector unchanged.
 */
package app.backup.upload

import app.error.ErrorHolder
import app.error.Success
import app.sort.LinkState
import app.sort.SortComparator
import app.stats.model.StatsOutput as BackupSet
import kotlinx.coroutines.flow.FlowCollector
import listitem.BackupSetItem
import listitem.Divider
import java.util.Collections
import java.util.Date

class BackupSetFilter(collector: FlowCollector<ErrorHolder>) : FlowCollector<ErrorHolder?> {
    private val downstream: FlowCollector<ErrorHolder> = collector

    override suspend fun emit(holder: ErrorHolder?) {
        if (holder is Success) {
            // Null data short-circuits to Success(null) without sorting.
            val sets = holder.data as MutableList<BackupSet>? ?: run { downstream.emit(Success(null)); return }
            // Collections.sort reorders the holder's own list in place.
            Collections.sort(sets, SortComparator(0, Date()))
            val activeList: MutableList<Any> = ArrayList()
            val unlinkedList: MutableList<BackupSetItem> = ArrayList()
            val iterator = sets.toMutableList().listIterator()
            while (iterator.hasNext()) {
                val backupSet = iterator.next()
                if (backupSet.state == LinkState.UNLINKED) {
                    unlinkedList.add(BackupSetItem(backupSet))
                    iterator.remove()
                } else {
                    activeList.add(BackupSetItem(backupSet))
                }
            }
            // Unlinked sets follow the active ones, after a divider
            if (unlinkedList.isNotEmpty()) {
                // Example: sorted [A, B unlinked, C] emits [A, C, Divider, B], and with no
                // unlinked sets no divider is added.
                activeList.add(Divider)
                activeList.addAll(unlinkedList)
            }
            downstream.emit(Success(activeList))
        } else {
            downstream.emit(holder as ErrorHolder)
        }
    }
}
