/*
 * Re-registers the screen's listener for a warning dialog result when that dialog is already in
 * the child fragment manager. It runs as a coroutine block that never suspends: invoke runs a
 * fresh copy at once. The copy finds the dialog by tag, reads its request key from the dialog's
 * arguments, and passes the key to listenForDialogResult.
 */
package app.backup.ui;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WarningDialogResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MobileBackupScreen screen;

    public WarningDialogResultHandler(MobileBackupScreen mobileBackupScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = mobileBackupScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; every copy acts on the same screen.
        return new WarningDialogResultHandler(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WarningDialogResultHandler handler = (WarningDialogResultHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MobileBackupScreen mobileBackupScreen = this.screen;
        // Re-attach the result listener of a warning dialog that is still shown
        Fragment dialogFragment = mobileBackupScreen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
        // If the dialog, its arguments or the key is missing, nothing is registered and the block
        // just returns Unit.
        if (dialogFragment != null) {
            BaseBundle arguments = dialogFragment.getArguments();
            if (arguments != null) {
                // The key under which the dialog stores the request key its result is sent with.
                String string = arguments.getString("bundle_key_for_request_key_for_fragment_listener");
                if (string != null) {
                    mobileBackupScreen.listenForDialogResult(string);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
