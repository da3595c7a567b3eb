/*
 * Empty final class whose only constructor takes a DefaultConstructorMarker.
 */
package app.briefcase.continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BriefcaseHolder{

    public BriefcaseHolder(DefaultConstructorMarker marker) {
    }
}
