/*
 * Bundles two dozen unrelated one-argument callbacks into one Function1 type: caseIndex picks the
 * branch and receiver is the object that branch acts on, cast to the one type that branch expects.
 * Cases 0 to 22 each have their own branch and every other index falls to the default branch, so
 * an index paired with the wrong receiver type fails with ClassCastException on its first invoke.
 * Branches cover backup view models, file dialogs that close after cancellation, the application's
 * module loading, preview and explorer screens, and login and password-reset navigation. Each
 * branch returns Unit, except case 1, which returns what the delegated callback returns.
 */
package app.backup.ui;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHolder;
import app.auth.flow.ResetPasswordActions;
import app.backup.ActionResultCoroutineKt;
import app.backup.BackupSetupViewModel;
import app.backup.BackupStatusViewModel;
import app.backup.BackupViewModel2;
import app.backup.RetryJob;
import app.backup.ShowFileErrorCoroutineKt;
import app.binding.PagedToolbarBinding;
import app.briefcase.ui.CreateFolderDialog;
import app.briefcase.ui.DeleteFilesDialog;
import app.briefcase.ui.FragmentCompanionA;
import app.briefcase.ui.FragmentCompanionB;
import app.briefcase.ui.FragmentCompanionC;
import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFragmentCompanion;
import app.briefcase.ui.RevertVersionDialog;
import app.browser.MusicViewModel;
import app.common.DelayedAction;
import app.confirmation.ConfirmationEvent;
import app.confirmation.Confirmed;
import app.dialog.DefaultsMarker;
import app.dialog.DefaultsMarkerAlt;
import app.dialog.DomainDialogFragment;
import app.dialog.SecondaryDomainDialogFragment;
import app.details.FullScreenPreviewPageSelector;
import app.details.FullScreenPreviewPagerAdapter;
import app.di.module.KoinModuleEleven;
import app.di.module.KoinModuleTen;
import app.di.module.KoinModuleTwelve;
import app.di4.AppModules;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.error.Success;
import app.explorer.event.PagerEvent;
import app.explorer.event.PagerReset;
import app.explorer.event.ScreenEvent;
import app.explorer.event.ScreenReset;
import app.explorer.event.StartViewPager;
import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;
import app.injection.Companion;
import app.injection.ConfirmOptOutDialog;
import app.injection2.LazyInjectionHolder;
import app.listeners.PlayerCompletionListener;
import app.login.AccountLoginViewModel;
import app.login.BaseLoginViewModel;
import app.login.SaveAccountLambda;
import app.music.ui.ExplorerAdapter;
import app.navigation.DashboardResetCollector;
import app.navigation.ExplorerViewModel;
import app.permission.BackupPermissionFragment;
import app.permission.PermissionConstants;
import app.permission.PermissionEntry;
import app.playlist.action.ActionBase;
import app.playlist.action.SetupAction;
import contracts.EmptyDelegate;
import com.calrizo.CalrizoApplication;
import com.calrizo.authentication.ui.action.LoginAction;
import com.calrizo.authentication.ui.screens.ResetPasswordView;
import com.calrizo.authentication.ui.screens.ResetSuccessView;
import com.calrizo.authentication.ui.screens.SplashScreen;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.music.ui.screens.MusicExplorerScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 22 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Object the chosen branch acts on; each branch casts it to one fixed type, and most branches
     * also reject null through checkNotNullParameter.
     */
    public final Object receiver;

    public DispatchingLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Object target = this.receiver;
        switch (index) {
            case 0:
                // Case 0: the clicked view is only null-checked; the click starts the view model's
                // file error coroutine in the view model's own scope, so the job follows that view
                // model's lifetime rather than the section's.
                View view = (View) arg;
                int sectionId = BackupInProgressSection.DEFAULT_ID;
                BackupInProgressSection backupInProgressSection = (BackupInProgressSection) target;
                Intrinsics.checkNotNullParameter(backupInProgressSection, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                BackupStatusViewModel backupViewModel = backupInProgressSection.getBackupViewModel();
                backupViewModel.getClass();
                // The context argument Dispatchers.Default is passed here. Cases 1, 2, 18 and 20 pass none
                // instead.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShowFileErrorCoroutineKt.showFileErrorCoroutine(backupViewModel, (kotlin.coroutines.Continuation) continuation));
                return unit;
            case 1:
                // The setup screen's folder result (FolderResultCallback).
                return new FolderResultCallback(target).invoke(arg);
            case 2:
                // Case 2: RetryJob is relaunched only when the throwable is a
                // CancellationException; null or any other throwable returns without starting
                // anything.
                Throwable cancelCause = (Throwable) arg;
                BackupViewModel2 backupViewModel2 = (BackupViewModel2) target;
                Intrinsics.checkNotNullParameter(backupViewModel2, "this$0");
                if (cancelCause instanceof CancellationException) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RetryJob(backupViewModel2).run((kotlin.coroutines.Continuation) continuation));
                }
                return unit;
            case 3:
                // Case 3: the permission entry passed in is only null-checked; the message comes
                // from the fragment's own incomingPermission, which must be set before this runs
                // or an UninitializedPropertyAccessException is thrown before the dialog is shown.
                PermissionEntry permissionEntry = (PermissionEntry) arg;
                PermissionConstants permissionConstants = BackupPermissionFragment.Companion;
                BackupPermissionFragment backupPermissionFragment = (BackupPermissionFragment) target;
                Intrinsics.checkNotNullParameter(backupPermissionFragment, "this$0");
                Intrinsics.checkNotNullParameter(permissionEntry, "it");
                // The four integers stored under titleRes, msgRes, confirmBtnRes and cancelBtnRes
                // configure the MessageBox once setArguments attaches the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("titleRes", 2132083327);
                PermissionEntry incomingPermission = backupPermissionFragment.incomingPermission;
                if (incomingPermission == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("incomingPermission");
                    throw null;
                }
                bundle.putInt("msgRes", incomingPermission.messageResId);
                bundle.putInt("confirmBtnRes", 2132083319);
                bundle.putInt("cancelBtnRes", 2132082794);
                MessageBox messageBox = new MessageBox();
                messageBox.setArguments(bundle);
                // The listener wraps this fragment; the box is shown through the parent fragment
                // manager before this fragment dismisses itself with result -2.
                messageBox.resultListener = new PlayerCompletionListener(9, backupPermissionFragment);
                messageBox.show(backupPermissionFragment.getParentFragmentManager(), "Message Box");
                backupPermissionFragment.dismissWithResult(-2);
                return unit;
            case 4:
                // Case 4: configures the container passed in as the startKoin receiver for the
                // application, first installing a logger at INFO level, then declaring the
                // context, then loading the module list.
                la.c_2 koinApplication = (la.c_2) arg;
                AnalyticsHolder analyticsHolder = CalrizoApplication.companion;
                CalrizoApplication calrizoApplication = (CalrizoApplication) target;
                Intrinsics.checkNotNullParameter(calrizoApplication, "this$0");
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                la.b_2 koinCompanion = la.c_2.c;
                qa.b_2 level = qa.b_2.INFO;
                qa.d_2 logger = new qa.d_2(level);
                la.a_2 koin = koinApplication.a;
                koin.getClass();
                // The logger must be stored before the level checks below, which read it back
                // through the same field.
                koin.c = logger;
                Context applicationContext = calrizoApplication.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The outer and inner checks query the same logger at the same INFO level, so the
                // message is written only when that level is enabled.
                if (koin.c.b(level)) {
                    qa.c_2 koinLogger = koin.c;
                    if (koinLogger.b(level)) {
                        koinLogger.a(level, "[init] declare Android Context");
                    }
                }
                // The context is wrapped with flag 0 when it is an Application and with 1
                // otherwise; in both cases the result is loaded with true as the second argument.
                if (applicationContext instanceof Application) {
                    koin.a(a9.q_2.c(S2.e_2.B(new da.b_2(applicationContext, 0))), true);
                } else {
                    koin.a(a9.q_2.c(S2.e_2.B(new da.b_2(applicationContext, 1))), true);
                }
                koin.a(a9.q_2.c(fa.c_2.a), true);
                List modules = a9.p_2.n(new ra.a_2[]{KoinModuleEleven.module, KoinModuleTen.module, AppModules.appModule, app.di6.AppModule.module, app.di3.AppModule.module, app.di7.AppModule.module, KoinModuleTwelve.module, app.di8.AppModule.module, app.di.AppModule.module, s7.AppConfig.defaults, app.di9.AppModule.module, LazyInjectionHolder.lazyValue});
                if (koin.c.b(level)) {
                    // When INFO is enabled the load is timed: for example 2,500,000 ns between the
                    // two nanoTime reads gives 2,500,000 / 1,000,000 = 2.5 ms, logged together
                    // with the size read after loading; otherwise the same list is loaded untimed.
                    long startNanos = System.nanoTime();
                    koin.a(modules, koinApplication.b);
                    long endNanos = System.nanoTime();
                    kotlin.Pair timedResult = new kotlin.Pair(unit, Double.valueOf(((double) (endNanos - startNanos)) / 1000000.0d));
                    double durationMs = ((Number) timedResult.getSecond()).doubleValue();
                    int size = koin.b.b.size();
                    koin.c.a(level, "loaded " + size + " definitions in " + durationMs + " ms");
                } else {
                    koin.a(modules, koinApplication.b);
                }
                return unit;
            case 5:
                // Case 5: the confirmation is consumed from the wrapper; only a Confirmed event
                // sends an empty result under the folder-download confirmation key to the parent
                // fragment manager and closes the dialog, while null or other events leave it
                // open.
                OneShotValue confirmationValue = (OneShotValue) arg;
                Companion companion = ConfirmOptOutDialog.Companion;
                androidx.fragment.app.DialogFragment confirmDialog = (ConfirmOptOutDialog) target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                ConfirmationEvent confirmationEvent = (ConfirmationEvent) confirmationValue.takeValue();
                if (confirmationEvent != null && confirmationEvent instanceof Confirmed) {
                    confirmDialog.getParentFragmentManager().setFragmentResult("request_code_folder_download_confirmation", new Bundle(0));
                    confirmDialog.dismiss();
                }
                return unit;
            case 6:
                // Cases 6, 7, 8, 9, 22 and the default share one shape: on a CancellationException
                // the dialog shows a snackbar on its target fragment if it has one, then dismisses
                // itself with result 0 whether or not a snackbar was shown; any other throwable or
                // null changes nothing.
                Throwable createFolderError = (Throwable) arg;
                FragmentCompanionB fragmentCompanionB = CreateFolderDialog.companion;
                CreateFolderDialog createFolderDialog = (CreateFolderDialog) target;
                Intrinsics.checkNotNullParameter(createFolderDialog, "this$0");
                if (createFolderError instanceof CancellationException) {
                    androidx.fragment.app.Fragment createFolderTarget = createFolderDialog.getTargetFragment();
                    if (createFolderTarget != null) {
                        String createFolderMessage = createFolderDialog.getStrings().getString(2132082880);
                        SnackbarUtils.showSnackbar(createFolderTarget, createFolderMessage, -1);
                    }
                    createFolderDialog.dismissWithResult(0);
                }
                return unit;
            case 7:
                Throwable deleteError = (Throwable) arg;
                FragmentCompanionC fragmentCompanionC = DeleteFilesDialog.companion;
                DeleteFilesDialog deleteFilesDialog = (DeleteFilesDialog) target;
                Intrinsics.checkNotNullParameter(deleteFilesDialog, "this$0");
                if (deleteError instanceof CancellationException) {
                    androidx.fragment.app.Fragment deleteTarget = deleteFilesDialog.getTargetFragment();
                    if (deleteTarget != null) {
                        // This form passes the string resource id straight to the snackbar helper
                        // instead of resolving it through getStrings first.
                        SnackbarUtils.showSnackbarFromResource(2132082900, 0, deleteTarget);
                    }
                    deleteFilesDialog.dismissWithResult(0);
                }
                return unit;
            case 8:
                Throwable renameError = (Throwable) arg;
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                RenameFileDialog renameFileDialog = (RenameFileDialog) target;
                Intrinsics.checkNotNullParameter(renameFileDialog, "this$0");
                if (renameError instanceof CancellationException) {
                    androidx.fragment.app.Fragment renameTarget = renameFileDialog.getTargetFragment();
                    if (renameTarget != null) {
                        String renameMessage = renameFileDialog.getStrings().getString(2132083352);
                        SnackbarUtils.showSnackbar(renameTarget, renameMessage, -1);
                    }
                    renameFileDialog.dismissWithResult(0);
                }
                return unit;
            case 9:
                Throwable revertError = (Throwable) arg;
                FragmentCompanionA fragmentCompanionA = RevertVersionDialog.companion;
                RevertVersionDialog revertVersionDialog = (RevertVersionDialog) target;
                Intrinsics.checkNotNullParameter(revertVersionDialog, "this$0");
                if (revertError instanceof CancellationException) {
                    androidx.fragment.app.Fragment revertTarget = revertVersionDialog.getTargetFragment();
                    if (revertTarget != null) {
                        revertVersionDialog.getStrings().getClass();
                        SnackbarUtils.showSnackbarFromResource(2132083362, 0, revertTarget);
                    }
                    revertVersionDialog.dismissWithResult(0);
                }
                return unit;
            case 10:
                // Case 10: a PagerReset only registers the container's page change callback; a
                // StartViewPager builds a new adapter from its file list, installs the page
                // transformer, attaches the adapter and then starts the page selector coroutine in
                // the lifecycle scope. Any other event type throws NoWhenBranchMatchedException,
                // and null does nothing.
                OneShotValue pagerValue = (OneShotValue) arg;
                int previewId = FullScreenPreviewContainer.DEFAULT_ID;
                FullScreenPreviewContainer fullScreenPreviewContainer = (FullScreenPreviewContainer) target;
                Intrinsics.checkNotNullParameter(fullScreenPreviewContainer, "this$0");
                PagerEvent pagerEvent = (PagerEvent) pagerValue.takeValue();
                if (pagerEvent != null) {
                    if (pagerEvent instanceof PagerReset) {
                        PagedToolbarBinding pagedToolbarBinding = fullScreenPreviewContainer.binding;
                        if (pagedToolbarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pagedToolbarBinding.pager.registerOnPageChangeCallback(fullScreenPreviewContainer.pageChangeCallback);
                    } else {
                        if (!(pagerEvent instanceof StartViewPager)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The adapter field is assigned first because it is read back below before
                        // attaching, where an unset field would throw; the selector is launched
                        // only after the adapter is attached.
                        fullScreenPreviewContainer.previewAdapter = new FullScreenPreviewPagerAdapter(fullScreenPreviewContainer, fullScreenPreviewContainer, ((StartViewPager) pagerEvent).files);
                        PagedToolbarBinding transformerBinding = fullScreenPreviewContainer.binding;
                        if (transformerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        transformerBinding.pager.setPageTransformer(new EmptyDelegate());
                        PagedToolbarBinding adapterBinding = fullScreenPreviewContainer.binding;
                        if (adapterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FullScreenPreviewPagerAdapter fullScreenPreviewPagerAdapter = fullScreenPreviewContainer.previewAdapter;
                        if (fullScreenPreviewPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                            throw null;
                        }
                        adapterBinding.pager.setAdapter(fullScreenPreviewPagerAdapter);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fullScreenPreviewContainer), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FullScreenPreviewPageSelector(fullScreenPreviewContainer, pagerEvent, null));
                    }
                }
                return unit;
            case 11:
                // Case 11: forwards the click unchanged to the wrapped function, after both the
                // function and the view pass null checks.
                View clickedView = (View) arg;
                Function1 onSafeClick = (Function1) target;
                Intrinsics.checkNotNullParameter(onSafeClick, "$onSafeClick");
                Intrinsics.checkNotNullParameter(clickedView, "it");
                onSafeClick.invoke(clickedView);
                return unit;
            case 12:
                // Case 12: the text is only checked for null; whatever it contains, the deferred
                // action runs.
                String text = (String) arg;
                DeferredAction deferredAction = (DeferredAction) target;
                Intrinsics.checkNotNullParameter(text, "it");
                deferredAction.invoke();
                return unit;
            case 13:
                // Case 13: a null wrapper, or one whose takeValue gives null, does nothing.
                // Otherwise the taken flag is cleared before the same wrapper is stored under
                // key_target_data in the previous back-stack entry's saved state, then this screen
                // is popped; with no previous entry the value is not stored but the pop still
                // happens.
                OneShotValue loginValue = (OneShotValue) arg;
                int loginMode = LoginAction.defaultMode;
                LoginAction loginAction = (LoginAction) target;
                Intrinsics.checkNotNullParameter(loginAction, "this$0");
                if (loginValue != null) {
                    ErrorHolder errorHolder = (ErrorHolder) loginValue.takeValue();
                    if (errorHolder != null) {
                        loginValue.taken = false;
                        androidx.navigation.NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(loginAction).getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            SavedStateHandle previousState = previousEntry.getSavedStateHandle();
                            if (previousState != null) {
                                previousState.set("key_target_data", loginValue);
                            }
                        }
                        androidx.navigation.fragment.NavHostFragment.findNavController(loginAction).popBackStack();
                    }
                }
                return unit;
            case 14:
                // Case 14: only ScreenReset is expected; it replaces the screen's recycler adapter
                // with a new wrapper around an explorer adapter built from the screen's view
                // model, passing 1.0F. Other event types throw, and null does nothing.
                OneShotValue screenValue = (OneShotValue) arg;
                int briefcaseFlags = BriefcaseExplorerScreen.NO_FLAGS;
                BriefcaseExplorerScreen briefcaseExplorerScreen = (BriefcaseExplorerScreen) target;
                Intrinsics.checkNotNullParameter(briefcaseExplorerScreen, "this$0");
                ScreenEvent screenEvent = (ScreenEvent) screenValue.takeValue();
                if (screenEvent != null) {
                    if (!(screenEvent instanceof ScreenReset)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The previous adapter field is simply overwritten; this branch does not
                    // attach the new one to a view itself.
                    briefcaseExplorerScreen.recyclerAdapter = new Y8.e_2(new app.ui.detail.ExplorerAdapter(briefcaseExplorerScreen.getViewModel()), 1.0F);
                }
                return unit;
            case 15:
                OneShotValue resetValue = (OneShotValue) arg;
                int resetFlags = ResetPasswordView.defaultFlags;
                ResetPasswordView resetPasswordView = (ResetPasswordView) target;
                Intrinsics.checkNotNullParameter(resetPasswordView, "this$0");
                // Case 15: any non-null result, of any ErrorHolder subtype, pops the reset
                // password screen; null leaves it in place.
                ErrorHolder resetResult = (ErrorHolder) resetValue.takeValue();
                if (resetResult != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(resetPasswordView).popBackStack();
                }
                return unit;
            case 16:
                OneShotValue successValue = (OneShotValue) arg;
                int successFlags = ResetSuccessView.defaultFlags;
                ResetSuccessView resetSuccessView = (ResetSuccessView) target;
                Intrinsics.checkNotNullParameter(resetSuccessView, "this$0");
                // Case 16: only Boolean true pops; false and null do nothing. The pop goes back to
                // the given destination id with inclusive false, so that destination itself stays
                // on the stack.
                Boolean resetDone = (Boolean) successValue.takeValue();
                if (resetDone != null && resetDone.booleanValue()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(resetSuccessView).popBackStack(2131427806, false);
                }
                return unit;
            case 17:
                // Case 17: a non-null payload schedules a DelayedAction on the main looper 500 ms
                // later, carrying the splash screen, its activity and the payload; if the screen
                // has no activity at this moment nothing is scheduled.
                OneShotValue splashValue = (OneShotValue) arg;
                int splashState = SplashScreen.INITIAL_STATE;
                SplashScreen splashScreen = (SplashScreen) target;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                if (splashValue != null) {
                    String payload = (String) splashValue.takeValue();
                    if (payload != null) {
                        androidx.fragment.app.FragmentActivity activity = splashScreen.getActivity();
                        if (activity != null) {
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(splashScreen, activity, payload, 5), 500L);
                        }
                    }
                }
                return unit;
            case 18:
                // Case 18: results are split by type. Success saves the account in a coroutine on
                // the view model scope; ErrorInfo posts the result to loginStatus, then handles
                // the error and resets the header; Loading forwards the navigation event and then
                // sets loginStatus directly. Any other ErrorHolder subtype is ignored, and the
                // receiver is not null-checked here.
                ErrorHolder loginResult = (ErrorHolder) arg;
                boolean loginSucceeded = loginResult instanceof Success;
                BaseLoginViewModel baseLoginViewModel = (BaseLoginViewModel) target;
                if (loginSucceeded) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(baseLoginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveAccountLambda(baseLoginViewModel, loginResult).invoke((kotlin.coroutines.Continuation) continuation));
                } else if (loginResult instanceof ErrorInfo) {
                    baseLoginViewModel.loginStatus.postValue(new OneShotValue(loginResult));
                    baseLoginViewModel.handleError((ErrorInfo) loginResult);
                    baseLoginViewModel.resetHeader();
                } else if (loginResult instanceof Loading) {
                    baseLoginViewModel.onNavigationEvent((Loading) loginResult);
                    baseLoginViewModel.loginStatus.setValue(new OneShotValue(loginResult));
                }
                return unit;
            case 19:
                // Case 19: like case 18, but Success posts the result to dataEvent and navigates
                // with the fixed action id instead of saving; Loading only forwards the navigation
                // event and publishes nothing to dataEvent.
                ErrorHolder accountResult = (ErrorHolder) arg;
                boolean accountSucceeded = accountResult instanceof Success;
                AccountLoginViewModel accountLoginViewModel = (AccountLoginViewModel) target;
                if (accountSucceeded) {
                    accountLoginViewModel.dataEvent.postValue(new OneShotValue(accountResult));
                    ResetPasswordActions.Companion.getClass();
                    accountLoginViewModel.navigate(new androidx.navigation.ActionOnlyNavDirections(2131427428));
                } else if (accountResult instanceof ErrorInfo) {
                    accountLoginViewModel.dataEvent.postValue(new OneShotValue(accountResult));
                    accountLoginViewModel.handleError((ErrorInfo) accountResult);
                    accountLoginViewModel.resetHeader();
                } else if (accountResult instanceof Loading) {
                    accountLoginViewModel.onNavigationEvent((Loading) accountResult);
                }
                return unit;
            case 20:
                // Case 20: the clicked view is not used; each click launches a new
                // DashboardResetCollector in the explorer view model's scope.
                View dashboardView = (View) arg;
                int dashboardRequestCode = HomeDashboardActivity.requestCode;
                ExplorerViewModel explorerViewModel = ((HomeDashboardActivity) target).getViewModel();
                explorerViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(explorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardResetCollector(explorerViewModel));
                return unit;
            case 21:
                // Case 21: only SetupAction is expected; it rebuilds the recycler adapter from the
                // lazily resolved MusicViewModel and the action's metaData. Reading the lazy value
                // creates the view model on first use if it was not created yet; other event types
                // throw, and null does nothing.
                OneShotValue musicValue = (OneShotValue) arg;
                int musicDefault = MusicExplorerScreen.DEFAULT_INT;
                MusicExplorerScreen musicExplorerScreen = (MusicExplorerScreen) target;
                Intrinsics.checkNotNullParameter(musicExplorerScreen, "this$0");
                ActionBase actionBase = (ActionBase) musicValue.takeValue();
                if (actionBase != null) {
                    if (!(actionBase instanceof SetupAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    musicExplorerScreen.recyclerAdapter = new Y8.e_2(new ExplorerAdapter((MusicViewModel) ((kotlin.Lazy) musicExplorerScreen.viewModelLazy4).getValue(), ((SetupAction) actionBase).metaData), 1.0F);
                }
                return unit;
            case 22:
                Throwable domainError = (Throwable) arg;
                DefaultsMarker defaultsMarker = DomainDialogFragment.companion;
                DomainDialogFragment domainDialogFragment = (DomainDialogFragment) target;
                Intrinsics.checkNotNullParameter(domainDialogFragment, "this$0");
                // Same cancel-then-dismiss shape as case 6, with the message resolved through this
                // dialog's own getStrings.
                if (domainError instanceof CancellationException) {
                    androidx.fragment.app.Fragment domainTarget = domainDialogFragment.getTargetFragment();
                    if (domainTarget != null) {
                        String domainMessage = domainDialogFragment.getStrings().getString(2132082900);
                        SnackbarUtils.showSnackbar(domainTarget, domainMessage, -1);
                    }
                    domainDialogFragment.dismissWithResult(0);
                }
                return unit;
            default:
                // Default: reached by every index outside 0 to 22, so such a lambda must carry a
                // SecondaryDomainDialogFragment; it follows the cancel-then-dismiss shape of case
                // 6.
                Throwable secondaryError = (Throwable) arg;
                DefaultsMarkerAlt defaultsMarkerAlt = SecondaryDomainDialogFragment.companion;
                SecondaryDomainDialogFragment secondaryDomainDialogFragment = (SecondaryDomainDialogFragment) target;
                Intrinsics.checkNotNullParameter(secondaryDomainDialogFragment, "this$0");
                if (secondaryError instanceof CancellationException) {
                    androidx.fragment.app.Fragment secondaryTarget = secondaryDomainDialogFragment.getTargetFragment();
                    if (secondaryTarget != null) {
                        String secondaryMessage = secondaryDomainDialogFragment.getStrings().getString(2132083478);
                        SnackbarUtils.showSnackbar(secondaryTarget, secondaryMessage, -1);
                    }
                    secondaryDomainDialogFragment.dismissWithResult(0);
                }
                return unit;
        }
    }
}
