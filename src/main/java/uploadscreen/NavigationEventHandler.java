package uploadscreen;

import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.OneShotValue;

import r0.E_2;
import r0.W_2;

import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDirections;

/**
 * Applies one NavigationCommand to the controller obtained from S2.e_2.q for the upload manager.
 */
public final class NavigationEventHandler extends f9.j_2 implements m9.p_2 {
    public Object source;
    public final UploadManager manager;

    public NavigationEventHandler(UploadManager uploadManager, d9.e_2 continuation) {
        super(2, continuation);
        this.manager = uploadManager;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        NavigationEventHandler navigationEventHandler = new NavigationEventHandler(this.manager, continuation);
        navigationEventHandler.source = value;
        return navigationEventHandler;
    }

    @Override
    public final Object f(Object value, Object completion) {
        NavigationEventHandler navigationEventHandler = (NavigationEventHandler) create((OneShotValue) value, (d9.e_2) completion);
        Z8.p_2 unit = Z8.p_2.a;
        navigationEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(result);
        NavigationCommand navigationCommand = (NavigationCommand) ((OneShotValue) this.source).takeValue();
        // Only WithDirections commands navigate. A null value or any other command type is dropped
        // without effect.
        if (navigationCommand != null && (navigationCommand instanceof WithDirections)) {
            E_2 navController = S2.e_2.q(this.manager);
            W_2 directions = ((WithDirections) navigationCommand).directions;
            n9.l_2.f(directions, "directions");
            // The two nulls pass no extra options to n(); only the values from the directions
            // object are used.
            navController.n(directions.b(), directions.a(), null, null);
        }
        return Z8.p_2.a;
    }
}
