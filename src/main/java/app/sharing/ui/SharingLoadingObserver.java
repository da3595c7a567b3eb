/*
 * Observer callbacks for the sharing screen, where kind selects the branch. Kind 0 takes a
 * one-shot Boolean, and when it is true it stores the binding's swipeRefresh layout on the screen
 * and calls setupRefresh. Every other kind takes a plain Boolean and hides the progress bar when
 * it is false. Both branches return Unit and need the screen's binding to be set.
 */
package app.sharing.ui;

import app.files.ui.OneShotValue;

import com.calrizo.sharing.ui.screens.SharingScreen;

import app.binding.AbstractRefreshListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SharingLoadingObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the refresh-setup branch and every other value selects the progress-bar branch.
     */
    public final int kind;
    public final SharingScreen screen;

    public SharingLoadingObserver(SharingScreen sharingScreen, int i) {
        this.kind = i;
        this.screen = sharingScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SharingScreen sharingScreen = this.screen;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                OneShotValue oneShotValue = (OneShotValue) obj;
                int i2 = SharingScreen.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sharingScreen, "this$0");
                // A null or false value leaves the screen unchanged, and the value is consumed
                // either way.
                Boolean bool = (Boolean) oneShotValue.takeValue();
                if (bool != null && bool.booleanValue()) {
                    AbstractRefreshListBinding abstractRefreshListBinding = sharingScreen.binding;
                    if (abstractRefreshListBinding != null) {
                        // Assigned before setupRefresh runs. SharingRefreshCollector also reads
                        // this field to stop the spinner.
                        sharingScreen.swipeRefreshLayout = abstractRefreshListBinding.swipeRefresh;
                        sharingScreen.setupRefresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                // A null Boolean here would throw NullPointerException when it is unboxed below.
                Boolean bool2 = (Boolean) obj;
                int i3 = SharingScreen.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sharingScreen, "this$0");
                if (!bool2.booleanValue()) {
                    AbstractRefreshListBinding abstractRefreshListBinding2 = sharingScreen.binding;
                    if (abstractRefreshListBinding2 != null) {
                        // 8 is View.GONE, and a true value leaves the bar's visibility as it is.
                        abstractRefreshListBinding2.progressBar.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
