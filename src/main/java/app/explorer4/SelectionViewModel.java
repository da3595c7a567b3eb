/*
 * Explorer view model that turns the base selection hooks into one-shot LiveData events. Starting
 * a selection posts DataLoad(true) and ending it posts DataLoad(false), both on endEvents and
 * wrapped in OneShotValue so each is handled once. startEvents is a second LiveData, typed for
 * FileRemovalEvent.
 */
package app.explorer4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.briefcase.delete.EventMarker;
import app.explorer.event.DataLoad;
import app.explorer.event.FileRemovalEvent;
import app.explorer.utils.BrandAwareContext;
import app.files.ui.OneShotValue;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModel extends BaseExplorerViewModel {

    public final MutableLiveData<OneShotValue<FileRemovalEvent>> startEvents;
    public final MutableLiveData<OneShotValue<DataLoad>> endEvents;

    public SelectionViewModel(SavedStateHandle savedStateHandle, EventMarker briefcaseUsecase, BrandAwareContext resourceProvider) {
        super(savedStateHandle, briefcaseUsecase, resourceProvider);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(briefcaseUsecase, "briefcaseUsecase");
        this.startEvents = new MutableLiveData<>();
        this.endEvents = new MutableLiveData<>();
    }

    @Override
    public final void onSelectionStart() {
        // setValue is LiveData's main-thread setter and throws when called from another thread, so
        // both hooks must run on the main thread.
        endEvents.setValue(new OneShotValue<>(new DataLoad(true)));
    }

    @Override
    public final void onSelectionEnd() {
        endEvents.setValue(new OneShotValue<>(new DataLoad(false)));
    }

    public final MutableLiveData<OneShotValue<FileRemovalEvent>> getStartEvents() {
        return startEvents;
    }

    public final MutableLiveData<OneShotValue<DataLoad>> getEndEvents() {
        return endEvents;
    }
}
