package app.backup

import android.content.Context
import app.branding.BrandedResources

/*
 * The names the backup view models and their jobs read branded strings by; each is the
 * BrandedResources lookup of the same meaning.
 */

/** The string [id]. */
internal fun BrandedResources.stringResource(id: Int): String = getStringResource(id)

/** The string [id] formatted with [args]. */
internal fun BrandedResources.formattedStringResource(id: Int, vararg args: Any?): String =
    getFormattedStringResource(id, *args)

/** The context the strings are read from. */
internal val BrandedResources.context2: Context
    get() = context
