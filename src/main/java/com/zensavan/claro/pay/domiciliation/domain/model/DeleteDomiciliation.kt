/*
 * Immutable data class with five required non-null fields, so equality and copy follow its
 * property values.
 */
package com.zensavan.claro.pay.domiciliation.domain.model

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus

data class DeleteDomiciliation(
    val claroId: String,
    val codeError: String,
    val domiciliationId: Long,
    val responseStatus: ResponseStatus,
    val status: Boolean
)
