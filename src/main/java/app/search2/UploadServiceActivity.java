/*
 * Activity that binds to CalrizoFileUploadService when created and, if bound, cancels
 * connectionJob and unbinds when destroyed. It shows upload-complete messages as toasts.
 */
package app.search2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import connection.ServiceConnectionAdapter;

import kotlinx.coroutines.Job;
import app.events.ShowUploadCompleteMessage;
import app.share.UploadMessageHost;

/** Activity bound to {@link CalrizoFileUploadService} while it exists. */
public class UploadServiceActivity extends androidx.appcompat.app.AppCompatActivity implements UploadMessageHost {
    public boolean bound;
    public CalrizoFileUploadService service;
    public Job connectionJob;
    public final ServiceConnectionAdapter connection = new ServiceConnectionAdapter(2, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent serviceIntent = new Intent(this, CalrizoFileUploadService.class);
        // BIND_AUTO_CREATE creates the service if needed and keeps it for as long as this binding
        // lasts.
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs only while bound is true, and clearing the flag afterwards keeps a second
        // pass from unbinding twice.
        if (bound) {
            Job job = this.connectionJob;
            if (job != null) {
                job.cancel(null);
            }
            unbindService(connection);
            bound = false;
        }
    }

    /** Shows the upload service's upload-complete message as a toast. */
    @Override
    public void showUploadComplete(ShowUploadCompleteMessage event) {
        // Launching in the activity's lifecycle scope cancels the toast job if the activity is
        // destroyed before the job runs.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowToastJob(this, event, null));
    }
}
