/*
 * Holds a signed-in account's profile, brand, type and white-label flags, and derives the
 * business, reseller and billing-access rules from them. Billing access is denied to business
 * types, to brand ids at or above the reseller threshold, and to accounts flagged as having no
 * billing details, which count as marketplace accounts. toLegacyAccount copies these fields and
 * the derived values into a LegacyAccount. The extension function decides whether a file owned by
 * another account needs a linked account id.
 */
package com.calrizo.login.domain.entity

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.util.AccountType
import com.calrizo.core.utils.RootType
import com.calrizo.login.util.AccountStatus
import java.io.Serializable
import legacy.LegacyAccount
import legacy.CacheMode as LegacyWhiteLabelFeatures

// Brand ids at or above this value belong to resellers
private const val RESELLER_BRAND_ID = 10000

class AccountEntity : Serializable {
    var accountId = 0
    var brandId = 0
    var accountType = AccountType.STANDARD
    internal var brandStrings: Map<String, String>? = null
        get() {
            return field
        }
    var lastAuthenticatedTime: Long = 0
    var accountStatus = AccountStatus.ACTIVE
    var whiteLabelFeatures: WhiteLabelFeatureEntity? = null
    var briefcaseRootId: String? = ""
    var firstName = ""
    var lastName = ""
    var subDomain = ""
    var username = ""
    private var hasBillingDetails = true
    private val isMarketPlaceAccount: Boolean
        get() = !hasBillingDetails

    fun hasAccessToBillingDetails(): Boolean {
        // Example: a STANDARD account with brandId 500 and billing details gets true. Setting
        // brandId to 10000, or passing false to hasBillingDetails, makes it false.
        return !isBusinessAccount && !isResellerAccount && !isMarketPlaceAccount
    }

    fun fullName(): String {
        return String.format("%s %s", firstName, lastName)
    }

    fun hasBillingDetails(hasBillingDetails: Boolean?) {
        // A null flag keeps the default of true, so the account is not treated as a marketplace
        // account.
        this.hasBillingDetails = hasBillingDetails ?: true
    }

    val isBusinessAccount: Boolean
        get() = accountType == AccountType.BUSINESS_MASTER || accountType == AccountType.BUSINESS_SUB
    val isResellerAccount: Boolean
        get() = brandId >= RESELLER_BRAND_ID

    fun toLegacyAccount(): LegacyAccount {
        val account = LegacyAccount()
        account.accountId = accountId
        account.firstName = firstName
        account.lastName = lastName
        account.subDomain = subDomain
        account.accountType = accountType.value
        account.accountStatus = accountStatus.value
        account.brandId = brandId
        account.briefcaseRootId = briefcaseRootId
        account.username = username
        account.lastAuthenticatedTime = lastAuthenticatedTime
        val isBusinessAccount = isBusinessAccount
        val isResellerAccount = isResellerAccount
        val hasAccessToBillingDetails = hasAccessToBillingDetails()
        val features = whiteLabelFeatures
        // When features are null, every legacy flag becomes false. The streaming, music player and
        // send-to-app flags are never passed on.
        account.whiteLabelFeatures = LegacyWhiteLabelFeatures(
            features?.isBackupEnabled ?: false,
            features?.isBriefcaseEnabled ?: false,
            features?.isMusicEnabled ?: false,
            features?.isResellerCoBrandingEnabled ?: false,
            features?.isResellerWhiteLabelEnabled ?: false,
            features?.isSharingEnabled ?: false,
            features?.isTeamsFolderEnabled ?: false,
            features?.isLoginPermitted ?: false
        )
        return account
    }
}

fun AccountEntity.requiresLinkedAccountId(
    file: FileEntity
): Boolean {
    // True only when the file belongs to another account. The exception is a BUSINESS_SUB account
    // opening a BACKUP-root file or a BRIEFCASE file from mobile backup.
    return accountId != file.accountId && !((file.rootType == RootType.BRIEFCASE && file.fromMobileBackup || file.rootType == RootType.BACKUP) && accountType == AccountType.BUSINESS_SUB)
}
