package app.di6;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server setting of the network module's OkHttp client. The hosts that the code names are
 * not called: while the system property {@code calrizo.server} is set (e.g.
 * "http://127.0.0.1:8080/", the stand-in server of stubs/), every request goes to that server's
 * scheme, host and port, path and query kept, and the host the code named goes along in the
 * header {@code X-Calrizo-Host}. Unset, requests go out as they are.
 */
public final class ServerOverrideInterceptor implements Interceptor {

    public static final String PROPERTY = "calrizo.server";

    public static final String HOST_HEADER = "X-Calrizo-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(HOST_HEADER, request.url().host())
                .build());
    }
}
