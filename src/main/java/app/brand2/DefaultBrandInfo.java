/*
 * Supplies the app's built-in brand by reading colors, strings, a logo and a dark-theme flag from
 * resources on every call, caching nothing. Some getters go through the context of the lazily
 * injected BrandedResourcesBase, others through the context passed in, so the same resource can
 * resolve differently depending on which context a getter uses.
 */
package app.brand2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.branding.BrandedResourcesBase;

public final class DefaultBrandInfo extends BrandInfo
{
    public final Context context;
    public final Object resourcesLazy;
    
    public DefaultBrandInfo(final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resourcesLazy = org.koin.java.KoinJavaComponent.inject(BrandedResourcesBase.class);
    }
    
    /**
     * Koin's Lazy resolves the BrandedResourcesBase on the first call and returns the same object
     * afterwards.
     */
    public final BrandedResourcesBase getBrandResources() {
        return (BrandedResourcesBase) ((kotlin.Lazy) this.resourcesLazy).getValue();
    }
    
    @Override
    public int getAccentColor() {
        return androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131099673);
    }
    
    @Override
    public int getAccentColorOrDefault() {
        // Same color resource as getAccentColor, but fetched through the stored context with no
        // theme applied.
        return androidx.core.content.res.ResourcesCompat.getColor(this.context.getResources(), 2131099673, null);
    }
    
    @Override
    public String getBackupProductName() {
        return this.getBrandResources().getStringResource(2132082773);
    }
    
    @Override
    public String getBriefcaseProductName() {
        return this.getBrandResources().getStringResource(2132082786);
    }
    
    @Override
    public Drawable getLogo() {
        // Returns a new Drawable on each call; AppCompatResources also handles vector drawables on
        // older platform versions.
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getBrandResources().context, 2131231284);
    }
    
    @Override
    public int getOnAccentColor() {
        return androidx.core.content.res.ResourcesCompat.getColor(this.context.getResources(), 2131100463, null);
    }
    
    @Override
    public int getSecondaryColor() {
        return androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131099714);
    }
    
    @Override
    public String getTeamFoldersProductName() {
        return this.getBrandResources().getStringResource(2132083444);
    }
    
    @Override
    public int getTintColor() {
        return androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131099699);
    }
    
    @Override
    public int getIconColor() {
        return androidx.core.content.res.ResourcesCompat.getColor(this.context.getResources(), 2131100541, null);
    }
    
    @Override
    public int getTitleColor() {
        return androidx.core.content.res.ResourcesCompat.getColor(this.context.getResources(), 2131100577, null);
    }
    
    @Override
    public boolean isDarkTheme() {
        // Read from a boolean resource, so it follows whichever resource qualifiers the stored
        // context has.
        return this.context.getResources().getBoolean(2131034115);
    }
}
