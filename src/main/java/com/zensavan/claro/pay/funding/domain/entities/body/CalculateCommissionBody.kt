/*
 * Carries the fields sent in a commission calculation request, built by
 * FundingRepositoryImpl.calcCommissionSync.
 */
package com.zensavan.claro.pay.funding.domain.entities.body

data class CalculateCommissionBody(val amount:Double, val appVersion: String, val cardId: String,
                                   val isClaroPartner: Boolean, val isCalriFen: Boolean, val merchantId: String, val serviceId: String)
