/*
 * Wraps the eight PlainResponse fields in an open class that adds nothing of its own; it is the
 * result type both change-MSISDN calls pass to their callbacks.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.model

import com.obderia.sdk.core.domain.PlainResponse

open class ChangeMsisdnDto  (
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    codeError: String?
) : PlainResponse(
    code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType,
    codeError
)
