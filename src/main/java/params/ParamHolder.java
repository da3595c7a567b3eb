/*
 * Empty holder whose constructor ignores its marker argument; it carries no state.
 */
package params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamHolder {
    public ParamHolder(DefaultConstructorMarker config) {
    }
}
