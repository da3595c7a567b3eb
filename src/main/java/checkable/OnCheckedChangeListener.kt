package checkable

import com.calrizo.core.ui.custom.CheckableImageButton

/** Told when a checkable button's checked state changes, with the button and its new state. */
fun interface OnCheckedChangeListener {
    fun onCheckedChanged(button: CheckableImageButton, isChecked: Boolean)
}
