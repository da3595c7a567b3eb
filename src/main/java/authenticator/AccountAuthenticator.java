/*
 * Implements the Android account authenticator for this app, where the only accepted token type is
 * the package name. Adding an account, confirming credentials and updating credentials all answer
 * with a bundle that holds an explicit intent to the app's authenticate action, built by
 * createAuthIntentBundle. getAuthToken first tries to refresh tokens through the injected
 * repository, blocking on its asynchronous result, and then answers with the same kind of intent.
 * Feature checks report false and property editing is unsupported.
 */
package authenticator;

import app.files.ui.AppUtils;

import app.auth.usecase.AuthRepository;
import app.auth.usecase.AuthenticationServiceImpl;

import app.brand2.BrandManager;

import app.error.ErrorHolder;
import app.error.Success;

import kotlin.Lazy;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import com.calrizo.auth.AuthenticatorService;
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    public final AuthenticatorService service;

    public AccountAuthenticator(AuthenticatorService service) {
        super(service);
        this.service = service;
    }

    public static void storeTokens(Account account, String sessionToken, String authToken, String refreshToken) {
        Bundle bundle = new Bundle();
        bundle.putString("authAccount", account.name);
        bundle.putString("accountType", account.type);
        bundle.putString("authtoken", authToken);
        bundle.putString("SessionToken", sessionToken);
        bundle.putString("refreshToken", refreshToken);
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle bundle) {
        Bundle data = new Bundle();
        // addAccount forwards only the requested token type; it does not read the account type or
        // the requested features.
        data.putString("AUTHTOKEN_TYPE", authTokenType);
        return createAuthIntentBundle(response, data);
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Property editing fails with UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle bundle) {
        Bundle data = new Bundle();
        // Only the account name is passed on, so the launched screen knows which account to
        // confirm.
        data.putString("USERNAME", account.name);
        return createAuthIntentBundle(response, data);
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
        // Any other token type gets an error bundle (code 8) instead of an intent, so
        // AccountManager reports an error to the caller.
        if (!authTokenType.equals(service.getPackageName())) {
            Bundle data = new Bundle();
            data.putInt("errorCode", 8);
            data.putString("errorMessage", "Unsupported authtoken type");
            return data;
        }
        AccountManager accountManager = AccountManager.get(service);
        Bundle data2;
        try {
            // The repository comes from the service's lazy dependency; the first getValue call
            // creates it.
            AuthRepository authService = (AuthRepository) ((Lazy) service.dependency).getValue();
            String brandCode = BrandManager.getInstance(service).strings.code;
            String installId = AppUtils.getInstallIdentifier(service);
            String brandLicenseExt = BrandManager.getInstance(service).strings.licenseExtension;
            // peekAuthToken returns only the token AccountManager has cached and may be null; the
            // refresh token is read from the account's user data.
            String userSessionToken = accountManager.peekAuthToken(account, authTokenType);
            String userRefreshToken = accountManager.getUserData(account, "refreshToken");
            String ping = AppUtils.buildPingRequestJson(service);
            int brandConfigValue = BrandManager.getInstance(service).sizes.limit;
            // get() blocks this thread until authentication finishes; a failed future throws and
            // lands in the catch below.
            ErrorHolder authenticationResult = (ErrorHolder) ((AuthenticationServiceImpl) authService).authenticateAsync(brandCode, installId, brandLicenseExt, userSessionToken, userRefreshToken, ping).get();
            // Only a Success carries a user account; any other result skips the token step.
            if (authenticationResult instanceof Success) {
                UserAccountWithTokensEntity userAccount = (UserAccountWithTokensEntity) ((Success) authenticationResult).data;
                storeTokens(account, userAccount.tokens.getSessionToken(), userAccount.tokens.getAuthToken(), userAccount.tokens.getRefreshToken());
            }
        } catch (Exception e) {
            // Errors are only printed; the finally block below still builds the response.
            e.printStackTrace();
        } finally {
            // every outcome asks the user to authenticate again
            data2 = new Bundle();
            data2.putString("USERNAME", account.name);
            data2.putString("AUTHTOKEN_TYPE", authTokenType);
            return createAuthIntentBundle(response, data2);
        }
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        // Only this app's token type gets a label, which is the app's display name; any other type
        // yields null.
        return !authTokenType.equals(service.getPackageName()) ? null : service.getPackageManager().getApplicationLabel(service.getApplicationInfo()).toString();
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
        Bundle data = new Bundle();
        data.putString("USERNAME", account.name);
        data.putString("AUTHTOKEN_TYPE", authTokenType);
        return createAuthIntentBundle(response, data);
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle data = new Bundle();
        // Every feature query answers false, whatever features are asked for.
        data.putBoolean("booleanResult", false);
        return data;
    }

    public final Bundle createAuthIntentBundle(AccountAuthenticatorResponse response, Bundle data) {
        // Setting the package makes the intent explicit, so only a component of this app can
        // handle the action.
        Intent intent = new Intent("com.calrizo.action.AUTHENTICATE");
        intent.setPackage(this.service.getPackageName());
        intent.putExtras(data);
        // The response travels with the intent so the launched screen can return its result to
        // AccountManager.
        intent.putExtra("accountAuthenticatorResponse", response);
        Bundle bundle = new Bundle();
        // AccountManager looks for the intent under this key and starts it to show the login
        // screen.
        bundle.putParcelable("intent", intent);
        return bundle;
    }
}
