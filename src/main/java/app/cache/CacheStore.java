package app.cache;

import android.content.Context;

import app.brand2.BrandManager;
import app.branding.BrandedResources;

/**
 * The branded resources of the sign-in screens (Koin's single of the login module): the texts,
 * numbers and resource ids that the login view models and their coroutines show.
 */
public class CacheStore extends BrandedResources {

    public CacheStore(Context context, BrandManager brandManager) {
        super(context, brandManager);
    }

    /** The text of string resource id. */
    public final String getString(int id) {
        return getStringResource(id);
    }

    /** The value of integer resource id. */
    public final int getInteger(int id) {
        return getIntegerResource(id);
    }

    /** The resource id that a view shows for id: the same id, as the brand keeps the app's texts. */
    public final int getResourceId(int id) {
        return id;
    }
}
