package com.calrizo.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.calrizo.Jobs;
import com.calrizo.standin.StandInServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mobile backup's setup, its backup folder and the periodic cleanup, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupSetupTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private static List<String> cachedUrls() throws Exception {
        List<String> urls = new ArrayList<>();
        for (Iterator<String> it = ((OkHttpClient) KoinJavaComponent.get(OkHttpClient.class)).cache().urls(); it.hasNext(); ) {
            urls.add(it.next());
        }
        return urls;
    }

    /** The sign-in schedules the 7-day cleanup (CleanupWorker), which runs and empties the HTTP cache of fetched files. */
    @Test
    public void signInRunsThePeriodicCleanup() throws Exception {
        String fetched = server.baseUrl() + "/AjaxHandler.ashx?Command=GetSupportedFileTypes";
        try (Response response = ((OkHttpClient) KoinJavaComponent.get(OkHttpClient.class)).newCall(new Request.Builder().url(fetched).build()).execute()) {
            response.body().string();
        }
        assertEquals(List.of(fetched), cachedUrls());

        Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD);

        List<WorkInfo> cleanup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CleanupWorker").get();
        assertEquals(1, cleanup.size());
        assertNotNull(Jobs.await(() -> {
            try {
                return cachedUrls().contains(fetched) ? null : Boolean.TRUE;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertFalse(cleanup.get(0).getState().isFinished());
    }
}
