/*
 * Ties the login form to LoginViewModel through FormBinding. The constructor wires the login
 * button and the forgot-password text to the view model, which is checked at click time, so clicks
 * before setViewModel do nothing. setViewModel links username and password both ways and observes
 * them and loading. A change to any of the three, from typing or from the view model, then
 * schedules bind, which writes the fields back into the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calrizo.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.LoginViewModel;

/** Binding of layout/layout_login_view to LoginViewModel. */
public class LoginScreenBinding extends FormBinding {
    public final TextInputLayout inputUsername;
    public final TextInputEditText editUsername;
    public final TextInputLayout inputPassword;
    public final TextInputEditText editPassword;
    public final MaterialButton btnLogin;
    public final TextView tvForgotPassword;
    public final ProgressBar progressLogin;
    private LoginViewModel viewModel;

    /** As the app's binder mapper makes it, for a view of this layout inflated with DataBindingUtil. */
    public LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The binding component is ignored; only the root view is used.
        this(root);
    }

    protected LoginScreenBinding(View root) {
        super(root);
        inputUsername = root.findViewById(R.id.input_username);
        editUsername = root.findViewById(R.id.edit_username);
        inputPassword = root.findViewById(R.id.input_password);
        editPassword = root.findViewById(R.id.edit_password);
        btnLogin = root.findViewById(R.id.btn_login);
        tvForgotPassword = root.findViewById(R.id.tv_forgot_password);
        progressLogin = root.findViewById(R.id.progress_login);
        btnLogin.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onLoginClicked();
            }
        });
        tvForgotPassword.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onForgotPasswordClicked();
            }
        });
    }

    public static LoginScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for its layout params but not attached, then added only when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.layout_login_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoginScreenBinding(root);
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        writeBack(editUsername, viewModel.getUsername());
        writeBack(editPassword, viewModel.getPassword());
        observe(viewModel.getUsername());
        observe(viewModel.getPassword());
        // Loading is observed only to redraw; no view ever writes it.
        observe(viewModel.getLoading());
        invalidateAll();
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        bindText(editUsername, viewModel.getUsername());
        // bindText sets the text only when it differs, so a rebind caused by typing leaves the
        // edit text as typed, and a null field shows as empty.
        bindText(editPassword, viewModel.getPassword());
        bindVisible(progressLogin, viewModel.getLoading());
        // Login stays disabled for as long as loading is true, and is enabled again on the rebind
        // after loading is cleared.
        btnLogin.setEnabled(!viewModel.getLoading().get());
    }
}
