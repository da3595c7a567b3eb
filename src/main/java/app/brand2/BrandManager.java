/*
 * Keeps one process-wide brand configuration: getInstance builds it lazily from the application
 * context's resources, and get and instantiate simply delegate to it. The constructor first
 * creates the strings, flags and sizes holders, then fills their public fields from boolean,
 * string and integer resources, and last installs a DefaultBrandInfo as the active brand.
 * Everything is read once at construction, so later resource changes are not picked up by these
 * fields.
 */
package app.brand2;

import android.content.Context;

public final class BrandManager {
    public static BrandManager instance;
    public final FeatureFlags flags;
    public final SizeLimits sizes;
    /**
     * Volatile and not final, so a different BrandInfo can replace it after construction and
     * threads reading it see the newest reference.
     */
    public volatile BrandInfo brandInfo;
    public final BrandStrings strings;

    public BrandManager(final Context context) {
        super();
        this.strings = new BrandStrings(this);
        this.flags = new FeatureFlags(this);
        this.sizes = new SizeLimits(this);
        this.flags.enabled = context.getResources().getBoolean(2131034117);
        context.getResources().getBoolean(2131034116);
        context.getResources().getBoolean(2131034125);
        this.strings.title = context.getResources().getString(2132082894);
        this.strings.default_domain = context.getResources().getString(2132082757);
        this.strings.backupProduct = context.getResources().getString(2132083014);
        this.strings.briefcaseProduct = context.getResources().getString(2132083013);
        this.strings.appName = context.getResources().getString(2132082826);
        this.strings.companyName = context.getResources().getString(2132082756);
        this.sizes.limit = context.getResources().getInteger(2131492867);
        this.strings.authorisation_api_key = context.getResources().getString(com.calrizo.R.string.brand_authorisation_api_key);
        this.strings.code = context.getResources().getString(com.calrizo.R.string.brand_code);
        this.strings.licenseExtension = context.getResources().getString(com.calrizo.R.string.brand_license_extension);
        this.strings.castReceiverId = context.getResources().getString(com.calrizo.R.string.brand_cast_receiver_id);
        this.brandInfo = new DefaultBrandInfo(context);
    }

    /**
     * The brand in force (brandInfo), under the name the widgets and dialogs read it by.
     */
    public BrandInfo getBrand() {
        return this.brandInfo;
    }

    /**
     * Synchronized so concurrent first calls build only one manager; passing the application
     * context means the long-lived brand info keeps that context rather than the caller's Activity
     * or Service.
     */
    public static synchronized BrandManager getInstance(final Context context) {
        if (instance == null) {
            instance = new BrandManager(context.getApplicationContext());
        }
        return instance;
    }

    /** getInstance under the name the backup folder action calls. */
    public static BrandManager get(final Context context) {
        return getInstance(context);
    }

    /** getInstance under the name the rebrandable progress bar calls. */
    public static BrandManager instantiate(final Context context) {
        return getInstance(context);
    }
}
