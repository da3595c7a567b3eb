package app.brand2;

import android.graphics.drawable.Drawable;

/**
 * The brand that the screens are themed with: its colours, product names and logo.
 * DefaultBrandInfo reads them from the compiled resources, ResellerBrandInfo from the reseller's
 * brand strings; BrandManager holds the one in use.
 */
public abstract class BrandInfo {

    public abstract int getAccentColor();

    public abstract int getAccentColorOrDefault();

    public abstract String getBackupProductName();

    public abstract String getBriefcaseProductName();

    public abstract Drawable getLogo();

    public abstract int getOnAccentColor();

    public abstract int getSecondaryColor();

    public abstract String getTeamFoldersProductName();

    public abstract int getTintColor();

    public abstract int getIconColor();

    public abstract int getTitleColor();

    public abstract boolean isDarkTheme();

    /**
     * The brand's main colour, as the widgets that are tinted with it ask for it.
     */
    public int getPrimaryColor() {
        return getAccentColor();
    }

    public final int primaryColor() {
        return getPrimaryColor();
    }

    public final int accentColor() {
        return getAccentColor();
    }

    /**
     * The colour that progress indicators are tinted with.
     */
    public final int getColor() {
        return getAccentColor();
    }

    public final boolean isLightTheme() {
        return !isDarkTheme();
    }

    public final String briefcaseName() {
        return getBriefcaseProductName();
    }

    /**
     * The app's name as the brand's resources give it (the app_name of the build).
     */
    public String appName() {
        return BrandManager.instance.strings.appName;
    }
}
