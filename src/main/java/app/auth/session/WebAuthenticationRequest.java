/*
 * Logs a user in with username and password against a fixed web service address and turns the
 * reply into either a Success carrying the authentication object or an ErrorInfo tagged with an
 * AuthErrorType. It fills the StepRunner hooks: createCall sends the login, handleResponse
 * classifies the body, and mapResult converts the authentication with the repository's token
 * mapper. Saving keeps nothing and there is no cache.
 */
package app.auth.session;

import app.remote.webservice.WebServiceApi;

import util.HashCodeHelper;
import com.calrizo.objects.WebAuthentication;
import com.calrizo.objects.WebServiceLoginResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import logging.Logger;

import mappers.FolderMapper;

import app.error.AuthErrorType;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;

public final class WebAuthenticationRequest extends StepRunner {
    public final AuthenticationRepository repository;
    public final String username;
    public final String password;

    public WebAuthenticationRequest(AuthenticationRepository authenticationRepository, String username, String password) {
        this.repository = authenticationRepository;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object createCall(ShareStepContinuation continuation) {
        WebServiceApi webServiceApi = this.repository.authenticationApi;
        String currentPassword = password;
        // Username and password are sent as given, with the fixed base address as the first
        // argument.
        return webServiceApi.login("https://webservicefiles.example", username, currentPassword, continuation);
    }

    @Override
    public final Object saveResult(Object obj, ShareStepContinuation continuation) {
        WebAuthentication webAuthentication = (WebAuthentication) obj;
        return Unit.INSTANCE;
    }

    @Override
    public final ErrorHolder handleResponse(Response response) {
        String errorCode;
        Intrinsics.checkNotNullParameter(response, "response");
        WebServiceLoginResponse webServiceLoginResponse = (WebServiceLoginResponse) response.body();
        // Only an explicit true counts as success; a missing body or a null success flag falls
        // through to the error branch.
        boolean booleanValue = Boolean.TRUE.equals(webServiceLoginResponse != null ? webServiceLoginResponse.getSuccess() : null);
        Object[] objArr = new Object[0];
        if (booleanValue) {
            // The body is non-null here because success required it, so the Success wraps
            // getAuthentication(), which may itself be null.
            return new Success(webServiceLoginResponse != null ? webServiceLoginResponse.getAuthentication() : null);
        }
        // No body or no error code is treated as not authenticated; for example an empty reply
        // ends as SESSION_NOT_AUTHENTICATED.
        if (webServiceLoginResponse == null || (errorCode = webServiceLoginResponse.getErrorCode()) == null) {
            errorCode = "notauthenticated";
        }
        // Lower-casing first makes the match case-insensitive, so "Offline" and "OFFLINE" both
        // reach the offline branch.
        String lowerCase = errorCode.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The hashCode switch only picks a candidate; each case still calls equals, so a different
        // code with the same hash breaks out to the unknown path.
        switch (lowerCase.hashCode()) {
            case -1548612125:
                if (lowerCase.equals("offline")) {
                    Object[] objArr2 = new Object[0];
                    Logger.log("Authentication failed, account is offline");
                    return new ErrorInfo(0, 2132083035, 0, AuthErrorType.ACCOUNT_OFFLINE, null, 21, null);
                }
                break;
            case -1484883908:
                if (lowerCase.equals("notauthenticated")) {
                    Object[] objArr3 = new Object[0];
                    Logger.log("Authentication failed when fetching session token");
                    return new ErrorInfo(0, 2132083316, 0, AuthErrorType.SESSION_NOT_AUTHENTICATED, null, 21, null);
                }
                break;
            case -1313911455:
                if (lowerCase.equals("timeout")) {
                    Object[] objArr4 = new Object[0];
                    Logger.log("Timed out when obtaining session token");
                    return new ErrorInfo(0, 2132083381, 0, AuthErrorType.TIMEOUT, null, 21, null);
                }
                break;
        }
        // Any other code, such as "locked", is logged as getErrorCode returns it, before
        // lower-casing, and mapped to AuthErrorType.UNKNOWN.
        String message = HashCodeHelper.concat("Unknown error when fetching session token, error code is ", webServiceLoginResponse != null ? webServiceLoginResponse.getErrorCode() : null);
        Logger.log(message);
        return new ErrorInfo(0, 2132083473, 0, AuthErrorType.UNKNOWN, null, 21, null);
    }

    @Override
    public final Object loadFromCache(ContinuationImpl continuation) {
        return null;
    }

    @Override
    public final Object mapResult(Object obj) {
        WebAuthentication webAuthentication = (WebAuthentication) obj;
        // The repository's tokenMapper must be a FolderMapper or this cast throws
        // ClassCastException.
        return ((FolderMapper) this.repository.tokenMapper).map(webAuthentication);
    }
}
