package app.explorer3

import app.briefcase.delete.FileExplorerRepositoryImpl
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity

// Returns true when the stored sort option changed and the header was updated
internal suspend fun FileExplorerViewModel.updateSortOption(): Boolean {
    // The cast throws ClassCastException if fileUseCase is another implementation.
    val sortByCurrent = (fileUseCase as FileExplorerRepositoryImpl).getSortOptions()
    // With no saved header, a default header's sort option is compared.
    val headerLastLaunch = savedState.get<FileExplorerHeaderEntity>("key_header_entity") ?: FileExplorerHeaderEntity()
    if (sortByCurrent != headerLastLaunch.sortOption) {
        headerEntity.sortOption = sortByCurrent
        // Saved so the next call compares against this value.
        savedState["key_header_entity"] = headerEntity
        return true
    }
    return false
}
