/*
 * Base binding for a password entry layout, holding its input layout, text field, submit button
 * and AccountLoginViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.AccountLoginViewModel;

public abstract class BaseBackupPasswordBinding extends ViewDataBinding
{
	public static final int NO_ID = 0;
	
	public final TextInputLayout inputLayout;
	public final TextInputEditText inputEditText;
	public AccountLoginViewModel viewModel;
	public final MaterialButton buttonSubmit;
	
	public BaseBackupPasswordBinding(DataBindingComponent bindingComponent, View view, MaterialButton buttonSubmit, TextInputEditText inputEditText, TextInputLayout inputLayout)
	{
		// Declares two observable local fields, so a subclass's onFieldChange receives ids 0 and
		// 1. The constructor takes the button first, then the text field, then its layout.
		super(bindingComponent, view, 2);
		this.buttonSubmit = buttonSubmit;
		this.inputEditText = inputEditText;
		this.inputLayout = inputLayout;
	}
}
