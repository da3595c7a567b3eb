/*
 * Login logic for the main sign-in screen. It seeds the email from the session's Android account
 * and publishes the brand theme flag. It maps login results and errors to navigation events,
 * dialogs, token invalidation, a notification and sync. handleError takes reasons 1 and 2 itself
 * and defers the rest to BaseLoginViewModel, which sends ordinals 3 to 8 back to onDataResult
 * here. Dialogs are shown through ShowDelayedDialog coroutines rather than posted directly, and
 * several paths set finishedStatus to true.
 */
package app.login;


import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.auth.flow.ActionHolder;
import app.auth.flow.ActionLoginViewToAdvancedMessageBox;
import app.auth.flow.ActionLoginViewToFChallengeScreen;
import app.auth.flow.ActionLoginViewToLoadingScreen;
import app.auth.flow.EmptyAction;
import app.auth.usecase.AuthRepository;
import app.brand2.BrandManager;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.error.Success;
import app.files.ui.OneShotValue;
import app.launcher.ExternalIntentHandler;
import legacy.LegacyAccount;
import app.share.NotificationFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.authentication.domain.entity.TokenEntity;
import com.calrizo.authentication.exception.TwoFAVerificationFailedException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MainLoginViewModel extends AuthViewModel {
    public boolean isLaunched;
    public final MutableLiveData<Boolean> finishedStatus;
    public final MutableLiveData<String> headerStatus;
    public final MutableLiveData<Boolean> themeResult;
    public final MutableLiveData<OneShotValue<String>> launchResult;
    public final MutableLiveData<OneShotValue<String>> twoFaStatus;
    /**
     * Starts as the standard main-launcher intent action. On Success its current value is
     * published through launchResult.
     */
    public String launchAction;

    public MainLoginViewModel(AuthRepository authenticationUsecase, AccountSession accountEssentials, Context context) {
        super(authenticationUsecase, accountEssentials, context);
        Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(context, "context");
        this.finishedStatus = new MutableLiveData<>();
        this.headerStatus = new MutableLiveData<>();
        this.themeResult = new MutableLiveData<>();
        this.launchResult = new MutableLiveData<>();
        this.twoFaStatus = new MutableLiveData<>();
        this.launchAction = "android.intent.action.MAIN";
        // The theme LiveData is set once, from the brand flags, when the view model is created.
        this.themeResult.setValue(BrandManager.getInstance(context).flags.enabled);
        CharSequence name;
        if (accountEssentials.androidAccount != null) {
            name = accountEssentials.androidAccount.name;
        } else {
            name = null;
        }
        // Three cases: no account name sets emailError; an empty name sets the email to "" and
        // also sets emailError; a non-empty name sets the email and marks finishedStatus true.
        if (name == null) {
            this.getEmailError().setValue(Boolean.TRUE);
        } else {
            this.getEmail().setValue((String) name);
            if (name.length() > 0) {
                this.finishedStatus.setValue(Boolean.TRUE);
            } else {
                this.getEmailError().setValue(Boolean.TRUE);
            }
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void resetHeader() {
        this.headerStatus.setValue("");
    }

    @Override // app.login.BaseLoginViewModel
    public final void onDataResult(ErrorHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof Success) {
            String str = this.launchAction;
            // When launchAction is null, a successful login publishes nothing.
            if (str != null) {
                this.launchResult.setValue(new OneShotValue(str));
            }
        } else if (data instanceof ErrorInfo) {
            ErrorInfo errorInfo = ((ErrorInfo) data).getErrorInfo();
            // These cases follow the declaration order of the reason enum, the same as the ordinal
            // switch in BaseLoginViewModel.
            int ordinal = errorInfo.reason.ordinal();
            MutableLiveData<Boolean> finished = this.finishedStatus;
            AccountSession accountSession = this.accountEssentials;
            String url = null;
            switch (ordinal) {
                case 3:
                case 4:
                case 7: {
                    // invalidate the cached auth token of the current account
                    AccountEntity accountEntity = accountSession.currentAccount;
                    if (accountEntity != null) {
                        String username = accountEntity.getUsername();
                        // A null or empty username leaves url null, so no token is invalidated and
                        // only the dialog below is shown.
                        if (username != null && username.length() != 0) {
                            url = username;
                        }
                        if (url != null) {
                            String packageName = accountSession.context.getPackageName();
                            // The account type is this app's package name, and the same string is
                            // used as the token type.
                            Account account = new Account(url, packageName);
                            AccountManager accountManager = accountSession.accountManager;
                            // The accounts list is only checked for non-null; a null result throws
                            // before any token is invalidated.
                            Intrinsics.checkNotNullExpressionValue(accountManager.getAccountsByType(packageName), "getAccountsByType(...)");
                            // peekAuthToken returns the cached token without a network call, and
                            // that token is then removed from the cache.
                            accountManager.invalidateAuthToken(packageName, accountManager.peekAuthToken(account, packageName));
                        }
                    }
                    int msgArrayResId = errorInfo.msgArrayResId;
                    // Mask 11 (8|2|1) gives the default title and sets the message to 0, keeping
                    // only the third id. For example, msgArrayResId 0 falls back to a fixed array
                    // id, while a positive id is used as given.
                    showErrorMessage(this, 0, 0, msgArrayResId <= 0 ? 2130903049 : msgArrayResId, 11);
                    break;
                }
                case 5:
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowSetupErrorMessage(this).run(continuation));
                    finished.setValue(Boolean.TRUE);
                    break;
                case 6:
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowVerificationErrorMessage(this).run(continuation));
                    finished.setValue(Boolean.TRUE);
                    break;
                case 8: {
                    Object serviceKey = ExternalIntentHandler.serviceKey;
                    Context appContext = this.context;
                    Intrinsics.checkNotNullParameter(appContext, "<this>");
                    Intrinsics.checkNotNullParameter(accountSession, "accountEssentials");
                    BrandManager brandManager = BrandManager.getInstance(appContext);
                    TokenEntity tokenEntity = accountSession.tokens;
                    // Without tokens, no notification is built and url stays null.
                    if (tokenEntity != null) {
                        AccountEntity pendingAccount = accountSession.pendingAccount;
                        LegacyAccount legacyAccount = pendingAccount != null ? pendingAccount.toLegacyAccount() : null;
                        String authToken = tokenEntity.getAuthToken();
                        String appName = brandManager.strings.appName;
                        // Built from the pending account in its legacy form, the auth token, the
                        // brand's app name and the tag "LoginSuspension". The factory may or may
                        // not produce a notification.
                        NotificationFactory notificationFactory = new NotificationFactory(appContext, legacyAccount, authToken, appName, "LoginSuspension");
                        Notification notification = notificationFactory.notification;
                        if (notification != null) {
                            // NotificationManagerCompat queues a side-channel notification to its
                            // side-channel handler; otherwise it is posted directly.
                            notificationFactory.notificationManagerCompat.notify(null, 2131428192, notification);
                        }
                        // A url is available only when tokens exist, and it decides both the
                        // button and the link in the dialog.
                        url = notificationFactory.url;
                    }
                    // With a url the dialog gets a different button id than without one.
                    int buttonResId = url == null ? 2132082858 : 2132082693;
                    ActionHolder.EMPTY.getClass();
                    int msgResId = errorInfo.msgResId;
                    int titleResId = errorInfo.titleResId;
                    // The fourth argument is fixed at 0, and the title and message come straight
                    // from the error.
                    postEvent(new ActionLoginViewToAdvancedMessageBox(titleResId, msgResId, buttonResId, 0, url));
                    break;
                }
                case 10:
                    accountSession.scheduleSync();
                    // After scheduling a sync, the header is cleared just as it is after any
                    // ErrorInfo.
                    resetHeader();
                    break;
                default:
                    break;
            }
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void onComplete() {
        this.finishedStatus.setValue(Boolean.TRUE);
    }

    @Override // app.login.BaseLoginViewModel
    public final void onNavigationEvent(Loading it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActionHolder.EMPTY.getClass();
        postEvent(new ActionLoginViewToLoadingScreen(it.message));
    }

    @Override // app.login.BaseLoginViewModel
    public final void handleError(ErrorInfo error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int ordinal = error.reason.ordinal();
        // Ordinal 1 requires cause to be a TwoFAVerificationFailedException; any other exception
        // type throws ClassCastException. A null cause returns without showing anything.
        if (ordinal == 1) {
            Exception cause = error.cause;
            if (cause != null) {
                TwoFAVerificationFailedException exception = (TwoFAVerificationFailedException) cause;
                boolean showChallengeScreen = exception.showChallengeScreen;
                if (showChallengeScreen) {
                    EmptyAction emptyAction = ActionHolder.EMPTY;
                    String str = (String) this.getEmail().getValue();
                    String str2 = (String) this.headerStatus.getValue();
                    emptyAction.getClass();
                    String keySupported2faMode = exception.supportedModes;
                    Intrinsics.checkNotNullParameter(keySupported2faMode, "keySupported2faMode");
                    // The challenge screen receives the supported modes string, the current email
                    // and the header value. Either of the last two may be null.
                    postEvent(new ActionLoginViewToFChallengeScreen(keySupported2faMode, str, str2));
                    return;
                }
                if (showChallengeScreen) {
                    throw new NoWhenBranchMatchedException();
                }
                // Mask 12 keeps this title and message as given.
                showErrorMessage(this, 2132082950, 2132083472, 0, 12);
            }
            return;
        }
        // Ordinal 2 shows the resend message and marks the screen finished. Every other reason
        // goes to the base routing.
        if (ordinal != 2) {
            super.handleError(error);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowResendMessage(this).run(continuation));
            this.finishedStatus.setValue(Boolean.TRUE);
        }
    }

    @Override // app.login.BaseLoginViewModel
    public final void navigateToDialog(int i10, int i11, int i12, int i13) {
        // As in the other screens, i13 and i12 are passed swapped into ShowDelayedDialog.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowDelayedDialog(this, i10, i11, i13, i12).run(continuation));
    }
}
