/*
 * Gson TypeToken for Any, so parsed JSON comes back as plain maps, lists or primitives.
 */
package com.calrizo.core.data.datasource.remote.builder

import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<Any>()
