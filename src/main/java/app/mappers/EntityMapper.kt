package app.mappers

import app.mapping3.Mapper
import app.util.FileSizeFormatter
import com.calrizo.briefcase.data.dto.FileDTO
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.FilterTag
import com.calrizo.core.utils.FileType
import com.calrizo.core.utils.ShareType
import java.util.Date

/**
 * The briefcase's file mapper (Koin's `qualifier_briefcase_file_mapper`): a file as the server
 * sends it or as the files table stores it ([FileDTO]) becomes the app's [FileEntity]. The
 * repositories hand it DTOs under both names, [map] for the rows of a list and [reverseMap] for one
 * answer, so both make the entity; null stays null. The backup repository uses it for the file an
 * upload created.
 */
class EntityMapper : Mapper {

    override fun map(output: Any?): Any? = toEntity(output as FileDTO?)

    override fun reverseMap(input: Any?): Any? = toEntity(input as FileDTO?)

    private fun toEntity(dto: FileDTO?): FileEntity? {
        if (dto == null) return null
        return FileEntity().apply {
            id = dto.id
            name = dto.name
            type = FileType.map[dto.type] ?: FileType.UNKNOWN
            isUploadComplete = dto.isUploaded
            rowVersion = dto.rowVersion
            createdDate = toDate(dto.createdDateString)
            lastModifiedDate = toDate(dto.lastModifiedDateString)
            isReadOnly = dto.isReadOnly ?: false
            isBackup = dto.isBackup
            shareType = dto.shareType?.let { ShareType.map[it] } ?: ShareType.NONE
            size = dto.fileSize.toLongOrNull() ?: 0L
            versionNumber = dto.versionNumber
            parentId = dto.parentId
            filterTag = FilterTag.map[dto.filterTag] ?: FilterTag.NONE
            navigationFolderId = dto.shareFolderId
            fileExtension = dto.fileExtension
            accountId = dto.accountId
        }
    }

    /** The server's date text as a date; none when it is missing or unreadable. */
    private fun toDate(text: String?): Date? {
        val millis = FileSizeFormatter.toEpochMillis(text)
        return if (millis > 0L) Date(millis) else null
    }
}
