/*
 * Coroutine body that applies one UiAction, taken from a OneShotValue, to the create-folder dialog
 * fragment. ShowDialog is deferred until the fragment is resumed, and BackAction installs a show
 * listener. ApplyButtonStyles tints the dialog buttons from brand info, and DismissAction
 * re-enables the positive button. CloseAndReturn hands a result map to the previous back-stack
 * entry and pops the fragment. create and invoke work as in the other collectors: each value gets
 * a fresh instance whose body runs at once.
 */
package app.backup.folder;

import app.binding.TextInputBinding;
import app.dialogs2.DialogFactory;
import androidx.navigation.fragment.NavHostFragment;
import app.files.ui.OneShotValue;
import app.brand2.BrandInfo;
import app.ui.events.ApplyButtonStyles;
import app.ui.events.BackAction;
import app.ui.events.CloseAndReturn;
import app.ui.events.DismissAction;
import app.ui.events.ShowDialog;
import app.ui.events.UiAction;
import app.ui.runnable.EventRunnable;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CreateBackupFolderAction fragment;

    public CreateFolderEventCollector(CreateBackupFolderAction createBackupFolderAction, Continuation continuation) {
        super(2, continuation);
        this.fragment = createBackupFolderAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateFolderEventCollector createFolderEventCollector = new CreateFolderEventCollector(this.fragment, continuation);
        createFolderEventCollector.scope = value;
        return createFolderEventCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CreateFolderEventCollector collector = (CreateFolderEventCollector) create((OneShotValue) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When takeValue gives null, nothing is done.
        UiAction uiAction = (UiAction) ((OneShotValue) this.scope).takeValue();
        if (uiAction != null) {
            CreateBackupFolderAction createBackupFolderAction = this.fragment;
            if (uiAction instanceof ShowDialog) {
                // The runnable receives the fragment and the action. postWhenResumed defers it
                // instead of acting immediately.
                EventRunnable eventRunnable = new EventRunnable(15, createBackupFolderAction, uiAction);
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                createBackupFolderAction.postWhenResumed(eventRunnable);
            } else if (uiAction instanceof BackAction) {
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Dialog dialog = createBackupFolderAction.dialog;
                if (dialog != null) {
                    // This only registers the listener. The DialogShownJob logic runs when the
                    // dialog is next shown, and nothing happens if the fragment has no dialog yet.
                    dialog.setOnShowListener(new CreateFolderShowListener(createBackupFolderAction));
                }
            } else if (uiAction instanceof ApplyButtonStyles) {
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Dialog dialog2 = createBackupFolderAction.dialog;
                AlertDialog alertDialog = dialog2 instanceof AlertDialog ? (AlertDialog) dialog2 : null;
                if (alertDialog != null) {
                    DialogFactory dialogFactory = DialogFactory.INSTANCE;
                    BrandInfo brandInfo = createBackupFolderAction.appComponent.brandInfo;
                    Intrinsics.checkNotNullExpressionValue(brandInfo, "getBrandInfo(...)");
                    // Button colours come from the app component's brand info and are applied only
                    // when the dialog is an AlertDialog.
                    DialogFactory.tintDialogButtons(alertDialog, brandInfo);
                }
            } else if (uiAction.equals(DismissAction.Instance)) {
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Dialog dialog3 = createBackupFolderAction.dialog;
                AlertDialog alertDialog2 = dialog3 instanceof AlertDialog ? (AlertDialog) dialog3 : null;
                if (alertDialog2 != null) {
                    View button = alertDialog2.getButton(-1);
                    // getButton can return null when the dialog has no positive button, and then
                    // nothing is enabled.
                    if (button != null) {
                        button.setEnabled(true);
                    }
                }
            } else if (uiAction instanceof CloseAndReturn) {
                // Among these branches, only CloseAndReturn requires the binding; if the binding
                // is unset, it throws before anything navigates.
                TextInputBinding textInputBinding = createBackupFolderAction.binding;
                if (textInputBinding != null) {
                    textInputBinding.editText.setCursorVisible(false);
                    NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(createBackupFolderAction).getPreviousBackStackEntry();
                    if (previousBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // Stores the result map on the previous entry's SavedStateHandle so
                            // the screen underneath can read it after the pop. With no previous
                            // entry, the map is dropped.
                            savedStateHandle.set("target_data_from_action_class", ((CloseAndReturn) uiAction).resultMap);
                        }
                    }
                    // The pop happens whether or not the result could be stored.
                    NavHostFragment.findNavController(createBackupFolderAction).popBackStack();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // An unhandled UiAction subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
