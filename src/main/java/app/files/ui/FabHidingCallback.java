/*
 * Makes a floating action button invisible once its hide is reported.
 */
package app.files.ui;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class FabHidingCallback extends FloatingActionButton.OnVisibilityChangedListener {
    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        Intrinsics.checkNotNullParameter(floatingActionButton, "fab");
        // 4 is View.INVISIBLE, so the button keeps its layout space.
        floatingActionButton.setVisibility(4);
    }
}
