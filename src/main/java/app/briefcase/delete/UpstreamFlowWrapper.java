/*
 * Flow built around one upstream flow that forwards each collection to it; the only change is the
 * collector placed in between.
 */
package app.briefcase.delete;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlowWrapper implements Flow {

    public final Flow upstream;

    public UpstreamFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    // Collects the upstream flow through an ImageFilesFilter wrapped around the given collector.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new ImageFilesFilter(collector), continuation);
        // Returning COROUTINE_SUSPENDED unchanged tells the caller the upstream collection has
        // paused. Any other return means collection finished, so Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
