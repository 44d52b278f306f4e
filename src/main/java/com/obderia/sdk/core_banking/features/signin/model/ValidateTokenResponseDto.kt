/*
 * Holds a token-validation result; codeError is null when it is not passed.
 */
package com.obderia.sdk.core_banking.features.signin.model

data class ValidateTokenResponseDto(
    val channelRouting: String,
    val responseCode: Int,
    val responseMessage: String,
    val url: String,
    val codeError: String? = null
)
