/*
 * Maps integer type codes to files and folders, with -1 as UNKNOWN.
 */
package com.calrizo.core.util

enum class FileType(val type: Int) {
    FILE(1),
    FOLDER(2),
    UNKNOWN(-1);

    companion object {
        @JvmField
        val map = values().associateBy(FileType::type)
    }
}
