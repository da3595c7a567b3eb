/*
 * View model that implements ExplorerViewModelContract with a replaceable item list, a buffered
 * item channel exposed as a flow, and a resource provider. The list starts empty, and setItems
 * stores the given list as is, with no copy and no null check.
 */
package app.explorer4;

import kotlinx.coroutines.channels.ChannelKt;

import androidx.lifecycle.ViewModel;

import app.explorer.event.ExplorerViewModelContract;
import app.explorer.utils.BrandAwareContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public final class ItemsViewModel extends ViewModel implements ExplorerViewModelContract {
    public final BrandAwareContext resources;

    public List items;

    public final Channel itemChannel;

    public final Flow itemFlow;

    public ItemsViewModel(BrandAwareContext resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resources = resourceProvider;
        this.items = new ArrayList();
        // -2 is the kotlinx BUFFERED capacity, so senders suspend only once the default buffer
        // fills.
        Channel channel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.itemChannel = channel;
        this.itemFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);

    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final void setItems(List items) {
        this.items = items;
    }

    @Override
    public final Flow getItemFlow() {
        return itemFlow;
    }
}
