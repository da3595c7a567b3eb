/*
 * Carries the erased List<FileDTO> generic type so Gson can parse file arrays.
 */
package com.calrizo.briefcase.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.FileDTO

class FetchFilesFounderListType : TypeToken<List<FileDTO>>()
