package app.explorer4

/** The view model of the take-photo steps: the folder's view model, under the camera's name. */
typealias CameraViewModel = FolderViewModel
