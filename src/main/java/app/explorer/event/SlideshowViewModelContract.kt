package app.explorer.event

/**
 * The slideshow's view model as the slideshow screen and its adapter name it: FileActionsViewModel
 * (both cast it to that class).
 */
typealias SlideshowViewModelContract = app.explorer4.FileActionsViewModel
