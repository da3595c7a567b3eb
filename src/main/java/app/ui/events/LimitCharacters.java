/*
 * State that carries a maximum length; instances with the same maxLength are equal and have the
 * same hash.
 */
package app.ui.events;

import util.HashCodeHelper;

public final class LimitCharacters extends UiState {
    public final int maxLength;

    /**
     * Any int is accepted, including zero and negative values.
     */
    public LimitCharacters(int maxLength) {
        super(null);
        this.maxLength = maxLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitCharacters)) {
            return false;
        }
        return this.maxLength == ((LimitCharacters) obj).maxLength;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a maxLength of 140 hashes to 140.
        return Integer.hashCode(this.maxLength);
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendIntAndBuild(new StringBuilder("LimitCharacters(maxLength="), this.maxLength, ")");
    }
}
