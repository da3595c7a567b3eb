/*
 * Holds one-shot navigation events in LiveData: postEvent wraps the directions in a OneShotValue
 * and sets it, which must happen on the main thread; events is the same object as mutableEvents.
 */
package app.explorer3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.files.ui.OneShotValue;
import app.files.ui.ToDirections;

import androidx.navigation.NavDirections;

public abstract class EventViewModel extends ViewModel {
    public final MutableLiveData mutableEvents = new MutableLiveData();
    public final MutableLiveData events = mutableEvents;
    public final MutableLiveData messages = new MutableLiveData();

    public final void postEvent(NavDirections event) {
        mutableEvents.setValue(new OneShotValue(new ToDirections(event, null, 2, null)));
    }
}
