/*
 * Stores the language the user picked in the dialog by reading the adapter item at the clicked
 * position; the cast fails if that item is not a LanguageOption.
 */
package app.language

import android.view.View
import android.widget.AdapterView
import com.calrizo.language.ui.ChangeLanguageDialog
import language.LanguageOption

class LanguageItemClickListener(
    private val dialog: ChangeLanguageDialog
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        dialog.languages = dialog.binding.autoCompleteView.adapter.getItem(position) as LanguageOption
    }
}
