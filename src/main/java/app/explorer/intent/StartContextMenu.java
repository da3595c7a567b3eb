/*
 * An immutable event asking for a context menu for a file item, holding the View it concerns. Both
 * references are required.
 */
package app.explorer.intent;

import android.view.View;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class StartContextMenu extends ExplorerEvent {
    public final FileEntity selectedItem;
    public final View targetView;

    public StartContextMenu(View targetView, FileEntity selectedItem) {
        super(null);
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.targetView = targetView;
        this.selectedItem = selectedItem;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartContextMenu)) {
            return false;
        }
        StartContextMenu startContextMenu = (StartContextMenu) obj;
        // Equality needs both the View and the file to match, so the same file raised from another
        // view gives a different event.
        return Intrinsics.areEqual(this.targetView, startContextMenu.targetView) && Intrinsics.areEqual(this.selectedItem, startContextMenu.selectedItem);
    }

    @Override 
    public final int hashCode() {
        // Computes targetView hash * 31 + selectedItem hash, covering the same two fields that
        // equals compares.
        return this.selectedItem.hashCode() + (this.targetView.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StartContextMenu(targetView=" + this.targetView + ", selectedItem=" + this.selectedItem + ")";
    }
}
