/*
 * Mutable pair of two strings whose hash tolerates nulls, each null counting as 0, and whose
 * toString prints both separated by a space.
 */
package animation.model;

import P.d_2;

public final class StringPair {

    public String first;

    public String second;

    @Override public boolean equals(Object obj) {
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 pair = (d_2) obj;
        return (pair.a == this.first || (pair.a != null && pair.a.equals(this.first))) && (pair.b == this.second || (pair.b != null && pair.b.equals(this.second)));
    }

    /**
     * The XOR makes ("a","b") and ("b","a") hash alike, and a pair of two equal strings, such as
     * ("x","x"), hashes to 0.
     */
    @Override public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
