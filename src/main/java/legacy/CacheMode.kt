package legacy

import java.io.Serializable

/**
 * The white-label feature set of a legacy account: which parts of the service the account's brand
 * gives it. AccountEntity.toLegacyAccount fills it from WhiteLabelFeatureEntity and
 * WhiteLabelFeatureEntity.fromLegacyAccount reads it back.
 */
class CacheMode(
    val hasBackup: Boolean,
    val hasBriefcase: Boolean,
    val hasMusic: Boolean,
    val hasResellerCoBranding: Boolean,
    val hasResellerWhiteLabel: Boolean,
    val hasSharing: Boolean,
    val hasTeamsFolder: Boolean,
    val loginPermitted: Boolean
) : Serializable
