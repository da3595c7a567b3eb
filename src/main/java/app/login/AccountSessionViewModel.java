/*
 * Decides at construction whether a cached account can sign in again without user input. With a
 * positive account id, both tokens present and the network reachable, it launches
 * HandleLoginResult on the main dispatcher. With a positive id but a missing token or no network,
 * it publishes an InvalidAutoLogin with an empty message through loginError. With no cached
 * account it sets a first-launch flag on a local LiveData.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.auth.usecase.AuthRepository;
import app.error.ErrorHolder;
import app.error.InvalidAutoLogin;
import app.explorer3.EventViewModel;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.calrizo.authentication.domain.entity.TokenEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSessionViewModel extends EventViewModel {
    public final Context appContext;
    public final AuthRepository authenticationUsecase;
    public final AccountSession accountEssentials;
    /**
     * The constructor sets this only when a cached account exists but cannot be signed in again
     * automatically.
     */
    public final MutableLiveData<OneShotValue<ErrorHolder>> loginError;

    static {
        new Companion(null);
    }

    public AccountSessionViewModel(Context context, AuthRepository authenticationUsecase, AccountSession accountEssentials) {
        super();
        Context context2 = context;
        AuthRepository authRepository = authenticationUsecase;
        AccountSession accountEssentials2 = accountEssentials;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(authRepository, "authenticationUsecase");
        Intrinsics.checkNotNullParameter(accountEssentials2, "accountEssentials");
        this.appContext = context2;
        this.authenticationUsecase = authRepository;
        this.accountEssentials = accountEssentials2;
        this.loginError = new MutableLiveData<>();
        MutableLiveData<OneShotValue<Boolean>> firstLaunch = new MutableLiveData<>();
        StringBuilder sb = new StringBuilder();
        sb.append("cachedAccountId = ");
        sb.append(accountEssentials.getAccountId());
        Log.i("LoginActionVM", sb.toString());
        // Ids of 0 or below count as no cached account. For example, an id of 0 skips both token
        // checks and goes straight to the first-launch branch.
        if (accountEssentials2.getAccountId() > 0) {
            TokenEntity tokenEntity = accountEssentials2.tokens;
            if ((tokenEntity == null ? null : tokenEntity.getAuthToken()) != null) {
                TokenEntity tokenEntity2 = accountEssentials2.tokens;
                // A missing refresh token or no network falls through to the logged-out path
                // below, the same as a missing auth token.
                if ((tokenEntity2 == null ? null : tokenEntity2.getRefreshToken()) != null && AppUtils.isNetworkAvailable(context2)) {
                    // An empty mutable reference, passed to HandleLoginResult together with this
                    // view model.
                    kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> new HandleLoginResult(resultRef, this).run(continuation));
                    // Returning here keeps the logged-out error and the first-launch flag from
                    // being set as well.
                    return;
                }
            }
            Log.i("LoginActionVM", "authenticateReturningUser, no tokens, user logged out");
            // Reached when either token is missing or the network is unavailable, so an offline
            // user with valid tokens also gets an InvalidAutoLogin.
            this.loginError.setValue(new OneShotValue(new InvalidAutoLogin("")));
            return;
        }
        firstLaunch.setValue(new OneShotValue(Boolean.TRUE));
    }
}
