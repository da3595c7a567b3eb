package network;

import E9.e_2;

import Q.H0_2;

import account2.AccountSession;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.TrafficStats;

import com.bumptech.glide.d_2;

import coroutines.core.f_2;
import coroutines.core.j_2;
import coroutines.core.k_2;

import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.branding.BrandedContextResources;

import app.files.ui.ShareHelper;

import v9.u_2;

import w9.M0_2;
import w9.T_2;
import w9.Y_2;
import w9.h;
import w9.l0_2;
import w9.v_2;
import w9.z0_2;

/**
 * Adds an ASP.NET session cookie and a User-Agent header when the account has tokens and the
 * request carries no such cookie.
 */
public final class SessionCookieInterceptor implements Interceptor {
    public static final ParamHolderNetwork companion = new ParamHolderNetwork(null);
    public Object cachedValue;
    public final AccountSession accountEssentials;
    public final String userAgent;

    public SessionCookieInterceptor(AccountSession accountEssentials) {
        String resourceString;
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        this.accountEssentials = accountEssentials;
        BrandedContextResources brandedContextResources = ((ShareHelper) d_2.B(ShareHelper.class).getValue()).resourceProvider;
        Context context = brandedContextResources.context3;
        try {
            // A null versionName becomes empty. A missing package falls back to a string resource.
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (str == null) {
                str = "";
            }
            resourceString = str;
        } catch (PackageManager.NameNotFoundException unused) {
            resourceString = brandedContextResources.getStringResource(2132082895);
        }
        String stringResource = brandedContextResources.getStringResource(2132082783);
        String property = System.getProperty("http.agent");
        // Built from two string resources and the http.agent system property, which is empty when
        // unset.
        this.userAgent = brandedContextResources.getFormattedStringResource(2132083498, stringResource, resourceString, property != null ? property : "");
    }

    public static boolean hasSessionCookie(Request request) {
        // A missing Cookie header counts as no session cookie. Otherwise the header and the
        // "ASP.NET_SessionId=" prefix go to u_2.m.
        String header = request.header("Cookie");
        return header != null && u_2.m(header, String.format("%s=", Arrays.copyOf(new Object[]{"ASP.NET_SessionId"}, 1)), false);
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // Tags this thread's socket traffic for TrafficStats accounting.
            TrafficStats.setThreadStatsTag(1);
            SessionCookieFetcher sessionCookieFetcher = new SessionCookieFetcher(this, chain, null);
            k_2 emptyCoroutineContext = k_2.l;
            Thread currentThread = Thread.currentThread();
            f_2 contextKey = f_2.l;
            Y_2 eventLoop = M0_2.a();
            j_2 newContext = H0_2.j(emptyCoroutineContext, eventLoop, true);
            e_2 coroutineContext = T_2.a;
            if (newContext != coroutineContext && newContext.j(contextKey) == null) {
                newContext = newContext.p(coroutineContext);
            }
            // Runs the session cookie lookup and blocks this thread until it completes
            h blockingCoroutine = new h(newContext, currentThread, eventLoop);
            blockingCoroutine.g0(1, blockingCoroutine, sessionCookieFetcher);
            Y_2 coroutineEventLoop = blockingCoroutine.p;
            if (coroutineEventLoop != null) {
                int i = Y_2.q;
                coroutineEventLoop.F(false);
            }
            waiting:
            {
                try {
                    // Parks this thread until the coroutine leaves its waiting state. An interrupt
                    // cancels the coroutine with an InterruptedException and then rethrows it.
                    while (!Thread.interrupted()) {
                        long parkTime = coroutineEventLoop != null ? coroutineEventLoop.H() : Long.MAX_VALUE;
                        if (!(blockingCoroutine.M() instanceof l0_2)) {
                            break waiting;
                        }
                        LockSupport.parkNanos(blockingCoroutine, parkTime);
                    }
                    InterruptedException interruptedException = new InterruptedException();
                    blockingCoroutine.y(interruptedException);
                    throw interruptedException;
                } finally {
                    // Runs whether the wait ends normally or through an interrupt.
                    if (coroutineEventLoop != null) {
                        int i = Y_2.q;
                        coroutineEventLoop.D(false);
                    }
                }
            }
            Object state = z0_2.a(blockingCoroutine.M());
            v_2 failure = state instanceof v_2 ? (v_2) state : null;
            // A failed lookup rethrows its stored exception, so the request is never sent.
            if (failure != null) {
                throw failure.a;
            }
            String sessionCookie = (String) state;
            // An existing session cookie is never duplicated. Without tokens or a cookie the
            // request goes on unchanged, with no User-Agent added.
            if (this.accountEssentials.tokens != null && sessionCookie != null && !hasSessionCookie(chain.request())) {
                Request.Builder newBuilder = chain.request().newBuilder();
                newBuilder.addHeader("User-Agent", this.userAgent);
                companion.getClass();
                newBuilder.addHeader("Cookie", String.format("%s=%s", Arrays.copyOf(new Object[]{"ASP.NET_SessionId", sessionCookie}, 2)));
                return chain.proceed(newBuilder.build());
            }
            return chain.proceed(chain.request());
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged. The throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no checked exception has to be declared at the call sites.
        throw (T) thrown;
    }
}
