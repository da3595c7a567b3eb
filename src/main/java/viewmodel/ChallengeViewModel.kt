/*
 * Runs the second sign-in step using the user name, password and mode that the caller sets on the
 * public fields. signIn reads these fields, so they must be set before requestCode or verify. Both
 * send the same request through signIn: requestCode sends it without a code so that an OTP server
 * sends one out, and verify sends the checked code. verify saves the entered code in the
 * SavedStateHandle, and initialize puts it back into the bound field. Results go out as one-shot
 * events, a flow of format errors, and navigation.
 */
package viewmodel

import app.common.Event
import account2.AccountSession
import android.content.Context
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.auth.usecase.AuthRepository
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.error.Success
import app.files.ui.buildPingRequestJson
import app.files.ui.getInstallIdentifier
import com.calrizo.authentication.R
import com.calrizo.authentication.data.dto.DeviceDetailsDTO
import com.calrizo.authentication.data.dto.DeviceInfoDTO
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import com.google.gson.Gson
import core.ExplorerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import twofa.QRMode

/**
 * The second-factor screen (FChallengeScreen): asks the server for a code where the mode sends
 * one (OTP), takes the six-digit code and signs in with it.
 */
class ChallengeViewModel(
    private val authRepository: AuthRepository,
    private val accountSession: AccountSession,
    private val loginActionViewModel: LoginActionViewModel,
    val savedStateHandle: SavedStateHandle,
    private val context: Context
) : ExplorerViewModel() {

    /**
     * Sent as they stand, so empty defaults would reach the server empty.
     */
    var user: String = ""
    var password: String = ""
    var supported2faModes: String = ""
    /**
     * With the default NONE, requestCode does nothing. The mode's name is also the prefix of the
     * second-factor header.
     */
    var qrMode: QRMode = QRMode.NONE

    val code = ObservableField("")
    val loading = ObservableBoolean(false)

    /**
     * A buffered channel, so send suspends only when the buffer is full. receiveAsFlow gives each
     * message to one collector only.
     */
    private val invalidCodeChannel = Channel<String>(Channel.BUFFERED)
    val invalidSixDigitCode: Flow<String> = invalidCodeChannel.receiveAsFlow()

    val errorMsg = MutableLiveData<Event<String>>()
    val verificationSucceed = MutableLiveData<Event<String>>()

    override fun initialize() {
        code.set(savedStateHandle.get<String>(KEY_CODE) ?: "")
    }

    /** In OTP mode the server sends the code when it is asked to sign in without one. */
    suspend fun requestCode() {
        if (qrMode != QRMode.OTP) {
            return
        }
        val result = withContext(Dispatchers.IO) { signIn("") }
        // Only an error that has no cause and has a message resource is shown. Any other result of
        // this request shows nothing.
        if (result is ErrorInfo && result.cause == null && result.msgResId != 0) {
            errorMsg.value = Event(context.getString(result.msgResId))
        }
    }

    fun onVerifyClicked() {
        viewModelScope.launch { verify() }
    }

    suspend fun verify() {
        // Surrounding spaces are dropped, so " 123456 " is accepted.
        val entered = code.get().orEmpty().trim()
        // The code is saved before it is checked, so invalid input is restored too.
        savedStateHandle[KEY_CODE] = entered
        // matches needs the whole string to be six digits, so "12345" and "1234567" both fail.
        if (!SIX_DIGITS.matches(entered)) {
            invalidCodeChannel.send(context.getString(R.string.invalid_six_digit_code))
            return
        }
        // finally clears loading even when signIn throws or the coroutine is cancelled.
        loading.set(true)
        val result = try {
            withContext(Dispatchers.IO) { signIn(entered) }
        } finally {
            loading.set(false)
        }
        when (result) {
            is Success -> {
                // The session is applied before the success event and the dialog signal, and
                // before leaving the screen.
                accountSession.applyUserSession(result.data as UserAccountWithTokensEntity?)
                verificationSucceed.value = Event(context.getString(R.string.verification_succeeded))
                loginActionViewModel.onSignedIn()
                navigate(ActionOnlyNavDirections(R.id.action_fChallengeScreen_to_homeDashboardActivity))
            }
            is ErrorInfo -> {
                // A message resource of 0 means the error has none of its own.
                val message = if (result.msgResId != 0) result.msgResId else R.string.verification_failed
                errorMsg.value = Event(context.getString(message))
            }
            else -> Unit
        }
    }

    /**
     * For example, qrMode OTP and code 123456 send "OTP=123456".
     */
    private suspend fun signIn(twoFactorCode: String): ErrorHolder = authRepository.fetchUserAccountWithTokens(
        buildPingRequestJson(context),
        BrandManager.getInstance(context).strings.defaultDomain,
        DeviceInfoDTO(
            getInstallIdentifier(context),
            Build.MODEL,
            details = Gson().toJson(DeviceDetailsDTO(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.VERSION.RELEASE))
        ),
        user,
        password,
        BrandManager.getInstance(context).strings.authorisationApiKey,
        // The code goes to the server as "<mode>=<code>" in the second-factor header; without a
        // code no header is sent.
        if (twoFactorCode.isEmpty()) "" else "${qrMode.name}=$twoFactorCode"
    )

    companion object {
        private const val KEY_CODE = "key_2fa_code"
        private val SIX_DIGITS = Regex("\\d{6}")
    }
}
