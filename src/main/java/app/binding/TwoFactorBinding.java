/*
 * Binds the two-factor login form to the TwoFactorLoginViewModel in the dialog field. Seven
 * LiveData values from it drive the title and message texts, the primary button's enabled state,
 * the input's text and maximum length, the tertiary button's text and visibility, and keyboard
 * hiding. Each LiveData owns one dirty bit from 0x1 to 0x40, which onFieldChange sets when that
 * value changes, while invalidateAll sets 0x100, a bit every mask in executeBindings contains.
 * User actions flow back through onItemClicked for the three buttons and through onAction for the
 * keyboard Done key.
 */
package app.binding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import app.bridge.DelegatingHandler;
import app.launcher.TwoFactorMode;
import listeners.EditorActionCallback;
import listeners.ItemClickListener;
import listeners.PositionClickListener;
import listeners.PositionEditorActionListener;
import app.login.TwoFactorLoginViewModel;
import app.login.TwoFactorModeUpdater;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;
import app.files.ui.ViewIntent;
import app.explorer3.EventViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TwoFactorBinding extends DialogFormBinding implements ItemClickListener, EditorActionCallback {
  public static final SparseIntArray sViewsWithIds;

  public final PositionClickListener mTertiaryClickListener;

  public final PositionEditorActionListener mEditorActionListener;

  public final PositionClickListener mSecondaryClickListener;

  public final PositionClickListener mPrimaryClickListener;

  /**
   * Built in the constructor with the number 28 and this binding, and installed on the input field
   * only on a full rebind.
   */
  public final DelegatingHandler mTextChangedCallback;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427736, 7);
    sViewsWithIds.put(2131427761, 8);
  }

  public TwoFactorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * mapBindings fills nine slots: slot 0 is the ScrollView root, slots 7 and 8 are found by view
   * id, and the rest are the views whose tags are cleared below.
   */
  private TwoFactorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
        (MaterialButton) bindings[6], (TextInputEditText) bindings[3], (TextInputLayout) bindings[8],
        (ScrollView) bindings[0], (MaterialButton) bindings[5]);
    this.mTextChangedCallback = new DelegatingHandler(28, this);
    AppCompatImageView logoImage = (AppCompatImageView) bindings[7];
    this.primaryButton.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.secondaryButton.setTag(null);
    this.inputField.setTag(null);
    this.scrollView.setTag(null);
    this.tertiaryButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mTertiaryClickListener = new PositionClickListener(this, 3);
    this.mEditorActionListener = new PositionEditorActionListener(this, 1);
    this.mSecondaryClickListener = new PositionClickListener(this, 4);
    this.mPrimaryClickListener = new PositionClickListener(this, 2);
    // Sets only 0x100 and asks for a rebind, so the first executeBindings registers all seven
    // LiveData values and installs the listeners.
    invalidateAll();
  }

  /**
   * Acts only on IME_ACTION_DONE while a dialog is set, and then returns true so the key counts as
   * consumed; in every other case it returns false. The position argument is not read.
   */
  @Override
  public final boolean onAction(int position, TextView view, int keyboardAction) {
    TwoFactorLoginViewModel dlg = this.dialog;
    boolean handled = false;
    if (dlg != null && keyboardAction == EditorInfo.IME_ACTION_DONE) {
      int length = 0;
      if (view != null) {
        CharSequence text = view.getText();
        if (text != null) {
          length = text.length();
        }
      }
      Integer codeLength = (Integer) dlg.backEnabled.d();
      // The backEnabled value serves as the required code length. With 6, typing "12345" gives 5 ≠
      // 6 and sets loadingStatus to true, while "123456" switches the screen; a null value always
      // takes the loadingStatus branch.
      if (codeLength == null || length != codeLength.intValue()) {
        dlg.loadingStatus.setValue(Boolean.TRUE);
      } else {
        dlg.switchScreen();
      }
      handled = true;
    }
    return handled;
  }

  /**
   * Dispatches on the listener number; any other number, or a null dialog, does nothing.
   */
  @Override
  public final void onItemClicked(View view, int position) {
    switch(position) {
      case 2:
        {
          TwoFactorLoginViewModel dlg = this.dialog;
          if (dlg != null) {
            dlg.switchScreen();
          }
          break;
        }
      case 3:
        {
          TwoFactorLoginViewModel dlg = this.dialog;
          if (dlg != null) {
            TwoFactorMode mode = dlg.active2faMode;
            if (mode == null) {
              // A null mode calls kotlin.jvm.internal.Intrinsics.l with the field name, then throw null raises a
              // NullPointerException, so the toggle never runs without a mode.
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("active2faMode");
              throw null;
            }
            // toggles between the two 2FA modes
            int ordinal = mode.ordinal();
            // Ordinal 0 becomes OTP and ordinal 1 becomes TOTP; any other ordinal keeps the mode,
            // but the header is still cleared and the update still launched.
            if (ordinal != 0) {
              if (ordinal == 1) {
                dlg.active2faMode = TwoFactorMode.TOTP;
              }
            } else {
              dlg.active2faMode = TwoFactorMode.OTP;
            }
            // While headerTitle is registered, clearing it sets bit 0x20, so the next bind empties
            // the input field and re-checks the primary button, which stays enabled only when the
            // code length is 0.
            dlg.headerTitle.setValue("");
            // Tied to the view model's scope, so the coroutine is cancelled when the view model is
            // cleared; TwoFactorModeUpdater gets the dialog and a null second argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(dlg), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TwoFactorModeUpdater(dlg, null));
          }
          break;
        }
      case 4:
        {
          EventViewModel dlg = this.dialog;
          if (dlg != null) {
            ViewIntent intent = new ViewIntent(2132083456, 2132082757);
            dlg.events.setValue(new OneShotValue(intent));
          }
          break;
        }
    }
  }

  /**
   * Copies and clears the flags under the lock, then for each dirty mask re-registers that
   * LiveData under its local field id (0 to 6, the ids onFieldChange switches on) and unboxes its
   * value. It then applies only the setters whose masks are dirty. Each setter is guarded by the
   * mask of the read that feeds it, or a subset of that mask, so the placeholder zeros and nulls
   * of unread branches never reach a view.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once outside the lock; with a null dialog every registration is updated with null and
    // every value falls back to false, 0 or null.
    TwoFactorLoginViewModel dialogDialog = this.dialog;
    Integer errorStatusValue = null;
    int buttonVerifyViewVisibility;
    boolean dataBindingUtilBindingIdentityNotEqualsNull7;
    int androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0;
    int integerInstanceofNull0;
    String dialogTitle;
    int dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10;
    boolean integerNotInstanceofNullObject5;
    int integerInstanceofNull4;
    // 0x1ff covers the seven LiveData bits plus 0x80 and 0x100; when none is set, every value
    // takes its default below and no setter runs, since each setter mask lies inside 0x1ff.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      long resendFlags = dirtyFlags & 0x181L;
      if (resendFlags != 0L) {
        LiveData dialogResendStatus;
        if (dialogDialog != null) {
          dialogResendStatus = dialogDialog.resendStatus;
        } else {
          dialogResendStatus = null;
        }
        updateLiveDataRegistration(0, dialogResendStatus);
        // safeUnbox turns a missing value into false, so a null resendStatus value makes the
        // tertiary button GONE.
        boolean resendVisible = ViewDataBinding.safeUnbox(dialogResendStatus != null ? (Boolean) dialogResendStatus.d() : null);
        if (resendFlags != 0L) {
          dirtyFlags |= resendVisible ? 0x400L : 0x200L;
        }
        if (!resendVisible) {
          buttonVerifyViewVisibility = View.GONE;
        } else {
          buttonVerifyViewVisibility = View.VISIBLE;
        }
      } else {
        buttonVerifyViewVisibility = 0;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        LiveData dialogLoadingStatus;
        if (dialogDialog != null) {
          dialogLoadingStatus = dialogDialog.loadingStatus;
        } else {
          dialogLoadingStatus = null;
        }
        updateLiveDataRegistration(1, dialogLoadingStatus);
        dataBindingUtilBindingIdentityNotEqualsNull7 = ViewDataBinding.safeUnbox(dialogLoadingStatus != null ? (Boolean) dialogLoadingStatus.d() : null);
      } else {
        dataBindingUtilBindingIdentityNotEqualsNull7 = false;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        LiveData dialogVerifyStatus;
        if (dialogDialog != null) {
          dialogVerifyStatus = dialogDialog.verifyStatus;
        } else {
          dialogVerifyStatus = null;
        }
        updateLiveDataRegistration(2, dialogVerifyStatus);
        Integer verifyStatusValue;
        if (dialogVerifyStatus != null) {
          verifyStatusValue = (Integer) dialogVerifyStatus.d();
        } else {
          verifyStatusValue = null;
        }
        if (verifyStatusValue != null) {
          androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0 = verifyStatusValue;
        } else {
          androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0 = 0;
        }
      } else {
        androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0 = 0;
      }
      if ((dirtyFlags & 0x188L) != 0L) {
        LiveData dialogMessageStatus;
        if (dialogDialog != null) {
          dialogMessageStatus = dialogDialog.messageStatus;
        } else {
          dialogMessageStatus = null;
        }
        updateLiveDataRegistration(3, dialogMessageStatus);
        Integer messageStatusValue;
        if (dialogMessageStatus != null) {
          messageStatusValue = (Integer) dialogMessageStatus.d();
        } else {
          messageStatusValue = null;
        }
        if (messageStatusValue != null) {
          integerInstanceofNull0 = messageStatusValue;
        } else {
          integerInstanceofNull0 = 0;
        }
      } else {
        integerInstanceofNull0 = 0;
      }
      if ((dirtyFlags & 0x1b0L) != 0L) {
        LiveData dialogBackEnabled;
        LiveData dialogHeader;
        if (dialogDialog != null) {
          dialogBackEnabled = dialogDialog.backEnabled;
          dialogHeader = dialogDialog.headerTitle;
        } else {
          dialogBackEnabled = null;
          dialogHeader = null;
        }
        // Code length and header share one mask, so a change to either recomputes the header text,
        // the code length and the enabled state together.
        updateLiveDataRegistration(4, dialogBackEnabled);
        updateLiveDataRegistration(5, dialogHeader);
        Integer backEnabledValue;
        if (dialogBackEnabled != null) {
          backEnabledValue = (Integer) dialogBackEnabled.d();
        } else {
          backEnabledValue = null;
        }
        if (dialogHeader != null) {
          dialogTitle = (String) dialogHeader.d();
        } else {
          dialogTitle = null;
        }
        if (backEnabledValue == null) {
          dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10 = 0;
        } else {
          dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10 = backEnabledValue;
        }
        // Enabled when the headerTitle text length equals the code length: with a code length of
        // 6, "123456" gives true and "123" false; when both values are null, 0 == 0 gives true.
        if ((dialogTitle != null ? dialogTitle.length() : 0) == dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10) {
          integerNotInstanceofNullObject5 = true;
        } else {
          integerNotInstanceofNullObject5 = false;
        }
      } else {
        dialogTitle = null;
        dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10 = 0;
        integerNotInstanceofNullObject5 = false;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
        LiveData dialogErrorStatus;
        if (dialogDialog != null) {
          dialogErrorStatus = dialogDialog.errorStatus;
        } else {
          dialogErrorStatus = null;
        }
        updateLiveDataRegistration(6, dialogErrorStatus);
        if (dialogErrorStatus != null) {
          errorStatusValue = (Integer) dialogErrorStatus.d();
        }
        if (errorStatusValue != null) {
          integerInstanceofNull4 = errorStatusValue;
        } else {
          integerInstanceofNull4 = 0;
        }
      } else {
        integerInstanceofNull4 = 0;
      }
    } else {
      dialogTitle = null;
      integerInstanceofNull4 = 0;
      buttonVerifyViewVisibility = 0;
      integerInstanceofNull0 = 0;
      androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0 = 0;
      dataBindingUtilBindingIdentityNotEqualsNull7 = false;
      dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10 = 0;
      integerNotInstanceofNullObject5 = false;
    }
    if ((dirtyFlags & 0x1b0L) != 0L) {
            this.primaryButton.setEnabled(integerNotInstanceofNullObject5);
    }
    // Listeners and the text watcher are installed only on the full-rebind bit 0x100, once after
    // invalidateAll, and not on every LiveData change.
    if ((dirtyFlags & 0x100L) != 0L) {
            this.primaryButton.setOnClickListener(this.mPrimaryClickListener);
            this.secondaryButton.setOnClickListener(this.mSecondaryClickListener);
            this.inputField.setOnEditorActionListener(this.mEditorActionListener);
            // The callback goes in the last argument, the text-attribute-changed listener, with no
            // before, on or after watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mTextChangedCallback);
            this.tertiaryButton.setOnClickListener(this.mTertiaryClickListener);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
            AppUtils.hideKeyboardIf(this.primaryButton, dataBindingUtilBindingIdentityNotEqualsNull7);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
            AppUtils.setTextOrClear(this.titleText, androidxDatabindingViewDataBindingSafeUnboxIntegerNumber0);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
            AppUtils.setTextOrClear(this.messageText, integerInstanceofNull0);
    }
    // Runs when the code length or the full-rebind bit is dirty. Only the first LengthFilter is
    // examined; it is replaced when its max differs, and every other filter keeps its place in the
    // array.
    if ((dirtyFlags & 0x190L) != 0L) {
      // replace the existing length filter or append a new one
      var filters = inputField.getFilters();

      if(filters != null) {
      int i = 0;
      boolean found = false;
      while (i < filters.length) {
        InputFilter filter = filters[i];
        if (filter instanceof InputFilter.LengthFilter filter2) {

          if (filter2.getMax() != dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10) {
            filters[i] = new InputFilter.LengthFilter(dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10);
          }
          found = true;
          break;
        } else {
          i++;
        }
      }
      // With no LengthFilter, the array grows by one: for a code length of 6, [f] becomes [f,
      // LengthFilter(6)]. A code length of 0, as from a null value, gives LengthFilter(0), which
      // admits no characters.
      if (!found) {
          filters = Arrays.copyOf(filters, filters.length + 1);
          filters[filters.length - 1] = new InputFilter.LengthFilter(dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10);
        }
      } else {
        filters = new InputFilter[] { new InputFilter.LengthFilter(dataBindingUtilNullBindingIdentityDataBindingViewDataBindingInputDialogCodeLengthNumbe10) };
      }
      inputField.setFilters(filters);
    }
    // The headerTitle value becomes the input's text, so clearing it in onItemClicked empties the
    // field.
    if ((dirtyFlags & 0x1a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dialogTitle);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
            AppUtils.setTextOrClear(this.tertiaryButton, integerInstanceofNull4);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
            this.tertiaryButton.setVisibility(buttonVerifyViewVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; because 0x100 is in every mask, the full
      // rebind covers any LiveData bits it overwrites.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * Local field ids 0 to 6 are the registration ids used in executeBindings and map to bits 0x1 to
   * 0x40. A change with fieldId 0, the whole-value change that a LiveData reports, sets the bit
   * and returns true so a rebind follows; any other fieldId, or an unknown local field, returns
   * false and leaves the flags unchanged.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean changed = true;
    switch (localFieldId) {
      case 0 :
        {
          LiveData resendStatus = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 1 :
        {
          LiveData loadingStatus = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 2 :
        {
          LiveData verifyStatus = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x4L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 3 :
        {
          LiveData messageStatus = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x8L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 4 :
        {
          LiveData backEnabled = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x10L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 5 :
        {
          LiveData headerTitle = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x20L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      case 6 :
        {
          LiveData errorStatus = (LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x40L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
      default:
        return false;
    }
  }

}
