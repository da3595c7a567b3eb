/*
 * Result of sanitizeFileName that carries the offending characters as one display string, e.g. "/,
 * ?". Equality and hash code depend on that string alone. Two results that list the same
 * characters in a different order therefore compare unequal.
 */
package app.briefcase;

import util.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidCharacters extends FileNameResult {
    public final String invalidCharacters;

    public InvalidCharacters(String invalidCharacters) {
        super(null);
        // A null argument throws before the field is set.
        Intrinsics.checkNotNullParameter(invalidCharacters, "invalidCharacters");
        this.invalidCharacters = invalidCharacters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidCharacters)) {
            return false;
        }
        return Intrinsics.areEqual(this.invalidCharacters, ((InvalidCharacters) other).invalidCharacters);
    }

    @Override
    public final int hashCode() {
        return this.invalidCharacters.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendField(new StringBuilder("InvalidCharacters(invalidCharacters="), this.invalidCharacters, ")");
    }
}
