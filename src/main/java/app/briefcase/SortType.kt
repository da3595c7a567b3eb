package app.briefcase

/**
 * What the explorer sorts by; stored by name in tbl_file_sort_options. The ordinal order is the
 * one the search mapper and the sort labels read: date, name, size.
 */
enum class SortType {
    BY_DATE,
    BY_NAME,
    BY_SIZE;

    companion object {
        /** The default sort, by name; the entities and the repository name it so. */
        @JvmField
        val NAME = BY_NAME
    }
}
