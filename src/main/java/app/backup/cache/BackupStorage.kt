package app.backup.cache

import app.mappers.EntityMapper
import app.mapping3.Mapper
import com.calrizo.backup.data.dto.CreateBackupFolderResponseDTO
import com.calrizo.backup.domain.entity.CreateBackupFolderEntity
import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * The backup-setup mapper (Koin's `qualifier_backup_setup_mapper`): the server's answer to the
 * registration of the device's backup folder ([CreateBackupFolderResponseDTO]) becomes the
 * [CreateBackupFolderEntity] the backup manager reads, its folder made a [FileEntity] by the
 * briefcase's file mapper. The backup repository calls [reverseMap]; [map] reads an answer the
 * same way. Null stays null.
 */
class BackupStorage : Mapper {

    private val fileMapper = EntityMapper()

    override fun map(output: Any?): Any? = toEntity(output as CreateBackupFolderResponseDTO?)

    override fun reverseMap(input: Any?): Any? = toEntity(input as CreateBackupFolderResponseDTO?)

    private fun toEntity(dto: CreateBackupFolderResponseDTO?): CreateBackupFolderEntity? {
        if (dto == null) return null
        return CreateBackupFolderEntity(
            backupFolder = fileMapper.reverseMap(dto.backupFolder) as FileEntity?,
            isNewFolder = dto.isNewFolder,
        )
    }
}
