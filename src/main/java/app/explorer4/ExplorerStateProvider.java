/*
 * Function0 that returns one of two values from a FileActionsViewModel, chosen by index: 0 gives
 * its state field and any other index gives a flow over its event channel.
 */
package app.explorer4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ExplorerStateProvider implements Function0 {
    public final int index;

    public final FileActionsViewModel owner;

    public ExplorerStateProvider(FileActionsViewModel fileActionsViewModel, int i) {
        this.index = i;
        this.owner = fileActionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int switchingField = this.index;
        FileActionsViewModel obj = this.owner;
        switch (switchingField) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                return obj.state;
            default:
                // A new flow is built on each call, but all of them drain the same channel, so
                // each event reaches one collector.
                return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(obj.eventChannel);
        }
    }
}
