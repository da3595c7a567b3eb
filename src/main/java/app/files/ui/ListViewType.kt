package app.files.ui

/**
 * How the explorer shows a folder. The order matters: the header toggle switches by ordinal
 * (LIST to GRID, GRID to LIST), and the type is stored by name.
 */
enum class ListViewType {
    LIST,
    GRID,
}
