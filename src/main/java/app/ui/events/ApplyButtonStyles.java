/*
 * Action that carries a BrandInfo. It equals another ApplyButtonStyles exactly when their
 * BrandInfo values are equal, and hashCode and toString delegate to that one field.
 */
package app.ui.events;

import app.brand2.BrandInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyButtonStyles extends UiAction {
    public final BrandInfo brandInfo;

    public ApplyButtonStyles(BrandInfo brandInfo) {
        super(null);
        // A null brandInfo is rejected here, so hashCode can call brandInfo.hashCode() without
        // guarding against null.
        Intrinsics.checkNotNull(brandInfo, "brandInfo");
        this.brandInfo = brandInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyButtonStyles)) {
            return false;
        }
        return Intrinsics.areEqual(this.brandInfo, ((ApplyButtonStyles) obj).brandInfo);
    }

    @Override
    public final int hashCode() {
        return this.brandInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApplyButtonStyles(brandInfo=");
        builder.append(this.brandInfo);
        builder.append(')');
        return builder.toString();
    }
}
