package app.ui.support;

import com.calrizo.core.ui.custom.DynamicFileIcon;

import w9.H_2;

// sets the given drawable on the icon
public final class IconImageSetter extends f9.j_2 implements m9.p_2 {

    public final DynamicFileIcon icon;
    public final M0.q_2 drawable;

    public IconImageSetter(DynamicFileIcon icon, M0.q_2 drawable, d9.e_2 dVar) {
        super(2, dVar);
        this.icon = icon;
        this.drawable = drawable;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 dVar) {
        // Each call builds a new instance bound to the given continuation, reusing icon and
        // drawable.
        return new IconImageSetter(icon, drawable, dVar);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Runs the new instance at once and returns Unit, since the body never suspends.
        IconImageSetter util2 = (IconImageSetter) create((H_2) scope, (d9.e_2) continuation);
        Z8.p_2 unit = Z8.p_2.a;
        util2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        icon.setImageDrawable(drawable);
        return Z8.p_2.a;
    }
}
