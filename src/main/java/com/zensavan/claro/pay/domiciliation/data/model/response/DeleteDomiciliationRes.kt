/*
 * Result of deleting a domiciliation: identifiers, an error code, a ResponseStatus and a boolean
 * status.
 */
package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus

data class DeleteDomiciliationRes(
    val claroId: String,
    val codeError: String,
    val domiciliationId: Long,
    val responseStatus: ResponseStatus,
    val status: Boolean
)
