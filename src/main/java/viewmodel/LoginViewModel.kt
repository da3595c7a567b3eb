package viewmodel

import app.common.Event
import account2.AccountSession
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.auth.flow.ActionLoginViewToFChallengeScreen
import app.auth.usecase.AuthRepository
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.files.ui.OneShotValue
import app.error.Success
import app.files.ui.buildPingRequestJson
import app.files.ui.getInstallIdentifier
import com.calrizo.authentication.R
import com.calrizo.authentication.data.dto.DeviceDetailsDTO
import com.calrizo.authentication.data.dto.DeviceInfoDTO
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import com.calrizo.authentication.exception.TwoFAVerificationFailedException
import com.google.gson.Gson
import core.ExplorerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sign-in screen (LoginView): the user name and password, the sign-in request, its errors, the
 * second-factor challenge and, on success, the way on to the dashboard.
 */
class LoginViewModel(
    private val authRepository: AuthRepository,
    private val accountSession: AccountSession,
    private val loginActionViewModel: LoginActionViewModel,
    private val context: Context
) : ExplorerViewModel() {

    val username = ObservableField("")
    val password = ObservableField("")
    val loading = ObservableBoolean(false)

    /** The action of the intent that opened the sign-in activity; it decides where a sign-in leads. */
    var intentAction: String? = null

    /** After a sign-in: the intent action ExternalIntentHandler routes on (LoginViewCallback case 2). */
    val launchResult = MutableLiveData<OneShotValue<String>>()

    /** An activity to start for a result (2270) that returns USERNAME and PASSWORD extras. */
    val launchActivityEvent = MutableLiveData<Intent>()

    /** A message for a toast. */
    val errorMsg = MutableLiveData<Event<String>>()

    /** The error shown on the password field; null clears it. */
    val errorTextChanged = MutableLiveData<Event<String?>>()

    private val loginStateFlow = MutableStateFlow<LoginState?>(null)
    val loginState: StateFlow<LoginState?> = loginStateFlow

    override fun initialize() {
        // A re-authentication starts with the name of the account already on the device.
        if (username.get().isNullOrEmpty()) {
            AccountManager.get(context).getAccountsByType(context.packageName).firstOrNull()?.let { username.set(it.name) }
        }
    }

    fun onLoginClicked() {
        viewModelScope.launch { login() }
    }

    fun onForgotPasswordClicked() {
        navigate(ActionOnlyNavDirections(R.id.action_loginView_to_resetPasswordView))
    }

    suspend fun login() {
        if (loading.get()) {
            return
        }
        val user = username.get().orEmpty().trim()
        val pass = password.get().orEmpty()
        if (user.isEmpty() || pass.isEmpty()) {
            loginStateFlow.value = LoginState(false)
            errorTextChanged.postValue(Event(context.getString(R.string.empty_required_field)))
            return
        }
        errorTextChanged.value = Event(null)
        loading.set(true)
        val result = try {
            withContext(Dispatchers.IO) { requestSignIn(user, pass) }
        } finally {
            loading.set(false)
        }
        when (result) {
            is Success -> {
                accountSession.applyUserSession(result.data as UserAccountWithTokensEntity?)
                loginStateFlow.value = LoginState(true)
                loginActionViewModel.onSignedIn()
                onDataResult(result)
            }
            is ErrorInfo -> {
                loginStateFlow.value = LoginState(false)
                val cause = result.cause
                if (cause is TwoFAVerificationFailedException && cause.showChallengeScreen) {
                    navigate(ActionLoginViewToFChallengeScreen(cause.supportedModes, user, pass))
                } else {
                    val message = if (result.msgResId != 0) result.msgResId else R.string.login_failed
                    errorTextChanged.postValue(Event(context.getString(message)))
                }
            }
            else -> loginStateFlow.value = LoginState(false)
        }
    }

    /** A successful result hands the sign-in's intent action (MAIN when none) on to the screen. */
    fun onDataResult(data: ErrorHolder) {
        if (data is Success) {
            launchResult.value = OneShotValue(intentAction ?: Intent.ACTION_MAIN)
        }
    }

    private suspend fun requestSignIn(user: String, pass: String) = authRepository.fetchUserAccountWithTokens(
        buildPingRequestJson(context),
        BrandManager.getInstance(context).strings.defaultDomain,
        DeviceInfoDTO(
            getInstallIdentifier(context),
            Build.MODEL,
            details = Gson().toJson(DeviceDetailsDTO(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.VERSION.RELEASE))
        ),
        user,
        pass,
        BrandManager.getInstance(context).strings.authorisationApiKey,
        ""
    )
}
