/*
 * Gives Gson the full List<FileDTO> type, which generic erasure would otherwise lose.
 */
package com.calrizo.briefcase.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.FileDTO

class FetchFilesForSwipeFounderListType : TypeToken<List<FileDTO>>()
