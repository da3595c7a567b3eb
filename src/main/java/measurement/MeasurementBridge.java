/*
 * Implements V0_2 by turning every call into a task object and handing it to connection.b; the
 * task carries the shared q0_2 connection plus the call's arguments. Methods that return a value
 * also put a fresh O_2 receiver into the task, read a bundle back with receiver.h and a numeric
 * argument, and convert it to the expected type with O_2.i. Where the converted value is null,
 * some methods substitute a fallback, while the String methods return the null unchanged. The void
 * methods hand off their task and return at once.
 */
package measurement;

import android.os.BaseBundle;
import android.os.Bundle;

import app.measurement.V0_2;

import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements V0_2 {
    public final q0_2 connection;

    public MeasurementBridge(q0_2 connection) {
        this.connection = connection;
    }

    @Override
    public final String a() {
        // Each call gets its own receiver, so calls share nothing but the connection; the i0_2
        // tasks differ only in their last integer, here 1, while p, c, m and f use 0, 2, 3 and 4.
        O_2 receiver = new O_2();
        this.connection.b(new i0_2(this.connection, receiver, 1));
        return (String)O_2.i(receiver.h(50L), String.class);
    }

    @Override
    public final long c() {
        O_2 receiver = new O_2();
        this.connection.b(new i0_2(this.connection, receiver, 2));
        Long result = (Long)O_2.i(receiver.h(500L), Long.class);
        // With no value, a fallback is built locally: the connection's counter d is
        // pre-incremented and written back, then added to a random long from a generator seeded
        // with nanoTime XOR currentTimeMillis. If d was 4, it becomes 5 and the result is 5 plus
        // the random value; the sum wraps on long overflow.
        if (result == null) {
            Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
            long counter = (long)(++this.connection.d);
            long randomValue = random.nextLong();
            return counter + randomValue;
        } else {
            return result;
        }
    }

    @Override
    public final String f() {
        O_2 receiver = new O_2();
        this.connection.b(new i0_2(this.connection, receiver, 4));
        return (String)O_2.i(receiver.h(500L), String.class);
    }

    @Override
    public final void g(String first) {
        this.connection.b(new h0_2(this.connection, first, 0));
    }

    @Override
    public final void h(String first, String second, Bundle bundle) {
        this.connection.b(new f0_2(this.connection, first, second, bundle, 0));
    }

    @Override
    public final List i(String first, String second) {
        O_2 receiver = new O_2();
        this.connection.b(new f0_2(this.connection, first, second, receiver, 1));
        List list = (List)O_2.i(receiver.h(5000L), List.class);
        // A null list becomes Collections.emptyList(), which cannot be modified.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final Map j(String first, String second, boolean flag) {
        O_2 receiver = new O_2();
        this.connection.b(new j0_2(this.connection, first, second, flag, receiver));
        BaseBundle bundle = receiver.h(5000L);
        // A null or empty bundle gives Collections.emptyMap(); otherwise only Double, Long and
        // String values are copied, so a bundle {a=7L, b=true, c="x"} yields {a=7L, c="x"}.
        if (bundle != null && bundle.size() != 0) {
            HashMap map = new HashMap(bundle.size());
            Iterator keys = bundle.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                Object value = bundle.get(key);
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    map.put(key, value);
                }
            }

            return map;
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public final void k(String first) {
        this.connection.b(new h0_2(this.connection, first, 1));
    }

    @Override
    public final int l(String first) {
        O_2 receiver = new O_2();
        this.connection.b(new g0_2(this.connection, first, receiver, 1));
        Integer result = (Integer)O_2.i(receiver.h(10000L), Integer.class);
        // A null result falls back to 25.
        return result == null ? 25 : result;
    }

    @Override
    public final String m() {
        O_2 receiver = new O_2();
        this.connection.b(new i0_2(this.connection, receiver, 3));
        return (String)O_2.i(receiver.h(500L), String.class);
    }

    @Override
    public final void n(Bundle bundle) {
        this.connection.b(new e0_2(this.connection, bundle, 0));
    }

    @Override
    public final void o(String first, String second, Bundle bundle) {
        // Uses the same j0_2 task type as j, but through its bundle-and-flag constructor and with
        // no receiver, so nothing is read back.
        this.connection.b(new j0_2(this.connection, first, second, bundle, true));
    }

    @Override
    public final String p() {
        O_2 receiver = new O_2();
        this.connection.b(new i0_2(this.connection, receiver, 0));
        return (String)O_2.i(receiver.h(500L), String.class);
    }
}
