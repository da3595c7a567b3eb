package legacy

import java.io.Serializable

/**
 * The signed-in account in the form the older session code keeps it (AccountSessionManager's
 * state, CommunicationClient's URLs). AccountEntity.toLegacyAccount builds it and
 * AccountEntity.fromLegacyAccount reads it back.
 */
class LegacyAccount : Serializable {
    @JvmField var accountId: Int = 0
    @JvmField var firstName: String = ""
    @JvmField var lastName: String = ""
    @JvmField var subDomain: String = ""
    @JvmField var accountType: Int = 0
    @JvmField var accountStatus: Int = 0
    @JvmField var brandId: Int = 0
    @JvmField var briefcaseRootId: String? = null
    @JvmField var username: String = ""
    @JvmField var lastAuthenticatedTime: Long = 0L
    @JvmField var hasBillingDetails: Boolean = false
    @JvmField var isReseller: Boolean = false

    /**
     * True when the account's brand is a reseller white label, whose brand strings the session
     * keeps in the "BrandInfo" preferences.
     */
    @JvmField var hasBrandInfo: Boolean = false

    var whiteLabelFeatures: CacheMode? = null
        set(value) {
            field = value
            hasBrandInfo = value?.hasResellerWhiteLabel == true
        }
}
