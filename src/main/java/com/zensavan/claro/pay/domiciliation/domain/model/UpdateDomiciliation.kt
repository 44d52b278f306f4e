/*
 * Read-only record pairing one domiciliation id and periodicity with an error code, response
 * status and Boolean status.
 */
package com.zensavan.claro.pay.domiciliation.domain.model

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus

data class UpdateDomiciliation(
    val claroId: String,
    val codeError: String,
    val domiciliationId: Long,
    val periodicity: String,
    val responseStatus: ResponseStatus,
    val status: Boolean
)
