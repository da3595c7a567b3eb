/*
 * Collects three different flows for the mobile backup screen in one class, with the kind fixed at
 * construction deciding how emit treats each value. Kind 0 handles dialog and permission commands,
 * kind 1 drives the top banner, kind 2 applies view states by moving to the main dispatcher, and
 * any other kind ends an abort in progress. Every branch reads and writes state through the shared
 * screen, mostly its view binding, which must already be set when values arrive. A value of the
 * wrong type for its kind fails with a ClassCastException or a NoWhenBranchMatchedException
 * instead of being ignored.
 */
package app.backup.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.view.HideViewAnimation;
import app.backup.notification.BackupNotificationController;
import app.binding.SettingsBaseBinding;
import app.ui.events.AddDefaultActionEvent;
import app.ui.events.AddRequestPermissionsActionEvent;
import app.ui.events.BackupActionButtonViewState;
import app.ui.events.DialogCommand;
import app.ui.events.BackupDocumentsSwitchViewState;
import app.ui.events.BackupEnabledSwitchViewState;
import app.ui.events.UiEvent;
import app.ui.events.DeviceViewState;
import app.ui.events.DisableBanner;
import app.ui.events.DismissPermissionNotification;
import app.ui.events.EnableBanner;
import app.ui.events.MobileDataSwitchViewState;
import app.ui.events.RequestManageStoragePermission;
import app.ui.events.ShowConfirmationDialog;
import app.ui.events.ViewStateBase;
import app.ui.support.MaterialDialogFactory;
import app.scrolling.ScrollToViewHelper;
import kotlinx.coroutines.BuildersKt;
import com.calrizo.backup.service.AbortBackupWorkerPendingIntentService;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackupEventCollector implements FlowCollector {
    /**
     * Chosen once per instance; 0, 1 and 2 select the matching branches of emit and every other
     * value falls to the default abort cleanup.
     */
    public final int kind;
    /**
     * The screen whose binding, launchers, helpers, notification controller and view model all
     * branches act on; it is held for the collector's whole lifetime.
     */
    public final MobileBackupScreen screen;

    public BackupEventCollector(MobileBackupScreen mobileBackupScreen, int i) {
        this.kind = i;
        this.screen = mobileBackupScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Stays null unless the activity intent carries extras, so a missing intent or bundle
        // counts as not dismissible.
        Boolean canDismiss = null;
        Object unit = Unit.INSTANCE;
        MobileBackupScreen screen = this.screen;
        switch (kind) {
            case 0: {
                // Kind 0 values must be DialogCommand; three commands are matched and any other
                // one throws.
                DialogCommand command = (DialogCommand) obj;
                if (command instanceof ShowConfirmationDialog) {
                    ShowConfirmationDialog dialogCommand = (ShowConfirmationDialog) command;
                    // The request key is stored on the screen before the dialog is shown, and the
                    // same key is handed to the dialog, so both refer to one request.
                    MobileBackupScreen.rememberDialogRequest(screen, dialogCommand.requestKey);
                    DialogFragment dialog = MaterialDialogFactory.newInstance(dialogCommand.title, dialogCommand.message,
                            dialogCommand.positiveButtonText, dialogCommand.negativeButtonText, dialogCommand.requestKey);
                    FragmentManager fragmentManager = screen.getChildFragmentManager();
                    // Shown through the child fragment manager under the tag
                    // MaterialWarningDialog, so the dialog belongs to this screen's fragment.
                    dialog.show(fragmentManager, "MaterialWarningDialog");
                } else if (Intrinsics.areEqual(command, RequestManageStoragePermission.INSTANCE)) {
                    androidx.activity.result.ActivityResultLauncher launcher = screen.documentLauncher;
                    Context context = screen.requireContext();
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    // The data URI is "package:" followed by this app's package name, so the
                    // settings page opens for this app's all-files access.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // Launched through documentLauncher with no launch options; the result goes to
                    // whatever callback that launcher was registered with.
                    launcher.launch(intent, null);
                } else {
                    if (!Intrinsics.areEqual(command, DismissPermissionNotification.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intent intent = screen.requireActivity().getIntent();
                    if (intent != null) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            // getBoolean falls back to false when the key is absent from the
                            // bundle.
                            canDismiss = extras.getBoolean("can_dismiss_missing_backup_permission_notification", false);
                        }
                    }
                    // areEqual also handles null, so only an explicit true from the intent leads
                    // to dismissal.
                    if (Intrinsics.areEqual(canDismiss, Boolean.TRUE)) {
                        BackupNotificationController controller = (BackupNotificationController) screen.notificationController.getValue();
                        NotificationManager notificationManager = controller.notificationManager;
                        // The controller is told of the dismissal before the notification is
                        // cancelled through the controller's own NotificationManager.
                        controller.onPermissionNotificationDismissed();
                        notificationManager.cancel(2131427481);
                    }
                }
                return unit;
            }
            case 1: {
                // Kind 1 values must be UiEvent; four events are handled and any other throws.
                UiEvent event = (UiEvent) obj;
                if (event instanceof EnableBanner) {
                    SettingsBaseBinding binding = screen.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the null
                        // assignment after it is never reached; the same guard precedes every
                        // binding read below, and each read fetches the field again.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    EnableBanner enableBanner = (EnableBanner) event;
                    String text = enableBanner.contentText;
                    // Text and button label are set before scrolling and showing, so the banner
                    // appears with its new content.
                    binding.bannerTop.setContentText(text);
                    SettingsBaseBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    binding2.bannerTop.setRightButtonText(enableBanner.buttonText);
                    ScrollToViewHelper scrollHelper = (ScrollToViewHelper) screen.scrollHelper.getValue();
                    SettingsBaseBinding binding3 = screen.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    NestedScrollView scrollView = binding3.scrollView;
                    SettingsBaseBinding binding4 = screen.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    // Scrolls the scroll view to the banner by its view id before the banner is
                    // made visible (0 is View.VISIBLE).
                    scrollHelper.scrollToView(scrollView, binding4.bannerTop.getId());
                    SettingsBaseBinding binding5 = screen.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    binding5.bannerTop.setVisibility(0);
                } else if (event instanceof AddRequestPermissionsActionEvent) {
                    SettingsBaseBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    // The banner's right button gets a DeferredAction of kind 0 holding the screen
                    // and this event, so a press requests the permissions the event lists.
                    DeferredAction action = new DeferredAction(0, screen, event);
                    binding.bannerTop.setRightButtonAction(action);
                } else if (Intrinsics.areEqual(event, AddDefaultActionEvent.INSTANCE)) {
                    SettingsBaseBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    // Replaces any action set earlier on the right button with the screen's kind 2
                    // action.
                    ScreenActionLambda action = new ScreenActionLambda(screen, 2);
                    binding.bannerTop.setRightButtonAction(action);
                } else {
                    if (!Intrinsics.areEqual(event, DisableBanner.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Scrolls to the banner first, as EnableBanner does, then collapses it.
                    ScrollToViewHelper scrollHelper = (ScrollToViewHelper) screen.scrollHelper.getValue();
                    SettingsBaseBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    NestedScrollView scrollView = binding.scrollView;
                    SettingsBaseBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    scrollHelper.scrollToView(scrollView, binding2.bannerTop.getId());
                    SettingsBaseBinding binding3 = screen.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    View banner = binding3.bannerTop;
                    // The measured height both feeds the hide animation and sets its length.
                    int measuredHeight = banner.getMeasuredHeight();
                    Animation animation = new HideViewAnimation(banner, measuredHeight);
                    Context context = banner.getContext();
                    // Duration example: a banner measured at 300 px on a density 3.0 display
                    // animates for 300 / 3.0 = 100 ms; the int cast drops any fraction.
                    Resources resources = context.getResources();
                    // one millisecond per density-independent pixel of height
                    animation.setDuration((int) (measuredHeight / resources.getDisplayMetrics().density));
                    banner.startAnimation(animation);
                    SettingsBaseBinding binding4 = screen.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    // Visibility becomes GONE (8) right after the animation is started.
                    binding4.bannerTop.setVisibility(8);
                    SettingsBaseBinding binding5 = screen.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    // Once the banner is gone, all three switches are enabled again.
                    binding5.switchSecond.setEnabled(true);
                    SettingsBaseBinding binding6 = screen.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding6 = null;
                    }
                    binding6.switchThird.setEnabled(true);
                    SettingsBaseBinding binding7 = screen.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding7 = null;
                    }
                    binding7.switchFirst.setEnabled(true);
                }
                return unit;
            }
            case 2: {
                // Kind 2 values must be ViewStateBase; each of five state types gets its own
                // updater, run on the main dispatcher so view changes happen on the UI thread, and
                // any other type throws.
                ViewStateBase state = (ViewStateBase) obj;
                Object result;
                if (state instanceof BackupEnabledSwitchViewState) {
                    result = BuildersKt.withContext(Dispatchers.getMain(), new FirstToggleUpdater(state, screen, null), continuation);
                } else if (state instanceof MobileDataSwitchViewState) {
                    result = BuildersKt.withContext(Dispatchers.getMain(), new SecondToggleUpdater(state, screen, null), continuation);
                } else if (state instanceof BackupDocumentsSwitchViewState) {
                    result = BuildersKt.withContext(Dispatchers.getMain(), new ThirdToggleUpdater(state, screen, null), continuation);
                } else if (state instanceof DeviceViewState) {
                    result = BuildersKt.withContext(Dispatchers.getMain(), new HeaderUpdater(state, screen, null), continuation);
                } else {
                    if (!(state instanceof BackupActionButtonViewState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = BuildersKt.withContext(Dispatchers.getMain(), new BackupActionButtonUpdater(state, screen, null), continuation);
                }
                // the suspension marker has to be passed on to the caller
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // Default kind: the abort service reference may be null, in which case only the
                // view model flag is cleared.
                AbortBackupWorkerPendingIntentService service = screen.abortBackupService;
                if (service != null) {
                    service.stopSelf();
                }
                // The abort-in-progress flag is cleared whether or not a service was stopped.
                screen.getViewModel().setAbortInProgress(false);
                return unit;
            }
        }
    }
}
