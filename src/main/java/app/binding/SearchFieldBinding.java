/*
 * Binds an email entry form to a login view model: a text field, a submit button and a text
 * watcher. On a full refresh, executeBindings observes the view model's email and emailError
 * LiveData and attaches the listeners. onFieldChange then turns each later LiveData change into
 * its own dirty bit, so only the matching part is pushed again. Pressing the IME Done key or the
 * button starts the same check through CheckAndLoadLambda in the view model's scope and sets
 * loading to true.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridge.DelegatingHandler;
import app.login.AccountLoginViewModel;
import app.login.AuthViewModel;
import app.login.CheckAndLoadLambda;
import listeners.EditorActionCallback;
import listeners.ItemClickListener;
import listeners.PositionClickListener;
import listeners.PositionEditorActionListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchFieldBinding extends BaseBackupPasswordBinding implements EditorActionCallback,
        ItemClickListener {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.context_toolbar, 3);
        viewIdMap.put(R.id.file_list_folder_name, 4);
        viewIdMap.put(R.id.search, 5);
    }

    /**
     * Routes editor actions back to onAction with the source id 1, which onAction does not check.
     */
    public final PositionEditorActionListener editorActionListener;
    /**
     * Routes button clicks back to onItemClicked with the value 2, which is not read there.
     */
    public final PositionClickListener clickListener;
    public final DelegatingHandler callback;
    public long dirtyFlags;

    public SearchFieldBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, (MaterialButton) bindings[2], (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[5]);

        // The text watcher handed to setTextWatcher during a full pass; it is built before the
        // listeners and before invalidateAll.
        this.callback = new DelegatingHandler(29, this);

        this.dirtyFlags = -1L;

        // Views without a field of their own are only type-checked
        final AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        final TextView textView = (TextView) bindings[4];

        ((ScrollView) bindings[0]).setTag(null);
        this.buttonSubmit.setTag(null);
        // Clearing these tags after mapBindings has read them keeps later tag lookups from seeing
        // the layout's binding markers.
        this.inputEditText.setTag(null);

        this.setRootTag(view);

        // The listeners are built after setRootTag, but before invalidateAll, so they exist when
        // the first pass attaches them.
        this.editorActionListener = new PositionEditorActionListener(this, 1);
        this.clickListener = new PositionClickListener(this, 2);

        this.invalidateAll();
    }

    /**
     * Returns true only when a view model is set and the action is IME_ACTION_DONE; any other key,
     * or a null view model, is left for the default handling.
     */
    @Override
    public final boolean onAction(int sourceId, TextView textView, int actionId) {

        final AccountLoginViewModel accountLoginViewModel = this.viewModel;

        boolean actionHandled = false;
        if (accountLoginViewModel != null && actionId == EditorInfo.IME_ACTION_DONE) {
            actionHandled = true;
            // Starts the check in the view model's scope, so the work belongs to the view model
            // rather than to this binding.
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountLoginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CheckAndLoadLambda(accountLoginViewModel, null));
            accountLoginViewModel.loading.setValue(Boolean.TRUE);
        }

        return actionHandled;
    }

    /**
     * Does the same thing as a Done key press, but ignores the clicked view and the position.
     */
    @Override
    public final void onItemClicked(View view, int position) {

        final AccountLoginViewModel accountLoginViewModel = this.viewModel;
        if (accountLoginViewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountLoginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CheckAndLoadLambda(accountLoginViewModel, null));
            accountLoginViewModel.loading.setValue(Boolean.TRUE);
        }
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass.
     */
    @Override
    public final void executeBindings() {

        long flags;
        AuthViewModel viewModel;
        boolean pageError = false;
        String email = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;
        // Bit 8 is the full refresh, bit 1 an email change, bit 2 an emailError change and bit 4
        // is shared by both reads. For example, flags 8 pass 8&13 and 8&14, so both LiveData are
        // read and the listeners are attached. Flags 1 pass only 1&13, so only the text is set
        // again.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {

                androidx.lifecycle.LiveData emailLiveData = null;
                if (viewModel != null) {
                    emailLiveData = viewModel.email;
                }

                // Registers the email LiveData under local id 0, or drops the old registration
                // when it is null; onFieldChange maps id 0 to bit 1.
                this.updateLiveDataRegistration(0, emailLiveData);

                if (emailLiveData != null) {
                    // Stays null when there is no view model, so setText below then receives null.
                    email = (String) emailLiveData.getValue();
                }
            }

            if ((flags & 14) != 0) {
                androidx.lifecycle.LiveData pageErrorLiveData = null;
                if (viewModel != null) {
                    pageErrorLiveData = viewModel.emailError;
                }

                // Local id 1 ties this LiveData to bit 2 in onFieldChange.
                this.updateLiveDataRegistration(1, pageErrorLiveData);
                if (pageErrorLiveData != null) {
                    // safeUnbox turns a null value into false, so a missing error value never
                    // moves the focus.
                    pageError = ViewDataBinding.safeUnbox((Boolean) pageErrorLiveData.getValue());
                }
            }
        }

        // Only a full refresh attaches the listeners and the watcher; single-field changes leave
        // them in place.
        if ((8 & flags) != 0L) {
            this.buttonSubmit.setOnClickListener(this.clickListener);
            this.inputEditText.setOnEditorActionListener(this.editorActionListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.callback);
        }

        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, email);
        }

        if ((flags & 14) != 0) {
            final View editText = this.inputEditText;
            // Focus is requested only when the error is true; a false value leaves the current
            // focus as it is.
            if (pageError) {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 8 alone is enough for a full pass, because each mask in executeBindings includes
            // it.
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    /**
     * Maps a change from a registered LiveData to its dirty bit: local id 0 (email) to bit 1,
     * local id 1 (emailError) to bit 2. Any other id, or a fieldId other than 0, returns false and
     * marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object attributeProperty) {

        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {

                attributeProperty = (androidx.lifecycle.LiveData) attributeProperty;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }
                }

                return changed;
            }
        } else {
            attributeProperty = (androidx.lifecycle.LiveData) attributeProperty;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }

            return changed;
        }
    }
}
