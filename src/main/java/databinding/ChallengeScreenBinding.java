/*
 * Ties the two-factor code screen to ChallengeViewModel on top of FormBinding. The constructor
 * finds the views and sends verify clicks to whatever view model is set at click time.
 * setViewModel then links the code field both ways, observes code and loading, and requests a
 * rebind, after which bind copies the values into the views.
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

import twofa.QRMode;
import viewmodel.ChallengeViewModel;

/** Binding of layout/challenge_screen_2fa to ChallengeViewModel. */
public class ChallengeScreenBinding extends FormBinding {
    public final TextView tvChallengeMessage;
    public final TextInputLayout inputCode;
    public final TextInputEditText editCode;
    public final MaterialButton btnVerify;
    public final ProgressBar progressVerify;
    private ChallengeViewModel viewModel;

    /** As the app's binder mapper makes it, for a view of this layout inflated with DataBindingUtil. */
    public ChallengeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The binding component is not used.
        this(root);
    }

    protected ChallengeScreenBinding(View root) {
        super(root);
        tvChallengeMessage = root.findViewById(R.id.tv_challenge_message);
        inputCode = root.findViewById(R.id.input_code);
        editCode = root.findViewById(R.id.edit_code);
        btnVerify = root.findViewById(R.id.btn_verify);
        progressVerify = root.findViewById(R.id.progress_verify);
        btnVerify.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onVerifyClicked();
            }
        });
    }

    public static ChallengeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives the root its layout params, even when it is added
        // only on request.
        View root = inflater.inflate(R.layout.challenge_screen_2fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChallengeScreenBinding(root);
    }

    public ChallengeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        // Typing sets code, whose callback rebinds; bindText then finds the text equal and leaves
        // the edit text alone, so the two directions do not loop.
        writeBack(editCode, viewModel.getCode());
        observe(viewModel.getCode());
        observe(viewModel.getLoading());
        invalidateAll();
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        bindText(editCode, viewModel.getCode());
        bindVisible(progressVerify, viewModel.getLoading());
        // While loading is true, the progress view shows and verify is disabled, so it cannot be
        // clicked again.
        btnVerify.setEnabled(!viewModel.getLoading().get());
        // Only QRMode.OTP gets the OTP message; any other mode gets the TOTP one.
        tvChallengeMessage.setText(viewModel.getQrMode() == QRMode.OTP
                ? R.string.challenge_message_otp : R.string.challenge_message_totp);
    }
}
