/*
 * Holds the cash request's inputs as mutable fields with empty or zero defaults. The amount stays
 * a Double until the data source formats it.
 */
package com.calrifen.sdk.opm.features.withdrawal.model

data class GetCashOpmRequest(
    var oauthConsumerKey: String = "",
    var msisdn: String = "",
    var externalId: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var pin: String = "",
    var type: String = "",
    var amount: Double = 0.0,
    var appVersion: String = ""
)
