/*
 * Models one file or folder entry: fromFile builds it from a storage-level File and toFile turns
 * it back into one, and it travels between Android components as a Parcelable. On the way in,
 * integer codes from File become enums and null strings become empty strings; toFile turns an
 * empty parentId back into null. The permission and media checks are derived from rootType, type,
 * parentId and the stored extension. Identity rests on id alone, so equals and hashCode agree. The
 * extension functions at the end add a thumbnail check and a folder-content check.
 */
package com.calrizo.briefcase.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.briefcase.AppUtils as BriefcaseAppUtils
import com.calrizo.briefcase.utils.FilterTag
import com.calrizo.core.utils.FileType
import com.calrizo.core.utils.RootType
import com.calrizo.core.utils.ShareType
import com.calrizo.objects.File
import app.util.FileNameUtils
import app.files.ui.AUDIO_EXTENSIONS
import app.files.ui.IMAGE_EXTENSIONS
import app.files.ui.VIDEO_EXTENSIONS
import util.FileSizeFormatter
import util.MimeTypes
import java.util.Date
import java.util.Locale

open class FileEntity : Parcelable {
    var size: Long = 0
    var accountId: Int = 0
    /**
     * Nullable, but toFile and writeToParcel both send null as 0, and the parcel reader never
     * restores null.
     */
    var versionNumber: Int? = 0
    /**
     * fromFile never sets thumbnailSignature, navigationFolderId or filterTag, and toFile never
     * copies them; they are carried only through the parcel.
     */
    var thumbnailSignature: Int = 0
    var navigationFolderId: Int = 0
    var isBackup: Boolean = false
    var isReadOnly: Boolean = false
    var isUploadComplete: Boolean = false
    var fromMobileBackup: Boolean = false
    var lastModifiedDate: Date? = null
    var createdDate: Date? = null
    var type: FileType = FileType.UNKNOWN
    var shareType: ShareType = ShareType.NONE
    var rootType: RootType = RootType.UNKNOWN
    var filterTag: FilterTag = FilterTag.NONE
    var name: String = ""
    var id: String = ""
    var parentId: String = ""
    var rowVersion: String = ""
    var fileExtension: String = ""
    var fileVersions: List<FileVersionEntity>? = null

    /**
     * Checks if this file has write access to the user.
     * @return true if the user has write access on the file, false otherwise.
     */
    fun canModify(): Boolean {
        // Briefcase search counts as modifiable just like the briefcase root. In team folders the
        // read-only flag wins, and an empty parentId also denies access. Every other root returns
        // false, including SHARED and BACKUP.
        return when (rootType) {
            RootType.BRIEFCASE -> true
            RootType.BRIEFCASE_SEARCH -> true
            RootType.TEAM_FOLDERS -> if (isReadOnly)
                false
            else
                parentId!!.isNotEmpty()
            else -> false
        }
    }

    /**
     * Returns if the file can be edited by the user.
     *
     * @return true if the file can be edited, false otherwise.
     */
    fun canEdit(): Boolean {
        // Folders are never editable, even where canModify is true, because isFile requires type
        // FILE.
        return isFile && canModify()
    }

    /**
     * Checks is the file can be stream to a media player.
     * Files that are shared from another user cannot be stream to the media player.
     * @return true if the file can be stream, false otherwise.
     */
    fun canStream(): Boolean {
        // A video whose extension is in VIDEO_EXTENSIONS can stream under BRIEFCASE, but the same
        // file under SHARED cannot.
        return rootType != RootType.SHARED && isVideoFile
    }

    fun displayName(): String {
        var name = this.name
        // A colon marks a Windows-style path, so the part after the last backslash is kept:
        // "C:\docs\a.txt" gives "a.txt". With a colon but no backslash, lastIndexOf returns -1 and
        // the whole name is kept.
        name = if (name!!.indexOf(":") > -1) {
            name.substring(name.lastIndexOf("\\") + 1)
        } else if (name.indexOf('/') > -1) {
            // For example, "music/x/song.mp3" gives "song.mp3".
            name.substring(name.lastIndexOf("/") + 1)
        } else {
            name
        }
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the exact same runtime class, so an instance of a subclass never equals a
        // plain FileEntity with the same id.
        if (javaClass != other?.javaClass) return false

        other as FileEntity
        if (id != other.id) return false

        return true
    }

    fun fileExtension(): String {
        // Derived from name rather than from the stored fileExtension field, and lowercased with
        // the default locale.
        return FileNameUtils.getExtension(name).lowercase(Locale.getDefault())
    }

    /**
     * Copies a File into this entity in place; fields that have no counterpart in File keep their
     * current values.
     */
    fun fromFile(file: File) {
        accountId = file.accountId
        versionNumber = file.versionNumber
        size = file.size
        isBackup = file.isBackup()
        isReadOnly = file.isReadOnly()
        isUploadComplete = file.isUploaded()
        fromMobileBackup = file.isFromBackup()
        lastModifiedDate = file.lastModifiedDate
        createdDate = file.createdDate
        // An unknown type code falls back to UNKNOWN instead of failing.
        type = FileType.map.get(file.type) ?: FileType.UNKNOWN

        // For example, shared 2 gives PUBLIC, 1 gives PRIVATE, and 0 or any other value gives
        // NONE.
        when (file.shared) {
            2 -> shareType = ShareType.PUBLIC
            1 -> shareType = ShareType.PRIVATE
            else -> shareType = ShareType.NONE
        }

        // Codes 1 to 8 map to fixed roots; any other value, including 0, becomes UNKNOWN.
        when (file.rootType) {
            1 -> rootType = RootType.BRIEFCASE
            2 -> rootType = RootType.BACKUP
            3 -> rootType = RootType.TEAM_FOLDERS
            4 -> rootType = RootType.MUSIC
            5 -> rootType = RootType.SHARED
            6 -> rootType = RootType.BRIEFCASE_SEARCH
            7 -> rootType = RootType.BACKUP_SEARCH
            8 -> rootType = RootType.TEAM_FOLDERS_SEARCH
            else -> rootType = RootType.UNKNOWN
        }

        name = file.name
        id = file.id
        // Null strings from File become empty, so these non-null fields and the isNotEmpty checks
        // elsewhere hold.
        parentId = file.parentId ?: ""
        rowVersion = file.rowVersion ?: ""
        fileExtension = file.fileExtension ?: ""
    }

    override fun hashCode(): Int {
        // Hashes only id, matching equals.
        return id.hashCode()
    }

    /**
     * These checks test the stored fileExtension field as it is, without the lowercasing that
     * fileExtension() and mimeType() apply.
     */
    val isAudioFile: Boolean
        get() = isFile && AUDIO_EXTENSIONS.contains(fileExtension)

    val isDirectory: Boolean
        get() = FileType.FOLDER == type

    val isFile: Boolean
        get() = (FileType.FILE == type)

    val isImageFile: Boolean
        get() = isFile && IMAGE_EXTENSIONS.contains(fileExtension)

    val isVideoFile: Boolean
        get() = isFile && VIDEO_EXTENSIONS.contains(fileExtension)

    fun mimeType(): String {
        // Same derivation as fileExtension(): the name, not the stored field, decides the MIME
        // type.
        val extension = FileNameUtils.getExtension(name).lowercase(Locale.getDefault())
        return MimeTypes.getMimeType(extension)
    }

    /**
     * Provides a readable file size for displaying files in list
     *
     * @param prefix with which to prepend the file size
     * @return readable file size as **string**
     */
    fun readableFileSize(prefix: String): String {
        return FileSizeFormatter.formatSize(size, prefix)
    }

    /**
     * Makes this entity a child of parentFile: it inherits the account, the backup flag and the
     * root, and its parentId depends on the root.
     */
    fun setParentFile(parentFile: FileEntity) {
        accountId = parentFile.accountId
        isBackup = parentFile.isBackup

        when (parentFile.rootType) {
            // In the search roots, if the parent's id is one of three fixed identifiers, the child
            // links to that parent's own parentId. Otherwise, and under every other root, it links
            // to the parent's id.
            RootType.BACKUP_SEARCH, RootType.TEAM_FOLDERS_SEARCH, RootType.BRIEFCASE_SEARCH ->
                parentId =
                    if ("44444444444444444444444444444444444" == parentFile.id || "6666666666666666666666666666666" == parentFile.id || "5555555555555555555555555555555555555" == parentFile.id)
                        parentFile.parentId
                    else
                        parentFile.id
            else -> parentId = parentFile.id
        }

        rootType = parentFile.rootType
    }

    /**
     * Converts this entity to a [File].
     */
    fun toFile(): File {
        // filterTag, thumbnailSignature, navigationFolderId and fileVersions are not carried into
        // the File.
        val file = File()
        file.accountId = accountId
        file.versionNumber = (versionNumber) ?: 0
        file.size = size
        file.setBackup(isBackup)
        file.setReadOnly(isReadOnly)
        file.setIsUploaded(isUploadComplete)
        file.setFromBackup(fromMobileBackup)
        file.lastModifiedDate = lastModifiedDate
        file.createdDate = createdDate
        // shareType and rootType are written as enum ordinals; type uses its own type value.
        file.shared = shareType.ordinal
        file.type = type.type
        file.rootType = rootType.ordinal
        file.name = name
        file.id = id
        file.rowVersion = rowVersion
        file.fileExtension = fileExtension
        // An empty parentId goes back to null, reversing the conversion in fromFile.
        file.parentId = if (parentId.isEmpty()) null else parentId

        return file
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel field for field; adding or
        // moving a value on one side shifts every later read.
        parcel.writeLong(size)
        parcel.writeInt(accountId)
        parcel.writeInt(versionNumber ?: 0)
        parcel.writeInt(thumbnailSignature)
        parcel.writeInt(navigationFolderId)
        parcel.writeInt(if (isBackup) 1 else 0)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUploadComplete) 1 else 0)
        parcel.writeInt(if (fromMobileBackup) 1 else 0)
        // A missing date is written as 0, and the reader treats 0 or less as no date.
        parcel.writeLong(if (lastModifiedDate != null) lastModifiedDate!!.time else 0)
        parcel.writeLong(if (createdDate != null) createdDate!!.time else 0)
        // Enums travel by name and are rebuilt with valueOf on read.
        parcel.writeString(type.name)
        parcel.writeString(shareType.name)
        parcel.writeString(rootType.name)
        // filterTag travels as its integer tag; on read it is looked up in FilterTag.map, with
        // NONE as the fallback.
        parcel.writeInt(filterTag.tag)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(rowVersion)
        parcel.writeString(fileExtension)
        parcel.writeList(fileVersions)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileEntity> = object : Parcelable.Creator<FileEntity> {
            override fun createFromParcel(parcel: Parcel): FileEntity {
                val fileEntity = FileEntity()
                fileEntity.size = parcel.readLong()
                fileEntity.accountId = parcel.readInt()
                // A null versionNumber was written as 0, so it comes back as 0, not null.
                fileEntity.versionNumber = parcel.readInt()
                fileEntity.thumbnailSignature = parcel.readInt()
                fileEntity.navigationFolderId = parcel.readInt()
                fileEntity.isBackup = (parcel.readInt() == 1)
                fileEntity.isReadOnly = (parcel.readInt() == 1)
                fileEntity.isUploadComplete = (parcel.readInt() == 1)
                fileEntity.fromMobileBackup = (parcel.readInt() == 1)

                val lastModifiedTime = parcel.readLong()
                // Only a positive timestamp becomes a date; the 0 written for null leaves the
                // field null.
                if (0L < lastModifiedTime) {
                    fileEntity.lastModifiedDate = Date(lastModifiedTime)
                }

                val createdTime = parcel.readLong()
                if (0L < createdTime) {
                    fileEntity.createdDate = Date(createdTime)
                }

                // The elvis fallback covers only a null string; valueOf throws for a name that is
                // not a constant.
                fileEntity.type = FileType.valueOf(parcel.readString() ?: FileType.UNKNOWN.name)
                fileEntity.shareType = ShareType.valueOf(parcel.readString() ?: ShareType.NONE.name)
                fileEntity.rootType = RootType.valueOf(parcel.readString() ?: RootType.UNKNOWN.name)
                fileEntity.filterTag = (FilterTag.map.get(parcel.readInt())) ?: FilterTag.NONE
                fileEntity.name = parcel.readString() ?: ""
                fileEntity.id = parcel.readString() ?: ""
                fileEntity.parentId = parcel.readString() ?: ""
                fileEntity.rowVersion = parcel.readString() ?: ""
                fileEntity.fileExtension = parcel.readString() ?: ""

                // The list is created first and then filled by readList, so fileVersions is never
                // null after unparceling.
                fileEntity.fileVersions = ArrayList()
                fileEntity.fileVersions?.let { parcel.readList(it, FileVersionEntity::class.java.classLoader) }

                return fileEntity
            }

            override fun newArray(size: Int): Array<FileEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Loads the permitted thumbnail extensions on every call and checks the stored fileExtension
 * against them; as a suspend function it must run inside a coroutine.
 */
suspend fun FileEntity.isThumbnailPermitted(): Boolean {
    val thumbnailTypes = BriefcaseAppUtils.loadThumbnailTypes()
    return thumbnailTypes.contains(fileExtension)
}

/**
 * Anything that is not a folder returns false at once. Briefcase and shared folders always
 * qualify.
 */
fun FileEntity.mayContainFiles(): Boolean {
    val isDirectory = isDirectory

    if (!isDirectory) {
        return false
    }

    // Backup and team-folder directories also need a non-empty parentId, and a backup folder whose
    // parent is the fixed identifier below is excluded.
    return rootType == RootType.BRIEFCASE
            || rootType == RootType.SHARED
            || (rootType == RootType.BACKUP && parentId!!.isNotEmpty() && parentId != "11111111111111111111111111111111")
            || (rootType == RootType.TEAM_FOLDERS && parentId!!.isNotEmpty())
}
