/*
 * Describes one commission entry with amounts, key, type and flags; MerchantCalcCommission carries
 * a list of these as detail.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class CommissionDetail(
        val amount: Double,
        val commissionKey: String,
        val id: Int,
        val isPercentage: Boolean,
        val name: String,
        val type: String,
        val value: Double
)
