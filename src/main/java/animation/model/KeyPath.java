/*
 * Matches names met at increasing depths against a pattern of keys. A caller passes the depth
 * index and the name found there, and the methods answer whether that name matches, whether the
 * pattern completes there, whether to go deeper, and a score of 0, 1 or 2. The name "__container"
 * always matches, always lets the walk go deeper and scores 0.
 */
package animation.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// "**" matches any number of levels, "*" matches a single level
public final class KeyPath {

    public final List<String> keys;

    /**
     * Copied by the copy constructor; toString reports only whether it is set, not its value.
     */
    public Object resolved;

    /**
     * Arrays.asList gives a fixed-size list backed by the given array, so this list cannot grow;
     * the copy constructor makes a resizable ArrayList instead.
     */
    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList(keyPath.keys);
        this.resolved = keyPath.resolved;
    }

    /**
     * True when key at depth index completes the pattern. A plain or "*" key must be last, or
     * second last before a trailing "**": keys ["a","**"], index 0, key "a" gives true. A "**"
     * whose next key equals key completes only if that key is last, or third last before a
     * trailing "**"; a "**" in last place accepts any key.
     */
    public boolean fullyResolvesTo(int index, String key) {
        if (index >= this.keys.size()) {
            return false;
        }
        boolean isLastKey = index == this.keys.size() - 1;
        String current = this.keys.get(index);
        if (!current.equals("**")) {
            boolean matches = current.equals(key) || current.equals("*");
            return (isLastKey || (index == this.keys.size() - 2 && this.keys.get(this.keys.size() - 1).equals("**"))) && matches;
        }
        if (!isLastKey && this.keys.get(index + 1).equals(key)) {
            return index == this.keys.size() + (-2) || (index == this.keys.size() + (-3) && this.keys.get(this.keys.size() - 1).equals("**"));
        }
        if (isLastKey) {
            return true;
        }
        int next = index + 1;
        if (next < this.keys.size() - 1) {
            return false;
        }
        return this.keys.get(next).equals(key);
    }

    /**
     * Gives 2 when a "**" is immediately followed by key (keys ["**","b"], index 0, key "b"), 0
     * for a "**" that is not and for "__container", and 1 for any other key; index must lie inside
     * keys, or get throws.
     */
    public int keyScore(int index, String key) {
        if ("__container".equals(key)) {
            return 0;
        }
        if (this.keys.get(index).equals("**")) {
            return (index != this.keys.size() - 1 && this.keys.get(index + 1).equals(key)) ? 2 : 0;
        }
        return 1;
    }

    /**
     * An index past the end of keys never matches, except for "__container", which matches at any
     * depth.
     */
    public boolean matchesKey(int index, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        return index < this.keys.size() && (this.keys.get(index).equals(key) || this.keys.get(index).equals("**") || this.keys.get(index).equals("*"));
    }

    /**
     * Goes deeper while keys remain after index or the key at index is "**"; unless key is
     * "__container", index must be below the size, because the final get throws otherwise.
     */
    public boolean propagate(int index, String key) {
        return "__container".equals(key) || index < this.keys.size() - 1 || this.keys.get(index).equals("**");
    }

    public String toString() {
        return "KeyPath{keys=" + this.keys + ",resolved=" + (this.resolved != null) + '}';
    }
}
