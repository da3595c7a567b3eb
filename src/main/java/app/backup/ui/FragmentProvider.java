package app.backup.ui;

import androidx.fragment.app.v_2;

import m9.a_2;

import n9.m_2;

/**
 * Zero-argument function that always returns the fragment given at construction.
 */
public final class FragmentProvider extends m_2 implements a_2 {
    public final v_2 fragment;

    public FragmentProvider(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
