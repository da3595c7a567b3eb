/*
 * Explorer view model that adds an action channel to the base class and exposes it as a flow. The
 * channel has capacity 0, so each send waits until a collector takes the element and nothing is
 * buffered while no one collects. receiveAsFlow hands each element to a single collector.
 */
package app.explorer4;

import kotlinx.coroutines.channels.ChannelKt;

import androidx.lifecycle.SavedStateHandle;

import app.briefcase.delete.EventMarker;
import app.explorer.utils.BrandAwareContext;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public final class FileActionViewModel extends BaseExplorerViewModel {

    public final Channel actionChannel;

    public final Flow actionFlow;

    public FileActionViewModel(SavedStateHandle savedStateHandle, EventMarker briefcaseUsecase, BrandAwareContext resourceProvider) {
        super(savedStateHandle, briefcaseUsecase, resourceProvider);
        Channel channel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.actionChannel = channel;
        this.actionFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
    }

    /** The taps that switch the preview in and out of full screen; the container collects them. */
    public final Flow getFullScreenToggleFlow() {
        return actionFlow;
    }
}
