/*
 * Adapts one target object to many unrelated callback, function and writer interfaces. Every
 * method casts target to the type it needs, and kind chooses a branch where one method serves two
 * target types, so a wrong pairing fails with a ClassCastException at the first call. Most methods
 * write tagged field values to one of two output types, and the two single-argument constructors
 * store this handler back into the output so nested messages written by a schema come back through
 * it. Others start analytics sessions, route log messages, forward task results, apply view
 * insets, copy text into view models and react to cast session events.
 */
package app.bridge;

import Q.G0_2;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import bindings.TextFieldBinding;
import bindings.TextFieldBindingImpl;
import bindings.TextInputBinding;
import bindings.TextInputBindingImpl;

import app.measurement.M1_2;
import app.measurement.U0_2;
import app.measurement.y0_2;
import app.measurement.y1_2;

import com.google.android.gms.internal.cast.A2_2;
import com.google.android.gms.internal.cast.Q2_2;
import com.google.android.gms.internal.cast.f3_2;
import com.google.android.gms.internal.cast.q3_2;
import com.google.android.gms.internal.cast.s2_2;
import com.google.android.gms.internal.cast.z2_2;
import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.common.base.Function;
import com.calrizo.communication.RequestHandle;
import com.calrizo.communication.RequestResult;
import com.calrizo.communication.ResponseConverter;
import com.calrizo.communication.ResponseReader;
import com.calrizo.exceptions.ResponseException;
import com.calrizo.exceptions.SessionException;
import com.calrizo.media.FullPlayerActivity;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import parsers.ResponseParser;

import viewmodels.TextFieldViewModel;
import viewmodels.TextInputViewModel;

/**
 * Shared callback and adapter implementation; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public final class DelegatingHandler implements Function, R.B_2, a8.a_2, L.d_2, n4_2, M1_2, com.bumptech.glide.b_2,
        com.bumptech.glide.load.data.g_2, com.bumptech.glide.manager.p_2, z2.l_2, B2.a_2, f3.f_2, f3.e_2, f3.c_2, Q.A_2,
        f3.b_2, i4.s_2, androidx.databinding.g_2 {
    /**
     * Branch selector read by transformEntry, N, S, g, t, toString and u. The dedicated
     * constructors fix it at 17, 18 or 21, and other values come from the two-argument
     * constructor.
     */
    public final int kind;
    /**
     * Object that every method casts to its own expected type; it is final and never reassigned
     * after construction.
     */
    public final Object target;

    /**
     * Pairs an arbitrary kind with its target; the caller must make them match, because nothing
     * here checks the combination.
     */
    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void A() {
        ((androidx.fragment.app.x_2) target).o.L();
    }

    /**
     * The whole body runs while holding the controller's monitor, so other code synchronizing on
     * the same controller waits until the task has been submitted and i4.E_2.a has returned or
     * thrown.
     */
    public void B(p4.g_2 settingsProvider, Thread thread, Throwable throwable) {
        i4.l_2 controller = (i4.l_2) target;
        synchronized (controller) {
            f4.e_2.b.b("Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName(), null);
            // Wall-clock time is captured before submission, so the task receives the moment the
            // exception was handled, not the moment it runs.
            long currentTimeMillis = System.currentTimeMillis();
            f3.h task = controller.d.b(new i4.i_2(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // A TimeoutException from here is reported as a settings fetch timeout, and every
                // other exception is logged with its cause, so neither escapes to the thread that
                // crashed.
                i4.E_2.a(task);
            } catch (TimeoutException e) {
                f4.e_2.b.c("Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                f4.e_2.b.c("Error handling uncaught exception", e);
            }
        }
    }

    /**
     * With kind 1 the key is ignored and the wrapped Function maps the value alone. Any other kind
     * requires the value to be a Collection and passes the key along with it.
     */
    public Object transformEntry(Object key, Object value) {
        switch (kind) {
            case 1:
                return ((Function) target).apply(value);
            default:
                {
                    Collection collection = (Collection) value;
                    return ((CollectionTransformer) target).transform(key, collection);
                }
        }
    }

    // Zigzag-encoded signed 32-bit value.
    public void E(int fieldNumber, int value) {
        V1_2 output = (V1_2) target;
        // Shifting the field number left by three leaves the low three bits zero as the type code;
        // field 5 gives tag 40.
        output.l(fieldNumber << 3);
        // For value -1, (-1 >> 31) is -1 and value + value is -2, giving -1 ^ -2 = 1; value 1
        // gives 0 ^ 2 = 2, so small magnitudes of either sign stay small numbers.
        output.l((value >> 31) ^ (value + value));
    }

    /**
     * Same zigzag mapping widened to 64 bits: the arithmetic shift by 63 yields all ones for
     * negatives, so -3 becomes -1 ^ -6 = 5 before it is passed to k with the field number.
     */
    public void F(int fieldNumber, long value) {
        ((A2_2) target).k(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * 64-bit zigzag for the other output type; most writer methods here come in pairs, one for
     * A2_2 and one for V1_2.
     */
    public void G(int fieldNumber, long value) {
        ((V1_2) target).m(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * Writes the tag and then the value as given; unlike n0 there is no zigzag mapping of the
     * sign.
     */
    public void H(int fieldNumber, int value) {
        A2_2 output = (A2_2) target;
        output.j(fieldNumber << 3);
        output.j(value);
    }

    /**
     * V1_2 counterpart of H, also writing the value without zigzag mapping.
     */
    public void I(int fieldNumber, int value) {
        V1_2 output = (V1_2) target;
        output.l(fieldNumber << 3);
        output.l(value);
    }

    public void J(int fieldNumber, long value) {
        ((A2_2) target).k(fieldNumber, value);
    }

    public void K(int fieldNumber, long value) {
        ((V1_2) target).m(fieldNumber, value);
    }

    public void L() {
        y1_2 tracker = (y1_2) target;
        tracker.k();
        c3.s0_2 service = (c3.s0_2) tracker.b;
        c3.c0_2 storage = service.h;
        // The getClass call on service.n throws NullPointerException right away if that component
        // is missing, before any time is read.
        c3.s0_2.i(storage);
        service.n.getClass();
        if (storage.r(System.currentTimeMillis())) {
            c3.c0_2 sessionStorage = service.h;
            c3.s0_2.i(sessionStorage);
            // Raised before the foreground check. O reads this same l flag through l.b(), and P
            // resets it with l.a(false).
            sessionStorage.l.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other
            // importance leaves the session unstarted here.
            if (info.importance == 100) {
                app.measurement.P_2 logger = service.i;
                c3.s0_2.k(logger);
                logger.o.a("Detected application was in foreground");
                service.n.getClass();
                P(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * level is 1-based: 1 goes to channel n, 2 to h, i or g, 4 to o, 5 to k, l or j, and 3 or any
     * other level to m. Where the flags split a level, monitored is tested first, so with both
     * flags true the monitored channel wins; for example level 5 with monitored false and
     * unmonitored true selects j.
     */
    public void M(int level, String message, List args, boolean monitored, boolean unmonitored) {
        int index = level - 1;
        y0_2 component = (c3.m0_2) target;
        app.measurement.N_2 channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                        c3.s0_2.k(logger);
                        channel = logger.m;
                    } else if (monitored) {
                        app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                        c3.s0_2.k(logger);
                        channel = logger.k;
                    } else if (!unmonitored) {
                        app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                        c3.s0_2.k(logger);
                        channel = logger.l;
                    } else {
                        app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                        c3.s0_2.k(logger);
                        channel = logger.j;
                    }
                } else {
                    app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                    c3.s0_2.k(logger);
                    channel = logger.o;
                }
            } else if (monitored) {
                app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                c3.s0_2.k(logger);
                channel = logger.h;
            } else if (!unmonitored) {
                app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                c3.s0_2.k(logger);
                channel = logger.i;
            } else {
                app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
                c3.s0_2.k(logger);
                channel = logger.g;
            }
        } else {
            app.measurement.P_2 logger = ((c3.s0_2) component.b).i;
            c3.s0_2.k(logger);
            channel = logger.n;
        }
        // Only one to three arguments are forwarded. An empty list, or one with four or more
        // entries, logs the message alone and drops the arguments. Argument order differs per
        // overload: b and c take the message last, d takes it first.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.a(message);
                    return;
                }
                channel.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.c(args.get(0), args.get(1), message);
            return;
        }
        channel.b(args.get(0), message);
    }

    /**
     * Kind 17 is the value the A2_2 constructor sets. Every other kind, including 18 from the V1_2
     * constructor, writes to V1_2. The boolean becomes a single byte, 1 for true and 0 for false,
     * after a type-0 tag.
     */
    public void N(int fieldNumber, boolean value) {
        switch (kind) {
            case 17:
                {
                    A2_2 output = (A2_2) target;
                    output.j(fieldNumber << 3);
                    output.a(value ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                {
                    V1_2 output = (V1_2) target;
                    output.l(fieldNumber << 3);
                    output.c(value ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    /**
     * Takes an explicit time. Unlike L it does not check foreground state, and it stores
     * timeMillis in storage.o whether or not a session is due.
     */
    public void O(long timeMillis, boolean fromBackground) {
        y1_2 tracker = (y1_2) target;
        tracker.k();
        tracker.o();
        c3.s0_2 service = (c3.s0_2) tracker.b;
        c3.c0_2 storage = service.h;
        c3.s0_2.i(storage);
        // When r reports a session is due, the pending flag is raised. If the D_2.o0 setting is on
        // for a null key, service.o().q() also runs, and both happen before the flag is tested
        // below.
        if (storage.r(timeMillis)) {
            c3.c0_2 sessionStorage = service.h;
            c3.s0_2.i(sessionStorage);
            sessionStorage.l.a(true);
            X3_2.b();
            if (service.g.t(null, app.measurement.D_2.o0)) {
                service.o().q();
            }
        }
        c3.c0_2 activityStorage = service.h;
        c3.s0_2.i(activityStorage);
        activityStorage.o.b(timeMillis);
        c3.c0_2 pendingStorage = service.h;
        c3.s0_2.i(pendingStorage);
        // Starts the session only while the pending flag reads as set, which also covers a flag
        // raised earlier by L.
        if (pendingStorage.l.b()) {
            P(timeMillis, fromBackground);
        }
    }

    /**
     * Does nothing when service.f() is false. Otherwise it logs the elapsed-realtime clock, then
     * sets "_sid" and logs "_s" with the same id, so the property and the event carry the same
     * number.
     */
    public void P(long timeMillis, boolean fromBackground) {
        y1_2 tracker = (y1_2) target;
        tracker.k();
        c3.s0_2 service = (c3.s0_2) tracker.b;
        if (!service.f()) {
            return;
        }
        c3.c0_2 storage = service.h;
        c3.s0_2.i(storage);
        storage.o.b(timeMillis);
        service.n.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        app.measurement.P_2 logger = service.i;
        c3.s0_2.k(logger);
        Long elapsed = elapsedRealtime;
        logger.o.b(elapsed, "Session started, time");
        // The id is timeMillis in whole seconds, truncated: 1700000123456 ms gives 1700000123.
        long sessionId = timeMillis / 1000L;
        Long boxedSessionId = sessionId;
        U0_2 frontend = service.p;
        c3.s0_2.j(frontend);
        frontend.A(timeMillis, boxedSessionId, "auto", "_sid");
        c3.c0_2 sessionStorage = service.h;
        c3.s0_2.i(sessionStorage);
        // Clears the flag that L and O raise, so O's later l.b() check does not repeat the start
        // unless the flag is raised again.
        sessionStorage.l.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when the D_2.Y setting is on and the caller marked the start as
        // coming from the background; L always passes false.
        if (service.g.t(null, app.measurement.D_2.Y) && fromBackground) {
            bundle.putLong("_aib", 1L);
        }
        U0_2 eventFrontend = service.p;
        c3.s0_2.j(eventFrontend);
        eventFrontend.s("auto", "_s", bundle, timeMillis);
        ((t3_2) s3_2.m.l.a()).getClass();
        // A "_ssr" event carrying the stored value as "_ffr" follows only when D_2.b0 is on and
        // storage.t holds a non-empty string. TextUtils.isEmpty treats null as empty too.
        if (service.g.t(null, app.measurement.D_2.b0)) {
            c3.c0_2 referrerStorage = service.h;
            c3.s0_2.i(referrerStorage);
            String referrer = referrerStorage.t.a();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                U0_2 referrerFrontend = service.p;
                c3.s0_2.j(referrerFrontend);
                referrerFrontend.s("auto", "_ssr", referrerBundle, timeMillis);
            }
        }
    }

    public void Q(int fieldNumber, z2_2 value) {
        ((A2_2) target).c(fieldNumber, value);
    }

    public void R(int fieldNumber, U1_2 value) {
        ((V1_2) target).e(fieldNumber, value);
    }

    /**
     * Kind 17 writes to A2_2 and any other kind to V1_2. Raw bits keep NaN payloads intact, rather
     * than collapsing them to one canonical NaN as doubleToLongBits would.
     */
    public void S(int fieldNumber, double value) {
        switch (kind) {
            case 17:
                ((A2_2) target).f(fieldNumber, Double.doubleToRawLongBits(value));
                return;
            default:
                ((V1_2) target).h(fieldNumber, Double.doubleToRawLongBits(value));
                return;
        }
    }

    /**
     * Non-negative values go through j as they are, and negative ones take the separate l call, so
     * the sign decides which writer method encodes the value.
     */
    public void T(int fieldNumber, int value) {
        A2_2 output = (A2_2) target;
        output.j(fieldNumber << 3);
        if (value >= 0) {
            output.j(value);
        } else {
            output.l(value);
        }
    }

    /**
     * V1_2 version of T: non-negative values go through l and negative ones through n.
     */
    public void U(int fieldNumber, int value) {
        V1_2 output = (V1_2) target;
        output.l(fieldNumber << 3);
        if (value >= 0) {
            output.l(value);
        } else {
            output.n(value);
        }
    }

    public void V(int fieldNumber, int value) {
        ((A2_2) target).d(fieldNumber, value);
    }

    public void W(int fieldNumber, int value) {
        ((V1_2) target).f(fieldNumber, value);
    }

    public void X(int fieldNumber, long value) {
        ((A2_2) target).f(fieldNumber, value);
    }

    public void Y(int fieldNumber, long value) {
        ((V1_2) target).h(fieldNumber, value);
    }

    /**
     * Float bits go through the same d used by V for fixed-width ints, so both share one encoding;
     * raw bits preserve NaN payloads.
     */
    public void Z(int fieldNumber, float value) {
        ((A2_2) target).d(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * A null target is replaced with a freshly constructed K1.g_2 on every call, so two calls with
     * a null target return two different objects.
     */
    @Override
    public K1.g_2 a() {
        K1.g_2 options = (K1.g_2) target;
        return options == null ? new K1.g_2() : options;
    }

    public void a0(int fieldNumber, float value) {
        ((V1_2) target).f(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The two getClass calls throw NullPointerException for a null transformer or entry here,
     * instead of later inside TransformedEntry. The target must itself be a DelegatingHandler, or
     * the cast fails.
     */
    @Override
    public Object apply(Object o) {
        Map.Entry entry = (Map.Entry) o;
        DelegatingHandler transformer = (DelegatingHandler) target;
        transformer.getClass();
        entry.getClass();
        return new TransformedEntry(entry, transformer);
    }

    @Override
    public void b() {}

    /**
     * Brackets the nested message between a type-3 start marker and a type-4 end marker for the
     * same field, so no size is written ahead of the body. schema.d writes into output.a, which
     * the A2_2 constructor set to this handler, so nested fields are encoded by these same
     * methods.
     */
    public void b0(int fieldNumber, Object value, q3_2 schema) {
        f3_2 message = (f3_2) value;
        A2_2 output = (A2_2) target;
        output.i(fieldNumber, 3);
        schema.d(message, output.a);
        output.i(fieldNumber, 4);
    }

    /**
     * The result is stored before onLoadResult runs, so that callback can read
     * activity.loadResult.
     */
    @Override
    public void c(v8.d_2 result) {
        FullPlayerActivity activity = (FullPlayerActivity) target;
        activity.loadResult = result;
        activity.onLoadResult();
    }

    /**
     * Same sign split as T: non-negative values go through j and negative ones through l.
     */
    public void c0(int fieldNumber, int value) {
        A2_2 output = (A2_2) target;
        output.j(fieldNumber << 3);
        if (value >= 0) {
            output.j(value);
        } else {
            output.l(value);
        }
    }

    /**
     * Closes the view only when DrawerLayout.m accepts it and its lock mode is not 2,
     * DrawerLayout's locked-open mode. Returns true only when it closed something.
     */
    @Override
    public boolean d(View view) {
        DrawerLayout drawer = (DrawerLayout) target;
        drawer.getClass();
        if (DrawerLayout.m(view) && drawer.h(view) != 2) {
            drawer.b(view);
            return true;
        }
        return false;
    }

    /**
     * V1_2 twin of b0: a start marker with type 3, the body through schema.e into output.a, then
     * an end marker with type 4.
     */
    public void d0(int fieldNumber, Object value, M2_2 schema) {
        D2_2 message = (D2_2) value;
        V1_2 output = (V1_2) target;
        output.k(fieldNumber, 3);
        schema.e(message, output.a);
        output.k(fieldNumber, 4);
    }

    @Override
    public void e(z2.j_2 session, boolean suspended) {
    }

    /**
     * Same as U: non-negative values go through l and negative ones through n.
     */
    public void e0(int fieldNumber, int value) {
        V1_2 output = (V1_2) target;
        output.l(fieldNumber << 3);
        if (value >= 0) {
            output.l(value);
        } else {
            output.n(value);
        }
    }

    /**
     * Only an empty or null origin is accepted; anything else throws IllegalStateException before
     * any event is logged. The bundle is logged as "_err", stamped with the current wall-clock
     * time.
     */
    @Override
    public void f(Bundle bundle, String origin) {
        boolean empty = TextUtils.isEmpty(origin);
        U0_2 frontend = (U0_2) target;
        if (!empty) {
            frontend.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((c3.s0_2) frontend.b).n.getClass();
        frontend.q("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    public void f0(int fieldNumber, long value) {
        ((A2_2) target).k(fieldNumber, value);
    }

    /**
     * Kind 25 runs the wrapped Callable and returns its result, letting its exception propagate.
     * Any other kind forwards the finished task to source.n and returns null.
     */
    @Override
    public Object g(f3.h task) throws Exception {
        switch (kind) {
            case 25:
                return ((Callable) target).call();
            default:
                {
                    // Success sends task.h() to b and failure sends task.g() to a, so exactly one
                    // of the two is called per task.
                    boolean successful = task.k();
                    f3.p_2 source = (f3.p_2) target;
                    if (successful) {
                        ((f3.i_2) source.n).b(task.h());
                    } else {
                        ((f3.i_2) source.n).a(task.g());
                    }
                    return null;
                }
        }
    }

    public void g0(int fieldNumber, long value) {
        ((V1_2) target).m(fieldNumber, value);
    }

    /**
     * The exception is handed straight to the activity; loadResult is left untouched.
     */
    @Override
    public void h(Exception e) {
        ((FullPlayerActivity) target).onLoadError(e);
    }

    /**
     * Length-delimited form: a type-2 tag, then the size reported by message.a(schema), then the
     * body. The size must match what schema.d actually writes.
     */
    public void h0(int fieldNumber, Object value, q3_2 schema) {
        f3_2 message = (f3_2) value;
        A2_2 output = (A2_2) target;
        output.j(fieldNumber << 3 | 2);
        output.j(((s2_2) message).a(schema));
        schema.d(message, output.a);
    }

    /**
     * State is restored only when controller.a.z is set and the transfer type e is 2. A missing
     * session state, client or resume state each skips the restore, the first two with a log line.
     * In every case controller.c() runs at the end.
     */
    @Override
    public void i(z2.j_2 session, String sessionId) {
        E2.b_2 log = com.google.android.gms.internal.cast.B_2.i;
        Object[] args = new Object[1];
        com.google.android.gms.internal.cast.B_2 controller = (com.google.android.gms.internal.cast.B_2) target;
        args[0] = controller.e;
        log.b("onSessionStarted with transferType = %d", args);
        if (controller.a.z && controller.e == 2) {
            if (controller.h == null) {
                log.b("skip restoring session state due to null SessionState");
            } else {
                A2.n_2 client = controller.a();
                if (client == null) {
                    log.b("skip restoring session state due to null RemoteMediaClient");
                } else {
                    log.b("resume SessionState to current session");
                    y2.G_2 sessionState = controller.h;
                    if (sessionState != null) {
                        y2.q_2 resumeState = sessionState.l;
                        if (resumeState != null) {
                            Object[] resumeArgs = new Object[0];
                            A2.n_2.l.b("resume SessionState", resumeArgs);
                            // K2.L_2.d is passed a main-thread message before the client is used.
                            // When client.I() is false, A2.n_2.A() is called instead of queueing
                            // the resume.
                            K2.L_2.d("Must be called from the main thread.");
                            if (!client.I()) {
                                A2.n_2.A();
                            } else {
                                A2.n_2.J(new A2.s_2(client, resumeState, 2));
                            }
                        }
                    }
                }
            }
        }
        controller.c();
    }

    public void i0(int fieldNumber, int value) {
        ((A2_2) target).d(fieldNumber, value);
    }

    @Override
    public void j(z2.j_2 session, int error) {
    }

    /**
     * A cached size of -1 means it has not been computed yet. schema.d(base) then computes it and
     * base.d stores it, so later writes of the same message reuse it. For a size of 12 the field
     * is written as the type-2 tag, then 12, then the body.
     */
    public void j0(int fieldNumber, Object value, M2_2 schema) {
        D2_2 message = (D2_2) value;
        V1_2 output = (V1_2) target;
        output.l(fieldNumber << 3 | 2);
        N1_2 base = (N1_2) message;
        int size = base.a();
        if (size == -1) {
            size = schema.d(base);
            base.d(size);
        }
        output.l(size);
        schema.e(message, output.a);
    }

    /**
     * k, n and x all count down the same latch. With the count of 1 set by the no-argument
     * constructor, the first call releases any waiters and later calls have no effect.
     */
    @Override
    public void k() {
        ((CountDownLatch) target).countDown();
    }

    public void k0(int fieldNumber, int value) {
        ((V1_2) target).f(fieldNumber, value);
    }

    @Override
    public void l() {
        ((androidx.fragment.app.p0_2) target).a();
    }

    public void l0(int fieldNumber, long value) {
        ((A2_2) target).f(fieldNumber, value);
    }

    @Override
    public void m(z2.j_2 session) {
    }

    public void m0(int fieldNumber, long value) {
        ((V1_2) target).h(fieldNumber, value);
    }

    @Override
    public void n(Object result) {
        ((CountDownLatch) target).countDown();
    }

    // Zigzag-encoded signed 32-bit value.
    public void n0(int fieldNumber, int value) {
        A2_2 output = (A2_2) target;
        output.j(fieldNumber << 3);
        output.j((value >> 31) ^ (value + value));
    }

    @Override
    public void o(z2.j_2 session, int error) {
    }

    @Override
    public void p(z2.j_2 session, String sessionId) {
    }

    /**
     * Listeners are notified only when the transfer type is non-zero and a session state exists.
     * Iteration runs over a copy of controller.b, so a listener may add or remove listeners
     * without a ConcurrentModificationException.
     */
    @Override
    public void q(z2.j_2 session, int error) {
        E2.b_2 log = com.google.android.gms.internal.cast.B_2.i;
        log.b("onSessionEnded with error = %d", error);
        com.google.android.gms.internal.cast.B_2 controller = (com.google.android.gms.internal.cast.B_2) target;
        int transferType = controller.e;
        if (transferType == 0) {
            log.b("No need to notify transferred if the transfer type is unknown");
        } else if (controller.h == null) {
            log.b("No need to notify with null sessionState");
        } else {
            log.b("notify transferred with type = %d, sessionState = %s", transferType, controller.h);
            for (Iterator iterator = new HashSet<>(controller.b).iterator(); iterator.hasNext();) {
                z2.m_2 listener = (z2.m_2) iterator.next();
                listener.b(controller.e);
            }
        }
        // With transfer type 2 the controller is left as it is; every other type, including 0,
        // ends with controller.c().
        if (controller.e == 2) {
            return;
        }
        controller.c();
    }

    /**
     * Returns the target object itself, whatever its type.
     */
    @Override
    public Object r() {
        return target;
    }

    @Override
    public void s(z2.j_2 session) {
    }

    /**
     * Insets are kept only when Q.O_2.b(layout) is true; otherwise the stored value becomes null.
     * A relayout is requested only when P.c_2.a reports the new value differs from the stored one.
     * Kind 23 handles AppBarLayout and returns the insets unchanged. Any other kind handles
     * CollapsingToolbarLayout and returns insets.a.c() instead.
     */
    @Override
    public G0_2 t(View view, G0_2 insets) {
        G0_2 appliedInsets = null;
        Object owner = this.target;
        switch (kind) {
            case 23:
                {
                    AppBarLayout layout = (AppBarLayout) owner;
                    layout.getClass();
                    WeakHashMap viewMap = Q.h0_2.a;
                    if (Q.O_2.b(layout)) {
                        appliedInsets = insets;
                    }
                    if (!P.c_2.a(layout.r, appliedInsets)) {
                        layout.r = appliedInsets;
                        // The bar keeps drawing only when C is set and the top inset is positive;
                        // otherwise setWillNotDraw(true) lets the framework skip its onDraw.
                        layout.setWillNotDraw(!(layout.C != null && layout.getTopInset() > 0));
                        layout.requestLayout();
                    }
                    return insets;
                }
            default:
                {
                    CollapsingToolbarLayout layout = (CollapsingToolbarLayout) owner;
                    layout.getClass();
                    WeakHashMap viewMap = Q.h0_2.a;
                    if (Q.O_2.b(layout)) {
                        appliedInsets = insets;
                    }
                    if (!P.c_2.a(layout.J, appliedInsets)) {
                        layout.J = appliedInsets;
                        layout.requestLayout();
                    }
                    return insets.a.c();
                }
        }
    }

    /**
     * Kind 14 appends the wrapped manager fragment; any other kind falls back to Object's identity
     * string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.m_2) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Copies the current text of input into viewModel.text; a missing view model or text field
     * drops the update silently. Kind 28 handles TextInputBindingImpl and any other kind
     * TextFieldBindingImpl.
     */
    @Override
    public void u() {
        switch (kind) {
            case 28:
                {
                    TextInputBinding binding = (TextInputBindingImpl) target;
                    String text = ((TextView) binding.input).getText().toString();
                    TextInputViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.U_2 liveText = viewModel.text;
                        if (liveText != null) {
                            liveText.j(text);
                        }
                    }
                    return;
                }
            default:
                {
                    TextFieldBinding binding = (TextFieldBindingImpl) target;
                    String text = ((TextView) binding.input).getText().toString();
                    TextFieldViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.U_2 liveText = viewModel.text;
                        if (liveText != null) {
                            liveText.j(text);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void v(z2.j_2 session, int reason) {
    }

    /**
     * A null bitmap is ignored entirely, so the placeholder stays as it was.
     */
    @Override
    public void w(Bitmap bitmap) {
        if (bitmap != null) {
            com.google.android.gms.internal.cast.G_2 imageHolder = (com.google.android.gms.internal.cast.G_2) target;
            View placeholder = imageHolder.e;
            if (placeholder != null) {
                // 4 is View.INVISIBLE, which hides the placeholder but keeps its space, and 0
                // below is View.VISIBLE. The listener is told only after the bitmap has been set.
                placeholder.setVisibility(4);
            }
            imageHolder.b.setVisibility(0);
            imageHolder.b.setImageBitmap(bitmap);
            com.google.android.gms.internal.cast.F_2 listener = imageHolder.g;
            if (listener != null) {
                listener.a();
            }
        }
    }

    @Override
    public void x(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Registers this handler as output.a, which b0 and h0 pass to schema.d, so nested messages
     * write through the same A2_2 methods. Kind 17 steers N and S to their A2_2 branch.
     */
    public DelegatingHandler(A2_2 output) {
        kind = 17;
        Charset charset = Q2_2.a;
        this.target = output;
        output.a = this;
    }

    /**
     * V1_2 counterpart: output.a becomes this handler for d0 and j0, and kind 18 sends N and S
     * down their default V1_2 branch.
     */
    public DelegatingHandler(V1_2 output) {
        kind = 18;
        Charset charset = n2_2.a;
        this.target = output;
        output.a = this;
    }

    /**
     * A count of one means a single call to k, n or x releases the latch.
     */
    public DelegatingHandler() {
        kind = 21;
        target = new CountDownLatch(1);
    }

}
