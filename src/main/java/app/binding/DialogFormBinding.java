/*
 * Base binding that holds typed references to the views of a dialog form, plus a
 * TwoFactorLoginViewModel field. The constructor only stores each view it is given; all binding
 * work is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.TwoFactorLoginViewModel;

public abstract class DialogFormBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final MaterialButton loginWithQR;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton twoFactorCancel;

  /**
   * No code here assigns it, so it stays null until a caller or subclass sets it, and readers must
   * allow for null.
   */
  public TwoFactorLoginViewModel mViewModel;

  public DialogFormBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton buttonPositive, TextView dialogTitle, TextView forgotPassword,
      MaterialButton loginWithQR, TextInputEditText password, TextInputLayout passwordLayout,
      ScrollView scrollView, MaterialButton twoFactorCancel) {
    // Passes 7 as the local field count, the number of observable slots the data binding base
    // class reserves for objects this layout watches.
    super(_bindingComponent, _root, 7);
    this.buttonPositive = buttonPositive;
    this.dialogTitle = dialogTitle;
    this.forgotPassword = forgotPassword;
    this.loginWithQR = loginWithQR;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
    this.twoFactorCancel = twoFactorCancel;
  }
}
