/*
 * Adds only a sessionState LiveData to LoginEventViewModel's loading flag and event channel.
 * Nothing here writes to it.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

public final class SessionStateViewModel extends LoginEventViewModel {
    public final MutableLiveData<Object> sessionState = new MutableLiveData<>();
}
