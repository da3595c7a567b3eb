/*
 * Gson TypeToken that keeps the generic Map<String?, String?> type at runtime despite erasure.
 */
package com.calrizo.core.data.converters

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<String?, String?>?>()
