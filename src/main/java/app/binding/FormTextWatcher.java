/*
 * Inverse-binding listener that copies an input's current text into the matching view-model
 * LiveData each time ActivateFormBindingImpl reports a text change. The listener id decides which
 * input is read and which LiveData receives the text.
 */
package app.binding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.login.AuthViewModel;
import app.login.MainLoginViewModel;

public final class FormTextWatcher implements InverseBindingListener {
    /**
     * Only 0 is tested. Id 0 maps firstInput to headerStatus, and every other id maps secondInput
     * to email.
     */
    public final int listenerId;
    public final ActivateFormBindingImpl binding;

    public FormTextWatcher(ActivateFormBindingImpl binding, int listenerId) {
        this.listenerId = listenerId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // A null view model or a null LiveData leaves the text unstored without any error.
        switch (listenerId) {
            case 0:
                TextInputEditText firstInputVar = binding.firstInput;
                // The text is read at call time, so the stored value always matches what the field
                // shows after the edit.
                String str = ((TextView) firstInputVar).getText().toString();
                MainLoginViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData textData = viewModel.headerStatus;
                    if (textData != null)
                        textData.setValue(str);
                }
                return;
            default:
                TextInputEditText secondInputVar = binding.secondInput;
                String str2 = ((TextView) secondInputVar).getText().toString();
                AuthViewModel authViewModel = binding.viewModel;
                if (authViewModel != null) {
                    MutableLiveData textData = authViewModel.email;
                    if (textData != null)
                        textData.setValue(str2);
                }
                return;
        }
    }
}
