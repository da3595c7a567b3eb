package app.sync2

import app.branding.BrandedResources
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.utils.FileType

/** The type of [entity] as the file explorer tells items apart: file, folder or unknown. */
fun BrandedResources.fileTypeOf(entity: FileEntity): FileType = entity.type

/** Only folders open in the file explorer; a file or an unknown type is restricted there. */
fun isRestricted(type: FileType): Boolean = type != FileType.FOLDER
