/*
 * Converts a zaldedex PlainResponse into a ChangeMsisdnDto, replacing null subject, externalId and
 * transId with empty strings and not copying messageType.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse

 fun PlainResponse.toChangeMsisdnDto() =
    ChangeMsisdnDto(
        code = this.code,
        message = this.message,
        subject = this.subject.orEmpty(),
        timestamp = this.timestamp,
        externalId = this.externalId.orEmpty(),
        transId = this.transId.orEmpty(),
        messageType = "",
        codeError = this.codeError
    )
