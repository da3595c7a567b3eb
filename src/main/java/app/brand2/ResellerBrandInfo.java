/*
 * Builds a brand from a map of string settings, falling back to a DefaultBrandInfo for anything
 * missing or unparsable. The constructor decodes the optional headerLogo entry into a Bitmap,
 * strips it from the map and stores an immutable copy of the rest. Getters then read keys such as
 * accentColor, BackupProduct or darkTheme from that copy. Title and icon colors come from the
 * built-in brand and are cached at construction, as is the accent returned by getOnAccentColor.
 */
package app.brand2;

import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ResellerBrandInfo extends BrandInfo
{
    public static final BrandInfoCompanion Companion;
    public final Context context;
    public Map<String, String> stringsMap;
    public final DefaultBrandInfo compiledBrandInfo;
    public final int titleColor;
    public final int iconColor;
    public final int tintColor;
    public final Bitmap logoImage;
    
    static {
        Companion = new BrandInfoCompanion(null);
    }
    
    public ResellerBrandInfo(final Context context, Map<String, String> stringsMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringsMap, "stringsMap");
        this.context = context;
        this.stringsMap = stringsMap;
        this.compiledBrandInfo = new DefaultBrandInfo(context);
        this.titleColor = this.compiledBrandInfo.getTitleColor();
        this.iconColor = this.compiledBrandInfo.getIconColor();
        // Must follow the assignment to this.stringsMap, since getAccentColor reads that field; at
        // this point it still holds the caller's map.
        this.tintColor = this.getAccentColor();
        // the logo is delivered as a base64-encoded image
        if (stringsMap.containsKey("headerLogo")) {
            Bitmap logo = null;
            try {
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException and
                // leaves logo null, and bytes that are not an image make decodeByteArray return
                // null.
                final byte[] decode = Base64.decode(stringsMap.get("headerLogo"), 0);
                logo = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
            catch (IllegalArgumentException ex) {}
            this.logoImage = logo;
            // Removes the key from a copy so the caller's map is not changed; LinkedHashMap keeps
            // the original entry order.
            final Map<String, String> withoutLogo = new LinkedHashMap<String, String>(stringsMap);
            withoutLogo.remove("headerLogo");
            stringsMap = withoutLogo;
        }
        else {
            this.logoImage = null;
        }
        // keep an immutable copy of the strings
        ImmutableMap immutableMap;
        // An unsorted ImmutableMap is reused as it is; sorted ones and all other maps are copied.
        if (stringsMap instanceof ImmutableMap && !(stringsMap instanceof SortedMap)) {
            immutableMap = (ImmutableMap) stringsMap;
        }
        else {
            final Set<Map.Entry<String, String>> set = stringsMap.entrySet();
            int size;
            if (set != null) {
                size = set.size();
            }
            else {
                size = 4;
            }
            final ImmutableMap.Builder<String, String> builder = ImmutableMap.builderWithExpectedSize(size);
            if (set != null) {
            }
            for (final Map.Entry<String, String> entry : set) {
                // Guava's ImmutableMap rejects null keys and values, so a source map holding a
                // null makes this put throw NullPointerException.
                builder.put(entry.getKey(), entry.getValue());
            }
            immutableMap = builder.build();
        }
        this.stringsMap = immutableMap;
    }
    
    @Override
    public int getAccentColor() {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB: #FF8800 gives 0xFFFF8800,
        // while an unparsable value like #12 throws and falls back to the built-in accent.
        final String s = this.stringsMap.get("accentColor");
        Integer value = null;
        if (s != null) {
            try {
                value = Color.parseColor(s);
            }
            catch (IllegalArgumentException ex) {}
        }
        return value != null ? value.intValue() : this.compiledBrandInfo.getAccentColor();
    }
    
    @Override
    public int getAccentColorOrDefault() {
        // Same as getAccentColor; its fallback is the built-in getAccentColor, not
        // getAccentColorOrDefault.
        final String s = this.stringsMap.get("accentColor");
        Integer value = null;
        if (s != null) {
            try {
                value = Color.parseColor(s);
            }
            catch (IllegalArgumentException ex) {}
        }
        return value != null ? value.intValue() : this.compiledBrandInfo.getAccentColor();
    }
    
    @Override
    public String getBackupProductName() {
        // The built-in name is fetched even when the key is present, because getOrDefault's
        // argument is evaluated first.
        return this.stringsMap.getOrDefault("BackupProduct", this.compiledBrandInfo.getBackupProductName());
    }
    
    @Override
    public String getBriefcaseProductName() {
        return this.stringsMap.getOrDefault("BriefcaseProduct", this.compiledBrandInfo.getBriefcaseProductName());
    }
    
    @Override
    public Drawable getLogo() {
        final Bitmap logoImage = this.logoImage;
        return logoImage != null ? new BitmapDrawable(this.context.getResources(), logoImage) : this.compiledBrandInfo.getLogo();
    }
    
    @Override
    public int getOnAccentColor() {
        // Returns the accent color captured at construction; calls do not re-parse the map.
        return this.tintColor;
    }
    
    @Override
    public int getSecondaryColor() {
        return this.compiledBrandInfo.getSecondaryColor();
    }
    
    @Override
    public String getTeamFoldersProductName() {
        return this.stringsMap.getOrDefault("TeamFoldersProduct", this.compiledBrandInfo.getTeamFoldersProductName());
    }
    
    @Override
    public int getTintColor() {
        return this.getAccentColor();
    }
    
    @Override
    public int getTitleColor() {
        return this.titleColor;
    }
    
    @Override
    public int getIconColor() {
        return this.iconColor;
    }
    
    @Override
    public boolean isDarkTheme() {
        final String str = this.stringsMap.get("darkTheme");
        boolean b;
        if (str != null) {
            // Case-sensitive: only the exact value YES is true; any other present value, such as
            // yes, is false without consulting the built-in flag.
            b = str.equals("YES");
        }
        else {
            b = this.compiledBrandInfo.isDarkTheme();
        }
        return b;
    }
    
    /**
     * Consistent with equals: equal objects have equal maps and either both or neither logo, so
     * they hash the same.
     */
    @Override
    public int hashCode() {
        // Hashes the map without headerLogo together with whether a logo is present.
        return Objects.hash(this.stringsMap, this.logoImage == null);
    }
    
    @Override
    public boolean equals(final Object o) {
        final boolean b = false;
        boolean b2 = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResellerBrandInfo)) {
            return false;
        }
        b2 = b;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.stringsMap, ((ResellerBrandInfo) o).stringsMap)) {
            b2 = b;
            // Bitmap.sameAs compares dimensions, config and pixel data, so two decodes of the same
            // image count as equal.
            if (this.logoImage == null ? ((ResellerBrandInfo) o).logoImage == null : this.logoImage.sameAs(((ResellerBrandInfo) o).logoImage)) {
                b2 = true;
            }
        }
        return b2;
    }
    
    @Override
    public String toString() {
        // getLogo builds a new drawable each time, so the printed logo is a fresh object's default
        // description.
        final Drawable drawable = this.getLogo();
        return "ResellerBrandInfo{context=" + this.context + ", compiledBrandInfo=" + this.compiledBrandInfo + ", stringsMap=" + this.stringsMap + ", logoImage="
                + drawable + "}";
    }
}
