/*
 * Abstract node tied to the y0_2 in job, which also serves as its parent; a() is always true and
 * e() always null. b() detaches the node by compare-and-set: a job state equal to this node is
 * replaced with z0_2.g, and in an l0_2 state with non-null e(), this node's next link is swapped
 * for a y_2 marker.
 */
package w9

abstract class t0_2 : x_2(), V_2, l0_2 {

    /**
     * Must be set before b(), parent or toString run, or lateinit access throws.
     */
    lateinit var job: y0_2

    final override fun a(): Boolean = true

    final override fun e(): C0_2? = null

    open val parent: q0_2
        get() = job

    final override fun b() {
        val owner = job
        while (true) {
            val state = owner.M()
            if (state !is t0_2) {
                // The state holds a node list: unlink this node from it
                if (state is l0_2 && state.e() != null) {
                    while (true) {
                        val next = j()
                        if (next is C9.y_2) return
                        if (next === this) return
                        val nextNode = next as C9.p_2
                        val removedUpdater = C9.p_2.n
                        // The y_2 marker wrapping nextNode is built once and cached in nextNode's
                        // n field, so retries reuse it.
                        var removed = removedUpdater.get(nextNode) as C9.y_2?
                        if (removed == null) {
                            removed = C9.y_2(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        // Retried while this node's link still holds next; once another thread
                        // changes it, the outer loop reads the new successor.
                        do {
                            val nextUpdater = C9.p_2.l
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.h()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return
            // This node is the job's only state: replace it with the empty state
            val empty = z0_2.g
            do {
                val stateUpdater = y0_2.l
                if (stateUpdater.compareAndSet(owner, state, empty)) return
            } while (stateUpdater.get(owner) === state)
        }
    }

    final override fun toString(): String =
        "${javaClass.simpleName}@${J.A(this)}[job@${J.A(job)}]"
}
