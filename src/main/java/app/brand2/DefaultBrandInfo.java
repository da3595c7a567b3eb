package app.brand2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.branding.BrandedResourcesBase;

/**
 * Brand values from compiled resources. Some come through the injected branded resources, others
 * straight from the given context.
 */
public final class DefaultBrandInfo extends BrandInfo
{
    public final Context context;
    public final Object resourcesLazy;
    
    /**
     * The branded resources are resolved lazily on the first getter call, not here.
     */
    public DefaultBrandInfo(final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resourcesLazy = com.bumptech.glide.d_2.B(BrandedResourcesBase.class);
    }
    
    public final BrandedResourcesBase getBrandResources() {
        return (BrandedResourcesBase) ((kotlin.Lazy) this.resourcesLazy).getValue();
    }
    
    @Override
    public int getAccentColor() {
        return E.d_2.a(this.getBrandResources().context, 2131099673);
    }
    
    /**
     * Uses the same colour id as getAccentColor, but reads it from this context's resources rather
     * than from the branded ones.
     */
    @Override
    public int getAccentColorOrDefault() {
        return F.k_2.a(this.context.getResources(), 2131099673, null);
    }
    
    @Override
    public String getBackupProductName() {
        return this.getBrandResources().getString(2132082773);
    }
    
    @Override
    public String getBriefcaseProductName() {
        return this.getBrandResources().getString(2132082786);
    }
    
    @Override
    public Drawable getLogo() {
        return R0.W_2.A(this.getBrandResources().context, 2131231284);
    }
    
    /**
     * Read from the context's own resources, like the icon and title colours, not from the branded
     * resources.
     */
    @Override
    public int getOnAccentColor() {
        return F.k_2.a(this.context.getResources(), 2131100463, null);
    }
    
    @Override
    public int getSecondaryColor() {
        return E.d_2.a(this.getBrandResources().context, 2131099714);
    }
    
    @Override
    public String getTeamFoldersProductName() {
        return this.getBrandResources().getString(2132083444);
    }
    
    @Override
    public int getTintColor() {
        return E.d_2.a(this.getBrandResources().context, 2131099699);
    }
    
    @Override
    public int getIconColor() {
        return F.k_2.a(this.context.getResources(), 2131100541, null);
    }
    
    @Override
    public int getTitleColor() {
        return F.k_2.a(this.context.getResources(), 2131100577, null);
    }
    
    @Override
    public boolean isDarkTheme() {
        return this.context.getResources().getBoolean(2131034115);
    }
}
