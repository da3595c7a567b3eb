/*
 * Resolves a connection status from its string code through the ConnectionStatus.byCode map,
 * falling back to UNKNOWN for any code not in it.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLookup {
    public CodeLookup(DefaultConstructorMarker marker) {
    }

    public static ConnectionStatus findByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        ConnectionStatus connectionStatus = (ConnectionStatus) ConnectionStatus.byCode.get(code);
        // An absent key and a key mapped to null both end up as UNKNOWN.
        return connectionStatus == null ? ConnectionStatus.UNKNOWN : connectionStatus;
    }
}
