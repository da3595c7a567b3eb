/*
 * Reacts to RecyclerView scroll callbacks on behalf of three kinds of owner. Kind 1 shifts a
 * stored origin point and asks its owner to update. Kind 2 moves a tracked point and notifies
 * listeners when the value derived from it changes. Any other kind recomputes thumb lengths and
 * positions from the view's offsets and ranges. All mutable state lives on the owner object; the
 * listener keeps only the kind and the owner.
 */
package app.search.explorer;

import app.animation.AnimationAdapter;
import app.explorer.ui.FileExplorerAdapter;
import app.explorer3.BaseExplorerViewModel;
import app.search3.ReloadOnStartAction;
import app.search3.SearchViewModel;
import app.ui.detail.ExplorerAdapter;

import com.calrizo.search.ui.screen.SearchExplorerScreen;

import android.graphics.Point;
import android.util.Log;

import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import y0.e_2;
import y0.s_2;
import y0.t_2;
import y0.u_2;

import z0.T_2;
import z0.h0_2;
import z0.y_2;

// Shared scroll listener; kind selects which kind of owner it serves.
public final class ScrollListener extends h0_2 {
    /**
     * Fixed at construction; it decides both the owner's expected type and which branch b takes.
     */
    public final int kind;
    public final Object owner;

    public ScrollListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Scroll-state changes are ignored for every kind.
     */
    @Override
    public void a(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        Object obj = this.owner;
        switch (this.kind) {
            case 1:
                // The cast assumes kind 1 was paired with an e_2 owner; a mismatch throws
                // ClassCastException here.
                e_2 helper = (e_2) obj;
                if (helper.g()) {
                    Point point = helper.j;
                    if (point == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mOrigin null.");
                        return;
                    } else if (helper.i == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mCurrentPosition null.");
                        return;
                    } else {
                        // Only the vertical delta is applied, and it is subtracted, so scrolling
                        // by 30 pixels downward moves the origin's y up by 30.
                        point.y -= i2;
                        helper.h();
                        return;
                    }
                }
                return;
            case 2:
                u_2 scrollHelper = (u_2) obj;
                if (scrollHelper.m) {
                    Point point2 = scrollHelper.j;
                    point2.x += i;
                    point2.y += i2;
                    scrollHelper.e();
                    s_2 previous = scrollHelper.l;
                    // b is recomputed after e() has run on the updated point, and listeners in d
                    // are told only when the new result differs from the previous one.
                    s_2 current = scrollHelper.b(scrollHelper.j);
                    scrollHelper.l = current;
                    if (current.equals(previous)) {
                        return;
                    }
                    scrollHelper.a();
                    Iterator it = scrollHelper.d.iterator();
                    while (it.hasNext()) {
                        ((t_2) it.next()).a(scrollHelper.i);
                    }
                    return;
                }
                return;
            default:
                // Offsets come from the scrolled view, while ranges come from scroller.s.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                y_2 scroller = (y_2) obj;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int i5 = scroller.r;
                // The vertical thumb is enabled only when the range exceeds r and r is at least a;
                // the horizontal check below mirrors this with q.
                boolean z = computeVerticalScrollRange - i5 > 0 && i5 >= scroller.a;
                scroller.t = z;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int i6 = scroller.q;
                boolean z2 = computeHorizontalScrollRange - i6 > 0 && i6 >= scroller.a;
                scroller.u = z2;
                boolean z3 = scroller.t;
                // With neither direction enabled, the state is reset to 0 unless it already is 0.
                if (!z3 && !z2) {
                    if (scroller.v != 0) {
                        scroller.j(0);
                        return;
                    }
                    return;
                }
                if (z3) {
                    float f2 = i5;
                    // For example r = 1000, range 4000 and offset 1000 give a position of (1500 ×
                    // 1000) / 4000 = 375 and a length of min(1000, 1000000 / 4000) = 250.
                    scroller.l = (int) (((computeVerticalScrollOffset + (f2 / 2.0f)) * f2) / computeVerticalScrollRange);
                    scroller.k = Math.min(i5, (i5 * i5) / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float f3 = i6;
                    scroller.o = (int) (((computeHorizontalScrollOffset + (f3 / 2.0f)) * f3) / computeHorizontalScrollRange);
                    scroller.n = Math.min(i6, (i6 * i6) / computeHorizontalScrollRange);
                }
                int i7 = scroller.v;
                // Only states 0 and 1 are moved to 1; any other state is left alone.
                if (i7 == 0 || i7 == 1) {
                    scroller.j(1);
                    return;
                }
                return;
        }
    }
}
