package com.calrizo.communication;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

import okhttp3.Call;

/**
 * Component that provides the functionality to run an API request on a different thread than the UI
 * thread.
 */
public abstract class BaseApiTask extends AsyncTask implements ProgressListener {

    public final CommunicationClient apiClient;
    public final Object lock = new Object();
    public Call call;
    public IOException exception;

    public BaseApiTask(Context context) {
        this.apiClient = CommunicationClient.getInstance(context);
    }

    public BaseApiTask(CommunicationClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Progress updates are ignored, and subclasses cannot override this.
     */
    @Override
    public final void onProgress(long byteCount) {
    }

    public abstract Object executeRequest(Object... params) throws IOException;

    /**
     * Interrupts the background thread first, then cancels the HTTP call, if one is set, while
     * holding lock.
     */
    public final void cancelRequest() {
        super.cancel(true);
        synchronized (lock) {
            if (call != null) {
                call.cancel();
            }
        }
    }

    /**
     * Override this method to implement your logic for success cases.
     *
     * @param response The response object.
     */
    public void onSuccess(Object response) {
    }

    /**
     * Override this method to implement your logic for error cases.
     *
     * @param exception The exception thrown.
     */
    public void onError(Exception exception) {
    }

    @Override
    public final Object doInBackground(Object... params) {
        try {
            // An IOException is stored rather than thrown, so onPostExecute can pass it to onError
            // on the UI thread. Other exceptions are not caught here.
            return executeRequest(params);
        } catch (IOException ex) {
            exception = ex;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // onSuccess can still receive null if executeRequest itself returned null.
        if (exception == null) {
            onSuccess(object);
        } else {
            onError(exception);
        }
    }
}
