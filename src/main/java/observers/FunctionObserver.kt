package observers

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function: the app's decompiled listeners are
 * functions of one argument. [kind] 1 is the only kind made: every value, null included, goes to
 * the function.
 */
class FunctionObserver(
    val kind: Int,
    private val function: Function1<*, *>,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
