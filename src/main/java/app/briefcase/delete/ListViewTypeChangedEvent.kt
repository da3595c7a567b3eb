package app.briefcase.delete

/** The user switched the explorer between list and grid; [listViewType] is the ListViewType name. */
data class ListViewTypeChangedEvent(
    @JvmField val sourcePage: String,
    @JvmField val listViewType: String,
) : ResourceViewModel(null)
