package dashboard.ui;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowMessage;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;

import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

/**
 * Shows a message box for each ShowMessage taken from a OneShotValue. Other MessageEvent types are
 * ignored.
 */
public final class MessageBoxCollector extends f9.j_2 implements m9.p_2 {

    public Object value;
    public final HomeDashboardActivity activity;

    public MessageBoxCollector(HomeDashboardActivity activity, d9.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        MessageBoxCollector copy = new MessageBoxCollector(activity, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object f(Object o, Object o1) {
        MessageBoxCollector obj = (MessageBoxCollector) create((OneShotValue) o, (d9.e_2) o1);
        Z8.p_2 unit = Z8.p_2.a;
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e9.a_2 suspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(result);
        // Each run takes its own value, so one event yields at most one dialog.
        MessageEvent event = (MessageEvent) ((OneShotValue) value).takeValue();
        // Only ShowMessage is acted on, and null or any other MessageEvent does nothing.
        if (event != null && event instanceof ShowMessage) {
            MessageBoxFactory factory = MessageBox.factory;
            ShowMessage showMessage = (ShowMessage) event;
            factory.getClass();
            // titleId and messageId are handed to the factory as given, and "Message Box" is
            // passed with the dialog.
            MessageBoxFactory.newInstance(showMessage.titleId, showMessage.messageId).t0(activity.u(), "Message Box");
        }
        return Z8.p_2.a;
    }
}
