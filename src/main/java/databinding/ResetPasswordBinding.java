/*
 * Ties the reset-password form to ResetPasswordViewModel through FormBinding. The constructor
 * wires the reset button to the view model set at click time. setViewModel links username and new
 * password both ways, observes them together with loading and asks for a rebind. bind then shows
 * the values, the progress view and the button state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.calrizo.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.ResetPasswordViewModel;

/** Binding of layout/layout_reset_password to ResetPasswordViewModel. */
public class ResetPasswordBinding extends FormBinding {
    public final TextInputLayout inputUsername;
    public final TextInputEditText editUsername;
    public final TextInputLayout inputNewPassword;
    public final TextInputEditText editNewPassword;
    public final MaterialButton btnResetPassword;
    public final ProgressBar progressReset;
    private ResetPasswordViewModel viewModel;

    /** As the app's binder mapper makes it, for a view of this layout inflated with DataBindingUtil. */
    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the root is used; the binding component is dropped.
        this(root);
    }

    protected ResetPasswordBinding(View root) {
        super(root);
        inputUsername = root.findViewById(R.id.input_username);
        editUsername = root.findViewById(R.id.edit_username);
        inputNewPassword = root.findViewById(R.id.input_new_password);
        editNewPassword = root.findViewById(R.id.edit_new_password);
        btnResetPassword = root.findViewById(R.id.btn_reset_password);
        progressReset = root.findViewById(R.id.progress_reset);
        // A click before setViewModel finds no view model and does nothing.
        btnResetPassword.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onResetClicked();
            }
        });
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the root is added below only when
        // asked.
        View root = inflater.inflate(R.layout.layout_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResetPasswordBinding(root);
    }

    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        writeBack(editUsername, viewModel.getUsername());
        writeBack(editNewPassword, viewModel.getNewPassword());
        observe(viewModel.getUsername());
        observe(viewModel.getNewPassword());
        // Observing again first removes the callback, so each observable holds it only once.
        observe(viewModel.getLoading());
        invalidateAll();
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        bindText(editUsername, viewModel.getUsername());
        // The new password is shown back from the field, so a value the view model sets or clears
        // appears in the form.
        bindText(editNewPassword, viewModel.getNewPassword());
        bindVisible(progressReset, viewModel.getLoading());
        // Example: loading set to true makes progressReset visible and disables the reset button;
        // set back to false, it hides the progress view and enables the button again.
        btnResetPassword.setEnabled(!viewModel.getLoading().get());
    }
}
