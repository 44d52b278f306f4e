/*
 * Serializable QRResponse with a success flag, code and timestamp, plus an optional payload and
 * message.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.QRResponse
import kotlinx.serialization.Serializable

/**
 * Payload and msg default to null; the other fields are required.
 */
@Serializable
class QRResponseChild(
    override var payload: String? = null,
    override var success: Boolean,
    override var msg: String? = null,
    override var code: Int,
    override var timestamp: Int
) : QRResponse
