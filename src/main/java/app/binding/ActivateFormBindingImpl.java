/*
 * Concrete binding for the activation form, which keeps the views in step with four LiveData
 * values of the view model and sends user actions back to it. Each LiveData is registered under a
 * field id, and a change sets a dirty bit in onFieldChange. executeBindings then takes and clears
 * those bits and updates only the views that depend on them. Click and editor-action listeners are
 * created with a position number and call back into onItemClicked or onAction, which switch on it.
 * The two FormTextWatcher instances copy typed text back into the view model, so the form uses
 * two-way binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrizo.rootapp.app.ActivateActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.flow.ActionHolder;
import app.explorer3.EventViewModel;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;
import app.files.ui.ToActivity;
import app.login.MainLoginViewModel;
import app.login.SubmitTwoFactorCode;
import listeners.EditorActionCallback;
import listeners.ItemClickListener;
import listeners.PositionClickListener;
import listeners.PositionEditorActionListener;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActivateFormBindingImpl extends ActivateFormBinding implements ItemClickListener, EditorActionCallback {
    /**
     * Maps view ids to binding slots 6 to 9, which mapBindings uses for views that have no binding
     * tag; the constructor takes its layouts from slots 8 and 9.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * The ids 0 and 1 select which input FormTextWatcher reads and which LiveData it writes.
     */
    public final FormTextWatcher firstTextWatcher;
    public final FormTextWatcher secondTextWatcher;
    /**
     * The number given to each listener is the position that onItemClicked or onAction switches
     * on, so these numbers and the switch cases must stay in step.
     */
    public final PositionClickListener secondClick;
    public final PositionClickListener thirdClick;
    public final PositionEditorActionListener secondEditorAction;
    public final PositionClickListener firstClick;
    public final PositionEditorActionListener firstEditorAction;
    /**
     * Bits 1, 2, 4 and 8 mark loadingStatus, email, themeResult and headerStatus as changed (field
     * ids 0 to 3), and bit 32 is set by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final boolean onAction(int position, TextView textView, int i2) {
        // Positions 1 and 2 belong to the two inputs' editor-action listeners; both submit the
        // code the same way the third button does.
        if (position == 1) {
            MainLoginViewModel viewModel = this.viewModel;
            // Only editor action id 6 with a view model present is handled; any other action
            // returns false so the widget's default handling runs.
            if (viewModel != null && i2 == 6) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTwoFactorCode(viewModel, null));
                // Setting loadingStatus to true raises field 0, which on the next rebind passes
                // the loading state to the first and third buttons.
                viewModel.loadingStatus.setValue(Boolean.TRUE);
                return true;
            }
        }
        if (position == 2) {
            MainLoginViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null && i2 == 6) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTwoFactorCode(viewModel2, null));
                viewModel2.loadingStatus.setValue(Boolean.TRUE);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClicked(View view, int position) {
        // Positions 3, 4 and 5 belong to thirdButton, firstButton and secondButton, as wired in
        // the constructor.
        switch (position) {
            case 3:
                MainLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTwoFactorCode(viewModel, null));
                    viewModel.loadingStatus.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 4:
                MainLoginViewModel viewModel2 = this.viewModel;
                // Navigation only happens when checkNetworkConnection returns true; otherwise the
                // click is silently dropped.
                if (viewModel2 != null && viewModel2.checkNetworkConnection()) {
                    // The target is wrapped in a OneShotValue before it is posted, so observers of
                    // navigation receive it as a single event.
                    viewModel2.navigation.setValue(new OneShotValue(new ToActivity(ActivateActivity.class, null, 67108864, true, 2270, 2, null)));
                    return;
                }
                return;
            case 5:
                EventViewModel eventViewModel = this.viewModel;
                if (eventViewModel != null) {
                    ActionHolder.EMPTY.getClass();
                    eventViewModel.postEvent(new ActionOnlyNavDirections(2131427411));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        boolean changed = false;
        // Each of field ids 0 to 3 sets its own dirty bit (1, 2, 4, 8) and returns true so that a
        // rebind is scheduled. Property id 0 is the only one handled; any other id, or any unknown
        // field, returns false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131427736, 6);
        sparseIntArray.put(2131427809, 7);
        sparseIntArray.put(2131428284, 8);
        sparseIntArray.put(2131428019, 9);
    }

    public ActivateFormBindingImpl(DataBindingComponent component, View view) {
        // Ten slots are allocated: slots 0 to 5 hold the tagged views and slots 6 to 9 come from
        // viewIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIndexMap));
    }

    private ActivateFormBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order decides which widget becomes firstButton, secondButton and so on. For
        // example, slot 3 becomes thirdButton and slot 1 becomes secondInput, which the listeners
        // and watchers depend on.
        super(component, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[9], (TextInputEditText) bindings[1], (TextInputLayout) bindings[8]);
        this.firstTextWatcher = new FormTextWatcher(this, 0);
        this.secondTextWatcher = new FormTextWatcher(this, 1);
        // The all-ones start value is replaced by invalidateAll at the end of the constructor,
        // which leaves only bit 32.
        long j = -1;
        this.dirtyFlags = j;
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
        TextView textView = (TextView) bindings[7];
        ((MaterialButton) bindings[4]).setTag(null);
        ((MaterialButton) bindings[5]).setTag(null);
        ((MaterialButton) bindings[3]).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((TextInputEditText) bindings[2]).setTag(null);
        ((TextInputEditText) bindings[1]).setTag(null);
        setRootTag(view);
        this.secondClick = new PositionClickListener(this, 5);
        this.thirdClick = new PositionClickListener(this, 3);
        this.secondEditorAction = new PositionEditorActionListener(this, 1);
        this.firstClick = new PositionClickListener(this, 4);
        this.firstEditorAction = new PositionEditorActionListener(this, 2);
        // Bit 32 makes the first executeBindings attach every listener and evaluate all four
        // LiveData values.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so any change that arrives during the
        // rest of this pass sets fresh bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainLoginViewModel viewModel = this.viewModel;
        String firstText = null;
        boolean loading;
        String secondText;
        int visibility;
        // 0x3f covers bits 1 to 32. If none are set, every derived value keeps its empty default
        // and only the listener step below can run.
        if ((j & 0x3fL) != 0L) {
            // Each sub-mask combines one field bit with 0x10 and 0x20. For example, 0x31 is 1, 16
            // and 32, so loadingStatus is read again on its own change or on a full invalidation.
            if ((j & 0x31L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.loadingStatus : null;
                // Registering the LiveData under field 0 is what later routes its changes to
                // onFieldChange case 0. Registering null removes the observer when there is no
                // view model.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value means not loading.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((j & 0x32L) != 0L) {
                LiveData secondData = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(1, secondData);
                if (secondData != null) {
                    secondText = (String) secondData.getValue();
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
            long themeFlags = j & 0x34L;
            if (themeFlags != 0L) {
                LiveData themeData = viewModel != null ? viewModel.themeResult : null;
                updateLiveDataRegistration(2, themeData);
                boolean shown = ViewDataBinding.safeUnbox(themeData != null ? (Boolean) themeData.getValue() : null);
                if (themeFlags != 0L) {
                    // Bit 128 or 64 records the chosen branch in the local copy of the flags only.
                    j |= shown ? 128L : 64L;
                }
                // A false or missing themeResult gives visibility 8 (GONE), and true gives 0
                // (VISIBLE).
                if (!shown) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            if ((j & 0x38L) != 0L) {
                LiveData firstData = viewModel != null ? viewModel.headerStatus : null;
                updateLiveDataRegistration(3, firstData);
                if (firstData != null) {
                    firstText = (String) firstData.getValue();
                }
            }
        } else {
            firstText = null;
            secondText = null;
            loading = false;
            visibility = 0;
        }
        // Listeners and text watchers are attached only when bit 32 is present, that is, after
        // invalidateAll, and not on every field change.
        if ((j & 0x20L) != 0) {
            this.firstButton.setOnClickListener(this.firstClick);
            this.secondButton.setOnClickListener(this.secondClick);
            this.thirdButton.setOnClickListener(this.thirdClick);
            this.firstInput.setOnEditorActionListener(this.firstEditorAction);
            // The watcher goes into the last slot of setTextWatcher, which the binding adapter
            // calls after each text change.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstTextWatcher);
            this.secondInput.setOnEditorActionListener(this.secondEditorAction);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondTextWatcher);
        }
        if ((j & 0x34L) != 0) {
            // Only firstButton's visibility follows themeResult.
            this.firstButton.setVisibility(visibility);
        }
        if ((j & 0x31L) != 0) {
            // The same loading flag goes to the first and third buttons through
            // AppUtils.setLoading.
            AppUtils.setLoading(this.firstButton, loading);
            AppUtils.setLoading(this.thirdButton, loading);
        }
        if ((j & 0x38L) != 0) {
            // firstInput shows headerStatus, and its watcher writes typed text back into
            // headerStatus, so the text makes a round trip.
            TextViewBindingAdapter.setText(this.firstInput, firstText);
        }
        if ((j & 0x32L) != 0) {
            // secondInput shows email, and its watcher writes typed text back into email.
            TextViewBindingAdapter.setText(this.secondInput, secondText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including bits raised after the last executeBindings took its
            // copy, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR'd, and bit 32 alone matches every sub-mask in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
}
