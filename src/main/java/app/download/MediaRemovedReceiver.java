/*
 * Starts this app's upload abort service when storage media is removed, badly removed or ejected.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.files.ui.UploadIntents;

public final class MediaRemovedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i(MediaRemovedReceiver.class.getSimpleName(), "Media removed event received..." + (intent != null ? intent.getAction() : null));
        if (context != null && intent != null) {
            String action = intent.getAction();
            // Only these three media actions, compared exactly, trigger the abort. A null action
            // or any other action is just logged.
            if (action != null && (action.contentEquals("android.intent.action.MEDIA_BAD_REMOVAL") || action.contentEquals("android.intent.action.MEDIA_REMOVED") || action.contentEquals("android.intent.action.MEDIA_EJECT"))) {
                Object uploadIntents = UploadIntents.contextService;
                Intent abortIntent = new Intent("com.calrizo.filetransfer.service.FILE_UPLOAD_MEDIA_REMOVED_ABORT_SERVICE");
                // Setting the package keeps the intent inside this app.
                abortIntent.setPackage(context.getPackageName());
                // From API 26 the service must be started as a foreground service, and it then has
                // to call startForeground shortly afterwards; older versions start it as a plain
                // service.
                if (Build.VERSION.SDK_INT >= 26) {
                    androidx.core.content.ContextCompat.startForegroundService(context, abortIntent);
                } else {
                    context.startService(abortIntent);
                }
            }
        }
    }
}
