/*
 * Empty type whose only constructor ignores its marker argument.
 */
package app.di.instance;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstanceContextFactory {
    public InstanceContextFactory(DefaultConstructorMarker appConfig) {
    }
}
