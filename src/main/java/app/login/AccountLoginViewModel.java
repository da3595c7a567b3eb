package app.login;

import android.content.Context;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.w0_2;

import account2.AccountSession;

import app.auth.flow.ResetPasswordActions;
import app.auth.flow.ResetPasswordLoadingAction;
import app.auth.flow.ResetPasswordMessageBoxAction;
import app.auth.usecase.AuthRepository;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.error.Success;
import app.navigation.MessageResEvent;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login view model for the reset-password flow. Its dialogs, loading screen and success message
 * are all posted as reset-password actions.
 */
public final class AccountLoginViewModel extends AuthViewModel {
    public final Y_2 dataEvent = new Y_2();
    public a0_2 loginState = new a0_2();

    public AccountLoginViewModel(AuthRepository authenticationUsecase, AccountSession accountEssentials, Context context) {
        super(authenticationUsecase, accountEssentials, context);
        Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.login.BaseLoginViewModel
    public final void resetHeader() {
        // This subclass has no separate header, so the email is what gets cleared.
        this.email.j("");
    }

    @Override // app.login.BaseLoginViewModel
    public final void onDataResult(ErrorHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof Success) {
            ResetPasswordActions.actions.getClass();
            // Success posts a fixed message event. An ErrorHolder that is neither Success nor
            // ErrorInfo is ignored.
            postEvent(new MessageResEvent(2131427428));
        } else if (data instanceof ErrorInfo) {
            // Mask 13 (1|4|8) defaults the title and zeroes the third argument, keeping only the
            // error's message id.
            showErrorMessage(this, 0, ((ErrorInfo) data).getErrorInfo().msgResId, 0, 13);
        }
    }

    /**
     * Nothing to mark as finished on this screen.
     */
    @Override // app.login.BaseLoginViewModel
    public final void onComplete() {
    }

    @Override // app.login.BaseLoginViewModel
    public final void onNavigationEvent(Loading it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ResetPasswordActions.actions.getClass();
        postEvent(new ResetPasswordLoadingAction(it.message));
    }

    @Override // app.login.BaseLoginViewModel
    public final void handleError(ErrorInfo error) {
        Intrinsics.checkNotNullParameter(error, "error");
        switch (error.reason) {
            case UNKNOWN_USER:
                // Unknown user shows loading text and a separate message from a coroutine, not the
                // usual error dialog.
                this.loading.j(2132083045);
                d_2.G(w0_2.g(this), null, 0, new ShowUnavailableLambda(this, null), 3);
                break;
            default:
                showErrorMessage(this, 0, error.msgResId, 0, 13);
                break;
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void navigateToDialog(int i10, int i11, int i12, int i13) {
        ResetPasswordActions.actions.getClass();
        // The last two arguments are passed swapped: i13 goes third and i12 fourth.
        postEvent(new ResetPasswordMessageBoxAction(i10, i11, i13, i12));
    }
}
