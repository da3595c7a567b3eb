package app.login;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.w0_2;

import account2.AccountSession;

import app.auth.usecase.AuthRepository;
import app.error.InvalidAutoLogin;
import app.explorer3.EventViewModel;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;

import com.bumptech.glide.d_2;

import com.calrizo.authentication.domain.entity.TokenEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Decides at construction how a returning user is handled: resume with stored tokens, report an
 * invalid auto-login, or mark a first launch.
 */
public final class AccountSessionViewModel extends EventViewModel {
    public final Context appContext;
    public final AuthRepository authenticationUsecase;
    public final AccountSession accountEssentials;
    public final a0_2 loginError;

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
        this.loginError = new a0_2();
        a0_2 firstLaunch = new a0_2();
        StringBuilder sb = new StringBuilder();
        sb.append("cachedAccountId = ");
        sb.append(accountEssentials.accountId);
        Log.i("LoginActionVM", sb.toString());
        // Only a positive cached account id counts as a returning user. Zero or below is treated
        // as a first launch.
        if (accountEssentials2.accountId > 0) {
            TokenEntity tokenEntity = accountEssentials2.tokens;
            if ((tokenEntity == null ? null : tokenEntity.getAuthToken()) != null) {
                TokenEntity tokenEntity2 = accountEssentials2.tokens;
                // Auto-login needs an auth token, a refresh token and a network. If any is missing
                // the same InvalidAutoLogin is posted, even when only the network is down.
                if ((tokenEntity2 == null ? null : tokenEntity2.getRefreshToken()) != null && AppUtils.isNetworkAvailable(context2)) {
                    kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    CoroutineScope scope = w0_2.g(this);
                    E9.e_2 dispatcher = w9.T_2.a;
                    d_2.G(scope, C9.u_2.a, 0, new HandleLoginResult(resultRef, this, null), 2);
                    // Returns early so the first-launch value is not set.
                    return;
                }
            }
            Log.i("LoginActionVM", "authenticateReturningUser, no tokens, user logged out");
            this.loginError.j(new OneShotValue(new InvalidAutoLogin("")));
            return;
        }
        firstLaunch.j(new OneShotValue(Boolean.TRUE));
    }
}
