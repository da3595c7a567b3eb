/*
 * When the ViewModel is cleared and the held scope object is present with its i flag unset, logs
 * at debug level and runs a va.a_2 action on that object under its lock; the field is nulled
 * either way.
 */
package scope;

import androidx.lifecycle.ViewModel;

import qa.c_2;

import va.b_2;

public final class ScopeViewModel extends ViewModel {
    public b_2 scope;

    @Override
    public final void onCleared() {
        b_2 currentScope = this.scope;
        if (currentScope != null && !currentScope.i) {
            c_2 logger = currentScope.d.c;
            // The message is built before the level check, so the string is made even when debug
            // output is off.
            String message = "Closing scope " + this.scope;
            if (logger.b(qa.b_2.DEBUG)) {
                logger.a(qa.b_2.DEBUG, message);
            }
            va.a_2 closeAction = new va.a_2(currentScope, 0);
            // Locking on the scope object makes the action exclusive with any other code that
            // locks the same object.
            synchronized (currentScope) {
                closeAction.invoke();
            }
        }
        // Nulled even when nothing ran, so a later onCleared finds null and does nothing.
        this.scope = null;
    }
}
