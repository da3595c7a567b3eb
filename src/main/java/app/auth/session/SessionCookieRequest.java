/*
 * Fetches the account for an existing session by sending the session id as a cookie to the given
 * URL, then turns the reply into the app's account model. It fills the StepRunner hooks:
 * createCall issues the request through the repository's web service API, handleResponse leaves
 * classification to the repository's mapToResult, and mapResult converts the body with the
 * repository's account mapper. There is no cache, saving keeps nothing, and isPersistent reports
 * the flag given at construction.
 */
package app.auth.session;

import app.remote.webservice.WebServiceApi;

import com.calrizo.authentication.data.dto.AccountResponseDTO;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import mappers.FileMapper;

import app.error.ErrorHolder;
import app.error.ShareStepContinuation;
import app.error.StepRunner;

public final class SessionCookieRequest extends StepRunner {
    public final AuthenticationRepository repository;
    public final boolean persistent;
    public final String sessionId;
    public final String url;

    public SessionCookieRequest(AuthenticationRepository authenticationRepository, boolean persistent, String sessionId, String url) {
        this.repository = authenticationRepository;
        this.persistent = persistent;
        this.sessionId = sessionId;
        this.url = url;
    }

    @Override
    public final Object createCall(ShareStepContinuation continuation) {
        WebServiceApi webServiceApi = this.repository.authenticationApi;
        // The cookie value is the fixed cookie name, an equals sign and the id; for sessionId
        // "abc123" it becomes that name followed by =abc123.
        return webServiceApi.getAccount(String.format("%s=%s", Arrays.copyOf(new Object[]{"ASP.NET_SessionId", sessionId}, 2)), this.url, continuation);
    }

    @Override
    public final Object saveResult(Object obj, ShareStepContinuation continuation) {
        AccountResponseDTO accountResponseDTO = (AccountResponseDTO) obj;
        // The body is only cast, so a wrong type throws ClassCastException; nothing is stored and
        // the step yields Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final ErrorHolder handleResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.repository.getClass();
        return this.repository.mapToResult(response);
    }

    @Override
    public final Object loadFromCache(ContinuationImpl continuation) {
        return null;
    }

    @Override
    public final Object mapResult(Object obj) {
        AccountResponseDTO accountResponseDTO = (AccountResponseDTO) obj;
        return ((FileMapper) this.repository.accountMapper).map(accountResponseDTO);
    }

    @Override
    public final boolean isPersistent() {
        return persistent;
    }
}
