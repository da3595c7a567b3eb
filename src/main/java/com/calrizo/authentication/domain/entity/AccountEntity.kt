/*
 * Holds one account's profile in a mutable, serializable form and converts it between the two API
 * DTO shapes and the legacy account object. fromDTO and fromLegacyAccount overwrite fields on an
 * existing instance, so any field a source does not carry keeps its previous value. toDTO and
 * toLegacyAccount build new objects from the current state. Billing access is derived from the
 * account type, the brand id and a private billing flag. Feature flags live in a nested
 * WhiteLabelFeatureEntity that is filled through its own converters.
 */
package com.calrizo.authentication.domain.entity

import com.calrizo.authentication.data.dto.AccountResponseDTO
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO
import com.calrizo.login.util.AccountStatus
import com.calrizo.core.util.AccountType

import java.io.Serializable

import legacy.CacheMode
import legacy.LegacyAccount

class AccountEntity : Serializable {
    var accountId: Int = 0
    var brandId: Int = 0
    var firstName: String = ""
    var lastName: String = ""
    var subDomain: String = ""
    var accountType: AccountType = AccountType.STANDARD
    var accountStatus: AccountStatus = AccountStatus.ACTIVE
    var username: String = ""
    var briefcaseRootId: String? = ""
    var lastAuthenticatedTime: Long = 0L
    internal var brandStrings: Map<String, String>? = null
    /**
     * Set only by the converters or by hasBillingDetails(Boolean?), and read through
     * isMarketPlaceAccount and hasAccessToBillingDetails.
     */
    private var hasBillingDetails: Boolean = true
    private val isMarketPlaceAccount get() = !hasBillingDetails
    var whiteLabelFeatures: WhiteLabelFeatureEntity? = null

    /**
     * A null argument counts as true, so an unknown billing state never marks the account as
     * marketplace.
     */
    fun hasBillingDetails(hasBillingDetails: Boolean?) {
        this.hasBillingDetails = hasBillingDetails ?: true
    }

    /**
     * Returns true only when all three exclusions fail. For example, a STANDARD account on brand
     * 500 with billing details gives true, while the same account on brand 10000, or after
     * hasBillingDetails(false), gives false.
     */
    fun hasAccessToBillingDetails() = !isBusinessAccount() && !isResellerAccount() && !isMarketPlaceAccount

    fun isBusinessAccount() = accountType == AccountType.BUSINESS_MASTER || accountType == AccountType.BUSINESS_SUB

    // Reseller brands use ids from 10000 upwards
    fun isResellerAccount() = brandId >= 10000

    /**
     * Copies only the basic identity fields, so briefcaseRootId, lastAuthenticatedTime,
     * brandStrings, the billing flag and the white-label features keep whatever they held. A null
     * dto leaves the entity unchanged.
     */
    fun fromDTO(dto: AccountResponseDTO?) {
        dto?.let {
            accountId = it.id
            firstName = it.firstName
            lastName = it.lastName
            accountType = AccountType.fromCode(it.type)
            subDomain = it.subDomain
            brandId = it.brandId
            accountStatus = AccountStatus.fromCode(it.status)
            username = it.username
        }
    }

    /**
     * Unlike the other overload, this also copies the billing flag, brand strings and features.
     * When the DTO has no features, the existing whiteLabelFeatures object is kept rather than
     * cleared.
     */
    fun fromDTO(dto: AccountWithWhitelabelFeatures?) {
        dto?.let {
            accountId = it.basicInfo.id
            firstName = it.basicInfo.firstName
            lastName = it.basicInfo.lastName
            accountType = AccountType.fromCode(it.basicInfo.type)
            subDomain = it.basicInfo.subDomain
            brandId = it.basicInfo.brandId
            accountStatus = AccountStatus.fromCode(it.basicInfo.status)
            username = it.basicInfo.username
            briefcaseRootId = it.basicInfo.briefcaseRootId
            lastAuthenticatedTime = it.basicInfo.lastAuthenticatedTime
            brandStrings = it.basicInfo.brandStrings
            hasBillingDetails = it.basicInfo.hasBillingDetails
            it.whiteLabelFeatures?.let {
                whiteLabelFeatures = WhiteLabelFeatureEntity().apply {
                    fromDTO(it)
                }
            }
        }
    }

    /**
     * Always replaces whiteLabelFeatures with a new entity, so a null legacy feature object yields
     * all flags false. brandStrings is left untouched.
     */
    fun fromLegacyAccount(account: LegacyAccount) {
        accountId = account.accountId
        firstName = account.firstName
        lastName = account.lastName
        subDomain = account.subDomain
        accountType = AccountType.fromCode(account.accountType)
        accountStatus = AccountStatus.fromCode(account.accountStatus)
        brandId = account.brandId
        briefcaseRootId = account.briefcaseRootId
        username = account.username
        lastAuthenticatedTime = account.lastAuthenticatedTime
        hasBillingDetails = account.hasBillingDetails
        whiteLabelFeatures = WhiteLabelFeatureEntity().apply {
            fromLegacyAccount(account.whiteLabelFeatures)
        }
    }

    /**
     * Missing features are sent as a default WhiteLabelFeatureDTO. Otherwise every entity flag is
     * written out, including music player, streaming and send-to-app.
     */
    fun toDTO(): AccountWithWhitelabelFeatures = AccountWithWhitelabelFeatures(
            AccountResponseDTO(
                id = accountId,
                firstName = firstName,
                lastName = lastName,
                type = accountType.value,
                subDomain = subDomain,
                brandId = brandId,
                status = accountStatus.value,
                username = username,
                briefcaseRootId = briefcaseRootId,
                brandStrings = brandStrings,
                lastAuthenticatedTime = lastAuthenticatedTime,
                hasBillingDetails = hasBillingDetails
            ),
            whiteLabelFeatures?.let {
                WhiteLabelFeatureDTO(
                    accountId,
                    loginPermitted = it.isLoginPermitted,
                    hasBriefcase = it.isBriefcaseEnabled,
                    hasBackup = it.isBackupEnabled,
                    hasShared = it.isSharingEnabled,
                    hasMusic = it.isMusicEnabled,
                    hasMusicPlayer = it.isMusicPlayerEnabled,
                    hasStreaming = it.isStreamingEnabled,
                    hasSendToApp = it.isSendToAppEnabled,
                    hasTeamFolders = it.isTeamsFolderEnabled,
                    hasResellerCobranding = it.isResellerCoBrandingEnabled,
                    hasResellerWhiteLabel = it.isResellerWhiteLabelEnabled
                )
            } ?: WhiteLabelFeatureDTO()
    )

    fun toLegacyAccount(): LegacyAccount = LegacyAccount().also { legacy ->
        legacy.accountId = accountId
        legacy.firstName = firstName
        legacy.lastName = lastName
        legacy.subDomain = subDomain
        legacy.accountType = accountType.value
        legacy.accountStatus = accountStatus.value
        legacy.brandId = brandId
        legacy.briefcaseRootId = briefcaseRootId
        legacy.username = username
        legacy.lastAuthenticatedTime = lastAuthenticatedTime
        isBusinessAccount()
        legacy.isReseller = isResellerAccount()
        // Writes the derived access result, not the stored flag. A business or reseller account
        // read back through fromLegacyAccount therefore ends up with hasBillingDetails false.
        legacy.hasBillingDetails = hasAccessToBillingDetails()
        // CacheMode has no slots for music player, streaming or send-to-app, so those flags are
        // dropped here and come back false through fromLegacyAccount. A null feature object maps
        // every slot to false.
        legacy.whiteLabelFeatures = CacheMode(
            whiteLabelFeatures?.isBackupEnabled ?: false,
            whiteLabelFeatures?.isBriefcaseEnabled ?: false,
            whiteLabelFeatures?.isMusicEnabled ?: false,
            whiteLabelFeatures?.isResellerCoBrandingEnabled ?: false,
            whiteLabelFeatures?.isResellerWhiteLabelEnabled ?: false,
            whiteLabelFeatures?.isSharingEnabled ?: false,
            whiteLabelFeatures?.isTeamsFolderEnabled ?: false,
            whiteLabelFeatures?.isLoginPermitted ?: false
        )
    }

    fun fullName(): String = String.format("%s %s", firstName, lastName)
}
