/*
 * Carries the result of a domiciliation update; with no @SerializedName, JSON keys must match
 * property names exactly.
 */
package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus

data class UpdateDomiciliationRes(
    val claroId: String,
    val codeError: String,
    val domiciliationId: Long,
    val periodicity: String? = null,
    val responseStatus: ResponseStatus,
    val status: Boolean
)
