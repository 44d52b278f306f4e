/*
 * Converts the aliased PlainResponse into the core PlainResponse, copying each field one-to-one
 * and turning a null messageType into an empty string.
 */
package com.obderia.sdk.core.repository.auth.model

import com.obderia.sdk.core.domain.PlainResponse
import com.calrifen.sdk.zaldedex.domain.PlainResponse as PlainResponseOPM

fun PlainResponseOPM.toPlainResponse() =
    PlainResponse(
        code = this.code,
        message = this.message,
        subject = this.subject,
        timestamp = this.timestamp,
        externalId = this.externalId,
        transId = this.transId,
        messageType = this.messageType ?: ""
    )
