/*
 * Forwards adapter change notifications to one target whose type is fixed by kind: 0 an
 * EmptyViewSupportRecyclerView, 1 a viewpager2 c_2, 2 a y0.g_2, any other value a RecyclerView.
 * Each override switches on kind and casts target, so a target that does not match its kind fails
 * with ClassCastException at the first notification. For the RecyclerView case, changes are queued
 * as entries on the view's o helper, and scheduleLayout runs when that queue goes from empty to
 * one entry.
 */
package app.ui.support;

import Q.O_2;
import Q.h0_2;

import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import z0.V_2;

/**
 * Adapter data observer that forwards changes to its target, chosen by {@code kind}.
 */
public final class ObserverDispatcher extends V_2 {

    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor fixes kind at 2, so every callback takes the y0.g_2 branch.
     */
    public ObserverDispatcher(y0.g_2 adapter) {
        kind = 2;
        com.bumptech.glide.f_2.k(adapter != null);
        target = adapter;
    }

    /**
     * Kinds 0 to 2 forward straight to the target; for a RecyclerView it sets r0.f, calls W(true),
     * and requests layout only when o.k() is false.
     */
    @Override // z0.V_2
    public final void a() {
        switch (kind) {
            case 0:
                ((EmptyViewSupportRecyclerView) target).updateEmptyState();
                return;
            case 1:
                ((androidx.viewpager2.adapter.c_2) target).b(true);
                return;
            case 2:
                ((y0.g_2) target).p();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                recyclerView.r0.f = true;
                recyclerView.W(true);
                if (!recyclerView.o.k()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
        }
    }

    /**
     * Only kinds 0 and 1 react; kind 1 goes through a(), while kind 2 and RecyclerView targets
     * ignore this call.
     */
    @Override // z0.V_2
    public void b() {
        switch (kind) {
            case 0:
                ((EmptyViewSupportRecyclerView) target).updateEmptyState();
                return;
            case 1:
                a();
                return;
            default:
                return;
        }
    }

    @Override // z0.V_2
    public final void c(int i6, int i10, Object obj) {
        switch (kind) {
            case 0:
                // updateEmptyState returns a boolean; on false, b() runs, which for kind 0 calls
                // updateEmptyState a second time.
                if (!((EmptyViewSupportRecyclerView) target).updateEmptyState()) {
                    b();
                    return;
                }
                return;
            case 1:
                a();
                return;
            case 2:
                // A payload equal to "Selection-Changed" is ignored; any other, including null,
                // calls p().
                if (!"Selection-Changed".equals(obj)) {
                    ((y0.g_2) target).p();
                    return;
                }
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.o;
                // A count below 1 queues nothing, so no layout is scheduled.
                if (i10 < 1) {
                    helper.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) helper.c;
                // Each entry records an op code with its start and count, plus the payload here;
                // the same code, 4, is ORed into helper.a.
                arrayList.add(helper.m(obj, 4, i6, i10));
                helper.a = 4 | helper.a;
                // Only the entry that makes the list non-empty schedules layout; later entries in
                // the same list schedule nothing more.
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    @Override // z0.V_2
    public final void d(int i6, int i10) {
        switch (kind) {
            case 0:
                ((EmptyViewSupportRecyclerView) target).updateEmptyState();
                return;
            case 1:
                a();
                return;
            // Kind 2 calls only h(), as e() does; f() calls h() then p().
            case 2:
                ((y0.g_2) target).h();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.o;
                if (i10 < 1) {
                    helper.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) helper.c;
                // Same queueing as in c(), with code 1 and no payload.
                arrayList.add(helper.m(null, 1, i6, i10));
                helper.a = helper.a | 1;
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    @Override // z0.V_2
    public final void e(int i6, int i10) {
        switch (kind) {
            case 0:
                ((EmptyViewSupportRecyclerView) target).updateEmptyState();
                return;
            case 1:
                a();
                return;
            case 2:
                ((y0.g_2) target).h();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.o;
                helper.getClass();
                // A move between equal positions queues nothing; otherwise code 8 is queued with
                // the two positions in place of start and count.
                if (i6 != i10) {
                    ArrayList arrayList = (ArrayList) helper.c;
                    arrayList.add(helper.m(null, 8, i6, i10));
                    helper.a = helper.a | 8;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // z0.V_2
    public final void f(int i6, int i10) {
        switch (kind) {
            case 0:
                ((EmptyViewSupportRecyclerView) target).updateEmptyState();
                return;
            case 1:
                a();
                return;
            case 2:
                y0.g_2 tracker = (y0.g_2) target;
                tracker.h();
                tracker.p();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.o;
                if (i10 < 1) {
                    helper.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) helper.c;
                // Code 2 is queued the same way as in c() and d().
                arrayList.add(helper.m(null, 2, i6, i10));
                helper.a = helper.a | 2;
                if (arrayList.size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
        }
    }

    /**
     * Called only from the RecyclerView branches, as it casts target to RecyclerView.
     */
    public void scheduleLayout() {
        int[] iArr = RecyclerView.K0;
        RecyclerView recyclerView = (RecyclerView) target;
        // When both D and C are set, the view and its s go to O_2.m; otherwise K is set and a
        // layout is requested.
        if (recyclerView.D && recyclerView.C) {
            WeakHashMap weakHashMap = h0_2.a;
            O_2.m(recyclerView, recyclerView.s);
        } else {
            recyclerView.K = true;
            recyclerView.requestLayout();
        }
    }
}
