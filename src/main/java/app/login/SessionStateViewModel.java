package app.login;

import androidx.lifecycle.a0_2;

/**
 * Adds only a sessionState holder to the loading flag and event channel it inherits.
 */
public final class SessionStateViewModel extends LoginEventViewModel {
    public final a0_2 sessionState = new a0_2();
}
