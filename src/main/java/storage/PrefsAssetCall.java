/*
 * Runs one deferred read, picked by kind, when called as a Callable. For preference kinds, source
 * is the SharedPreferences, key is the preference key and fallback is the default value. For asset
 * loads, source is a Context, key is the asset name and fallback is a String passed on to i_2.
 * Asset IOExceptions come back as a u_2 value instead of being thrown.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import c1.i_2;
import c1.u_2;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import o1.h;

public final class PrefsAssetCall implements Callable {
    public final int kind;
    public final Object source;
    public final Object fallback;
    public final String key;

    /**
     * The argument order differs from the field order: key comes before fallback, and kind comes
     * last.
     */
    public PrefsAssetCall(Object source, String key, Object fallback, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
        this.fallback = fallback;
    }

    // Kinds 0-3 read a typed preference with a default; any other kind loads an asset.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // fallback must be a Boolean. A null fallback throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                boolean booleanDefault = ((Boolean) this.fallback).booleanValue();
                return Boolean.valueOf(((SharedPreferences) this.source).getBoolean(this.key, booleanDefault));
            case 1:
                // fallback must be an Integer here, with the same null and type rules as the
                // boolean case.
                int intDefault = ((Integer) this.fallback).intValue();
                return Integer.valueOf(((SharedPreferences) this.source).getInt(this.key, intDefault));
            case 2:
                // fallback must be a Long. An Integer default fails the cast.
                long longValue = ((Long) this.fallback).longValue();
                return Long.valueOf(((SharedPreferences) this.source).getLong(this.key, longValue));
            case 3:
                String stringDefault = (String) this.fallback;
                // A null fallback is allowed here and is returned when the key is missing.
                return ((SharedPreferences) this.source).getString(this.key, stringDefault);
            default:
                try {
                    String assetName = this.key;
                    Context context = (Context) this.source;
                    String cacheKey = (String) this.fallback;
                    // The suffix test is case-sensitive. "data.zip" takes the zip path, while
                    // "data.ZIP" goes to i_2.b with the raw asset stream.
                    if (assetName.endsWith(".zip")) {
                        ZipInputStream zipInputStream = new ZipInputStream(context.getAssets().open(assetName));
                        try {
                            return i_2.d(zipInputStream, cacheKey);
                        } finally {
                            // h.b is called on the zip stream whether i_2.d returns or throws.
                            h.b(zipInputStream);
                        }
                    }
                    return i_2.b(context.getAssets().open(assetName), cacheKey);
                } catch (IOException e) {
                    // IOExceptions from opening the asset or from the i_2 calls are returned
                    // wrapped in a new u_2. Other exception types still propagate out of call.
                    return new u_2(e);
                }
        }
    }
}
