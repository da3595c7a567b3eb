/*
 * Sets the two-factor screen state for the active mode. OTP and TOTP each load their own verify,
 * resend, error and back-button values and emit their texts, while NONE clears these fields and
 * shows an error message. In every case the mode is then saved to the saved state handle and a
 * ResetCode action is emitted.
 */
package app.login

import app.launcher.TwoFactorMode
import f5.ResetCode
import f5.TwoFactorModeTexts

class TwoFactorModeUpdater(private val viewModel: TwoFactorLoginViewModel) {
    suspend fun update() {
        val mode = viewModel.active2faMode
        val emitter = viewModel.actionChannel

        when (mode) {
            TwoFactorMode.OTP -> {
                viewModel.verifyStatus.value = viewModel.dataSource.getResourceId(2132083468)
                viewModel.resendStatus.value = viewModel.dataSource.getResourceId(2132083466)
                // True only when the supported modes string equals "OTP" ignoring case: "otp"
                // gives true, "OTP,TOTP" gives false.
                viewModel.codeStatus.value = viewModel.supported2faModes.equals("OTP", ignoreCase = true)
                viewModel.errorStatus.value = viewModel.dataSource.getResourceId(2132083470)
                viewModel.backEnabled.value = viewModel.dataSource.getInteger(2131492964)

                val modeData = TwoFactorModeTexts(
                    message = viewModel.dataSource.getString(2132083461),
                    smsHint = viewModel.dataSource.getString(2132083460)
                )
                emitter.emit(modeData)
            }
            TwoFactorMode.TOTP -> {
                viewModel.verifyStatus.value = viewModel.dataSource.getResourceId(2132083467)
                viewModel.resendStatus.value = viewModel.dataSource.getResourceId(2132083465)
                viewModel.codeStatus.value = viewModel.supported2faModes.equals("TOTP", ignoreCase = true)
                viewModel.errorStatus.value = viewModel.dataSource.getResourceId(2132083469)
                viewModel.backEnabled.value = viewModel.dataSource.getInteger(2131492954)

                // The message uses the same resource as in OTP; only the SMS hint differs.
                val modeData = TwoFactorModeTexts(
                    message = viewModel.dataSource.getString(2132083461),
                    smsHint = viewModel.dataSource.getString(2132083459)
                )
                emitter.emit(modeData)
            }
            TwoFactorMode.NONE -> {
                // NONE emits no texts. It zeroes the resource fields, sets backEnabled to -1 and
                // clears successStatus, which the other branches leave as they are.
                viewModel.verifyStatus.value = 0
                viewModel.resendStatus.value = 0
                viewModel.successStatus.value = ""
                viewModel.codeStatus.value = false
                viewModel.errorStatus.value = 0
                viewModel.backEnabled.value = -1
                
                viewModel.showErrorMessage(messageRes = 2132083473)
            }
        }
        // Stored under this key so the mode can be read back from the SavedStateHandle when the
        // view model is recreated.
        viewModel.savedStateHandle.set("key_local_2fa_mode", viewModel.active2faMode)
        emitter.emit(ResetCode)
    }
}
