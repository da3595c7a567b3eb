/*
 * Lets Gson deserialize JSON arrays into List<FileVersionDTO> despite generic type erasure.
 */
package com.calrizo.briefcase.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.briefcase.data.dto.FileVersionDTO

class GetFileVersionsListType : TypeToken<List<FileVersionDTO>>()
