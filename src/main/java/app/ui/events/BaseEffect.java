/*
 * Abstract root for one-off effects such as ShowRatingsPrompt. The marker is ignored.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseEffect {
    public BaseEffect(DefaultConstructorMarker marker) {
    }
}
