/*
 * Holds the list of supported file extensions, one string per extension.
 */
package com.calrizo.briefcase.data.dto

data class SupportedFileTypesDTO(
    val extensions: List<String>
)
