/*
 * Response carrying a status block and a showAlert flag; its nested ResponseStatus is also the
 * status type of SaveSuscriptionResponseDto, so changes affect both.
 */
package com.obderia.sdk.core_banking.features.low_balance.model

data class ShowAlertResponseDto(
    val responseStatus: ResponseStatus,
    val codeError: String?,
    val showAlert: Boolean
) {
    data class ResponseStatus(
        val code: String,
        val desc: String,
        val responseMessage: Any?,
        val responseSubject: Any?,
        val tokenOperation: String,
        val timeStamp: String
    )
}
