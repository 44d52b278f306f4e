/*
 * Envelope whose data property holds a non-null CalculateCommissionData.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class CalculateCommissionResponse(
    val data: CalculateCommissionData
)
