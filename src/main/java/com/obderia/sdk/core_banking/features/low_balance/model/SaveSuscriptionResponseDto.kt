/*
 * Response to a subscription save, reusing the ResponseStatus type nested in ShowAlertResponseDto;
 * codeError may be null.
 */
package com.obderia.sdk.core_banking.features.low_balance.model

data class SaveSuscriptionResponseDto(
    val responseStatus: ShowAlertResponseDto.ResponseStatus,
    val codeError: String?,
) {
    data class DataResponse(
        val claroId: String,
        val msisdn: String,
        val accountServiceProvider: String,
        val nameServiceProvider: String,
    )
}
