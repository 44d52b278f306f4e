/*
 * Holds commission calculation results: an optional merchant commission and a required service
 * commission.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class CalculateCommissionData(
    val merchantCommission: MerchantCalcCommission?,
    val serviceCommission: ServiceCalcCommission
)
