/*
 * Input filter for text fields that keeps each character of the source except surrogate halves.
 * Emoji and other characters outside the Basic Multilingual Plane are removed from what is typed
 * or pasted.
 */
package app.briefcase;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class FileNameCharFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null source throws NullPointerException here.
        Intrinsics.checkNotNull(source);
        StringBuilder sb5 = new StringBuilder();
        int length = source.length();
        for (int i16 = 0; i16 < length; i16++) {
            char charAt = source.charAt(i16);
            // 19 is Character.SURROGATE; surrogate halves are dropped
            if (Character.getType(charAt) != 19) {
                sb5.append(charAt);
            }
        }
        return sb5;
    }
}
