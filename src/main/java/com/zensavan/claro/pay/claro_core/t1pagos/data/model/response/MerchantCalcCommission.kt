/*
 * Bundles a merchant's commission calculation: subtotal, taxes, total, pay-method amounts, a list
 * of CommissionDetail entries, a CommissionDiscount and a CommissionCatalogo as pay processor.
 * Every field except merchant overrides a Commission property, so code written against Commission
 * can read it.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.zensavan.claro.pay.funding.domain.entities.response.Merchant

data class MerchantCalcCommission(
        override val commissionByService: Double,
        override val detail: List<CommissionDetail>,
        override val discount: CommissionDiscount,
        override val isClaroPartner: Boolean,
        override val isClaroSocio: Boolean,
        val merchant: Merchant,
        override val payMethod: Double,
        override val payProcessor: CommissionCatalogo,
        override val subtotal: Double,
        override val taxes: Double,
        override val taxesPayMethod: Double,
        override val total: Double,
        override val totalPayMethod: Double
) : Commission
