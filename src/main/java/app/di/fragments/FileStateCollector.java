/*
 * Collects one-shot message events for a SharingFragment and shows an alert for each ShowError.
 * invoke wraps each emitted OneShotValue in a fresh collector through create and runs it straight
 * away; nothing suspends, so Unit always comes back. A null value or any MessageEvent other than
 * ShowError is ignored without error.
 */
package app.di.fragments;

import app.alerts.AlertDialogHelper;
import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowError;
import app.files.ui.OneShotValue;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileStateCollector extends SuspendLambda implements Function2 {

    public final SharingFragment owner;
    /**
     * The OneShotValue this instance was built for; only create assigns it.
     */
    public Object value;

    public FileStateCollector(SharingFragment sharingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = sharingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileStateCollector fileStateCollector = new FileStateCollector(this.owner, continuation);
        fileStateCollector.value = obj;
        return fileStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance holds each emission's value, and Unit is returned directly since
        // invokeSuspend never suspends.
        FileStateCollector fileStateCollector = (FileStateCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before the event is read.
        kotlin.ResultKt.throwOnFailure(obj);
        MessageEvent messageEvent = (MessageEvent) ((OneShotValue) this.value).takeValue();
        // Other MessageEvent types fall through silently, with no exception.
        if (messageEvent != null && (messageEvent instanceof ShowError)) {
            SharingFragment sharingFragment = this.owner;

            // The fragment's Lazy helper is resolved here, while the alert itself is shown by the
            // static showAlertForFragment with the fragment and the event's error.
            AlertDialogHelper alertDialogHelper = (AlertDialogHelper) ((Lazy) sharingFragment.alertDialogHelper).getValue();
            AlertDialogHelper.showAlertForFragment(sharingFragment, ((ShowError) messageEvent).error);
        }
        return Unit.INSTANCE;
    }
}
