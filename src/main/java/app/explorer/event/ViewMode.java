package app.explorer.event;

/**
 * What a file pager lists: the results of the search it was opened from, or the files of its
 * folder; NONE until the arguments say. Passed in the arguments as a Serializable.
 */
public enum ViewMode {
    SEARCH_RESULTS,
    FOLDER_FILES,
    NONE
}
