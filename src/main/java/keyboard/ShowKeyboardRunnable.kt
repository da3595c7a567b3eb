/*
 * Runnable that asks for the soft keyboard on its view through the InputMethodManager from the
 * view's context.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(
    private val view: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val inputMethodManager: InputMethodManager
        // A kind of 0 passes no flags to showSoftInput; any other kind passes 1, which is
        // InputMethodManager.SHOW_IMPLICIT, so the request is marked as implicit.
        when (kind) {
            0 -> {
                val systemService0 = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                inputMethodManager = systemService0 as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            else -> {
                val systemService1 = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                inputMethodManager = systemService1 as InputMethodManager
                inputMethodManager.showSoftInput(view, 1)
            }
        }
    }
}
