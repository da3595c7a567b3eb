/*
 * A callback with a context, resumed by resumeWith with either a value or a failure.
 */
package coroutines.core

public interface Continuation<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Result<T>)
}
