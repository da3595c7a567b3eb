/*
 * Calls fetchUserAccountWithTokens with a ping JSON built from the context, the brand's default
 * domain and authorisation API key, and the user's credentials. It also passes the view model's
 * header and a description of this device, and returns the raw result as Any for the caller to
 * cast.
 */
package app.login

import android.os.Build
import app.brand2.BrandManager
import app.files.ui.buildPingRequestJson
import app.files.ui.getInstallIdentifier
import app.json.json
import com.calrizo.authentication.data.dto.DeviceDetailsDTO
import com.calrizo.authentication.data.dto.DeviceInfoDTO

class RegisterDeviceLambda(
    private val viewModel: BaseLoginViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(): Any {
        viewModel.apply {
            // The device description carries the install identifier and model, plus a nested JSON
            // string holding the SDK level, manufacturer and release name.
            return authenticationUsecase.fetchUserAccountWithTokens(
                buildPingRequestJson(context),
                context.let {
                    BrandManager.getInstance(
                        it
                    )
                }.strings.defaultDomain,

                DeviceInfoDTO(
                    getInstallIdentifier(context),
                    Build.MODEL,
                    details = json.toJson(
                        DeviceDetailsDTO(
                            Build.VERSION.SDK_INT,
                            Build.MANUFACTURER,
                            Build.VERSION.RELEASE
                        ),
                    )
                ),
                email,
                password,
                context.let { BrandManager.getInstance(it).strings.authorisationApiKey },
                header,
            )
        }
    }

}
