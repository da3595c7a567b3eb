/*
 * Coroutine body that applies one UiState, taken from a OneShotValue, to the create-folder name
 * field. Depending on the state, it caps the input length, fills in a default name, selects all
 * the text, clears the error, attaches a text, editor-action or focus listener, or requests focus.
 * Every branch needs the fragment's binding to be initialized and throws otherwise. create stores
 * the value in scope, and invoke runs a fresh instance at once.
 */
package app.backup.folder;

import app.binding.TextInputBinding;
import app.files.ui.OneShotValue;

import app.text.FocusChangeListener;
import app.text.TextChangeListener;
import app.ui.events.ErrorState2;
import app.ui.events.EmptyState;
import app.ui.events.IdleState;
import app.ui.events.LimitCharacters;
import app.ui.events.LoadingState;
import app.ui.events.RetryState;
import app.ui.events.SetDefaultName;
import app.ui.events.SuccessState;
import app.ui.events.UiState;

import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderInputCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the OneShotValue passed to create; invokeSuspend reads it back and casts it.
     */
    public Object scope;
    public final CreateBackupFolderAction fragment;

    public CreateFolderInputCollector(CreateBackupFolderAction createBackupFolderAction, Continuation continuation) {
        super(2, continuation);
        this.fragment = createBackupFolderAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateFolderInputCollector createFolderInputCollector = new CreateFolderInputCollector(this.fragment, continuation);
        createFolderInputCollector.scope = value;
        return createFolderInputCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CreateFolderInputCollector collector = (CreateFolderInputCollector) create((OneShotValue) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When takeValue gives null, the field is left alone.
        UiState uiState = (UiState) ((OneShotValue) this.scope).takeValue();
        if (uiState != null) {
            if (uiState instanceof LimitCharacters) {
                TextInputBinding textInputBinding = this.fragment.binding;
                if (textInputBinding != null) {
                    // setFilters replaces any earlier filters with this single one, which cuts
                    // typed or pasted text at 255 characters.
                    textInputBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState instanceof SetDefaultName) {
                TextInputBinding textInputBinding2 = this.fragment.binding;
                if (textInputBinding2 != null) {
                    // The default name overwrites whatever is already in the field.
                    textInputBinding2.editText.setText(((SetDefaultName) uiState).name);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(ErrorState2.Instance)) {
                TextInputBinding textInputBinding3 = this.fragment.binding;
                if (textInputBinding3 != null) {
                    TextInputEditText textInputEditText = textInputBinding3.editText;
                    CharSequence text = textInputEditText.getText();
                    // Selects the whole text, for example 0 to 6 for "Backup". A null text gives 0
                    // to 0, which is only a cursor.
                    textInputEditText.setSelection(0, text != null ? text.length() : 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(SuccessState.Instance)) {
                TextInputBinding textInputBinding4 = this.fragment.binding;
                if (textInputBinding4 != null) {
                    TextInputLayout textInputLayout = textInputBinding4.inputLayout;
                    textInputLayout.setError(null);
                    // Removes the error text but keeps error display enabled.
                    textInputLayout.setErrorEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(EmptyState.Instance)) {
                TextInputBinding textInputBinding5 = this.fragment.binding;
                if (textInputBinding5 != null) {
                    // addTextChangedListener adds rather than replaces, so every EmptyState
                    // emission registers one more listener on the field.
                    textInputBinding5.editText.addTextChangedListener(new TextChangeListener(4, this.fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(LoadingState.Instance)) {
                TextInputBinding textInputBinding6 = this.fragment.binding;
                if (textInputBinding6 != null) {
                    // Replaces any editor-action listener set earlier.
                    textInputBinding6.editText.setOnEditorActionListener(new CreateFolderEditorActionListener(this.fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(IdleState.Instance)) {
                TextInputBinding textInputBinding7 = this.fragment.binding;
                if (textInputBinding7 != null) {
                    // Replaces any focus listener set earlier.
                    textInputBinding7.editText.setOnFocusChangeListener(new FocusChangeListener(2, this.fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState.equals(RetryState.Instance)) {
                TextInputBinding textInputBinding8 = this.fragment.binding;
                if (textInputBinding8 != null) {
                    textInputBinding8.editText.requestFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // An unhandled UiState subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
