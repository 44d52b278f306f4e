/*
 * Holds an id, a name and a showCVV flag; MerchantCalcCommission uses it as payProcessor.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class CommissionCatalogo(
        val id: Long,
        val name: String,
        val showCVV: Boolean
)
