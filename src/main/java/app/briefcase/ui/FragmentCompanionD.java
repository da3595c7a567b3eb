/*
 * Stateless class whose only member is a constructor that ignores its argument.
 */
package app.briefcase.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentCompanionD {
    public FragmentCompanionD(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
