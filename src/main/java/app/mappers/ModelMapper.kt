package app.mappers

import app.briefcase.SortOrder
import app.briefcase.SortType
import app.mapping3.Mapper
import com.calrizo.briefcase.data.dto.FileSortOptionsDTO
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity

/**
 * The briefcase's sort-option mapper (Koin's `qualifier_briefcase_sort_option_mapper`): a row of
 * `tbl_file_sort_options` ([FileSortOptionsDTO], whose type and order are the enum names the
 * repository writes) becomes a [FileSortOptionsEntity]. The repository reads the current option
 * with [reverseMap] and the list mapper built on it calls [map]; null (no option stored) stays
 * null.
 */
class ModelMapper : Mapper {

    override fun map(output: Any?): Any? = toEntity(output as FileSortOptionsDTO?)

    override fun reverseMap(input: Any?): Any? = toEntity(input as FileSortOptionsDTO?)

    private fun toEntity(dto: FileSortOptionsDTO?): FileSortOptionsEntity? {
        if (dto == null) return null
        return FileSortOptionsEntity().apply {
            sortType = SortType.valueOf(dto.sortType)
            sortOrder = SortOrder.valueOf(dto.sortOrder)
            isEnabled = dto.isEnabled
        }
    }
}
