/*
 * Gson TypeToken that keeps SupportedFileTypesDTO as a runtime type for parsing.
 */
package com.calrizo.core.data.datasource.remote

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.SupportedFileTypesDTO

class ThumbnailExtensionsTypeToken : TypeToken<SupportedFileTypesDTO>()
