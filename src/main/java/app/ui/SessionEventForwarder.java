/*
 * Routes y2.g_2 callbacks according to kind: with kind 2 the target is a z2.f_2 and every callback
 * but e is repeated to each listener in its set d; with kind 0 only e acts, calling E on an a_2
 * target; with kind 1 only g acts, calling f on an L_2 target. Other kind and callback pairs
 * return at once.
 */
package app.ui;

import com.google.android.gms.internal.cast.L_2;

import java.util.HashSet;
import java.util.Iterator;

public final class SessionEventForwarder extends y2.g_2 {
    public final int kind;
    public final Object target;

    public SessionEventForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(int i) {
        if (this.kind != 2) {
            return;
        }
        // Iterating a HashSet copy lets a listener add or remove itself from d during dispatch
        // without disturbing the loop.
        Iterator it = new HashSet(((z2.f_2) this.target).d).iterator();
        while (it.hasNext()) {
            ((y2.g_2) it.next()).a(i);
        }
    }

    @Override
    public void b(int i) {
        if (this.kind != 2) {
            return;
        }
        z2.f_2 session = (z2.f_2) this.target;
        // For b, the static f_2.f and the session's own b run with i before any listener receives
        // the call.
        z2.f_2.f(session, i);
        session.b(i);
        Iterator it = new HashSet(session.d).iterator();
        while (it.hasNext()) {
            ((y2.g_2) it.next()).b(i);
        }
    }

    @Override
    public void c(y2.d_2 metadata) {
        if (this.kind != 2) {
            return;
        }
        Iterator it = new HashSet(((z2.f_2) this.target).d).iterator();
        while (it.hasNext()) {
            ((y2.g_2) it.next()).c(metadata);
        }
    }

    @Override
    public void d() {
        if (this.kind != 2) {
            return;
        }
        Iterator it = new HashSet(((z2.f_2) this.target).d).iterator();
        while (it.hasNext()) {
            ((y2.g_2) it.next()).d();
        }
    }

    @Override
    public void e() {
        if (this.kind != 0) {
            return;
        }
        ((a_2) this.target).E();
    }

    @Override
    public void f(int i) {
        if (this.kind != 2) {
            return;
        }
        Iterator it = new HashSet(((z2.f_2) this.target).d).iterator();
        while (it.hasNext()) {
            ((y2.g_2) it.next()).f(i);
        }
    }

    @Override
    public void g() {
        int i = this.kind;
        // kind 1 is checked first here; any kind other than 1 and 2 falls through to the return.
        if (i == 1) {
            ((L_2) this.target).f();
        } else {
            if (i != 2) {
                return;
            }
            Iterator it = new HashSet(((z2.f_2) this.target).d).iterator();
            while (it.hasNext()) {
                ((y2.g_2) it.next()).g();
            }
        }
    }
}
