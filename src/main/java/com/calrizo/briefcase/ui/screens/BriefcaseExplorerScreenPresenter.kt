package com.calrizo.briefcase.ui.screens

import androidx.lifecycle.ViewModel
import app.screenevents.ScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity-wide presenter of the briefcase explorer screens: their screen events (menu sheet,
 * refresh) and whether the add button may show.
 */
class BriefcaseExplorerScreenPresenter : ViewModel() {

    private val screenEvents = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 16)

    /** Whether the add button shows for the folder on screen. */
    val fabVisible = MutableStateFlow(false)

    fun screenEvents(): MutableSharedFlow<ScreenEvent> = screenEvents

    /** The add button shows when the folder can be edited and the screen allows it. */
    suspend fun FabVisibilityUpdate(forceVisibility: Boolean, canShowFab: Boolean) {
        fabVisible.emit(forceVisibility && canShowFab)
    }
}
