/*
 * Stateless abstract base for the event classes; its constructor ignores its argument.
 */
package app.briefcase.delete;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResourceViewModel {

    public ResourceViewModel(DefaultConstructorMarker marker) {
    }
}
