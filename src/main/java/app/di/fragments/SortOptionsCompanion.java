package app.di.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Carries no state; the constructor leaves its marker argument unused.
 */
public final class SortOptionsCompanion {
    public SortOptionsCompanion(DefaultConstructorMarker marker) {
    }
}
