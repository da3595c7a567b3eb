package util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Readable file sizes for lists, details and notifications, and the date format of the server's
 * timestamps.
 */
object FileSizeFormatter {

    /** The server's timestamp format. */
    @JvmField
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Formats [size] bytes in the largest unit that keeps the number at or above 1, with one
     * decimal at most ("1.5 GB"). [megabyteLabel] is the caller's label for the megabyte unit, so
     * the text follows its string resources; a size of 0 or less reads as "0" of that unit.
     */
    @JvmStatic
    fun formatSize(size: Long, megabyteLabel: String): String {
        val units = arrayOf("B", "KB", megabyteLabel, "GB", "TB")
        if (size <= 0) return "0 $megabyteLabel"
        val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceIn(0, units.size - 1)
        val value = size / 1024.0.pow(group.toDouble())
        return DecimalFormat("#,##0.#").format(value) + " " + units[group]
    }

    /** Same as [formatSize]; the name the notifications call it by. */
    @JvmStatic
    fun format(size: Long, megabyteLabel: String): String = formatSize(size, megabyteLabel)

    /**
     * Reads a timestamp as written by the mappers: epoch milliseconds as text, or a date in
     * [DATE_FORMAT]. Null, empty or unreadable text gives 0.
     */
    @JvmStatic
    fun toEpochMillis(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        text.trim().toLongOrNull()?.let { return it }
        return try {
            synchronized(DATE_FORMAT) { DATE_FORMAT.parse(text.trim())?.time ?: 0L }
        } catch (e: java.text.ParseException) {
            0L
        }
    }
}
