package com.calrizo.core.ui.activity

/**
 * Event of a container's view model: show [description] to the user in a snackbar. It shadows
 * kotlin.Error for the containers of this package, which read their events under this name.
 */
class Error(val description: String)
