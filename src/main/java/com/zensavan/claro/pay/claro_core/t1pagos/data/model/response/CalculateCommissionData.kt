/*
 * Pairs the merchant and service commission results, and either may be null.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class CalculateCommissionData(
    val merchantCommission: MerchantCalcCommission?,
    val serviceCommission: ServiceCalcCommission?
)
