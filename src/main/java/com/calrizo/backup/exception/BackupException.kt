package com.calrizo.backup.exception

import params.AuthError

/**
 * Exception carrying the type of a backup error.
 *
 * @property type The type of error
 */
data class BackupException(val type: AuthError) : Exception()
