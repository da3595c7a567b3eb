/*
 * Adds an ASP.NET_SessionId cookie and a User-Agent header to outgoing OkHttp requests for one
 * account session. The constructor builds the user agent string once from resources, the app's
 * version name and the http.agent system property. intercept blocks each request until the session
 * cookie is read. It rewrites the request only when the session has tokens, the cookie is
 * non-null, and the Cookie header does not already start with the session cookie name.
 */
package network;

import account2.AccountSession;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.TrafficStats;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.branding.BrandedContextResources;

import app.files.ui.ShareHelper;


public final class SessionCookieInterceptor implements Interceptor {
    public static final ParamHolderNetwork companion = new ParamHolderNetwork(null);
    public Object cachedValue;
    public final AccountSession accountEssentials;
    public final String userAgent;

    public SessionCookieInterceptor(AccountSession accountEssentials) {
        String resourceString;
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        this.accountEssentials = accountEssentials;
        // Resolves ShareHelper through Koin, so Koin must be started before this interceptor is
        // built.
        BrandedContextResources brandedContextResources = ((ShareHelper) org.koin.java.KoinJavaComponent.inject(ShareHelper.class).getValue()).resourceProvider;
        Context context = brandedContextResources.resourceContext;
        try {
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (str == null) {
                str = "";
            }
            resourceString = str;
        } catch (PackageManager.NameNotFoundException unused) {
            // Falls back to a string resource when the package cannot be found.
            resourceString = brandedContextResources.getStringResource(2132082895);
        }
        String stringResource = brandedContextResources.getStringResource(2132082783);
        String property = System.getProperty("http.agent");
        // http.agent may be unset, in which case an empty string goes into the format.
        this.userAgent = brandedContextResources.getFormattedStringResource(2132083498, stringResource, resourceString, property != null ? property : "");
    }

    public static boolean hasSessionCookie(Request request) {
        String header = request.header("Cookie");
        // A case-sensitive prefix check: "ASP.NET_SessionId=abc; a=1" matches, but "a=1;
        // ASP.NET_SessionId=abc" does not.
        return header != null && kotlin.text.StringsKt.startsWith(header, String.format("%s=", Arrays.copyOf(new Object[]{"ASP.NET_SessionId"}, 1)), false);
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // Sets the TrafficStats tag for network traffic from this thread.
            TrafficStats.setThreadStatsTag(1);
            // Reads the session cookie of the account, blocking this thread until it is read
            String sessionCookie = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> this.accountEssentials.refreshSessionToken((kotlin.coroutines.Continuation) continuation));
            if (this.accountEssentials.tokens != null && sessionCookie != null && !hasSessionCookie(chain.request())) {
                Request.Builder newBuilder = chain.request().newBuilder();
                // The User-Agent header is added only on this path; requests passed through
                // unchanged keep whatever headers they had.
                newBuilder.addHeader("User-Agent", this.userAgent);
                companion.getClass();
                newBuilder.addHeader("Cookie", String.format("%s=%s", Arrays.copyOf(new Object[]{"ASP.NET_SessionId", sessionCookie}, 2)));
                return chain.proceed(newBuilder.build());
            }
            return chain.proceed(chain.request());
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged to OkHttp, including a checked IOException from
            // proceed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
