/*
 * Wraps a response status, an optional ReminderInfoEntity payload and an error code in one
 * Serializable value.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.reminder

import java.io.Serializable

/**
 * codeError defaults to an empty string rather than null.
 */
data class ReminderCounterInfoResponse(
    val responseStatus: ResponseStatusEntity? = null,
    val data: ReminderInfoEntity? = null,
    val codeError: String = ""
) : Serializable
