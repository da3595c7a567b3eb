package com.calrizo.core.data.utils

import app.error.ErrorHolder

/**
 * The result of a repository call under the name the explorer's data layer uses: the project's
 * [ErrorHolder] (Success, the errors, the loading state). T names the data a Success carries.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Resource<T> = ErrorHolder
