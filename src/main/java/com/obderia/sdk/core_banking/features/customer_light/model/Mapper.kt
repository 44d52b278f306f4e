/*
 * Converts the two customer-light response types into CustomerLightDto, so callers see one shape
 * whichever source answered.
 */
package com.obderia.sdk.core_banking.features.customer_light.model

import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightResponse

/**
 * Copies each field by position, so their order must match the CustomerLightDto constructor.
 */
fun CustomerLightResponse.toCustomerLightDto() : CustomerLightDto {
    return CustomerLightDto(
        responseCode,
        responseMessage,
        responseSubject,
        timeStamp,
        externalId,
        cardNumber,
        accountNumber,
        codeError
    )
}

/**
 * Absent values become an empty string, 0L or false; accountNumber is always empty and codeError
 * is always null.
 */
fun com.obderia.sdk.core_banking.features.customer_light.core.api.CustomerLightResponse.toCustomerLightDto() : CustomerLightDto {
    return CustomerLightDto(
        this.code,
        this.message ?: "",
        this.subject ?: "",
        this.timestamp ?: 0L,
        this.externalId ?: "",
        this.cardNumber ?: false,
        accountNumber = "",
        null
    )
}
