package uploadscreen;

import android.os.Bundle;

import androidx.fragment.app.v_2;

import util.HashCodeHelper;

public final class FragmentArgumentsGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public FragmentArgumentsGetter(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        v_2 fragment = this.fragment;
        Bundle bundle = fragment.q;
        // A null q is an error, not an empty default. It throws IllegalStateException naming the
        // fragment.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
