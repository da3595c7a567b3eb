/*
 * Routes a launcher activity by its intent action. Re-authentication and MAIN launch the home
 * dashboard from a coroutine on the default dispatcher. UPLOAD ends the activity with RESULT_OK.
 * Any other action is forwarded to ExternalUploadHandler with the original extras, and the
 * activity finishes. The Gson field is a lazily injected Koin reference.
 */
package app.launcher;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlinx.coroutines.BuildersKt;
import com.calrizo.filetransfer.ui.activity.ExternalUploadHandler;

import kotlinx.coroutines.Dispatchers;

public abstract class ExternalIntentHandler {
    public static final Object serviceKey = org.koin.java.KoinJavaComponent.inject(Gson.class);

    public static final void handleIntentAction(Activity activity, String intentAction) {
        // Hash codes are compared first and then confirmed with equals, so a different action that
        // shares a hash still reaches the fallback.
        int hashCode = intentAction.hashCode();
        if (hashCode == 103243690) {
            if (intentAction.equals("com.calrizo.action.RE_AUTHENTICATE")) {
                // The scope is created inline and not kept, so the launch is not tied to the
                // activity's lifecycle. The activity is not finished on this path.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchHomeDashboard(activity, null));
                return;
            }
        } else if (hashCode == -1173447682) {
            if (intentAction.equals("android.intent.action.MAIN")) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchHomeDashboard(activity, null));
                return;
            }
        } else if (hashCode == 1048221080) {
            if (intentAction.equals("com.calrizo.action.UPLOAD")) {
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return;
            }
        }
        // Any other action is handed to the upload handler together with the original extras
        Intent intent = new Intent(activity, ExternalUploadHandler.class);
        intent.setAction(intentAction);
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) combined with FLAG_ACTIVITY_SINGLE_TOP
        // (0x20000000).
        intent.addFlags(603979776);
        Intent sourceIntent = activity.getIntent();
        if (sourceIntent != null) {
            Bundle extras = sourceIntent.getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
