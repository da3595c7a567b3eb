/*
 * Builds a drawable tinted with a color state list, taking the colors from a list resource, a
 * theme attribute or a color resource, in that order of preference.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public abstract class WidgetUtils {

    public static final E2.b_2 LOGGER = new E2.b_2("WidgetUtil");

    public static Drawable createDrawable(Context context, int colorListRes, int drawableRes) {
        // With colorListRes 0 this tints from the theme's colorForeground attribute.
        return createTintedDrawable(context, colorListRes, drawableRes, android.R.attr.colorForeground, 0);
    }

    public static Drawable createTintedDrawable(Context context, int colorListRes, int drawableRes, int colorAttr, int colorRes) {
        ColorStateList tintList;
        // mutate keeps the tint from reaching other drawables loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(drawableRes).mutate();
        H.b_2.i(drawable, PorterDuff.Mode.SRC_IN);
        if (colorListRes != 0) {
            tintList = E.h.c(context, colorListRes);
        } else {
            int color;
            if (colorAttr != 0) {
                // The TypedArray is recycled after use; a missing attribute yields color 0.
                TypedArray attributes = context.obtainStyledAttributes(new int[]{colorAttr});
                color = attributes.getColor(0, 0);
                attributes.recycle();
            } else {
                color = E.d_2.a(context, colorRes);
            }
            // The enabled state gets color and the disabled state gets G.d_2.h(color, 128);
            // ColorStateList uses the first state set that matches.
            int[] colorValues = {color, G.d_2.h(color, 128)};
            tintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, colorValues);
        }
        H.b_2.h(drawable, tintList);
        return drawable;
    }
}
