/*
 * Resource lookups over a Context, plus the brand's default domain read from BrandManager. Each
 * String result passes through Intrinsics.checkNotNullExpressionValue, so a null from the platform
 * or from the brand strings surfaces here as a NullPointerException. Var-args arrays are copied
 * before formatting.
 */
package app.branding;

import android.content.Context;
import android.content.res.TypedArray;

import app.brand2.BrandManager;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class BrandedResources {
    public final Context context;
    public final BrandManager brandManager;

    public BrandedResources(Context context, BrandManager brandManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.context = context;
        this.brandManager = brandManager;
    }

    public final String getDefaultDomain() {
        String default_domain = this.brandManager.strings.default_domain;
        Intrinsics.checkNotNullExpressionValue(default_domain, "default_domain");
        return default_domain;
    }

    public final float getDimension(int id) {
        // Resources.getDimension scales the value by the current display metrics, so the same id
        // can give different floats on different screens.
        return this.context.getResources().getDimension(id);
    }

    public final int getIntegerResource(int i) {
        return this.context.getResources().getInteger(i);
    }

    public final String getQuantityStringResource(int id, int quantity, Object... formatArgs) {
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);

        // quantity selects the plural form by the locale's rules, and args fill the format
        // placeholders; for example, quantity 1 and quantity 5 may pick different strings from the
        // same id.
        String string = this.context.getResources().getQuantityString(id, quantity, args);

        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");

        return string;
    }

    public final String getStringResource(int i) {
        String string = this.context.getString(i);

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        return string;
    }

    public final String getFormattedStringResource(int id, Object... args) {
        Object[] objArr = Arrays.copyOf(args, args.length);

        String string = this.context.getString(id, objArr);

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        return string;
    }

    public final ArrayList getResourceIds(int id) {

        TypedArray obtainTypedArray = this.context.getResources().obtainTypedArray(id);

        Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "obtainTypedArray(...)");

        ArrayList resourceIds = new ArrayList();
        int length = obtainTypedArray.length();

        for (int i = 0; i < length; i++) {

            // Entries that are not resource references give -1. A three-entry array whose middle
            // entry is a plain value yields [id, -1, id], and an empty array yields an empty list.
            resourceIds.add(obtainTypedArray.getResourceId(i, -1));

        }

        // Hands the TypedArray back to the platform. It must not be read after this point, so all
        // ids are copied out first.
        obtainTypedArray.recycle();

        return resourceIds;

    }
}
