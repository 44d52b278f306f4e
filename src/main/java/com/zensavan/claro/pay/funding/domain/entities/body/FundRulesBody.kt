/*
 * Holds the version, identifier, location, msisdn and platform values for a funding rules request.
 */
package com.zensavan.claro.pay.funding.domain.entities.body

data class FundRulesBody(
        val appVersion: String,
        val externalId: String,
        val latitude: String,
        val longitude: String,
        val msisdn: String,
        val platform: String
)
