/*
 * Supplies Gson with the full List<FileDTO> type, kept at runtime through TypeToken subclassing.
 */
package com.calrizo.briefcase.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.FileDTO

class GetFilesByNameFounderListType : TypeToken<List<FileDTO>>()
