/*
 * Consumes one-shot navigation commands from a flow and performs the navigation for WithDirections
 * commands. Each emitted OneShotValue is bound to a fresh handler by create, and f runs the
 * handler body synchronously. Commands of any other type, or a value already taken, cause no
 * navigation.
 */
package uploadscreen;

import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.OneShotValue;

import r0.E_2;
import r0.W_2;

import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDirections;

public final class NavigationEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The OneShotValue this handler instance consumes; only create assigns it.
     */
    public Object source;
    public final UploadManager manager;

    public NavigationEventHandler(UploadManager uploadManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = uploadManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NavigationEventHandler navigationEventHandler = new NavigationEventHandler(this.manager, continuation);
        navigationEventHandler.source = value;
        return navigationEventHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return f(value, completion);
    }

    /**
     * The body has no suspension point, so the navigation happens within this call before Unit is
     * returned.
     */
    public final Object f(Object value, Object completion) {
        NavigationEventHandler navigationEventHandler = (NavigationEventHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navigationEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavigationCommand navigationCommand = (NavigationCommand) ((OneShotValue) this.source).takeValue();
        // Only WithDirections carries directions, so other command types are ignored here.
        if (navigationCommand != null && (navigationCommand instanceof WithDirections)) {
            E_2 navController = S2.e_2.q(this.manager);
            W_2 directions = ((WithDirections) navigationCommand).directions;
            // A command carrying null directions throws here before any navigation is attempted.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directions, "directions");
            navController.n(directions.b(), directions.a(), null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
