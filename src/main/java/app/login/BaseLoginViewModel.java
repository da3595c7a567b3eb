/*
 * Shared login logic for the login screens. login() launches LoginRequestCoroutine, and that
 * coroutine passes each result back through the abstract hooks onDataResult, onNavigationEvent,
 * resetHeader, onComplete and handleError, which each subclass implements. showErrorMessage fills
 * in default ids according to a bit mask and always hands off to the subclass's navigateToDialog,
 * so each screen decides how a dialog appears. handleError here is the default routing of error
 * reasons by ordinal; subclasses handle their own reasons first and fall back to it.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.auth.usecase.AuthRepository;
import app.cache.CacheStore;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.files.ui.AppUtils;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class BaseLoginViewModel extends LoginEventViewModel {
    public final AccountSession accountEssentials;
    public final AuthRepository authenticationUsecase;
    public final Context context;
    public final String headerText;
    /**
     * Holds the Lazy returned by Koin's inject. The CacheStore is resolved only on the first
     * getDataSource call.
     */
    public final Object lazyDependency;
    /**
     * LoginRequestCoroutine replaces this on every login. The old source is removed from
     * loginStatus first, so only the newest attempt feeds the mediator.
     */
    public LiveData loginResult;
    public final MediatorLiveData<Object> loginStatus;
    /**
     * Each login call overwrites this, so it refers to the most recently launched attempt.
     */
    public Job loginJob;
    public final MutableLiveData<Object> messageResult;

    public BaseLoginViewModel(AuthRepository authenticationUsecase, AccountSession accountEssentials, Context context) {
        super();
        Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(context, "context");
        this.authenticationUsecase = authenticationUsecase;
        this.accountEssentials = accountEssentials;
        this.context = context;
        // Always empty, so getHeader returns "" unless a subclass overrides it.
        this.headerText = "";
        this.loginStatus = new MediatorLiveData<>();
        this.loginResult = new MutableLiveData();
        this.messageResult = new MutableLiveData<>();
        this.lazyDependency = KoinJavaComponent.inject(CacheStore.class);
    }

    /**
     * Bit 1 of i13 replaces i10 with a default id, bit 2 sets i11 to 0, and bit 4 sets i12 to 0.
     * Bit 8 is never tested, and the fourth dialog argument is always the same fixed id. For
     * example, mask 12 (8|4) keeps i10 and i11 as given and sets i12 to 0.
     */
    public static void showErrorMessage(BaseLoginViewModel baseLoginViewModel, int i10, int i11, int i12, int i13) {
        if ((i13 & 1) != 0) {
            i10 = 2132083043;
        }
        if ((i13 & 2) != 0) {
            i11 = 0;
        }
        if ((i13 & 4) != 0) {
            i12 = 0;
        }
        baseLoginViewModel.navigateToDialog(i10, i11, i12, 2132082858);
    }

    public final boolean checkNetworkConnection() {
        boolean isNetworkAvailable = AppUtils.isNetworkAvailable(this.context);
        if (!isNetworkAvailable) {
            // Mask 12 keeps this title and message as given, so the dialog shows the no-network
            // text. The method still returns false so that the caller can stop.
            showErrorMessage(this, 2132083304, 2132083307, 0, 12);
        }
        return isNetworkAvailable;
    }

    public String getHeader() {
        return this.headerText;
    }

    public final CacheStore getDataSource() {
        return (CacheStore) ((Lazy) this.lazyDependency).getValue();
    }

    public final void login(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs on the main dispatcher in the view model scope, so the coroutine is cancelled when
        // the view model is cleared.
        this.loginJob = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoginRequestCoroutine(this, username, password, null));
    }

    public abstract void navigateToDialog(int i10, int i11, int i12, int i13);

    public abstract void onComplete();

    public abstract void onDataResult(ErrorHolder errorHolder);

    public abstract void onNavigationEvent(Loading loading);

    public abstract void resetHeader();

    public void handleError(ErrorInfo error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The routing depends on the declaration order of the reason enum, so reordering its
        // constants changes which branch each reason takes.
        switch (error.reason.ordinal()) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Reasons with ordinals 3 to 8 get no dialog here; the subclass's onDataResult
                // decides what to show.
                onDataResult(error);
                return;
            case 10:
                // Ordinal 10 only schedules a sync. It shows no dialog and does not call
                // onComplete.
                this.accountEssentials.scheduleSync();
                return;
            default:
                onComplete();
                int i10 = error.msgResId;
                // A missing message id falls back to a fixed one. For example, an error with
                // msgResId 0 shows the fallback message, and one with 42 shows 42.
                showErrorMessage(this, 0, i10 <= 0 ? 2132083042 : i10, 0, 13);
                return;
        }
    }
}
