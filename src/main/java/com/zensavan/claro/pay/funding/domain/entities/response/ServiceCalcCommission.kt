/*
 * Holds one service's commission figures (subtotal, taxes, totals and pay-method amounts) with its
 * detail lines, discount and partner flags, as an immutable data class.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class ServiceCalcCommission(
    val commissionByService: Double,
    val detail: List<CommissionDetail>,
    val discount: CommissionDiscount,
    val isClaroPartner: Boolean,
    val isClaroSocio: Boolean,
    val payMethod: Double,
    val payProcessor: CommissionCatalogo,
    val service: Service,
    val subtotal: Double,
    val taxes: Double,
    val taxesPayMethod: Double,
    val total: Double,
    val totalPayMethod: Double
)
