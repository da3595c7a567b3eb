/*
 * Function-reference object for FlowCollector.emit with arity 3. invoke treats its first argument
 * as the collector, its second as the value and its third as the continuation. EMIT_REFERENCE is
 * the shared instance, and a wrong first or third argument type throws ClassCastException.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
