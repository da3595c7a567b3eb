package json;

import com.google.gson.Gson;

import org.koin.java.KoinJavaComponent;

/**
 * The app's Gson, injected lazily through Koin; the account queries read brandStrings with it.
 */
public final class GsonHolder {
    /** A kotlin.Lazy of the Gson instance. */
    public static final Object gson = KoinJavaComponent.inject(Gson.class);

    private GsonHolder() {
    }
}
