/*
 * Applies the active brand's colors to Android and Material widgets. Each method reads colors at
 * call time from brandManager.brandInfo or from the lazily injected resources object. It then
 * builds a ColorStateList or PorterDuffColorFilter and sets it on the view, so a widget must be
 * themed again to pick up a brand change. applyToolbarTheme is the composite entry: it tints the
 * toolbar and its menu icons, colors a text view and recolors the media route button's indicator.
 */
package app.brand2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.BrandedResourcesBase;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class BrandThemer {
    public final BrandManager brandManager;
    /**
     * Holds the kotlin.Lazy returned by Koin's inject, typed as Object; getBrandResources casts it
     * back and resolves it on first use, not at construction.
     */
    public final Object resourcesLazy;

    public BrandThemer(final BrandManager brandManager) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.brandManager = brandManager;
        this.resourcesLazy = org.koin.java.KoinJavaComponent.inject(BrandedResourcesBase.class);
    }

    /**
     * Static form that takes the themer explicitly; it reads the accent color straight from
     * brandInfo on every call.
     */
    public static void applyAccentText(final BrandThemer brandThemer, final TextView textView) {
        final int accentColor = brandThemer.brandManager.brandInfo.getAccentColor();
        textView.setTextColor(accentColor);
    }

    /**
     * Builds the route button's indicator drawable from the mediaRouteButtonStyle attributes under
     * a fixed theme wrapper, tints it one color for every state and installs it. A null button is
     * ignored; a null drawable is still handed to setRemoteIndicatorDrawable.
     */
    public final void applyRemoteIndicator(final MediaRouteButton mediaRouteButton, final int color) {
        if (mediaRouteButton != null) {
            final Context context = mediaRouteButton.getContext();
            // each call resolves the injected resources
            this.getBrandResources().getClass();
            final Context themedContext = new androidx.appcompat.view.ContextThemeWrapper(context, 2132148886);
            this.getBrandResources().getClass();
            final int[] attrs = androidx.mediarouter.R.styleable.MediaRouteButton;
            this.getBrandResources().getClass();
            final TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(null, attrs, androidx.mediarouter.R.attr.mediaRouteButtonStyle, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            this.getBrandResources().getClass();
            final Drawable drawable = obtainStyledAttributes.getDrawable(2);
            obtainStyledAttributes.recycle();
            if (drawable != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
                // Copies the button's current drawable state so the new drawable renders the state
                // the button is already in.
                drawable.setState(mediaRouteButton.getDrawableState());
            }
            mediaRouteButton.setRemoteIndicatorDrawable(drawable);
        }
    }

    /**
     * Toolbar and text get color n, but tintToolbar's menu pass uses the brand accent instead of
     * n; mediaRouteButton may be null, the other views may not.
     */
    public final void applyToolbarTheme(final MaterialToolbar materialToolbar, final MediaRouteButton mediaRouteButton, final TextView textView, final int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        this.tintToolbar(materialToolbar, n);
        textView.setTextColor(n);
        this.applyRemoteIndicator(mediaRouteButton, n);
    }

    public final BrandedResourcesBase getBrandResources() {
        return (BrandedResourcesBase) ((kotlin.Lazy) this.resourcesLazy).getValue();
    }

    public final void tintButton(final MaterialButton materialButton) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialButton, "button");
        // A ColorStateList returns the color of the first state set that matches, so entry order
        // decides the result; colors are sampled from brandInfo now, so a later brand change needs
        // another call.
        materialButton.setBackgroundTintList(new ColorStateList(new int[][] { { 16842910 }, { -16842910 }, { -16842912 }, { 16842919 } }, new int[] { this.brandManager.brandInfo.getAccentColor(), this.brandManager.brandInfo.getSecondaryColor(), this.brandManager.brandInfo.getSecondaryColor(), this.brandManager.brandInfo.getAccentColor() }));
    }

    public final void tintImage(final ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        final int secondaryTextColor = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100459);
        // The empty state set matches any state, so it must stay last as the fallback; the first
        // entry gets the accent color.
        androidx.core.widget.ImageViewCompat.setImageTintList(imageView, new ColorStateList(new int[][] { { 16842913 }, new int[0] }, new int[] { this.brandManager.brandInfo.getAccentColor(), secondaryTextColor }));
    }

    public final void tintProgress(final com.google.android.material.progressindicator.BaseProgressIndicator progressIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressIndicator, "progressIndicator");
        // Uses getAccentColorOrDefault, which DefaultBrandInfo resolves through its own context
        // rather than the injected resources.
        progressIndicator.setIndicatorColor(this.brandManager.brandInfo.getAccentColorOrDefault());
    }

    public final void tintRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
        // A one-element array, so the refresh spinner cycles through a single color, the brand
        // tint.
        swipeRefreshLayout.setColorSchemeColors(new int[] { this.brandManager.brandInfo.getTintColor() });
    }

    public final void tintSwitch(final MaterialSwitch materialSwitch) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialSwitch, "switch");
        // Each of the four sets names the same two attributes, present or absent (negative), in a
        // different combination, so exactly one matches any state; the thumb and track lists share
        // this array.
        final int[][] array2 = new int[4][];
        array2[0] = new int[] { -16842910, 16842912 };
        array2[1] = new int[] { -16842910, -16842912 };
        array2[2] = new int[] { 16842910, 16842912 };
        array2[3] = new int[] { 16842910, -16842912 };
        final int[] array3 = new int[4];
        array3[0] = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100545);
        array3[1] = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100558);
        array3[2] = -1;
        array3[3] = -7829368;
        final ColorStateList colorStateList = new ColorStateList(array2, array3);
        final int[] array4 = new int[4];
        array4[0] = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100561);
        array4[1] = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100563);
        array4[2] = this.brandManager.brandInfo.getAccentColor();
        array4[3] = -1;
        final ColorStateList colorStateList2 = new ColorStateList(array2, array4);
        // The icon list has its own three sets; the last is empty and catches every remaining
        // state, where color 0 makes the icon fully transparent.
        final int[] array5 = new int[3];
        array5[0] = androidx.core.content.ContextCompat.getColor(this.getBrandResources().context, 2131100546);
        array5[1] = this.brandManager.brandInfo.getAccentColor();
        array5[2] = 0;
        final ColorStateList colorStateList3 = new ColorStateList(new int[][] { { -16842910 }, { 16842912 }, new int[0] }, array5);
        materialSwitch.setThumbIconTintList(colorStateList3);
        materialSwitch.setThumbTintList(colorStateList);
        materialSwitch.setTrackTintList(colorStateList2);
    }

    public final void tintToolbar(final MaterialToolbar materialToolbar, final int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        // One SRC_IN filter is shared by both icons; SRC_IN keeps each icon's alpha shape and
        // replaces its color with n.
        final PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(n, PorterDuff.Mode.SRC_IN);
        final Drawable overflowIcon = materialToolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(porterDuffColorFilter);
        }
        final Drawable navigationIcon = materialToolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(porterDuffColorFilter);
        }
        materialToolbar.setTitleTextColor(ColorStateList.valueOf(n));
        // Menu icons are tinted last and get the accent color, not n.
        this.tintMenuIcons(materialToolbar);
    }

    /**
     * Only items in the menu at call time are tinted; items added later keep their own colors
     * until this runs again. Null menus, items and icons are skipped.
     */
    public final void tintMenuIcons(final MaterialToolbar materialToolbar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        final Menu menu = materialToolbar.getMenu();
        if (menu != null) {
            for (int size = menu.size(), i = 0; i < size; ++i) {
                final MenuItem item = menu.getItem(i);
                if (item != null) {
                    final Drawable icon = item.getIcon();
                    if (icon != null) {
                        icon.setColorFilter(new PorterDuffColorFilter(this.brandManager.brandInfo.getAccentColor(), PorterDuff.Mode.SRC_IN));
                    }
                }
            }
        }
    }
}
