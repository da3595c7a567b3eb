package app.briefcase.explorer

import app.explorer4.FileActionViewModel

/**
 * A tap on a preview page's photo: the preview screen goes into full screen, or out of it when it
 * is there (FullScreenToggleJob applies the value the screen collects). The state is kept in the
 * screen's saved state; the screen starts out of full screen.
 */
suspend fun FileActionViewModel.loadPreview() {
    val fullScreen = savedState.get<Boolean>("key_full_screen") != true
    savedState["key_full_screen"] = fullScreen
    actionChannel.send(fullScreen)
}
