package app.briefcase

/**
 * Direction of the explorer's sort; stored by name in tbl_file_sort_options. The sort-order icon
 * is picked by ordinal.
 */
enum class SortOrder {
    ASCENDING,
    DESCENDING,
}
