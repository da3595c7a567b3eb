package event

import app.briefcase.FileOperation
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity

/** What the file details screen does with a file's versions (its file-version channel). */
sealed class FileVersionEvent

/** The user asked to make [version] the current version of [file]: the revert dialog asks first. */
data class RevertVersion(val file: FileEntity, val version: FileVersionEntity) : FileVersionEvent()

/** [file] was changed by [operation] (a revert): the screen that opened the details learns of it. */
data class FileOperatedEvent(val file: FileEntity, val operation: FileOperation) : FileVersionEvent()
