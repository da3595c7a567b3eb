package uploadscreen;

import androidx.fragment.app.v_2;

import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.OneShotValue;
import common.Snackbars;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowSnack;

/**
 * Shows ShowSnack messages as snackbars on the manager's G_3 fragment.
 */
public final class FragmentMessageHandler extends f9.j_2 implements m9.p_2 {
    public Object source;
    public final UploadManager manager;

    public FragmentMessageHandler(UploadManager uploadManager, d9.e_2 continuation) {
        super(2, continuation);
        this.manager = uploadManager;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        FragmentMessageHandler fragmentMessageHandler = new FragmentMessageHandler(this.manager, continuation);
        fragmentMessageHandler.source = value;
        return fragmentMessageHandler;
    }

    @Override
    public final Object f(Object value, Object completion) {
        FragmentMessageHandler fragmentMessageHandler = (FragmentMessageHandler) create((OneShotValue) value, (d9.e_2) completion);
        Z8.p_2 unit = Z8.p_2.a;
        fragmentMessageHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(result);
        MessageEvent messageEvent = (MessageEvent) ((OneShotValue) this.source).takeValue();
        // Null values and other MessageEvent types are dropped without any effect.
        if (messageEvent != null && (messageEvent instanceof ShowSnack)) {
            v_2 parentFragment = this.manager.G_3;
            // When G_3 is null, nothing is shown for this message.
            if (parentFragment != null) {
                Snackbars.showSnackbar(parentFragment, ((ShowSnack) messageEvent).message, 0);
            }
        }
        return Z8.p_2.a;
    }
}
