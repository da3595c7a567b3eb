package app.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the text of an EditText to [callback] as a String once it has changed. [kind] is the
 * caller's tag for the watcher; the clear-icon and search fields use 1.
 */
class TextChangeWatcher(
    val kind: Int,
    private val callback: Function1<String, Any?>,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        callback.invoke(s?.toString().orEmpty())
    }
}
