/*
 * Interface for objects that take a KeyPath with a depth, a results list and the path so far, and
 * that accept a ColorFilter with a c_2.
 */
package animation.model;

import android.graphics.ColorFilter;

import java.util.ArrayList;

import p1.c_2;

public interface KeyPathElement {
    void addValueCallback(ColorFilter colorFilter, c_2 valueCallback);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> results, KeyPath currentPath);
}
