/*
 * Maps integer codes to file kinds; fromInt(3) or any other unlisted code returns null, not
 * UNKNOWN.
 */
package com.calrizo.core.utils

enum class FileType(val type: Int) {
    FILE(1), FOLDER(2), UNKNOWN(-1);

    companion object {
        val map = values().associateBy(FileType::type)
        fun fromInt(type: Int) = map[type]
    }
}
