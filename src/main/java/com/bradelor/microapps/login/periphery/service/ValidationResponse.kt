/*
 * Pairs a validity flag with an accompanying message.
 */
package com.bradelor.microapps.login.periphery.service

internal data class ValidationResponse(
    val valid: Boolean,
    val message: String
)
