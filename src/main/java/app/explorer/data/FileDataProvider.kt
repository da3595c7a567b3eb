package app.explorer.data

/**
 * The adapter that a file row holder was created by (FileExplorerAdapter and its subclasses). The
 * holders and their Glide targets cast it back to FileExplorerAdapter to look up the file at their
 * position when a load finishes.
 */
interface FileDataProvider
