/*
 * Read-only commission contract with nullable payProcessor, detail and discount alongside non-null
 * Double amounts, plus two Boolean flags that implementers must supply.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

interface Commission {
    val payProcessor: CommissionCatalogo?
    val detail: List<CommissionDetail>?

    val taxes: Double

    val commissionByService: Double

    val discount: CommissionDiscount?

    val subtotal: Double
    val taxesPayMethod: Double
    val payMethod: Double

    val total: Double
    val totalPayMethod: Double

    val isClaroPartner: Boolean
    val isClaroSocio: Boolean
}
