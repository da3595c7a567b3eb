package app.briefcase;

import util.HashCodeHelper;

import n9.l_2;

/**
 * Holds a file name's offending characters joined into one string. Equality and hashCode depend
 * only on that string.
 */
public final class InvalidCharacters extends FileNameResult {
    public final String invalidCharacters;

    public InvalidCharacters(String invalidCharacters) {
        super(null);
        l_2.f(invalidCharacters, "invalidCharacters");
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
        return l_2.a(this.invalidCharacters, ((InvalidCharacters) other).invalidCharacters);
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
