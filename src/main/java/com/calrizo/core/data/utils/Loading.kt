package com.calrizo.core.data.utils

/** The loading state of a [Resource], under the name the explorer's data layer uses. */
typealias Loading = app.error.Loading
