package app.error

/**
 * A server call's result under the name the briefcase repository uses: the project's
 * [ErrorHolder] (Success or one of the errors). T names the data a Success carries.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T> = ErrorHolder
