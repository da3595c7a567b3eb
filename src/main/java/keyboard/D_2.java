/*
 * Runs a Runnable once, just before the view's next draw, and then unregisters itself; if the view
 * detaches first, it unregisters without running. a() registers a single instance as both the
 * pre-draw and the attach-state listener.
 */
package keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

public final class D_2 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View l;
    /**
     * Observer captured at registration and refreshed on attach, because a view's observer can
     * change when it attaches to a window.
     */
    public ViewTreeObserver m;
    public final Runnable n;

    public D_2(View view, Runnable runnable) {
        this.l = view;
        this.m = view.getViewTreeObserver();
        this.n = runnable;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public final boolean onPreDraw() {
        // Removing a listener from a dead observer throws IllegalStateException, so a dead one is
        // skipped and the view's current observer is used instead.
        if(this.m.isAlive()) {
            this.m.removeOnPreDrawListener(this);
        }
        else {
            this.l.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.l.removeOnAttachStateChangeListener(this);
        this.n.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    public static void a(View view, Runnable runnable) {
        if(view == null) {
            throw new NullPointerException("view == null");
        }
        D_2 listener = new D_2(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override  // android.view.View$OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.m = view.getViewTreeObserver();
    }

    @Override  // android.view.View$OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if(this.m.isAlive()) {
            this.m.removeOnPreDrawListener(this);
        }
        else {
            this.l.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.l.removeOnAttachStateChangeListener(this);
    }
}
