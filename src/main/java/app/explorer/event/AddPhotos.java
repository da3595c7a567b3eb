/*
 * Wraps a list of FileEntity photos as a DashboardAction value whose equals, hashCode and toString
 * all depend on that list alone.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotos extends app.explorer.event.DashboardAction {
    @org.jetbrains.annotations.NotNull
    public final java.util.List<? extends com.calrizo.briefcase.domain.entity.FileEntity> photos;
    
    public AddPhotos(@org.jetbrains.annotations.NotNull
    java.util.List<? extends com.calrizo.briefcase.domain.entity.FileEntity> photos) {
        // The caller's list is stored as is, unchecked; hashCode calls photos.hashCode() directly,
        // so it must be non-null.
        super(null);
        this.photos = photos;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddPhotos)) {
            return false;
        }
        AddPhotos that = (AddPhotos) other;
        // Null-safe equals on the lists, which compares elements in order under the List contract.
        if (!Intrinsics.areEqual(photos, that.photos)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return photos.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "AddPhotos(photos=" + photos + ")";
    }
}
