/*
 * Exception carrying a supported-modes string and a mutable flag that defaults to false.
 */
package com.calrizo.authentication.exception

class TwoFAVerificationFailedException (@JvmField val supportedModes: String, @JvmField var showChallengeScreen: Boolean = false) : Exception()
