/*
 * Styles music UI elements with the brand's primary colour. The two tint methods choose between
 * `brandColor` and a fixed colour resource, then recolour the button's drawable. `iconForMetaData`
 * maps a metadata type to a drawable id, and `formatTrackCount` fills a plural string with a
 * count. `brandColor` reads the brand on every call, so each method sees the brand current at that
 * moment.
 */
package app.music.ui2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.brand2.BrandManager;

import app.branding.FileIconResources;

import kotlin.jvm.internal.Intrinsics;

import com.calrizo.music.utils.MusicMetaData;
import com.calrizo.core.ui.custom.CheckableImageButton;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public final class MusicButtonStyler extends FileIconResources {
    public final Context appContext;
    public final BrandManager brandManager;

    public MusicButtonStyler(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.appContext = context;
        this.brandManager = brandManager;
    }

    /**
     * `TYPE_TRACK` and any other unlisted type return -1, which is not a usable resource id.
     */
    public static int iconForMetaData(MusicMetaData musicMetaData) {
        Intrinsics.checkNotNullParameter(musicMetaData, "metaData");
        switch (musicMetaData) {
            case TYPE_ALBUM:
                return 2131231231;
            case TYPE_ARTIST:
                return 2131231232;
            case TYPE_GENRE:
                return 2131231233;
            case TYPE_YEAR:
                return 2131231234;
            default:
                return -1;
        }
    }

    public final void applyPressedTint(AppCompatImageView appCompatImageView, boolean z) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageButton");
        // Pressed (z true) uses the brand colour; otherwise the fixed colour resource is used.
        int iBrandColor = z ? brandColor() : ContextCompat.getColor(this.context, 2131100460);
        Drawable drawable = appCompatImageView.getDrawable();
        // `mutate` gives this view its own drawable state, so the recolouring does not spread to
        // other views sharing the same drawable.
        drawable = drawable.mutate();
        drawable.clearColorFilter();
        // `SRC_IN` keeps the icon's alpha shape and replaces its colours with the chosen one.
        drawable.setColorFilter(iBrandColor, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        DrawableCompat.setTint(drawable.mutate(), iBrandColor);
    }

    public final void applyCheckedTint(CheckableImageButton checkableImageButton) {
        Intrinsics.checkNotNullParameter(checkableImageButton, "imageView");
        // Same recolouring as `applyPressedTint`, chosen by the button's checked state instead of
        // a flag.
        int iBrandColor = checkableImageButton.isChecked() ? brandColor() : ContextCompat.getColor(this.context, 2131100460);
        Drawable drawable = checkableImageButton.getDrawable();
        drawable = drawable.mutate();
        drawable.clearColorFilter();
        drawable.setColorFilter(iBrandColor, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        DrawableCompat.setTint(drawable.mutate(), iBrandColor);
    }

    /** The colour of the current track's row: the brand colour. */
    public final int highlightColor() {
        return brandColor();
    }

    public final String getString(int id) {
        return getStringResource(id);
    }

    public final int brandColor() {
        return this.brandManager.getBrand().getPrimaryColor();
    }

    public final String formatTrackCount(int trackCount) {
        // `trackCount` both selects the plural form and is the single format argument; for
        // example, 12 picks the form for 12 and formats 12 into it.
        String quantityString = this.appContext.getResources().getQuantityString(2131951627, trackCount);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(trackCount)}, 1));
    }
}
