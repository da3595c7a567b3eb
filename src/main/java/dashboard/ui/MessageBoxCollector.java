/*
 * Coroutine body that shows a message box for each ShowMessage event taken from a OneShotValue.
 * create stores the wrapper on a fresh instance, and invoke runs it at once. Other MessageEvent
 * types and a null take are ignored without error.
 */
package dashboard.ui;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowMessage;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;

import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

public final class MessageBoxCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Filled by create; it must hold a OneShotValue before invokeSuspend runs.
     */
    public Object value;
    public final HomeDashboardActivity activity;

    public MessageBoxCollector(HomeDashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MessageBoxCollector copy = new MessageBoxCollector(activity, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MessageBoxCollector obj = (MessageBoxCollector) create((OneShotValue) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MessageEvent event = (MessageEvent) ((OneShotValue) value).takeValue();
        // Only ShowMessage is handled; any other event is taken and then dropped.
        if (event != null && event instanceof ShowMessage) {
            MessageBox.Companion factory = MessageBox.Companion;
            ShowMessage showMessage = (ShowMessage) event;
            factory.getClass();
            // The title and message ids go to MessageBoxFactory, and the box is shown on the
            // activity's support FragmentManager under the tag Message Box.
            MessageBoxFactory.newInstance(showMessage.titleId, showMessage.messageId).show(activity.getSupportFragmentManager(), "Message Box");
        }
        return kotlin.Unit.INSTANCE;
    }
}
