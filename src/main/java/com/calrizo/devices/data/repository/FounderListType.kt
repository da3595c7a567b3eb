/*
 * Captures the type List<BackupSetDto?>? so that Gson can deserialize into it despite type
 * erasure.
 */
package com.calrizo.devices.data.repository

import com.google.gson.reflect.TypeToken
import backup.dto.BackupSetDto

class FounderListType : TypeToken<List<BackupSetDto?>?>()
