/*
 * Builds one shared API definition when the class loads, and lets each client instance run a
 * device query as a remote call against it. queryDevices only assembles the call; execute,
 * inherited from ApiClient, runs it and returns its pending task.
 */
package app.cast;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiDefinition;
import app.api.ApiSettings;
import app.api.ClientKey;
import app.api.NoOptions;
import app.apicall.RemoteCall;
import app.apicall.RemoteCallBuilder;
import app.castcore.CastFeatures;
import app.common.Feature;
import app.tasks.PendingTask;

public final class CastApiClient extends ApiClient {
    public static final ApiDefinition CAST_API;

    static {
        ClientKey clientKey = new ClientKey();
        ApiClientFactory apiClientFactory = new ApiClientFactory(0);
        ApiDefinition apiDefinition = new ApiDefinition("CastApi.API", apiClientFactory, clientKey);
        CAST_API = apiDefinition;
    }

    public CastApiClient(Context context) {
        super(context, CAST_API, NoOptions.INSTANCE, ApiSettings.DEFAULT);
    }

    /**
     * The call requires the device-query feature and has autoResolve turned off. args go unchanged
     * to a DeviceQueryOperation, which the builder keeps as the call's executor.
     */
    public final PendingTask queryDevices(String[] args) {
        RemoteCallBuilder builder = RemoteCall.builder();
        builder.executor = new DeviceQueryOperation(this, args);
        builder.features = new Feature[]{CastFeatures.DEVICE_QUERY_FEATURE};
        builder.autoResolve = false;
        builder.methodKey = 8425;
        return execute(0, builder.build());
    }
}
