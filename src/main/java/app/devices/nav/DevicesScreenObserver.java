/*
 * Reacts to one-shot values for a DevicesScreen, with the branch number fixed at construction
 * choosing which of four handlers runs on each invoke. Each handler first takes the value out of
 * the OneShotValue and returns with no effect when it gets null. The handlers prepare the list
 * presenter, hook up pull-to-refresh, show menu items or dialogs, and hide the progress bar; those
 * that read the screen's binding throw if it has not been set yet. DevicesStateCollector and
 * SwipeRefreshCollector later read the presenter and swipe layout assigned here.
 */
package app.devices.nav;

import android.view.Menu;
import android.view.MenuItem;

import app.binding.RecyclerRefreshBinding;
import app.devices.adapter.FileListAdapter;
import app.stats.model.StatsOutput;
import app.dialog.DefaultsMarker;
import app.dialog.DefaultsMarkerAlt;
import app.dialog.DomainDialogFragment;
import app.dialog.SecondaryDomainDialogFragment;
import app.devices.state.BackupSetDialogEvent;
import app.devices.state.BranchReady;
import app.devices.state.DevicesBranch;
import app.devices.state.DialogEvent;
import app.devices.state.DomainDialogEvent;
import app.devices.state.MenuItemEvent;
import app.files.ui.OneShotValue;

import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.devices.ui.screens.DevicesScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesScreenObserver implements Function1 {
    /**
     * 0, 1 and 2 select their own handlers; any other value runs the default case.
     */
    public final int branch;
    public final DevicesScreen screen;

    public DevicesScreenObserver(DevicesScreen devicesScreen, int branch) {
        this.branch = branch;
        this.screen = devicesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DevicesScreen devicesScreen = this.screen;
        int matched = 1;
        OneShotValue oneShotValue = (OneShotValue) obj;
        switch (this.branch) {
            case 0: {
                int defaultValue = DevicesScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(devicesScreen, "this$0");
                DevicesBranch devicesBranch = (DevicesBranch) oneShotValue.takeValue();
                if (devicesBranch == null) {
                    return unit;
                }
                // BranchReady wraps a new FileListAdapter over the screen's view model in a
                // scale-in adapter with factor 1.0, and DevicesStateCollector attaches this
                // presenter when the list becomes ready. Any other DevicesBranch type throws.
                if (devicesBranch instanceof BranchReady) {
                    devicesScreen.presenter = new app.animation.ScaleInAnimationAdapter(new FileListAdapter(devicesScreen.getViewModel()), 1.0f);
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 1: {
                int defaultValue = DevicesScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(devicesScreen, "this$0");
                Boolean bool = (Boolean) oneShotValue.takeValue();
                // Only an explicit true passes; null or false set matched to 0, and the handler
                // returns early.
                if (bool == null || !bool.booleanValue()) {
                    matched = 0;
                }
                if (matched == 0) {
                    return unit;
                }
                RecyclerRefreshBinding recyclerRefreshBinding = devicesScreen.binding;
                if (recyclerRefreshBinding != null) {
                    // The refresh layout is stored on the screen before setupRefresh is called,
                    // and SwipeRefreshCollector later clears the spinner through this same field.
                    devicesScreen.swipeRefreshLayout = recyclerRefreshBinding.refreshLayout;
                    devicesScreen.setupRefresh();
                    return unit;
                }
                // Reaching this point means the binding was never set, and the handler ends in an
                // exception rather than skipping silently.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                int defaultValue = DevicesScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(devicesScreen, "this$0");
                DialogEvent dialogEvent = (DialogEvent) oneShotValue.takeValue();
                if (dialogEvent == null) {
                    return unit;
                }
                if (dialogEvent instanceof MenuItemEvent) {
                    Menu menu = devicesScreen.menu;
                    if (menu == null) {
                        return unit;
                    }
                    MenuItem findItem = menu.findItem(((MenuItemEvent) dialogEvent).item.getId());
                    if (findItem == null) {
                        return unit;
                    }
                    // The item stays hidden when a SearchContainer activity hosts the screen; a
                    // missing menu or a missing item also leaves it unchanged.
                    if (devicesScreen.requireActivity() instanceof SearchContainer) {
                        return unit;
                    }
                    findItem.setVisible(true);
                    return unit;
                } else if (dialogEvent instanceof DomainDialogEvent) {
                    DefaultsMarker defaultsMarker = DomainDialogFragment.companion;
                    DomainDialogEvent domainDialogEvent = (DomainDialogEvent) dialogEvent;
                    defaultsMarker.getClass();
                    DomainDialogFragment domainDialogFragment = new DomainDialogFragment();
                    domainDialogFragment.domainConfig = domainDialogEvent.config;
                    // The dialog is shown with request code 2 and then given the screen as result
                    // listener for code 2, while the backup-set dialog below uses code 1 instead.
                    domainDialogFragment.showInManager(devicesScreen.getParentFragmentManager(), 2);
                    domainDialogFragment.setResultListener(2, devicesScreen);
                    return unit;
                } else if (dialogEvent instanceof BackupSetDialogEvent) {
                    DefaultsMarkerAlt defaultsMarkerAlt = SecondaryDomainDialogFragment.companion;
                    BackupSetDialogEvent backupSetDialogEvent = (BackupSetDialogEvent) dialogEvent;
                    defaultsMarkerAlt.getClass();
                    StatsOutput backupSet = backupSetDialogEvent.backupSet;
                    // A null backup set throws here, before any dialog is created.
                    Intrinsics.checkNotNullParameter(backupSet, "backupSet");
                    SecondaryDomainDialogFragment secondaryDomainDialogFragment = new SecondaryDomainDialogFragment();
                    secondaryDomainDialogFragment.domainConfig = backupSet;
                    secondaryDomainDialogFragment.showInManager(devicesScreen.getParentFragmentManager(), 1);
                    secondaryDomainDialogFragment.setResultListener(1, devicesScreen);
                    return unit;
                } else {
                    // Any DialogEvent subtype not handled above throws.
                    throw new NoWhenBranchMatchedException();
                }
            }
            default: {
                int defaultValue = DevicesScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(devicesScreen, "this$0");
                Boolean bool2 = (Boolean) oneShotValue.takeValue();
                // Unlike case 1, null keeps matched at 1, just as true does, and only an explicit
                // false clears it. Example: false gives matched 0, so the progress bar is hidden;
                // true or null return at once.
                if (!(bool2 == null || bool2.booleanValue())) {
                    matched = 0;
                }
                if (matched != 0) {
                    return unit;
                }
                RecyclerRefreshBinding recyclerRefreshBinding2 = devicesScreen.binding;
                if (recyclerRefreshBinding2 != null) {
                    // 8 is View.GONE, which removes the bar from the layout.
                    recyclerRefreshBinding2.progressBar.setVisibility(8);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
