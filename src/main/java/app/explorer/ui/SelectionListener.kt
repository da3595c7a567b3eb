package app.explorer.ui

import com.calrizo.briefcase.domain.entity.FileEntity

/** Hears selection changes of an explorer list and tells whether a file is in the list. */
interface SelectionListener {
    fun onSelectionChanged(selected: Boolean)

    fun contains(file: FileEntity?): Boolean
}
