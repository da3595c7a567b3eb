/*
 * Module-internal Gson type token for deserializing JSON into SearchPageCountDto.
 */
package com.calrizo.briefcase.data.repository

import app.search.SearchPageCountDto
import com.google.gson.reflect.TypeToken

internal class GetFilesByNamePageCountFounderListType : TypeToken<SearchPageCountDto>()
