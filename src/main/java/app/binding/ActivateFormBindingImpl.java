package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.o_2;
import androidx.lifecycle.a0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrizo.rootapp.app.ActivateActivity;

import adapters.BindingAdapters;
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
import navigation.ActionDirections;

/**
 * Activation form binding. Position-tagged listeners route clicks to onItemClicked() and editor
 * actions to onAction().
 */
public final class ActivateFormBindingImpl extends ActivateFormBinding implements ItemClickListener, EditorActionCallback {
    public static final SparseIntArray viewIndexMap;

    public final FormTextWatcher firstTextWatcher;
    public final FormTextWatcher secondTextWatcher;
    public final PositionClickListener secondClick;
    public final PositionClickListener thirdClick;
    public final PositionEditorActionListener secondEditorAction;
    public final PositionClickListener firstClick;
    public final PositionEditorActionListener firstEditorAction;
    public long dirtyFlags;

    @Override
    public final boolean onAction(int position, TextView textView, int i2) {
        // Position 1 is secondInput's editor action and 2 is firstInput's; both submit the code
        // the same way.
        if (position == 1) {
            MainLoginViewModel viewModel = this.viewModel;
            // Only action id 6 submits. Any other id, or a null view model, returns false.
            if (viewModel != null && i2 == 6) {
                com.bumptech.glide.d_2.G(androidx.lifecycle.w0_2.g(viewModel), null, 0, new SubmitTwoFactorCode(viewModel, null), 3);
                // Setting loadingStatus true reaches d() through bit 1 and puts firstButton and
                // thirdButton into the loading state.
                viewModel.loadingStatus.j(Boolean.TRUE);
                return true;
            }
        }
        if (position == 2) {
            MainLoginViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null && i2 == 6) {
                com.bumptech.glide.d_2.G(androidx.lifecycle.w0_2.g(viewModel2), null, 0, new SubmitTwoFactorCode(viewModel2, null), 3);
                viewModel2.loadingStatus.j(Boolean.TRUE);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClicked(View view, int position) {
        // 3 is thirdButton (submit code), 4 is firstButton (open ActivateActivity), 5 is
        // secondButton (post a navigation event).
        switch (position) {
            case 3:
                MainLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.bumptech.glide.d_2.G(androidx.lifecycle.w0_2.g(viewModel), null, 0, new SubmitTwoFactorCode(viewModel, null), 3);
                    viewModel.loadingStatus.j(Boolean.TRUE);
                    return;
                }
                return;
            case 4:
                MainLoginViewModel viewModel2 = this.viewModel;
                // With no connection the click does nothing.
                if (viewModel2 != null && viewModel2.checkNetworkConnection()) {
                    viewModel2.navigation.j(new OneShotValue(new ToActivity(ActivateActivity.class, null, 67108864, true, 2270, 2, null)));
                    return;
                }
                return;
            case 5:
                EventViewModel eventViewModel = this.viewModel;
                if (eventViewModel != null) {
                    ActionHolder.EMPTY.getClass();
                    eventViewModel.postEvent(new ActionDirections(2131427411));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(int localFieldId, int i, Object obj) {
        boolean changed = false;
        // Ids match the r() calls in d(): 0 loadingStatus, 1 email, 2 themeResult, 3 headerStatus.
        // They set bits 1, 2, 4 and 8.
        switch (localFieldId) {
            case 0: {
                a0_2 liveData = (a0_2) obj;
                // Only i == 0 marks the binding dirty and reports a change.
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                a0_2 liveData = (a0_2) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                a0_2 liveData = (a0_2) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                a0_2 liveData = (a0_2) obj;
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

    public ActivateFormBindingImpl(e_2 component, View view) {
        // Ten slots: 0 to 5 are not in the map, 6 to 9 are.
        this(component, view, o_2.k(view, 10, null, viewIndexMap));
    }

    private ActivateFormBindingImpl(e_2 component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[9], (TextInputEditText) bindings[1], (TextInputLayout) bindings[8]);
        // Watcher id chooses the input in FormTextWatcher.u(): 0 first, 1 second.
        this.firstTextWatcher = new FormTextWatcher(this, 0);
        this.secondTextWatcher = new FormTextWatcher(this, 1);
        // All bits stay set until i() below replaces them with 32.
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
        q(view);
        // d() attaches these listeners under bit 32, which i() sets, so they must be assigned
        // before i() runs.
        this.secondClick = new PositionClickListener(this, 5);
        this.thirdClick = new PositionClickListener(this, 3);
        this.secondEditorAction = new PositionEditorActionListener(this, 1);
        this.firstClick = new PositionClickListener(this, 4);
        this.firstEditorAction = new PositionEditorActionListener(this, 2);
        i();
    }

    @Override // androidx.databinding.o_2
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainLoginViewModel viewModel = this.viewModel;
        String firstText = null;
        boolean loading;
        String secondText;
        int visibility;
        // Bits 1, 2, 4 and 8 are the four live values; 16 and 32 are in every mask. If none is
        // set, every read is skipped. Example: an email change sets only bit 2, so only mask 0x32
        // matches, secondInput's text is refreshed and no listener is attached again.
        if ((j & 0x3fL) != 0L) {
            if ((j & 0x31L) != 0L) {
                a0_2 loadingData = viewModel != null ? viewModel.loadingStatus : null;
                r(0, loadingData);
                loading = o_2.o(loadingData != null ? (Boolean) loadingData.d() : null);
            } else {
                loading = false;
            }
            if ((j & 0x32L) != 0L) {
                a0_2 secondData = viewModel != null ? viewModel.email : null;
                r(1, secondData);
                if (secondData != null) {
                    secondText = (String) secondData.d();
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
            long themeFlags = j & 0x34L;
            if (themeFlags != 0L) {
                a0_2 themeData = viewModel != null ? viewModel.themeResult : null;
                r(2, themeData);
                boolean shown = o_2.o(themeData != null ? (Boolean) themeData.d() : null);
                if (themeFlags != 0L) {
                    j |= shown ? 128L : 64L;
                }
                if (!shown) {
                    // 8 is View.GONE, so firstButton hides unless themeResult holds true.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            if ((j & 0x38L) != 0L) {
                a0_2 firstData = viewModel != null ? viewModel.headerStatus : null;
                r(3, firstData);
                if (firstData != null) {
                    firstText = (String) firstData.d();
                }
            }
        } else {
            firstText = null;
            secondText = null;
            loading = false;
            visibility = 0;
        }
        // Bit 32, set by i(), attaches the click and editor listeners and the text watchers.
        // Live-value bits alone never re-attach them.
        if ((j & 0x20L) != 0) {
            this.firstButton.setOnClickListener(this.firstClick);
            this.secondButton.setOnClickListener(this.secondClick);
            this.thirdButton.setOnClickListener(this.thirdClick);
            this.firstInput.setOnEditorActionListener(this.firstEditorAction);
            BindingAdapters.setTextWatcher(this.firstInput, this.firstTextWatcher);
            this.secondInput.setOnEditorActionListener(this.secondEditorAction);
            BindingAdapters.setTextWatcher(this.secondInput, this.secondTextWatcher);
        }
        if ((j & 0x34L) != 0) {
            this.firstButton.setVisibility(visibility);
        }
        // One loading value drives both buttons.
        if ((j & 0x31L) != 0) {
            AppUtils.setLoading(this.firstButton, loading);
            AppUtils.setLoading(this.thirdButton, loading);
        }
        if ((j & 0x38L) != 0) {
            BindingAdapters.setText(this.firstInput, firstText);
        }
        if ((j & 0x32L) != 0) {
            BindingAdapters.setText(this.secondInput, secondText);
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.o_2
    public final void i() {
        synchronized (this) {
            // 32 matches every mask, so the first d() reads all four live values and attaches the
            // listeners.
            this.dirtyFlags = 32L;
        }
        n();
    }
}
