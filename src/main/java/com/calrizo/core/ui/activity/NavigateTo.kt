package com.calrizo.core.ui.activity

import android.os.Bundle

/**
 * Event of a container's view model: navigate the container's nav host to [destinationId] with
 * [args].
 */
class NavigateTo(val destinationId: Int, val args: Bundle? = null)
