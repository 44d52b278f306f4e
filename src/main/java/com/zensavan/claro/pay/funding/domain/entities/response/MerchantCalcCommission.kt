/*
 * Holds a merchant's commission calculation result: service commission, detail lines, discount,
 * partner flags, processor entry, and taxes and totals, also per payment method.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class MerchantCalcCommission(
    val commissionByService: Double,
    val detail: List<CommissionDetail>,
    val discount: CommissionDiscount,
    val isClaroPartner: Boolean,
    val isClaroSocio: Boolean,
    val merchant: Merchant,
    val payMethod: Double,
    val payProcessor: CommissionCatalogo,
    val subtotal: Double,
    val taxes: Double,
    val taxesPayMethod: Double,
    val total: Double,
    val totalPayMethod: Double
)
