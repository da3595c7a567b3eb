/*
 * State that carries an optional name. Null is allowed and hashes to 0, and areEqual treats two
 * null names as equal.
 */
package app.ui.events;

import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultName extends UiState {
    public final CharSequence name;

    public SetDefaultName(CharSequence name) {
        super(null);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDefaultName)) {
            return false;
        }
        // This uses the name's own equals, so a String and a StringBuilder holding the same text
        // are not equal.
        return Intrinsics.areEqual(this.name, ((SetDefaultName) obj).name);
    }

    @Override
    public final int hashCode() {
        CharSequence charSequence = this.name;
        if (charSequence == null) {
            return 0;
        }
        return charSequence.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SetDefaultName(name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
