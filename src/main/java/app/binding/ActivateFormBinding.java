/*
 * Binds the views of a two-field activation form (three buttons, two text inputs and their
 * layouts) to a login view model. The base constructor tells the binding machinery to track four
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.MainLoginViewModel;

public abstract class ActivateFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Read by the generated subclass's listeners and by executeBindings; while it is null those
     * handlers do nothing and the bindings fall back to empty or false values.
     */
    public MainLoginViewModel viewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivateFormBinding(DataBindingComponent component, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2) {
        // The 4 is the number of observed fields; the subclass uses field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration, so both must change together.
        super(component, view, 4);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.firstInput = textInputEditText;
        this.firstLayout = textInputLayout;
        this.secondInput = textInputEditText2;
        this.secondLayout = textInputLayout2;
    }
}
