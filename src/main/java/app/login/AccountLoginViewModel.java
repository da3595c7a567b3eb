/*
 * Reacts to the results of the base login flow for a screen whose navigation targets are the
 * ResetPassword actions. A success posts a fixed navigation direction and a loading result posts a
 * ResetPasswordLoadingAction. Every dialog becomes a ResetPasswordMessageBoxAction, because
 * BaseLoginViewModel.showErrorMessage always ends in this class's navigateToDialog. Errors with
 * reason UNKNOWN instead set a loading value and launch ShowUnavailableLambda in the view model
 * scope.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;

import account2.AccountSession;

import app.auth.flow.ResetPasswordActions;
import app.auth.flow.ResetPasswordLoadingAction;
import app.auth.flow.ResetPasswordMessageBoxAction;
import app.auth.usecase.AuthRepository;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.error.Success;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginViewModel extends AuthViewModel {
    public final MediatorLiveData<Object> dataEvent = new MediatorLiveData<>();
    /**
     * PrefillUsernameCoroutine replaces this field with a new object instead of setting a value on
     * it, so anything holding the old reference will not see later results.
     */
    public MutableLiveData<ErrorHolder> loginState = new MutableLiveData<>();

    public AccountLoginViewModel(AuthRepository authenticationUsecase, AccountSession accountEssentials, Context context) {
        super(authenticationUsecase, accountEssentials, context);
        Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.login.BaseLoginViewModel
    public final void resetHeader() {
        // LoginRequestCoroutine calls this after every ErrorInfo result, so on this screen a
        // failed attempt empties the email field.
        this.getEmail().setValue("");
    }

    @Override // app.login.BaseLoginViewModel
    public final void onDataResult(ErrorHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof Success) {
            // Reading ResetPasswordActions.actions throws if it is null, and this happens before
            // any event is posted.
            ResetPasswordActions.actions.getClass();
            postEvent(new ActionOnlyNavDirections(2131427428));
        } else if (data instanceof ErrorInfo) {
            // Mask 13 (binary 1101) sets bits 1 and 4, so showErrorMessage uses its default title
            // and sets the third id to 0. Only the message id comes from the error.
            showErrorMessage(this, 0, ((ErrorInfo) data).getErrorInfo().msgResId, 0, 13);
        }
    }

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
        // Unlike the base class, no case here calls super.handleError. The base routing of reasons
        // to onDataResult or scheduleSync therefore never runs for this screen.
        switch (error.reason) {
            case UNKNOWN:
                ((MutableLiveData) this.getLoading()).setValue(2132083045);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowUnavailableLambda(this).invoke(continuation));
                break;
            default:
                showErrorMessage(this, 0, error.msgResId, 0, 13);
                break;
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void navigateToDialog(int i10, int i11, int i12, int i13) {
        ResetPasswordActions.actions.getClass();
        // The last two ids are passed in swapped order: i13, the button id that showErrorMessage
        // supplies, goes third, and i12 goes fourth.
        postEvent(new ResetPasswordMessageBoxAction(i10, i11, i13, i12));
    }
}
