/*
 * Coroutine body that applies one UiCommand to the create-folder dialog. It takes the command out
 * of a OneShotValue; ClearEvent clears the name field's error and re-enables the positive button
 * at full opacity, and ShowError shows the message and disables and dims that button. create
 * stores the incoming value in scope, and invoke builds a fresh instance and runs its body
 * straight away. Nothing changes if takeValue returns null or the fragment's dialog is not an
 * AlertDialog.
 */
package app.backup.folder;

import app.binding.TextInputBinding;
import app.files.ui.OneShotValue;
import app.ui.events.ClearEvent;
import app.ui.events.ShowError;
import app.ui.events.UiCommand;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the OneShotValue handed to create. invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final CreateBackupFolderAction fragment;

    public CreateFolderErrorCollector(CreateBackupFolderAction createBackupFolderAction, Continuation continuation) {
        super(2, continuation);
        this.fragment = createBackupFolderAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateFolderErrorCollector createFolderErrorCollector = new CreateFolderErrorCollector(this.fragment, continuation);
        // Each call works on its own new instance, so a value stored for one emission is never
        // seen by another.
        createFolderErrorCollector.scope = value;
        return createFolderErrorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CreateFolderErrorCollector collector = (CreateFolderErrorCollector) create((OneShotValue) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here and its result is ignored; invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure. On the normal path the result is just
        // Unit.
        kotlin.ResultKt.throwOnFailure(result);
        // When takeValue gives null, the method returns without touching the dialog.
        UiCommand uiCommand = (UiCommand) ((OneShotValue) this.scope).takeValue();
        if (uiCommand != null) {
            if (uiCommand instanceof ClearEvent) {
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Dialog dialog = this.fragment.dialog;
                // A null dialog or one of another Dialog type leaves the UI unchanged, and the
                // binding is not even checked.
                AlertDialog alertDialog = dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
                if (alertDialog != null) {
                    TextInputBinding textInputBinding = this.fragment.binding;
                    if (textInputBinding != null) {
                        TextInputLayout textInputLayout = textInputBinding.inputLayout;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "backupFolderInputLayout");
                        // -1 is the positive button of the AlertDialog.
                        View button = alertDialog.getButton(-1);
                        Intrinsics.checkNotNullExpressionValue(button, "getButton(...)");
                        textInputLayout.setError(null);
                        // Error display stays enabled in both branches, so clearing only removes
                        // the text.
                        textInputLayout.setErrorEnabled(true);
                        button.setEnabled(true);
                        // Restores the opacity that the ShowError branch lowers to 0.3.
                        button.setAlpha(1.0f);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (uiCommand instanceof ShowError) {
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Dialog dialog2 = this.fragment.dialog;
                AlertDialog alertDialog2 = dialog2 instanceof AlertDialog ? (AlertDialog) dialog2 : null;
                if (alertDialog2 != null) {
                    TextInputBinding textInputBinding2 = this.fragment.binding;
                    if (textInputBinding2 != null) {
                        TextInputLayout textInputLayout2 = textInputBinding2.inputLayout;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "backupFolderInputLayout");
                        View button2 = alertDialog2.getButton(-1);
                        Intrinsics.checkNotNullExpressionValue(button2, "getButton(...)");
                        textInputLayout2.setError(((ShowError) uiCommand).message);
                        textInputLayout2.setErrorEnabled(true);
                        // Greys out the positive button while the name is invalid
                        button2.setEnabled(false);
                        button2.setAlpha(0.3f);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Any other UiCommand subtype throws, so a new subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
