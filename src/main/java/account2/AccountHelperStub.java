/*
 * Empty final class whose constructor accepts a Kotlin default-constructor marker and ignores it.
 */
package account2;

public final class AccountHelperStub {
    public AccountHelperStub(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
