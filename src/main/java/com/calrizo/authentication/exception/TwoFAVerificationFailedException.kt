package com.calrizo.authentication.exception

/**
 * Carries the supported 2FA modes as one string; showChallengeScreen is mutable and defaults to
 * false.
 */
class TwoFAVerificationFailedException (val supported2faModes: String, var showChallengeScreen: Boolean = false) : Exception()
