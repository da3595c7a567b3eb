/*
 * Fold steps that take the value so far and one item cast to h and return the next value, with
 * mode choosing the step; items that are not L0_2 leave the value unchanged in every mode.
 * ThreadContextKt passes the three shared companion instances to z.
 */
package app.threadcontext

import coroutines.core.h
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import w9.E_2
import w9.L0_2

class ThreadContextFolder(arity: Int, @JvmField val mode: Int) :
    Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun f(accumulated: Any?, item: Any?): Any? {
        when (mode) {
            // Counts the thread context elements; a single one is returned itself.
            0 -> {
                val element = item as h
                if (element is L0_2<*>) {
                    // Trace from 0: the first L0_2 item returns the item itself; the next finds a
                    // non-Int value, counts it as 1 and returns 2; a third returns 3.
                    val count = accumulated as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return accumulated
            }

            // Finds the first thread context element.
            1 -> {
                var found = accumulated as L0_2<*>?
                val element = item as h
                if (found == null) {
                    // Once an item is found, later items cannot replace it.
                    found = element as? L0_2<*>
                }
                return found
            }

            // Updates each thread context element and records its previous state.
            else -> {
                val threadContextState = accumulated as ThreadContextState
                val element = item as h
                if (element is L0_2<*>) {
                    val name = (element as E_2).A(threadContextState.context)
                    val index = threadContextState.index
                    // index advances once per stored item, so values[i] and elements[i] describe
                    // the same item.
                    threadContextState.values[index] = name
                    threadContextState.index = index + 1
                    threadContextState.elements[index] = element as L0_2<Any?>
                }
                return threadContextState
            }
        }
    }

    companion object {
        @JvmField
        val COUNT: ThreadContextFolder = ThreadContextFolder(2, 0)

        @JvmField
        val FIND: ThreadContextFolder = ThreadContextFolder(2, 1)

        @JvmField
        val COLLECT: ThreadContextFolder = ThreadContextFolder(2, 2)
    }
}
