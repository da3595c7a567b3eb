/*
 * Preserves the List<FileDTO> element type at runtime for Gson deserialization.
 */
package com.calrizo.briefcase.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.FileDTO

class GetFilesToDeleteFounderListType : TypeToken<List<FileDTO>>()
