/*
 * Drives the second-factor step of login. submitCode combines the active mode and the code entered
 * into headerTitle into header2fa, then reruns the base login with the stored username and
 * password. Results come back through the BaseLoginViewModel hooks: data results go to
 * messageResult, loading posts an FChallenge loading action, dialogs post
 * FChallengeMessageBoxAction, and reason 1 errors show a message that depends on the mode.
 * header2fa, username, password and active2faMode must be set before the methods that read them,
 * because those methods throw UninitializedPropertyAccessException on null.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import account2.AccountSession;

import app.auth.flow.ActionFChallengeScreenToLoadingAction;
import app.auth.flow.FChallengeActions;
import app.auth.flow.FChallengeMessageBoxAction;
import app.auth.usecase.AuthRepository;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.files.ui.OneShotValue;
import app.launcher.ExternalIntentHandler;
import app.launcher.TwoFactorMode;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

public final class TwoFactorLoginViewModel extends BaseLoginViewModel {
    /**
     * Assigned only in submitCode here; getHeader throws until submitCode has run.
     */
    public String header2fa;
    public String username;
    public String password;
    public String keySupported2faMode;
    public TwoFactorMode active2faMode;
    public final MutableLiveData<Integer> backEnabled;
    public final MutableLiveData<Boolean> codeStatus;
    public final Flow<Object> actionFlow;
    public final MutableLiveData<Integer> errorStatus;
    public final MutableLiveData<String> headerTitle;
    public final Channel<Object> actionChannel;
    public final MutableLiveData<Boolean> progressVisible;
    public final MutableLiveData<Integer> resendStatus;
    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData<String> successStatus;
    public final MutableLiveData<Integer> verifyStatus;

    public TwoFactorLoginViewModel(AuthRepository authenticationUsecase, AccountSession accountEssentials, SavedStateHandle savedStateHandle, Context context) {
        super(authenticationUsecase, accountEssentials, context);
        Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(context, "context");
        this.savedStateHandle = savedStateHandle;
        this.verifyStatus = new MutableLiveData<>();
        this.resendStatus = new MutableLiveData<>();
        this.codeStatus = new MutableLiveData<>();
        this.errorStatus = new MutableLiveData<>();
        new MutableLiveData();
        this.successStatus = new MutableLiveData<>();
        this.headerTitle = new MutableLiveData<>();
        this.backEnabled = new MutableLiveData<>();
        this.progressVisible = new MutableLiveData<>();
        new MutableLiveData();
        // Same buffered, suspending channel setup as LoginEventViewModel, kept as a separate
        // action stream for this screen.
        Channel<Object> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.actionChannel = channel;
        this.actionFlow = FlowKt.receiveAsFlow(channel);
    }

    @Override // app.login.BaseLoginViewModel
    public final void resetHeader() {
        this.headerTitle.setValue("");
    }

    @Override // app.login.BaseLoginViewModel
    public final String getHeader() {
        String header = this.header2fa;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header2fa");
            throw null;
        }
        return header;
    }

    @Override // app.login.BaseLoginViewModel
    public final void onDataResult(ErrorHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Every result, whatever its type, is wrapped and published; the base routing sends error
        // ordinals 3 to 8 here.
        this.messageResult.setValue(new OneShotValue(data));
    }

    @Override // app.login.BaseLoginViewModel
    public final void onComplete() {
        this.progressVisible.setValue(Boolean.TRUE);
    }

    @Override // app.login.BaseLoginViewModel
    public final void onNavigationEvent(Loading it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FChallengeActions.actions.getClass();
        postEvent(new ActionFChallengeScreenToLoadingAction(it.message));
    }

    @Override // app.login.BaseLoginViewModel
    public final void handleError(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "error");
        // Only reason 1 is handled here; every other reason uses the base routing.
        if (errorInfo.reason.ordinal() != 1) {
            super.handleError(errorInfo);
            return;
        }
        TwoFactorMode twoFactorMode = this.active2faMode;
        if (twoFactorMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("active2faMode");
            throw null;
        }
        int ordinal = twoFactorMode.ordinal();
        // Mode ordinal 0 and ordinal 1 each show their own message with the default title (mask
        // 12). Any other mode shows nothing.
        if (ordinal == 0) {
            showErrorMessage(this, 2132083043, 2132083463, 0, 12);
        } else {
            if (ordinal != 1) {
                return;
            }
            showErrorMessage(this, 2132083043, 2132083462, 0, 12);
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void navigateToDialog(int i10, int i11, int i12, int i13) {
        FChallengeActions.actions.getClass();
        postEvent(new FChallengeMessageBoxAction(i10, i11, i13, i12));
    }

    public final void submitCode() {
        // The loading flag is set before the stored fields are checked.
        this.loadingStatus.setValue(Boolean.TRUE);
        String str = (String) this.headerTitle.getValue();
        if (str != null) {
            TwoFactorMode mode = this.active2faMode;
            if (mode != null) {
                String name = mode.name();
                Object serviceKey = ExternalIntentHandler.serviceKey;
                Intrinsics.checkNotNullParameter(name, "<this>");
                // For example, a mode named A with the code 123456 gives "A=123456".
                str = name + "=" + str;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("active2faMode");
                throw null;
            }
        }
        // When headerTitle holds no value, String.valueOf turns null into the four-character
        // string "null".
        this.header2fa = String.valueOf(str);
        String str3 = this.username;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        }
        String str4 = this.password;
        if (str4 != null) {
            // Reruns the full base login flow, so results again pass through LoginRequestCoroutine
            // and the hooks of this class.
            login(str3, str4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
    }
}
