/*
 * Coroutine body run for each emitted OneShotValue: it takes the MessageEvent out of the value
 * and, when that event is a ShowMessage, shows a message box built from its title and message ids
 * on the search container's fragment manager. create copies the container into a new instance and
 * stores the emitted value in the value field. invoke builds that fresh instance for each emission
 * and runs invokeSuspend on it at once, so emissions never share state. A null event or any event
 * other than ShowMessage does nothing.
 */
package app.search2;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowMessage;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;

import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.core.ui.custom.MessageBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MessageBoxCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final SearchContainer container;

    public MessageBoxCollector(SearchContainer searchActivity, Continuation continuation) {
        super(2, continuation);
        this.container = searchActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MessageBoxCollector messageBoxCollector = new MessageBoxCollector(this.container, continuation);
        messageBoxCollector.value = value;
        return messageBoxCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a OneShotValue; anything else throws ClassCastException here.
        MessageBoxCollector messageBoxCollector = (MessageBoxCollector) create((OneShotValue) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        messageBoxCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MessageEvent messageEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result before any UI work.
        kotlin.ResultKt.throwOnFailure(result);
        OneShotValue oneShotValue = (OneShotValue) this.value;
        if ((messageEvent = (MessageEvent) oneShotValue.takeValue()) != null && (messageEvent instanceof ShowMessage)) {
            MessageBox.Companion factory = MessageBox.Companion;
            ShowMessage showMessage = (ShowMessage) messageEvent;
            factory.getClass();
            // "Message Box" is the tag the dialog is added under in the container's fragment
            // manager.
            MessageBoxFactory.newInstance(showMessage.titleId, showMessage.messageId).show(this.container.getSupportFragmentManager(), "Message Box");
        }
        return Unit.INSTANCE;
    }
}
