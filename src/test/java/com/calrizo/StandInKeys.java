package com.calrizo;

import com.calrizo.standin.StandInServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener: makes the stand-in server's keys, and the trust store that trusts them,
 * before any test. Robolectric creates the application before a test starts its server, and the
 * application's start-up work already builds the OkHttp clients, which read the trust store then.
 */
public class StandInKeys extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        StandInServer.keyStore();
    }
}
