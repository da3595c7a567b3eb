package app.search.explorer;

import android.os.Bundle;

import androidx.fragment.app.v_2;

import util.HashCodeHelper;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public FragmentArgumentsProvider(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        v_2 fragment = this.fragment;
        Bundle bundle = fragment.q;
        if (bundle != null) {
            return bundle;
        }
        // Arguments must be set before this runs. A null bundle throws IllegalStateException
        // naming the fragment.
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
