/*
 * Wraps the reset-password-success layout: the constructor finds the back-to-login button once and
 * forwards each tap to whichever ResetSuccessViewModel is set when the tap happens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrizo.authentication.R;
import com.google.android.material.button.MaterialButton;

import viewmodel.ResetSuccessViewModel;

/** Binding of layout/layout_reset_password_success to ResetSuccessViewModel. */
public class ResetSuccessBinding extends FormBinding {
    public final MaterialButton btnBackToLogin;
    private ResetSuccessViewModel viewModel;

    /** As the app's binder mapper makes it, for a view of this layout inflated with DataBindingUtil. */
    public ResetSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(root);
    }

    protected ResetSuccessBinding(View root) {
        super(root);
        btnBackToLogin = root.findViewById(R.id.btn_back_to_login);
        // A tap before setViewModel, or after the model was set to null, does nothing.
        btnBackToLogin.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onBackToLoginClicked();
            }
        });
    }

    public static ResetSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root the parent's layout
        // params; the root is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_reset_password_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResetSuccessBinding(root);
    }

    public ResetSuccessViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ResetSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        // Runs on every call, even when the same model is set again.
        invalidateAll();
    }

    @Override
    protected void bind() {
    }
}
