/*
 * Holds a commission calculation tied to one Service, filling every Commission property with its
 * amounts, discount, detail lines and pay processor.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.zensavan.claro.pay.funding.domain.entities.response.Service

/**
 * Only service is not part of Commission, so code that sees just the interface cannot reach it.
 */
data class ServiceCalcCommission(
    override val commissionByService: Double,
    override val detail: List<CommissionDetail>,
    override val discount: CommissionDiscount,
    override val isClaroPartner: Boolean,
    override val isClaroSocio: Boolean,
    override val payMethod: Double,
    override val payProcessor: CommissionCatalogo,
    val service: Service,
    override val subtotal: Double,
    override val taxes: Double,
    override val taxesPayMethod: Double,
    override val total: Double,
    override val totalPayMethod: Double
) : Commission
