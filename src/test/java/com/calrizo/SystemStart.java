package com.calrizo;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The system's part of the app's start, as Android does it: the content providers that the manifest
 * declares (androidx.startup's, which sets up WorkManager, among them) are created before the
 * application's onCreate. Robolectric leaves that out unless its environment asks for it; it finds
 * this environment through META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
public class SystemStart extends AndroidSandbox.TestEnvironmentSpec {

    public SystemStart() {
        super(Environment.class);
    }

    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
