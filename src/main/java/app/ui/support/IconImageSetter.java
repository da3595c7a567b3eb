/*
 * Coroutine body, taking a scope and a continuation, that puts the held drawable on a
 * DynamicFileIcon. Calling invoke builds a fresh copy through create and runs its body at once.
 */
package app.ui.support;

import com.calrizo.core.ui.custom.DynamicFileIcon;

import w9.H_2;

// sets the given drawable on the icon
public final class IconImageSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final DynamicFileIcon icon;
    public final M0.q_2 drawable;

    public IconImageSetter(DynamicFileIcon icon, M0.q_2 drawable, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.icon = icon;
        this.drawable = drawable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation dVar) {
        return new IconImageSetter(icon, drawable, dVar);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return f(scope, continuation);
    }

    public final Object f(Object scope, Object continuation) {
        // Running a copy leaves this instance's own state untouched between invocations.
        IconImageSetter util2 = (IconImageSetter) create((H_2) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is ignored and Unit is returned.
        util2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the drawable is set.
        kotlin.ResultKt.throwOnFailure(obj);
        icon.setImageDrawable(drawable);
        return kotlin.Unit.INSTANCE;
    }
}
