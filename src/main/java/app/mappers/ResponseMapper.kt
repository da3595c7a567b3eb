package app.mappers

import app.mapping3.Mapper
import app.util.FileSizeFormatter
import com.calrizo.briefcase.data.dto.FileVersionDTO
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import java.util.Date

/**
 * The briefcase's file-version mapper (Koin's `qualifier_briefcase_file_version_mapper`): a
 * version as the server sends it or as `tbl_file_versions` stores it ([FileVersionDTO]) becomes a
 * [FileVersionEntity], whose date (read from the timestamp) orders the version list. The list
 * mapper built on it calls [map]; [reverseMap] reads a DTO the same way. Null stays null.
 */
class ResponseMapper : Mapper {

    override fun map(output: Any?): Any? = toEntity(output as FileVersionDTO?)

    override fun reverseMap(input: Any?): Any? = toEntity(input as FileVersionDTO?)

    private fun toEntity(dto: FileVersionDTO?): FileVersionEntity? {
        if (dto == null) return null
        return FileVersionEntity().apply {
            id = dto.id
            versionNumber = dto.versionNumber
            clientId = dto.clientId
            timestamp = dto.timestamp
            client = dto.client
            userName = dto.userName
            currentUpload = dto.currentUpload
            currentVersion = dto.currentVersion
            size = dto.size
            fileId = dto.fileId
            val millis = FileSizeFormatter.toEpochMillis(dto.timestamp)
            versionDate = if (millis > 0L) Date(millis) else null
        }
    }
}
