/*
 * Value type that pairs a content Uri with a flag b; two instances are equal only when both fields
 * match, and hashCode combines the same two fields so it stays consistent with equals.
 */
package Q0

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val b: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (uri != other.uri) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + b.hashCode()
    }
}
