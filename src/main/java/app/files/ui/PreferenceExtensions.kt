package app.files.ui

import android.content.SharedPreferences

/**
 * Writes [value] under [key], as the backup manager calls it on its preferences: the same as
 * [putPreferenceValue] (String or null, Int, Boolean, Float or Long).
 */
fun SharedPreferences.putPreference(key: String, value: Any?) = putPreferenceValue(this, key, value)
