package app.briefcase.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The delete-files dialog's companion: holds no state, and the constructor ignores its marker
 * argument.
 */
public final class FragmentCompanionC {
    public FragmentCompanionC(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
