/*
 * Wraps the commission calculation data under a single non-null data field.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class CalculateCommissionResponse(
    val data:  CalculateCommissionData
)
