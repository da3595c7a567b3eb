package app.explorer.event

import com.calrizo.briefcase.domain.entity.FileEntity

/** The user asked to add [file] to a playlist (the file details screen opens the playlist dialog). */
class OpenFileEvent(@JvmField val file: FileEntity) : FileEvent(null) {
    override fun equals(other: Any?): Boolean = other is OpenFileEvent && other.file == file

    override fun hashCode(): Int = file.hashCode()

    override fun toString(): String = "OpenFileEvent(file=$file)"
}
