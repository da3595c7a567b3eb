/*
 * Gives Gson the full generic type List<AccountResponseDTO>, which a plain class literal loses to
 * erasure.
 */
package com.calrizo.sharing.data.repository

import com.google.gson.reflect.TypeToken
import com.calrizo.authentication.data.dto.AccountResponseDTO

class FounderListType : TypeToken<List<AccountResponseDTO>>()
